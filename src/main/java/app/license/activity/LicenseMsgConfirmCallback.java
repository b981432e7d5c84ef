/*
 * Answers the notification dialog's buttons for the message screen: confirming calls
 * LicenseMsgActivity.showNetworkSettings, and cancelling does nothing.
 */
package app.license.activity;

import com.cyrelio.rtec_standard.ui.activity.license.LicenseMsgActivity;

import agreement.dialog.NotificationDialogFragment;

public class LicenseMsgConfirmCallback implements NotificationDialogFragment.NotificationCallback {
    public final LicenseMsgActivity activity;

    public LicenseMsgConfirmCallback(LicenseMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        LicenseMsgActivity.showNetworkSettings(activity);
    }

    /**
     * Cancel sends no call back to the activity.
     */
    @Override
    public void onCancel() {

    }
}
