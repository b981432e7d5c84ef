/*
 * Promise dialog listener for the trip info screen. Confirming runs no code here.
 */
package pass.listeners;

import agreement.dialog.AntiEpidemicPromiseDialog;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity;

/**
 * The activity reference is kept, but onConfirm does not use it.
 */
public class TripEmptyCallback implements AntiEpidemicPromiseDialog.AntiEpidemicListener {
    public final PassTripInfoActivity activity;

    public TripEmptyCallback(PassTripInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {



    }
}
