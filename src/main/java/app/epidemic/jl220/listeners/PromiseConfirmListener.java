package app.epidemic.jl220.listeners;

import agreement.dialog.AntiEpidemicPromiseDialog;

import com.cyrelio.rtec_standard.ui.activity.epidemic.jl220.PassJl220TripInfoActivity;

/**
 * Confirming the promise dialog needs no action: the tick was already set when it opened.
 */
public class PromiseConfirmListener implements AntiEpidemicPromiseDialog.AntiEpidemicListener {

    public final PassJl220TripInfoActivity activity;

    public PromiseConfirmListener(PassJl220TripInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Nothing to do on confirm
    }
}
