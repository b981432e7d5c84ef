/*
 * Debounced click handler on PassGetActivity that calls apply for each accepted click. Repeat taps
 * arriving before the current click is handled are dropped by the Butter Knife base class.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassGetActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassGetActivity_ViewBinding;

public class PassGetApplyListener extends DebouncingOnClickListener {

	public final PassGetActivity_ViewBinding binding;
	public final PassGetActivity activity;

	public PassGetApplyListener(PassGetActivity_ViewBinding binding, PassGetActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.apply();
	}
}
