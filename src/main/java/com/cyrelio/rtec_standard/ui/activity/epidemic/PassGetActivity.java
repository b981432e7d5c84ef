/*
 * Screen where the user applies for a pass. apply asks the presenter to submit the request, and
 * the presenter answers through showNotice on success or showNoticeError on failure. On success, a
 * toast is shown and PassObtainActivity is opened; on failure, the message is logged and shown as
 * a toast.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.os.Bundle;

import com.cyrelio.rtec_standard.R;

import app.base.BaseActivity;
import app.epidemic.ApplyPassPresenter;
import app.log.Logger;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;
import app.view.epidemic.pass.PassNoticeView;

/**
 * 申请凭证
 */

public class PassGetActivity extends BaseActivity<ApplyPassPresenter> implements PassNoticeView {

    /**
     * Tag for the failure log written in showNoticeError.
     */
    public final String TAG="PassGetActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_get;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //修改状态栏的颜色
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        //透明状态栏
        StatusBarUtils.apply(this);
        //初始化success 和 error 回调
        presenter=new ApplyPassPresenter();
        // Attaching lets the presenter deliver its result to showNotice or showNoticeError.
        presenter.attachView(this);
    }

    //返回键
    public void goBack() {
        startSlideActivity();
    }

    //申请凭证
    public void apply() {
        // The outcome arrives through showNotice or showNoticeError, not as a return value.
        presenter.applyPass2();
    }

    //申请成功通知
    @Override
    public void showNotice(String notice) {
        showToast(notice);
        // Opens the pass list with no extras; the trailing true is passed to the navigator as it
        // is.
        ActivityNavigator.startSlideActivity(this, PassObtainActivity.class,null,true);
    }

    //申请失败通知
    @Override
    public void showNoticeError(String noticeError) {
        // The error text is logged under TAG before being shown to the user.
        Logger.logTagged(TAG,"updateViewFail: " + noticeError);
        showToast(noticeError);
    }
}
