/*
 * Launch screen that gates entry on the privacy policy. It shows the policy dialog until the
 * "private_policy_show" preference is true. Once agreed, it posts SplashRunnable on a handler
 * after one second. onCreate stops early when AppUtil.finishStaleLauncher returns true, before any
 * presenter is attached. onDestroy removes the pending runnable so it cannot fire after the
 * activity is gone.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import com.cyrelio.rtec_standard.R;

import agreement.dialog.PrivacyPolicyDialog;
import app.base.BaseActivity;
import app.certificate.AppUtil;
import app.navigation.ActivityNavigator;
import app.prefs.PreferenceHelper;
import app.ui.PolicyCallback;
import app.ui.SplashRunnable;
import mvp.views.MarkerView;
import presenter.AppPresenter;

public class SplashActivity extends BaseActivity<AppPresenter> implements MarkerView {


    /**
     * Read once in onCreate with a default of false, so a first launch always shows the policy
     * dialog.
     */
    public boolean isAgree;
    public Handler handler = new Handler();
    /**
     * The same instance is posted by delayMainNavigation and removed in onDestroy; removal only
     * matches this exact object.
     */
    public Runnable runnable = new SplashRunnable(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppUtil.finishStaleLauncher(this, getIntent())) {
            // Returning here skips presenter setup and the policy check entirely.
            return;
        }

        presenter = new AppPresenter();
        presenter.attachView(this);
        isAgree = PreferenceHelper.forContext(this).getBooleanWithDefault("private_policy_show", false);
        checkPolicyAndContinue();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    public final void delayMainNavigation() {
        // Runs the runnable after 1000 ms.
        handler.postDelayed(runnable, 1000);
    }

    public final void startMainActivity() {
        ActivityNavigator.startSlideActivity(SplashActivity.this, MainActivity.class, null, true);
    }

    public final void checkPolicyAndContinue() {
        if (!isAgree) {
            PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog();
            // The dialog's outcome is handled by PolicyCallback, which receives this activity.
            privacyPolicyDialog.setListener(new PolicyCallback(this));
            privacyPolicyDialog.show(getSupportFragmentManager(), null);
        } else {
            delayMainNavigation();
        }
    }

}
