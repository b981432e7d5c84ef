/*
 * Butter Knife click listener that sends a tap on a GovCommitActivity view to that activity's back
 * handling.
 */
package app.gov.verify;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.GovCommitActivity;
import com.cyrelio.rtec_standard.ui.activity.government.GovCommitActivity_ViewBinding;

/**
 * Forwards doClick(View) to activity.goBack() whatever view is passed. The binding is only held.
 */
public class BackClickListener extends butterknife.internal.DebouncingOnClickListener {
	public final GovCommitActivity_ViewBinding binding;

	public final GovCommitActivity activity;

	public BackClickListener(GovCommitActivity_ViewBinding binding, GovCommitActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	/**
	 * Reached only through the debouncing base class, which drops rapid repeat clicks, so a quick
	 * double tap calls goBack once.
	 */
	@Override
	public void doClick(View view) {
		this.activity.goBack();
	}
}
