/*
 * Debounced click handler for Camera2Activity. It runs the activity's onClick with the clicked
 * view and then goBack, in that order, so any onClick handling for this view finishes before
 * goBack runs.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.Camera2Activity;
import com.cyrelio.rtec_standard.ui.activity.Camera2Activity_ViewBinding;

public class CameraBackClickListener extends DebouncingOnClickListener {

    private final Camera2Activity_ViewBinding binding;
    private final Camera2Activity activity;

    public CameraBackClickListener(Camera2Activity_ViewBinding binding, Camera2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
        activity.goBack();
    }
}
