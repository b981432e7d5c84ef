/*
 * Bridges GraphVerifyDialog events to RegisterActivity: a completed verification reruns the
 * activity's graph handler, and an entered code goes to the activity's static setGraphCode.
 */
package app.ui.login.listeners;

import com.cyrelio.rtec_standard.ui.activity.login.RegisterActivity;

import app.dialog.GraphVerifyDialog;

public class RegisterCallback implements GraphVerifyDialog.GraphVerifyListener {
    public final RegisterActivity activity;

    public RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerified() {
        activity.onClickGraph();
    }

    @Override
    public void onGraphEntered(String yzcode) {
        RegisterActivity.setGraphCode(activity, yzcode);
    }
}
