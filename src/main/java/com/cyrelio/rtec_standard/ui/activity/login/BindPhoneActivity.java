/*
 * Links a WeChat account, passed as the serializable WX_USER extra, to a phone number verified by
 * SMS code. The user requests a code and presses bind; a BindPhonePresenter makes the requests and
 * replies through the LoginView methods here. In each request method, the visibility of the image
 * code panel mLayoutGraph decides whether the image code is sent too, and the presenter turns the
 * panel on through showGraphCodePanel. A SetPasswordNavigator attached in onCreate opens the
 * set-password step.
 */
package com.cyrelio.rtec_standard.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.login.WXUserInfo;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.view.VerificationTextView;

import navigation.SetPasswordNavigator;
import app.login.presenter.BindPhonePresenter;
import login.view.LoginView;
import app.certificate.ButtonStateHelper;
import app.base.BaseActivity;
import app.prefs.PreferenceHelper;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements LoginView {
    public WXUserInfo wxUser;
    public AppCompatEditText mEditTextPhone;
    public AppCompatEditText mEditTextCode;
    public VerificationTextView mTextViewCode;
    public AppCompatButton mButtonBind;

    public LinearLayout mLayoutGraph;
    public AppCompatEditText mEditTextGraph;
    public AppCompatImageView mImageViewGraph;

    /**
     * Attached to the fragment manager in onCreate; openSetPassword depends on that.
     */
    public SetPasswordNavigator bindHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Presenter and navigator are created before setupInputListeners, which also needs the
        // bound views to exist because it reads mLayoutGraph.
        presenter = new BindPhonePresenter();
        presenter.attachView(this);
        bindHelper = new SetPasswordNavigator();
        bindHelper.attach(getSupportFragmentManager(), this);
        // wxUser must be present: its unionid is read unguarded when binding in bindWechat.
        wxUser = (WXUserInfo) getIntent().getSerializableExtra("WX_USER");

        setupInputListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * This only asks the presenter to check the number; the bind request itself is sent from
     * bindWechat.
     */
    @Override
    public void checkPhoneUser() {
        checkPhoneNumber();
    }

    @Override
    public void bindWechat() {
        // A visible panel means the image code goes along with the SMS code; the union id always
        // comes from the WeChat user.
        if (mLayoutGraph.getVisibility() == View.VISIBLE) {
            presenter.bindWechatWithSmsAndGraphCode(mEditTextPhone.getText().toString(),
                    mEditTextCode.getText().toString(), mEditTextGraph.getText().toString(), wxUser.getUnionid());
        } else {
            presenter.bindWechatWithSmsCode(
                    mEditTextPhone.getText().toString(),
                    mEditTextCode.getText().toString(),
                    wxUser.getUnionid());
        }
    }

    @Override
    public void showNetworkError() {
        showToast("网络异常，请稍后再试");
    }

    @Override
    public void showCodeError() {
        showToast(getString(R.string.code_error));
    }

    @Override
    public void showGraphCode(byte[] data) {
        Glide
                .with(this)
                .asBitmap()
                .load(data)
                .into(mImageViewGraph);
    }

    @Override
    public void showSmsCodeMessage(String message) {
        showToast(message);
    }

    @Override
    public void showGraphCodeLoadError(String message) {
        showToast(message);
    }

    @Override
    public void showVerifyError(String message) {
        showToast(message);
    }

    @Override
    public void showGraphCodePanel() {
        //需要输入图形验证码
        mLayoutGraph.setVisibility(View.VISIBLE);
        // Called again so the button helper is bound with the image code field included now that
        // the panel shows.
        setupInputListeners();
    }

    @Override
    public void reloadGraphCode() {
        // Reloads only while the panel is showing; otherwise no image is fetched.
        if (mLayoutGraph.getVisibility() == View.VISIBLE) {
            //加载图形验证码
            onClickGraph();
        }
    }

    @Override
    public void showGraphCodeError() {
        showToast(getString(R.string.graph_code_error));
    }

    @Override
    public void onSmsCodeSent() {
        mTextViewCode.startCountdown();
        // The phone field's current text fills the code_tip format.
        showToast(String.format(getString(R.string.code_tip), mEditTextPhone.getText()));
    }

    @Override
    public void showPhoneError() {
        showToast(getString(R.string.phone_error));
    }

    @Override
    public void onLoginSuccess() {
        showToast(getString(R.string.login_success));
        //设置极光别名
        JPushInterface.setAlias(this, 0, PreferenceHelper.forContext(this).getStringOrEmpty("PHONE"));
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void openSetPassword() {
        // Phone, SMS code and WeChat user travel to the set-password step under the keys PHONE,
        // CODE and WX_USER.
        Bundle bundle = new Bundle();
        bundle.putString("PHONE", mEditTextPhone.getText().toString());
        bundle.putString("CODE", mEditTextCode.getText().toString());
        bundle.putSerializable("WX_USER", wxUser);
        bindHelper.showSetPasswordWithArgs(bundle);
    }

    public void onClickBack() {
        startSlideActivity();
    }

    /**
     * Only verification is sent here, carrying the image code as well when its panel is visible.
     */
    public void onClickBind() {
        if (mLayoutGraph.getVisibility() == View.VISIBLE) {
            presenter.verifySmsWithGraphCode(mEditTextPhone.getText().toString(),
                    mEditTextCode.getText().toString(), mEditTextGraph.getText().toString());
        } else {
            presenter.verifySmsCode(mEditTextPhone.getText().toString(),
                    mEditTextCode.getText().toString());
        }
    }

    public void onClickGetCode() {
        if (mLayoutGraph.getVisibility() == View.VISIBLE) {
            presenter.requestSmsCodeWithGraphCode(mEditTextPhone.getText().toString(), mEditTextGraph.getText().toString());
        } else {
            presenter.requestSmsCode(mEditTextPhone.getText().toString());
        }
    }

    /**
     * Clears the old entry so a stale answer is not sent with the new image.
     */
    public void onClickGraph() {
        mEditTextGraph.setText("");
        presenter.loadGraphCode();
    }

    /**
     * 检测手机号
     */
    public final void checkPhoneNumber() {
        presenter.findUserByPhone(mEditTextPhone.getText().toString());
    }

    /**
     * 初始化输入监听器
     */
    public final void setupInputListeners() {
        // Binds the button to the phone and code fields, adding the image code field only when its
        // panel is visible.
        if (mLayoutGraph.getVisibility() == View.VISIBLE) {
            new ButtonStateHelper()
                    .bindInputs(true, true, mButtonBind, mEditTextPhone, mEditTextCode, mEditTextGraph);
        } else {
            new ButtonStateHelper()
                    .bindInputs(true, true, mButtonBind, mEditTextPhone, mEditTextCode);
        }
        // Setting the phone text to itself fires its text listeners, so listeners just added run
        // against the current input at once.
        mEditTextPhone.setText(mEditTextPhone.getText());
    }
}
