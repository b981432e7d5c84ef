/*
 * Forwards a debounced tap on the face verification screen's detect control to
 * FaceVerifyActivity.onClickDetect. A quick second tap is dropped, so detection is triggered once
 * per tap.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.mine.FaceVerifyActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.FaceVerifyActivity_ViewBinding;

public class FaceVerifyDetectListener extends DebouncingOnClickListener {

    public final FaceVerifyActivity activity;
    public final FaceVerifyActivity_ViewBinding binding;

    public FaceVerifyDetectListener(FaceVerifyActivity_ViewBinding binding, FaceVerifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickDetect();
    }
}
