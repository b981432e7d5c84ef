package app.ui;

import android.view.View;

import c.a.b_2;

import com.cyrelio.rtec_standard.ui.activity.Camera2Activity;
import com.cyrelio.rtec_standard.ui.activity.Camera2Activity_ViewBinding;

/**
 * Forwards the clicked view to Camera2Activity.onClick, without the goBack step of
 * CameraBackClickListener.
 */
public class CameraClickListener extends b_2 {

    private final Camera2Activity_ViewBinding binding;
    private final Camera2Activity activity;

    public CameraClickListener(Camera2Activity_ViewBinding binding, Camera2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
