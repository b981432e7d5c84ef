/*
 * Forwards a debounced tap on the face verification screen's cancel control to
 * FaceVerifyActivity.onClickCancel. Taps that follow too quickly are dropped by the debouncing
 * base class.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.mine.FaceVerifyActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.FaceVerifyActivity_ViewBinding;

public class FaceVerifyCancelListener extends DebouncingOnClickListener {

    public final FaceVerifyActivity activity;
    public final FaceVerifyActivity_ViewBinding binding;

    public FaceVerifyCancelListener(FaceVerifyActivity_ViewBinding binding, FaceVerifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickCancel();
    }
}
