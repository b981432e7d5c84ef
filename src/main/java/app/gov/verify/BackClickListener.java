package app.gov.verify;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.GovCommitActivity;
import com.cyrelio.rtec_standard.ui.activity.government.GovCommitActivity_ViewBinding;

/**
 * Forwards a(View) to activity.goBack() whatever view is passed. The binding is only held.
 */
public class BackClickListener extends c.a.b_2 {
	public final GovCommitActivity_ViewBinding binding;

	public final GovCommitActivity activity;

	public BackClickListener(GovCommitActivity_ViewBinding binding, GovCommitActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void a(View view) {
		this.activity.goBack();
	}
}
