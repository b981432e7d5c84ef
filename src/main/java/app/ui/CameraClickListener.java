/*
 * Debounced click handler that passes the clicked view to Camera2Activity.onClick. As a
 * DebouncingOnClickListener it receives clicks through doClick, and repeat clicks in quick
 * succession are ignored.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.Camera2Activity;
import com.cyrelio.rtec_standard.ui.activity.Camera2Activity_ViewBinding;

public class CameraClickListener extends DebouncingOnClickListener {

    private final Camera2Activity_ViewBinding binding;
    private final Camera2Activity activity;

    public CameraClickListener(Camera2Activity_ViewBinding binding, Camera2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
