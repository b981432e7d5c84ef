package app.epidemic.xz540.listeners;

import agreement.dialog.AntiEpidemicPromiseDialog;

import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540TripInfoActivity;

/**
 * Confirming the promise dialog needs no action: the tick was already set when it opened.
 */
public class PromiseDialogListener implements AntiEpidemicPromiseDialog.AntiEpidemicListener {

    public final PassXz540TripInfoActivity activity;

    public PromiseDialogListener(PassXz540TripInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Nothing to do on confirm
    }
}
