/*
 * Debounced click handler on PassPersonInfoActivity that calls onAdd for each accepted click.
 * Repeat taps arriving before the current click is handled are dropped by the Butter Knife base
 * class, so one row is requested.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassPersonInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassPersonInfoActivity_ViewBinding;

public class PassPersonInfoAddListener extends DebouncingOnClickListener {

	public final PassPersonInfoActivity_ViewBinding binding;
	public final PassPersonInfoActivity activity;

	public PassPersonInfoAddListener(PassPersonInfoActivity_ViewBinding binding, PassPersonInfoActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onAdd();
	}
}
