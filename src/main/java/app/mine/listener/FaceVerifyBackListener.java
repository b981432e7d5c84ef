/*
 * Forwards a debounced tap on the face verification screen's back control to
 * FaceVerifyActivity.onClickBack. The binding is stored with the activity, but only the activity
 * is called.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.mine.FaceVerifyActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.FaceVerifyActivity_ViewBinding;

public class FaceVerifyBackListener extends DebouncingOnClickListener {

    public final FaceVerifyActivity activity;
    public final FaceVerifyActivity_ViewBinding binding;

    public FaceVerifyBackListener(FaceVerifyActivity_ViewBinding binding, FaceVerifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBack();
    }
}
