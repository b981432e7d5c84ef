package app.ui;

import agreement.dialog.NotificationDialogFragment;

import com.cyrelio.rtec_standard.ui.activity.MainActivity;

public class MainUpdateCallback implements NotificationDialogFragment.NotificationCallback {

    private final MainActivity activity;

    public MainUpdateCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Only confirming shows the notice. Cancelling has no effect.
     */
    @Override
    public void onConfirm() {
        MainActivity.callShowNotice(activity);
    }

    @Override
    public void onCancel() {
    }
}
