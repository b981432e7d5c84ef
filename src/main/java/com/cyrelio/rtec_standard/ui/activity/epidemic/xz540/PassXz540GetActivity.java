/*
 * Screen for starting a pass application. Tapping apply asks the presenter to apply. On success
 * the message is shown and the app moves to the PassXz540ObtainActivity list; on failure the
 * message is logged under TAG and shown as a toast.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import android.os.Bundle;

import com.cyrelio.rtec_standard.R;

import app.pass.presenter.PassXz540GetPresenter;
import app.view.epidemic.xz540.PassXz540GetView;
import app.log.Logger;
import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;

public class PassXz540GetActivity extends BaseActivity<PassXz540GetPresenter> implements PassXz540GetView {

    public final String TAG = "PassGetActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_xz540_get;
    }

    @Override
    public void onApplySuccess(String msg) {
        showToast(msg);
        ActivityNavigator.startSlideActivity(PassXz540GetActivity.this, PassXz540ObtainActivity.class, null, true);
    }

    @Override
    public void onApplyFail(String s) {
        Logger.logDebug(TAG, "updateViewFail: " + s);
        showToast(s);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, this.getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.setLightMode(this);
        // The presenter is attached here, before any tap can reach apply.
        presenter = new PassXz540GetPresenter();
        presenter.attachView(this);


    }


    /**
     * Leaves the screen through startSlideActivity, the same call the other screens use for back.
     */
    public void goBack() {
        startSlideActivity();
    }


    public void apply() {
        presenter.applyPass();
    }
}
