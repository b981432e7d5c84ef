/*
 * Click listener that forwards clicks to the face-detect screen's onClickBack.
 */
package app.certification.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.certification.FaceDetectActivity;
import com.cyrelio.rtec_standard.ui.activity.certification.FaceDetectActivity_ViewBinding;

public class FaceDetectBackClickListener extends DebouncingOnClickListener {
    public final FaceDetectActivity_ViewBinding binding;
    public final FaceDetectActivity activity;

    public FaceDetectBackClickListener(FaceDetectActivity_ViewBinding binding, FaceDetectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener passes only the first of several rapid clicks to
     * doClick, so quick repeated taps run onClickBack once.
     */
    @Override
    public void doClick(View v) {
        activity.onClickBack();
    }
}
