package app.gov.verify;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity;
import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity_ViewBinding;

/**
 * Forwards doClick(View) to activity.onClickDetect() whatever view is passed. This is the same action as
 * DetectClickListener.
 */
public class DetectButtonClickListener extends butterknife.internal.DebouncingOnClickListener {
	public final GovFaceDetectActivity_ViewBinding binding;

	public final GovFaceDetectActivity activity;

	public DetectButtonClickListener(GovFaceDetectActivity_ViewBinding binding, GovFaceDetectActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		this.activity.onClickDetect();
	}
}
