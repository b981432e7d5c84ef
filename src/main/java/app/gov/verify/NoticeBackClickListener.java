package app.gov.verify;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.GovNoticeWebActivity;
import com.cyrelio.rtec_standard.ui.activity.government.GovNoticeWebActivity_ViewBinding;

/**
 * Forwards a(View) to activity.onClickBack() whatever view is passed. The binding is only held.
 */
public class NoticeBackClickListener extends c.a.b_2 {
	public final GovNoticeWebActivity_ViewBinding binding;

	public final GovNoticeWebActivity activity;

	public NoticeBackClickListener(GovNoticeWebActivity_ViewBinding binding, GovNoticeWebActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void a(View view) {
		this.activity.onClickBack();
	}
}
