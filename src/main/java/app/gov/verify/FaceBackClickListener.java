/*
 * Butter Knife click listener that sends a tap on a GovFaceDetectActivity view to that activity's
 * back action.
 */
package app.gov.verify;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity;
import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity_ViewBinding;

/**
 * Forwards doClick(View) to activity.onClickBack() whatever view is passed. The binding is only held.
 */
public class FaceBackClickListener extends butterknife.internal.DebouncingOnClickListener {
	public final GovFaceDetectActivity_ViewBinding binding;

	public final GovFaceDetectActivity activity;

	public FaceBackClickListener(GovFaceDetectActivity_ViewBinding binding, GovFaceDetectActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	/**
	 * Runs behind the debouncing base class, so rapid repeat taps reach onClickBack once.
	 */
	@Override
	public void doClick(View view) {
		this.activity.onClickBack();
	}
}
