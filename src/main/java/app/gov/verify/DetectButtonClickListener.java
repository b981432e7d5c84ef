package app.gov.verify;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity;
import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity_ViewBinding;

/**
 * Forwards a(View) to activity.onClickDetect() whatever view is passed. This is the same action as
 * DetectClickListener.
 */
public class DetectButtonClickListener extends c.a.b_2 {
	public final GovFaceDetectActivity_ViewBinding binding;

	public final GovFaceDetectActivity activity;

	public DetectButtonClickListener(GovFaceDetectActivity_ViewBinding binding, GovFaceDetectActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void a(View view) {
		this.activity.onClickDetect();
	}
}
