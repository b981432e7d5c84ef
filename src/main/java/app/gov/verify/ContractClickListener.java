/*
 * Butter Knife click listener that sends a tap on a GovNoticeWebActivity view to that activity's
 * contract action.
 */
package app.gov.verify;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.GovNoticeWebActivity;
import com.cyrelio.rtec_standard.ui.activity.government.GovNoticeWebActivity_ViewBinding;

/**
 * Forwards doClick(View) to activity.onClickContract() whatever view is passed. The binding is only
 * held.
 */
public class ContractClickListener extends butterknife.internal.DebouncingOnClickListener {
	public final GovNoticeWebActivity_ViewBinding binding;

	public final GovNoticeWebActivity activity;

	public ContractClickListener(GovNoticeWebActivity_ViewBinding binding, GovNoticeWebActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	/**
	 * Runs behind the debouncing base class, so rapid repeat taps reach onClickContract once.
	 */
	@Override
	public void doClick(View view) {
		this.activity.onClickContract();
	}
}
