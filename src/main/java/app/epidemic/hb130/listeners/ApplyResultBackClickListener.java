/*
 * Debounced click handler for the back control of PassHb130ApplyResultActivity. Each accepted
 * click calls the activity's onClickBack, and the Butter Knife base class drops repeat taps that
 * arrive before the current click has been handled.
 */
package app.epidemic.hb130.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130ApplyResultActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130ApplyResultActivity_ViewBinding;

public class ApplyResultBackClickListener extends DebouncingOnClickListener {

	public final PassHb130ApplyResultActivity_ViewBinding binding;
	public final PassHb130ApplyResultActivity activity;

	public ApplyResultBackClickListener(PassHb130ApplyResultActivity_ViewBinding binding, PassHb130ApplyResultActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClickBack();
	}
}
