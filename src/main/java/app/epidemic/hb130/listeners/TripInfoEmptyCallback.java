/*
 * Listener for the anti-epidemic promise dialog on the trip info screen whose confirm callback
 * does no work, so confirming triggers nothing in the activity.
 */
package app.epidemic.hb130.listeners;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130TripInfoActivity;

import agreement.dialog.AntiEpidemicPromiseDialog;

public class TripInfoEmptyCallback implements AntiEpidemicPromiseDialog.AntiEpidemicListener {

	public final PassHb130TripInfoActivity activity;

	public TripInfoEmptyCallback(PassHb130TripInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		// Nothing to do on confirm
	}
}
