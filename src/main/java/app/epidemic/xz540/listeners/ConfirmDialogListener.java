package app.epidemic.xz540.listeners;

import agreement.dialog.MessageDialogFragment;

import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540PersonInfoActivity;

/**
 * The one button of the check message only closes the dialog; the person page stays as filled.
 */
public class ConfirmDialogListener implements MessageDialogFragment.Callback<String> {

    public final PassXz540PersonInfoActivity activity;
    public final MessageDialogFragment dialog;

    public ConfirmDialogListener(PassXz540PersonInfoActivity activity, MessageDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResult(String s) {
        dialog.dismiss();
    }
}
