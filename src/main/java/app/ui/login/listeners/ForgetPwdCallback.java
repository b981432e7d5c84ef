/*
 * Bridges GraphVerifyDialog events to ForgetPwdActivity: a completed verification reruns the
 * activity's graph handler, and an entered code is handed to the activity's static setGraphCode.
 */
package app.ui.login.listeners;

import com.cyrelio.rtec_standard.ui.activity.login.ForgetPwdActivity;

import app.dialog.GraphVerifyDialog;

public class ForgetPwdCallback implements GraphVerifyDialog.GraphVerifyListener {
    public final ForgetPwdActivity activity;

    public ForgetPwdCallback(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerified() {
        activity.onClickGraph();
    }

    @Override
    public void onGraphEntered(String yzcode) {
        ForgetPwdActivity.setGraphCode(activity, yzcode);
    }
}
