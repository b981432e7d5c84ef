package app.epidemic.xz540.listeners;

import agreement.dialog.MessageDialogFragment;

import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540TripInfoActivity;

/**
 * The one button of the check message only closes the dialog; the trip page stays as filled.
 */
public class TipDialogListener implements MessageDialogFragment.Callback<String> {

    public final PassXz540TripInfoActivity activity;
    public final MessageDialogFragment dialog;

    public TipDialogListener(PassXz540TripInfoActivity activity, MessageDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResult(String s) {
        dialog.dismiss();
    }
}
