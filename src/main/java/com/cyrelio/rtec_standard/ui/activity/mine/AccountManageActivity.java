/*
 * Account settings screen that shows the masked phone number and the WeChat bind state, and sends
 * each row tap to a dialog, a sub-screen or a presenter call. onCreate attaches a WeChatPresenter,
 * subscribes to WXUserInfo events on RxBus, fills the views from stored preferences, then asks the
 * presenter to reload user info. The WeChat state is read from the WX_ID preference every time it
 * is shown, so onBound and onView only refresh the text. Static accessors expose the presenter,
 * the disposables and sendWechatAuth to code outside this class.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import cn.jpush.android.api.JPushInterface;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.app.App;
import com.cyrelio.rtec_standard.model.login.WXUserInfo;
import com.cyrelio.rtec_standard.model.mine.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import agreement.dialog.MessageDialogFragment;
import app.base.BaseActivity;
import app.base.BaseApplication;
import app.base.BasePresenter;
import app.certificate.AppUtil;
import app.certificate.DataMasker;
import app.config.UserSessionHelper;
import app.mine.WeChatPresenter;
import app.mine.listener.AccountManageBindObserver;
import app.mine.listener.AccountManageDialogCallback;
import app.mine.listener.AccountManageUnbindCallback;
import app.navigation.ActivityNavigator;
import app.prefs.PreferenceHelper;
import app.rxbus.RxBus;
import app.util.SchedulerUtils;
import home.view.HomeUserView;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 账户管理: phone, WeChat bind/unbind, the password and fingerprint settings, push notices and
 * logout.
 */
public class AccountManageActivity extends BaseActivity<WeChatPresenter> implements HomeUserView {

    public AppCompatTextView mTextViewPhone;

    public AppCompatTextView mTextViewWechat;

    public static WeChatPresenter getPresenter(AccountManageActivity activity) {
        return activity.presenter;
    }

    public static BasePresenter getBasePresenter(AccountManageActivity activity) {
        return activity.presenter;
    }

    public static CompositeDisposable getSubscriptions(AccountManageActivity activity) {
        return activity.disposables;
    }

    public static void callSendWechatAuth(AccountManageActivity activity) {
        activity.sendWechatAuth();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_manage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist and be attached before the subscription and loadUserInfo below,
        // because their answers come back through this view's callbacks.
        presenter = new WeChatPresenter();
        presenter.attachView(this);
        initWechatSubscription();
        // getStringOrEmpty gives "" when PHONE_NO was never stored; the masked stored value shows
        // at once, and showUserInfo replaces it once the presenter answers.
        String phone = PreferenceHelper.forContext(BaseApplication.getInstance()).getStringOrEmpty("PHONE_NO");
        mTextViewPhone.setText(DataMasker.maskIdNumber(phone));
        showWechatState();
        presenter.loadUserInfo(phone);
    }

    /**
     * WeChat user info posted on RxBus after the WeChat auth reaches AccountManageBindObserver,
     * which binds it. The subscription is kept in disposables and ends with the activity.
     */
    public final void initWechatSubscription() {
        this.disposables = new CompositeDisposable();
        // compose applies the app's thread setup before AccountManageBindObserver gets each
        // WXUserInfo posted on the bus.
        RxBus.getInstance().observe(WXUserInfo.class).compose(SchedulerUtils.applySchedulers()).subscribe(new AccountManageBindObserver(this));
    }

    /**
     * The bound state is the "WX_ID" preference: the bind observer stores the unionid, unbinding
     * stores "".
     */
    public final boolean isWechatBound() {
        return !TextUtils.isEmpty(PreferenceHelper.forContext(BaseApplication.getInstance()).getStringOrEmpty("WX_ID"));
    }

    public final void showWechatState() {
        // Recomputed from the preference on each call rather than kept in a field, so it cannot
        // drift from what the bind and unbind paths stored.
        mTextViewWechat.setText(isWechatBound() ? "已绑定" : "未绑定");
    }

    public void goBack() {
        startSlideActivity();
    }

    public void onWechat() {
        MessageDialogFragment.Builder builder = MessageDialogFragment.builder();
        builder.setLeftBtn("取消");
        builder.setRightBtn("确定");
        // The current state chooses the dialog: when bound it asks to confirm unbinding and hands
        // off to AccountManageUnbindCallback; when not bound it warns that WeChat will open and
        // hands off to AccountManageDialogCallback. Both dialogs use the tag "dialog".
        if (isWechatBound()) {
            builder.setMsg("确定解除与微信账号的绑定吗？");
            MessageDialogFragment dialog = builder.create();
            dialog.setCallback(new AccountManageUnbindCallback(this, dialog));
            dialog.show(getSupportFragmentManager(), "dialog");
        } else {
            builder.setMsg("将打开微信进行授权，授权后绑定微信账号");
            MessageDialogFragment dialog = builder.create();
            dialog.setCallback(new AccountManageDialogCallback(this, dialog));
            dialog.show(getSupportFragmentManager(), "dialog");
        }
    }

    public final void sendWechatAuth() {
        // Without the WeChat app installed no request is sent; the user only sees the no_wechat
        // toast.
        if (!AppUtil.isWeChatInstalled(getContext())) {
            showToast(getString(R.string.no_wechat));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo is the WeChat scope that allows reading the user's profile; state is
        // sent with the request and returned with WeChat's answer.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // The answer does not come back to this method; on this screen it arrives only as a
        // WXUserInfo event on RxBus.
        App.getWxApiInstance().sendReq(req);
    }

    public void onLoginPwd() {
        ActivityNavigator.startSlideActivity(this, ModifyLoginActivity.class, null, false);
    }

    public void onServicePwd() {
        ActivityNavigator.startSlideActivity(this, ModifyServiceActivity.class, null, false);
    }

    public void onBiology() {
        ActivityNavigator.startSlideActivity(this, BiologyIdentifyActivity.class, null, false);
    }

    public void onNotice() {
        ActivityNavigator.startSlideActivity(this, NewsNoticeActivity.class, null, false);
    }

    public void onLogout() {
        // The presenter answers through onNext on success or showLogoutError on failure.
        presenter.logout();
    }

    @Override
    public void onBound() {
        showToast("微信绑定成功");
        showWechatState();
    }

    @Override
    public void showUserInfo(String phone, UserInfo userInfo) {
        // Only the phone is shown; it is masked the same way as in onCreate.
        mTextViewPhone.setText(DataMasker.maskIdNumber(phone));
    }

    @Override
    public void showUserInfoError(String message) {
        showToast(message);
    }

    /**
     * Logout succeeded: the stored session goes, so the Mine tab shows the logged-out state when
     * it resumes.
     */
    @Override
    public void onNext() {
        UserSessionHelper.clearUserData();
        // Removes the JPush alias for this installation; 0 is the sequence number the call reports
        // back with.
        JPushInterface.deleteAlias(BaseApplication.getInstance(), 0);
        showToast("退出成功");
        // Leaves the screen the same way goBack does.
        startSlideActivity();
    }

    @Override
    public void showLogoutError(String message) {
        showToast(message);
    }

    @Override
    public void showBindWeChatError(String message) {
        showToast(message);
    }

    @Override
    public void showUnbindWeChatError(String message) {
        showToast(message);
    }

    @Override
    public void onView() {
        showToast("微信解绑成功");
        showWechatState();
    }
}
