/*
 * Base screen that a subclass extends by supplying a layout id. onCreate inflates that layout,
 * binds views with ButterKnife, runs initViews, attaches the presenter, registers the screen in
 * ActivityStack and sets up the status bar; onDestroy reverses this by detaching the presenter,
 * disposing the subscriptions and leaving the stack. It implements BaseView for presenters with
 * toasts, a loading dialog and lifecycle-bound disposal, and gives ScreenTracker empty defaults.
 * It also pins the font scale at 1 by rewriting the resources' configuration.
 */
package app.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;

import app.R;
import app.download.LoadingDialog;
import app.navigation.ActivityNavigator;
import app.rxbus.RxBus;
import app.statusbar.StatusBarUtils;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.cyrelio.tracker.ScreenTracker;

import org.json.JSONObject;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView, ScreenTracker {

    public LoadingDialog loadingDialog;

    public T presenter;
    public io.reactivex.disposables.CompositeDisposable disposables;

    public abstract int getLayoutId();

    public void initViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        // initViews runs after binding, so bound fields are already set; a presenter assigned
        // there is still attached just below.
        initViews();

        if (presenter != null) {
            presenter.attachView(this);
        }

        if (isStackEnabled()) {
            ActivityStack.getInstance().push(this);
        }

        // This runs whatever isStatusBarEnabled returns, and it runs before the colour step, so
        // applyStatusBarColor acts on an already transparent bar.
        setStatusBarTransparent();

        if (isStatusBarEnabled()) {
            ScreenUtils.init(this);
            applyStatusBarColor();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.detachView();
        }

        if (disposables != null) {
            RxBus.dispose(disposables);
        }

        // A destroyed screen leaves the stack, so finishActivity finds only live ones.
        if (ActivityStack.activities != null) {
            ActivityStack.activities.remove(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The dialog is dismissed when the screen stops, so it is not left showing while the
        // screen is hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A subclass returns false to stay out of ActivityStack, and then finishActivity can never
     * close it.
     */
    public boolean isStackEnabled() {
        return true;
    }

    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimension, so the result stays 0
        // in that case.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setStatusBarTransparent() {
        // On API 21 and up, content is laid out under the status bar, dark status icons are
        // requested and the bar itself is made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void showToast(String message) {
        // Toast text is shown centred on screen through the app's ToastUtils.
        ToastUtils.showToastCustom(this, message, 0, Gravity.CENTER);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public <T> com.uber.autodispose.AutoDisposeConverter<T> bindToLifecycle() {
        // A stream passed through this converter is disposed when the activity reaches ON_DESTROY.
        return com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        // Any earlier dialog is dismissed and a new one is always created, so repeated calls leave
        // only the newest dialog showing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void startSlideActivity() {
        // Closes this screen with RESULT_OK and no data, naming the slide transition.
        ActivityNavigator.finishWithResult(this, RESULT_OK, null, "slide");
    }

    public void applyTransition(String transition) {
        // Maps a transition name to an enter and exit animation pair; for example "pushup" uses
        // pull_bottom_in and pull_bottom_out. Null or any unlisted name turns the animation off
        // with 0, 0.
        int animIn, animOut;
        if ("slide".equals(transition)) {
            animIn = R.anim.pull_right_in;
            animOut = R.anim.pull_right_out;
        } else if ("pushup".equals(transition)) {
            animIn = R.anim.pull_bottom_in;
            animOut = R.anim.pull_bottom_out;
        } else if ("center".equals(transition)) {
            animIn = R.anim.pull_center_in;
            animOut = R.anim.pull_center_out;
        } else if ("alpha".equals(transition)) {
            animIn = R.anim.pull_alpha_in;
            animOut = R.anim.pull_alpha_out;
        } else {
            overridePendingTransition(0, 0);
            return;
        }
        overridePendingTransition(animIn, animOut);
    }

    public void applyStatusBarColor() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A font scale other than 1 triggers getResources, which resets it to 1 before the
        // superclass handles the change.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Every call forces fontScale back to 1, so the system font size setting does not change
        // text size. For example, a fontScale of 1.3 is rewritten to 1 and the resources are
        // updated with the same display metrics.
        Resources res = super.getResources();
        if (null != res && res.getConfiguration().fontScale != 1) {
            android.content.res.Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getScreenName() {
        // Tracking defaults are an empty name and no properties; a screen overrides these to
        // report itself.
        return "";
    }

    @Override
    public JSONObject getTrackProperties() {
        return null;
    }
}
