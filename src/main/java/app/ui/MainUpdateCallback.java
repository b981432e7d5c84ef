/*
 * Connects a NotificationDialogFragment's confirm and cancel callbacks to the MainActivity given
 * at construction, which is the only state it keeps.
 */
package app.ui;

import agreement.dialog.NotificationDialogFragment;

import com.cyrelio.rtec_standard.ui.activity.MainActivity;

public class MainUpdateCallback implements NotificationDialogFragment.NotificationCallback {

    private final MainActivity activity;

    public MainUpdateCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Only confirming opens the notification settings. Cancelling has no effect.
     */
    @Override
    public void onConfirm() {
        activity.openNotificationSetting();
    }

    @Override
    public void onCancel() {
    }
}
