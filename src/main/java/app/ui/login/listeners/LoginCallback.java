/*
 * Relays GraphVerifyDialog events to LoginActivity; an entered code is stored on the activity and
 * then sent to its presenter for checking.
 */
package app.ui.login.listeners;

import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;

import app.dialog.GraphVerifyDialog;

public class LoginCallback implements GraphVerifyDialog.GraphVerifyListener {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerified() {
        activity.onClickGraph();
    }

    @Override
    public void onGraphEntered(String yzcode) {
        // Assigned before the presenter call, so the activity's graphCode already matches the code
        // being checked.
        activity.graphCode = yzcode;
        activity.presenter.checkGraphCode(yzcode);
    }
}
