/*
 * Runs the login screen in two modes, account plus password and phone plus SMS code, chosen by
 * which input layout is visible. Clicks call a LoginPresenter, which answers through the
 * UserInfoView callbacks here: most show a toast, onSuccess starts the code countdown, and
 * onTimeout leaves the screen. Once the presenter calls onVerifyStart, the graphCodeRequired flag
 * is on, and every later code request and login uses the presenter's graph variants with
 * graphCode. WeChat login sends an auth request through the WeChat SDK, and the resulting
 * WXUserInfo arrives over RxBus and leads to BindPhoneActivity.
 */
package com.cyrelio.rtec_standard.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import cn.jpush.android.api.JPushInterface;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.app.App;
import com.cyrelio.rtec_standard.model.login.WXUserInfo;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.view.VerificationTextView;
import com.cyrelio.tracker.CyrelioDataAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.login.presenter.LoginPresenter;
import app.rxbus.RxBus;
import app.util.SchedulerUtils;
import app.prefs.PreferenceHelper;
import app.certificate.ButtonStateHelper;
import app.certificate.AppUtil;
import app.dialog.GraphVerifyDialog;
import app.ui.login.listeners.LoginCallback;
import app.ui.login.listeners.WechatLoginObserver;
import login.view.UserInfoView;
import navigation.SetPasswordNavigator;
import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity<LoginPresenter> implements UserInfoView {
    
    public SetPasswordNavigator captchaDialog;
    /**
     * Verification dialog created in initLoadingDialog; its listener is a LoginCallback holding
     * this activity.
     */
    public GraphVerifyDialog loadingDialog8;
    /**
     * Sent with every *WithGraph presenter call; emptied when a new image is fetched or the server
     * rejects the code.
     */
    public String graphCode;
    /**
     * Set only in onVerifyStart, and nothing in this class sets it back to false, so once a graph
     * check is requested it stays on for this activity.
     */
    public boolean graphCodeRequired = false;
    
    /**
     * Taken from the launching intent's "other_to_login" extra; onTimeout uses it to choose
     * between opening MainActivity and finishing.
     */
    public String otherLoginTarget;
    public AppCompatButton mButtonLogin;
    public AppCompatEditText mEditTextAccount;
    public AppCompatEditText mEditTextPhone;
    public AppCompatEditText mEditTextPwd;
    public AppCompatEditText mEditTextVerifyCode;
    public LinearLayout mLayoutAccount;
    public LinearLayout mLayoutAccountLogin;
    public LinearLayout mLayoutOtherLogin;
    public LinearLayout mLayoutPhone;
    public LinearLayout mLayoutRegister;
    public FrameLayout mLayoutTitle;
    public LinearLayout mLayoutVerifyLogin;
    public LinearLayout mLayoutWechatLogin;
    public ToggleButton mTbPasswordShow;
    public AppCompatTextView mTextViewForget;
    public VerificationTextView mTextViewGetCode;
    public AppCompatTextView mTextViewRegister;

    public void onClickClose() {
        Intent intent = new Intent(this, MainActivity.class);
        // An existing MainActivity is brought forward and the activities above it, this one
        // included, are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void onClickTbPasswordShow() {
        // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD masks the text, and
        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD shows it.
        this.mEditTextPwd.setInputType(this.mTbPasswordShow.isChecked()
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void showVersion(String message) {
        showToast(message);
    }

    @Override
    public void showAvatar(byte[] data) {
        this.loadingDialog8.loadImage(data);
    }

    @Override
    public void showNickname(String message) {
        showToast(message);
    }

    @Override
    public void showPhone(String message) {
        showToast(message);
    }

    @Override
    public void onReset() {
        showToast(getString(R.string.code_error));
    }

    @Override
    public String getScreenName() {
        return "login_page";
    }

    @Override
    public void onVerifyStart() {
        // The flag is turned on first, so the next login or code request already uses the graph
        // variants.
        this.graphCodeRequired = true;
        // Rebinding the login button for the shown mode re-checks its enabled state.
        if (this.mLayoutAccount.getVisibility() == View.VISIBLE) {
            updateAccountLoginState();
        } else {
            updatePhoneLoginState();
        }
        showLoading3();
    }

    @Override
    public void onRetry() {
        // onVerifyEnd keeps the dialog up and fetches a new image only when graphCodeRequired is
        // set.
        onVerifyEnd();
        showToast(getString(R.string.graph_code_error));
    }

    @Override
    public void onTimeout() {
        // Registers the stored PHONE_NO as the push alias, with sequence 0, before leaving; an
        // unset number gives empty text.
        JPushInterface.setAlias(this, 0, PreferenceHelper.forContext(this).getStringOrEmpty("PHONE_NO"));
        // isEmpty guards a missing extra. Example: "modify_login" opens MainActivity with a slide,
        // while any other value or none finishes with result code 0.
        if (!TextUtils.isEmpty(this.otherLoginTarget) && this.otherLoginTarget.equals("modify_login")) {
            ActivityNavigator.startSlideActivity(this, MainActivity.class, null, true);
        } else {
            ActivityNavigator.finishWithResult(this, 0, null, "slide");
        }
    }

    @Override
    public void onSuccess() {
        // Starts the resend countdown on the get-code view and puts the typed phone number into
        // the code_tip text.
        this.mTextViewGetCode.startCountdown();
        showToast(String.format(getString(R.string.code_tip), this.mEditTextPhone.getText()));
    }

    @Override
    public void showWxUser(WXUserInfo wXUserInfo) {
        // The WXUserInfo travels in the Bundle as a Serializable under "WX_USER".
        Bundle bundle = new Bundle();
        bundle.putSerializable("WX_USER", wXUserInfo);
        ActivityNavigator.startSlideActivity(this, BindPhoneActivity.class, bundle, false);
    }

    @Override
    public void showIdError(String message) {
        // After this a retry sends an empty graph code until a new one is entered.
        this.graphCode = "";
        showToast(getString(R.string.graph_code_error));
    }

    @Override
    public void onFail() {
        showToast(getString(R.string.phone_error));
    }

    @Override
    public void onVisible() {
        showToast(getString(R.string.graph_code_error));
    }

    @Override
    public void onGuest() {
        showToast(getString(R.string.wet_chat_error));
    }

    @Override
    public void onUpdate() {
        showToast(getString(R.string.account_error));
    }

    @Override
    public void onDone() {
        // Input is cleared before dismissing, so the next showing starts empty.
        this.loadingDialog8.clearInput();
        this.loadingDialog8.dismiss();
    }

    /** Shows the graph verification dialog unless it is already showing. */
    public final void showLoading3() {
        GraphVerifyDialog graphVerifyDialog = this.loadingDialog8;
        // getDialog() is null when no dialog exists yet, so that case goes straight to show(). An
        // existing dialog is shown again only if it is hidden, which avoids showing the same
        // fragment twice.
        if (graphVerifyDialog != null && graphVerifyDialog.getDialog() != null) {
            if (!this.loadingDialog8.getDialog().isShowing()) {
                this.loadingDialog8.show(getSupportFragmentManager(), null);
                return;
            }
            return;
        }
        this.loadingDialog8.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onVerifyEnd() {
        // Keeps the dialog on screen, and in graph mode requests a fresh image through
        // onClickGraph.
        showLoading3();
        if (this.graphCodeRequired) {
            onClickGraph();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the extra is absent.
            this.otherLoginTarget = intent.getStringExtra("other_to_login");
        }
    }

    public void onClickGetCode() {
        // Both branches read the phone input; the graph branch also sends graphCode.
        if (this.graphCodeRequired) {
            this.presenter.requestSmsVerifyCodeWithGraph(this.mEditTextPhone.getText().toString(), this.graphCode);
        } else {
            this.presenter.requestSmsVerifyCode(this.mEditTextPhone.getText().toString());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // adjustTitlePadding reads mLayoutTitle, so the views must already be bound at this point.
        adjustTitlePadding();
        // The presenter is attached and the dialog created before any click or callback, such as
        // onVerifyStart, can need them.
        this.presenter = new LoginPresenter();
        this.presenter.attachView(this);
        this.captchaDialog = new SetPasswordNavigator();
        this.captchaDialog.attach(getSupportFragmentManager(), this);
        initLoadingDialog();
        initWechatSubscription();
        // The screen starts in account mode, so the login button is first tied to the account and
        // password inputs.
        updateAccountLoginState();
    }

    public final void initLoadingDialog() {
        this.loadingDialog8 = new GraphVerifyDialog();
        this.loadingDialog8.setListener(new LoginCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onClickVerifyCodeLogin() {
        // Phone mode shows the phone layout and the link back to account login, and hides register
        // and other logins. onClickLogin picks its path from mLayoutAccount's visibility, so
        // hiding that layout is what switches the login path.
        this.mLayoutAccount.setVisibility(View.GONE);
        this.mLayoutPhone.setVisibility(View.VISIBLE);
        this.mLayoutRegister.setVisibility(View.GONE);
        this.mLayoutOtherLogin.setVisibility(View.GONE);
        this.mLayoutAccountLogin.setVisibility(View.VISIBLE);
        updatePhoneLoginState();
    }

    public void onClickRegister() {
        ActivityNavigator.startSlideActivity(this, RegisterActivity.class, null, false);
    }

    public void onClickLogin() {
        try {
            JSONObject jSONObject = new JSONObject();
            // Mode "0" means the account layout is visible and "1" means phone mode. A
            // JSONException is only printed, and the login still goes ahead.
            jSONObject.put("mode", this.mLayoutAccount.getVisibility() == View.VISIBLE ? "0" : "1");
            CyrelioDataAPI.sharedInstance().track("login_page", "click_login", jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        hideKeyboard(this.mButtonLogin);
        // There are four outcomes. For example, phone mode with the graph check on calls
        // loginBySmsWithGraph(phone, SMS code, graphCode), while account mode without it calls
        // loginByPassword(account, password).
        if (this.mLayoutAccount.getVisibility() == View.VISIBLE) {
            if (this.graphCodeRequired) {
                this.presenter.loginByPasswordWithGraph(this.mEditTextAccount.getText().toString(), this.mEditTextPwd.getText().toString(), this.graphCode);
                return;
            } else {
                this.presenter.loginByPassword(this.mEditTextAccount.getText().toString(), this.mEditTextPwd.getText().toString());
                return;
            }
        }
        if (this.graphCodeRequired) {
            this.presenter.loginBySmsWithGraph(this.mEditTextPhone.getText().toString(), this.mEditTextVerifyCode.getText().toString(), this.graphCode);
        } else {
            this.presenter.loginBySms(this.mEditTextPhone.getText().toString(), this.mEditTextVerifyCode.getText().toString());
        }
    }

    public void onClickForget() {
        ActivityNavigator.startSlideActivity(this, ForgetPwdActivity.class, null, false);
    }

    public void onClickWechatLogin() {
        // Without WeChat installed it shows a toast and sends no request.
        if (!AppUtil.isWeChatInstalled(getContext())) {
            showToast(getString(R.string.no_wechat));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo is the scope that asks WeChat for permission to read user info.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        App.getWxApiInstance().sendReq(req);
    }

    public void onClickAccountLogin() {
        this.mLayoutAccount.setVisibility(View.VISIBLE);
        this.mLayoutPhone.setVisibility(View.GONE);
        this.mLayoutRegister.setVisibility(View.VISIBLE);
        this.mLayoutOtherLogin.setVisibility(View.VISIBLE);
        this.mLayoutAccountLogin.setVisibility(View.GONE);
        updateAccountLoginState();
    }

    public void onClickGraph() {
        // Clearing first means a stale code is never sent after the new image arrives.
        this.graphCode = "";
        this.presenter.fetchGraphCode();
    }

    public final void updatePhoneLoginState() {
        // The button is disabled first and the helper tied to the phone and SMS code inputs.
        // Setting the phone text to itself then fires text-change handling, so the state reflects
        // text already typed.
        this.mButtonLogin.setEnabled(false);
        new ButtonStateHelper().bindInputs(true, true, this.mButtonLogin, this.mEditTextPhone, this.mEditTextVerifyCode);
        this.mEditTextPhone.setText(this.mEditTextPhone.getText());
    }

    public final void updateAccountLoginState() {
        // Same sequence as updatePhoneLoginState, applied to the account and password inputs.
        this.mButtonLogin.setEnabled(false);
        new ButtonStateHelper().bindInputs(true, true, this.mButtonLogin, this.mEditTextAccount, this.mEditTextPwd);
        this.mEditTextAccount.setText(this.mEditTextAccount.getText());
    }

    public final void initWechatSubscription() {
        // Replaces the inherited disposables field with a fresh container.
        this.disposables = new CompositeDisposable();
        // WXUserInfo events from RxBus get their threads from applySchedulers, and the
        // subscription is tied to this activity's lifecycle.
        RxBus.getInstance().observe(WXUserInfo.class).compose(SchedulerUtils.applySchedulers()).as(bindToLifecycle()).subscribe(new WechatLoginObserver(this));
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
    }

    public final void hideKeyboard(View view) {
        // A null manager simply skips hiding the keyboard.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Extends the title bar by the status bar height. */
    public final void adjustTitlePadding() {
        // Example: a title height of 120 px and a status bar of 72 px give a height of 192 px with
        // 72 px top padding, so the title content sits below the status bar. The cast requires the
        // title's layout params to be LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.mLayoutTitle.getLayoutParams();
        layoutParams.height += getStatusBarHeight();
        this.mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }
}
