/*
 * Debounced click handler that starts a picture upload through the add-car activity's uploadPic.
 * The base class collapses rapid repeat taps into a single call, so one double tap starts one
 * upload.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;
import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AddCarUploadPicClickListener extends DebouncingOnClickListener {

    private final AddCarActivity_ViewBinding binding;
    private final AddCarActivity activity;

    public AddCarUploadPicClickListener(AddCarActivity_ViewBinding binding,
                                        AddCarActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.uploadPic();
    }
}
