/*
 * Debounced click handler on PassHb130TripInfoActivity that calls endRegionOnClick for each
 * accepted click. The Butter Knife base class drops repeat taps that arrive before the current
 * click is handled, so a double tap leads to one call.
 */
package app.epidemic.hb130.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130TripInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130TripInfoActivity_ViewBinding;

public class EndRegionClickListener extends DebouncingOnClickListener {

	public final PassHb130TripInfoActivity_ViewBinding binding;
	public final PassHb130TripInfoActivity activity;

	public EndRegionClickListener(PassHb130TripInfoActivity_ViewBinding binding, PassHb130TripInfoActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.endRegionOnClick();
	}
}
