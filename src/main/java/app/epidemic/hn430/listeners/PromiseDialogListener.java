package app.epidemic.hn430.listeners;

import agreement.dialog.AntiEpidemicPromiseDialog;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hn430.PassHn430TripInfoActivity;

/**
 * Confirming the promise dialog needs no action: the tick was already set when it opened.
 */
public class PromiseDialogListener implements AntiEpidemicPromiseDialog.AntiEpidemicListener {

    public final PassHn430TripInfoActivity activity;

    public PromiseDialogListener(PassHn430TripInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Nothing to do on confirm
    }
}
