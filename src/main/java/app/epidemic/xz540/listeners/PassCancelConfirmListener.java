package app.epidemic.xz540.listeners;

import agreement.dialog.MessageDialogFragment;

import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540DetailActivity;

/**
 * Result of the "end the pass" question on PassXz540DetailActivity: the dialog closes for either
 * button, and only "right" (确认结束) ends the pass shown.
 */
public class PassCancelConfirmListener implements MessageDialogFragment.Callback<String> {

    public final PassXz540DetailActivity activity;
    public final MessageDialogFragment dialog;

    public PassCancelConfirmListener(PassXz540DetailActivity activity, MessageDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResult(String s) {
        dialog.dismiss();
        if ("right".equals(s)) {
            activity.presenter.cancelPass(activity.certId);
        }
    }
}
