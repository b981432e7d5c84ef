/*
 * Shows the apply screen. Tapping apply asks a PassApplyPresenter to apply for a pass, and the
 * presenter answers in one of two ways. showNotice toasts the message and moves to
 * PassHb130ObtainActivity; showNoticeError logs the message and toasts it.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import android.os.Bundle;

import com.cyrelio.rtec_standard.R;

import app.base.BaseActivity;
import app.pass.presenter.PassApplyPresenter;
import app.view.epidemic.hb130.Hb130NoticeView;
import app.navigation.ActivityNavigator;
import app.log.Logger;
import app.statusbar.StatusBarUtils;

/**
 * File descripition:   申请出入证
 */
public class PassHb130GetActivity extends BaseActivity<PassApplyPresenter> implements Hb130NoticeView {

    /**
     * Used only as the log tag in showNoticeError.
     */
    public final String TAG = "PassGetActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_hb130_get;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setColor(PassHb130GetActivity.this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);

        // Attached in onCreate so that apply can reach the presenter.
        presenter = new PassApplyPresenter();
        presenter.attachView(this);
    }

    public void apply() {
        presenter.applyPass();
    }

    public void goBack() {
        startSlideActivity();
    }


    @Override
    public void showNotice(String msg) {
        showToast(msg);
        ActivityNavigator.startSlideActivity(
                PassHb130GetActivity.this,
                PassHb130ObtainActivity.class,
                null,
                true);
    }

    @Override
    public void showNoticeError(String msg) {
        Logger.logTagged(TAG, "updateViewFail: " + msg);
        showToast(msg);
    }
}
