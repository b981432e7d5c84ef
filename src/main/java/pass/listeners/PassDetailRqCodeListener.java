/*
 * Debounced click handler on PassDetailActivity that calls showRqCode for each accepted click.
 * Repeat taps arriving before the current click is handled are dropped by the Butter Knife base
 * class.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassDetailActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassDetailActivity_ViewBinding;

public class PassDetailRqCodeListener extends DebouncingOnClickListener {

	public final PassDetailActivity_ViewBinding binding;
	public final PassDetailActivity activity;

	public PassDetailRqCodeListener(PassDetailActivity_ViewBinding binding, PassDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.showRqCode();
	}
}
