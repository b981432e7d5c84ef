/*
 * Debounced click handler on PassHb130BusinessInfoActivity that calls onNext for each accepted
 * click. The Butter Knife base class drops repeat taps that arrive before the current click is
 * handled, so a fast double tap leads to one call.
 */
package app.epidemic.hb130.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130BusinessInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130BusinessInfoActivity_ViewBinding;

public class BusinessNextClickListener extends DebouncingOnClickListener {

	public final PassHb130BusinessInfoActivity_ViewBinding binding;
	public final PassHb130BusinessInfoActivity activity;

	public BusinessNextClickListener(PassHb130BusinessInfoActivity_ViewBinding binding, PassHb130BusinessInfoActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onNext();
	}
}
