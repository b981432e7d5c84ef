/*
 * Lighter base screen with no presenter, loading dialog or tracking. onCreate inflates the layout,
 * binds views, runs initViews, joins ActivityStack and applies the status bar colour. After that,
 * on API 21 and up, it lays content under a transparent status bar; this step comes after the
 * colour step, the reverse of BaseActivity's order, and sets no light-icon flag.
 */
package app.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import app.R;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivityLite extends AppCompatActivity implements BaseView {

    public abstract int getLayoutId();

    public void initViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        initViews();

        if (isStackEnabled()) {
            ActivityStack.getInstance().push(this);
        }

        if (isStatusBarEnabled()) {
            ScreenUtils.init(this);
            applyStatusBarColor();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * A subclass returns false to keep this screen out of ActivityStack.
     */
    public boolean isStackEnabled() {
        return true;
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform status_bar_height dimension by name and returns 0 when it is not
        // found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Returning false skips ScreenUtils.init and the colour step, but the transparent bar on API
     * 21 and up is still applied.
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    public void applyStatusBarColor() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToastCustom(this, message, 0, Gravity.CENTER);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before the default back handling finishes the screen, so the caller
        // gets it; the navigator also applies the "slide" transition.
        ActivityNavigator.finishWithResult(this, RESULT_OK, null, "slide");
        super.onBackPressed();
    }
}
