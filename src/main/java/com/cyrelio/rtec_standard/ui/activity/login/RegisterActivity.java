/*
 * Drives a phone-number registration screen: it reads phone, SMS code, password and confirmation
 * from the fields, sends them to a RegisterPresenter, and shows the presenter's SettingsView
 * callbacks as toasts or state changes. Clicks reach the onClick methods through listeners
 * attached by the view binding. The static helpers let outside callers read the agreement flag,
 * apply the agreement state and store the graph code. Once onVerifyStart sets needGraphCode, both
 * code sending and registration switch to the presenter calls that also carry the graph code from
 * the dialog.
 */
package com.cyrelio.rtec_standard.ui.activity.login;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelio.basemodule.view.PasswordStrengthView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.view.VerificationTextView;

import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.ui.login.listeners.RegisterCallback;
import app.ui.login.listeners.RegisterPasswordWatcher;
import app.util.PasswordStrength;
import app.login.presenter.RegisterPresenter;
import login.view.SettingsView;
import app.certificate.ButtonStateHelper;
import app.dialog.GraphVerifyDialog;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements SettingsView {
    public AppCompatEditText mEditTextPhone;
    public AppCompatEditText mEditTextCode;
    public VerificationTextView mTextViewGetCode;

    public AppCompatEditText mEditTextPwd;
    public AppCompatEditText mEditTextPwdConfirm;
    public AppCompatImageView mImageViewContract;
    public AppCompatTextView mTextViewContract;
    public AppCompatButton mButtonRegister;
    public PasswordStrengthView mViewPasswordStrength;


    /**
     * Created once in onCreate and reused; each show call displays the same instance again.
     */
    public GraphVerifyDialog graphCodeDialog;

    /**
     * Starts false and is flipped only at the end of onClickContract; onClickRegister refuses to
     * register while it is false.
     */
    public boolean agreed = false;

    /**
     * Set to true by onVerifyStart and never reset in this class, so every later code request and
     * registration uses the graph-code variants.
     */
    public boolean needGraphCode = false;
    /**
     * Written through setGraphCode and emptied by onClickGraph before a new image is requested.
     */
    public String graphCode;

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static String setGraphCode(RegisterActivity activity, String graphCode) {
        activity.graphCode = graphCode;
        return graphCode;
    }

    public static void applyAgreementState(RegisterActivity activity, boolean agreed) {
        activity.applyAgreementState(agreed);
    }

    public static boolean isAgreed(RegisterActivity activity) {
        return activity.agreed;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before the dialog and views are set up, so its callbacks
        // already have a view.
        presenter = new RegisterPresenter();
        presenter.attachView(this);

        initGraphCodeDialog();
        initView();
    }

    public final void initView() {
        SpannableString hint = new SpannableString(getString(R.string.login_pwd_hint));
        // Shrinks the hint to 80% size from index 5 to the end, leaving the first five characters
        // full size; the hint string must be at least five characters long.
        hint.setSpan(new RelativeSizeSpan(0.8F), 5, hint.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mEditTextPwd.setHint(hint);
        mEditTextPwd.addTextChangedListener(new RegisterPasswordWatcher(this));
    }

    @Override
    public void onKick() {
        showToast(getString(R.string.register_success));
        // Reached after a successful registration: closes this screen with RESULT_OK and no result
        // data.
        ActivityNavigator.finishWithResult(this, RESULT_OK, null, "slide");
    }

    @Override
    public void showAvatar(byte[] avatar) {
        // The bytes sent here are the graph code image, which the dialog loads.
        graphCodeDialog.loadImage(avatar);
    }

    @Override
    public void showNickname(String nickname) {
        showToast(nickname);
    }

    @Override
    public void showErrorMessage(String vipError) {
        showToast(vipError);
    }

    @Override
    public void showPhone(String phone) {
        showToast(phone);
    }

    @Override
    public void onClear() {
        showToast(getString(R.string.pwd_not_equal));
    }

    @Override
    public void onFail() {
        showToast(getString(R.string.phone_error));
    }

    @Override
    public void onReset() {
        showToast(getString(R.string.code_error));
    }

    @Override
    public void onVerifyStart() {
        // The flag is set before the dialog opens, so any later get-code or register click sends
        // the graph code.
        needGraphCode = true;
        applyAgreementState(agreed);

        showGraphCodeDialog();
    }

    @Override
    public void onVerifyEnd() {
        // Reopens the dialog and, once graph codes are required, clears the old answer and loads a
        // fresh image.
        showGraphCodeDialog();

        if (needGraphCode) {
            onClickGraph();
        }
    }

    @Override
    public void onRetry() {
        // A wrong graph code follows the same path as onVerifyEnd (fresh image) before the error
        // toast.
        onVerifyEnd();

        showToast(getString(R.string.graph_code_error));
    }

    @Override
    public void onSuccess() {
        // Runs once the SMS was sent: starts the get-code view's countdown and names the phone
        // number in the toast.
        mTextViewGetCode.startCountdown();

        showToast(String.format(getString(R.string.code_tip), mEditTextPhone.getText()));
    }

    public void onClickGetCode() {
        if (needGraphCode) {
            presenter.verifyGraphCode(mEditTextPhone.getText().toString(), graphCode);
        } else {
            presenter.sendSmsCode(mEditTextPhone.getText().toString());
        }
    }

    /**
     * Checks run in order: agreement, then password validity, then which presenter call to use;
     * for example, with agreed false only the register_tip toast appears and nothing is sent.
     */
    public void onClickRegister() {
        if (agreed) {
            if (PasswordStrength.isValidPassword(mEditTextPwd)) {
                if (needGraphCode) {
                    presenter.registerWithGraphCode(mEditTextPhone.getText().toString(), mEditTextCode.getText().toString()
                            , mEditTextPwd.getText().toString(), mEditTextPwdConfirm.getText().toString(), graphCode);
                } else {
                    presenter.register2(mEditTextPhone.getText().toString(), mEditTextCode.getText().toString()
                            , mEditTextPwd.getText().toString(), mEditTextPwdConfirm.getText().toString());
                }
            } else {
                showToast(getString(R.string.password_error_tip));
            }
        } else {
            showToast(getString(R.string.register_tip));
        }
    }

    public void onClickBack() {
        startSlideActivity();
    }

    /**
     * The UI is updated from the old value of agreed, and the flag is flipped only after both
     * branches finish.
     */
    public void onClickContract() {
        if (agreed) {
            mButtonRegister.setEnabled(false);
            mImageViewContract.setImageResource(R.drawable.ic_no_agree);

            applyAgreementState(false);
        } else {
            applyAgreementState(true);
            mEditTextPhone.setText(mEditTextPhone.getText());

            mImageViewContract.setImageResource(R.drawable.ic_agree);
        }

        agreed = !agreed;
    }

    public void onClickContractContent() {
        // Passes the page title and address to WebActivity under the keys WEB_TITLE and URL.
        Bundle bundle = new Bundle();
        bundle.putString("WEB_TITLE", getString(R.string.service_contract));
        bundle.putString("URL", "http://app.example/webview/policy");
        ActivityNavigator.startSlideActivity(this, WebActivity.class, bundle, false);
    }

    public void onClickGraph() {
        // Clears the stored answer before a new image loads, so an answer to the previous image is
        // not sent with the new one.
        this.graphCode = "";
        presenter.loadGraphCode();
    }

    /**
     * Builds a fresh helper per call and gives it the flag, whether the password field has text,
     * the register button and three input fields.
     */
    public final void applyAgreementState(boolean boolValue) {
        ButtonStateHelper stateHelper = new ButtonStateHelper();
        stateHelper.updateState(boolValue, !TextUtils.isEmpty(mEditTextPwd.getText())
                , mButtonRegister, mEditTextPhone, mEditTextCode, mEditTextPwdConfirm);

        // set the same text again so the field's listeners run once more
        mEditTextPhone.setText(mEditTextPhone.getText());
    }

    public final void initGraphCodeDialog() {
        graphCodeDialog = new GraphVerifyDialog();
        // The callback holds this activity, so events from the dialog come back into it.
        graphCodeDialog.setListener(new RegisterCallback(this));
    }

    public final void showGraphCodeDialog() {
        graphCodeDialog.show(getSupportFragmentManager(), null);
    }
}
