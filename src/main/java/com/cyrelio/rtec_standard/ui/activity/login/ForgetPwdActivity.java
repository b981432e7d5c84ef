/*
 * Runs the forgot-password flow: the user requests an SMS code and submits it with the phone
 * number. A BindPresenter makes the requests and replies through the PersonalView callbacks here,
 * and a SetPasswordNavigator opens the new-password step in onRefresh. Once the presenter calls
 * onVerifyStart, graphRequired stays true and each request carries graphCode, typed into a
 * GraphVerifyDialog whose listener is a ForgetPwdCallback.
 */
package com.cyrelio.rtec_standard.ui.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.view.VerificationTextView;

import app.dialog.GraphVerifyDialog;
import navigation.SetPasswordNavigator;
import app.login.presenter.BindPresenter;
import app.ui.login.listeners.ForgetPwdCallback;
import login.view.PersonalView;
import app.certificate.ButtonStateHelper;
import app.base.BaseActivity;

public class ForgetPwdActivity extends BaseActivity<BindPresenter> implements PersonalView {
    public AppCompatEditText mEditTextPhone;
    public AppCompatEditText mEditTextCode;
    public VerificationTextView mTextViewCode;
    public AppCompatButton mButtonModify;

    /**
     * Only onVerifyStart sets this; nothing here sets it back to false.
     */
    public boolean graphRequired = false;
    /**
     * Starts null, is written through setGraphCode and is reset to "" by onClickGraph for each new
     * image.
     */
    public String graphCode;
    public GraphVerifyDialog graphLoader;
    public SetPasswordNavigator helper;

    public ForgetPwdActivity() {
    }

    /**
     * Static setter that writes the code into the given activity and returns that same value.
     */
    public static String setGraphCode(ForgetPwdActivity activity, String graphCode) {
        activity.graphCode = graphCode;
        return graphCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new BindPresenter();
        this.presenter.attachView(this);
        this.helper = new SetPasswordNavigator();
        this.helper.attach(this.getSupportFragmentManager(), this);
        // The dialog and its listener exist before any presenter reply can ask to show them.
        this.initGraphLoader();
        this.setupInputListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // Passes the phone and SMS code as currently typed to the set-password step.
        this.helper.showSetPassword(this.mEditTextPhone.getText().toString(), this.mEditTextCode.getText().toString());
    }

    public final void initGraphLoader() {
        this.graphLoader = new GraphVerifyDialog();
        this.graphLoader.setListener(new ForgetPwdCallback(this));
    }

    public final void setupInputListeners() {
        (new ButtonStateHelper()).bindInputs(true, true, this.mButtonModify, this.mEditTextPhone, this.mEditTextCode);
        // Setting the phone text to itself fires its text listeners, so the freshly bound button
        // state matches the current input.
        this.mEditTextPhone.setText(this.mEditTextPhone.getText());
    }

    public final void showGraphDialog() {
        this.graphLoader.show(this.getSupportFragmentManager(), null);
    }

    public final void hideKeyboard(View view) {
        // getSystemService may return null, and hiding is then skipped.
        InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onLogout() {
        // Shows the code_error text.
        this.showToast(this.getString(R.string.code_error));
    }

    @Override
    public void showAvatar(byte[] data) {
        // The bytes become the image inside the image code dialog.
        this.graphLoader.loadImage(data);
    }

    @Override
    public void showNickname(String message) {
        this.showToast(message);
    }

    @Override
    public void showPhone(String message) {
        this.showToast(message);
    }

    @Override
    public void showCode(String message) {
        this.showToast(message);
    }

    @Override
    public void onVerifyStart() {
        // The flag is set first so every later request sends the image code, then the dialog
        // opens.
        this.graphRequired = true;
        this.setupInputListeners();
        this.showGraphDialog();
    }

    @Override
    public void onVerifyEnd() {
        this.showGraphDialog();
        // The dialog is shown either way; a fresh image is fetched only in image code mode.
        if (this.graphRequired) {
            this.onClickGraph();
        }

    }

    @Override
    public void onRetry() {
        // A rejected image code reopens the dialog with a new image before the error toast.
        this.onVerifyEnd();
        this.showToast(this.getString(R.string.graph_code_error));
    }

    @Override
    public void onSuccess() {
        this.mTextViewCode.startCountdown();
        this.showToast(String.format(this.getString(R.string.code_tip), new Object[]{this.mEditTextPhone.getText()}));
    }

    @Override
    public void onFail() {
        this.showToast(this.getString(R.string.phone_error));
    }

    public void onClickBack() {
        this.startSlideActivity();
    }

    public void onClickModify() {
        // Hides the keyboard, then verifies; in image code mode graphCode goes along with the
        // phone and SMS code.
        this.hideKeyboard(this.mButtonModify);
        if (this.graphRequired) {
            this.presenter.verifySmsWithGraphCode(this.mEditTextPhone.getText().toString(), this.mEditTextCode.getText().toString(), this.graphCode);
        } else {
            this.presenter.verifySmsCode(this.mEditTextPhone.getText().toString(), this.mEditTextCode.getText().toString());
        }

    }

    public void onClickGetCode() {
        if (this.graphRequired) {
            this.presenter.requestSmsCodeWithGraphCode(this.mEditTextPhone.getText().toString(), this.graphCode);
        } else {
            this.presenter.requestSmsCode(this.mEditTextPhone.getText().toString());
        }

    }

    public void onClickGraph() {
        // Clears the stale answer before the new image loads.
        this.graphCode = "";
        this.presenter.loadGraphCode();
    }
}
