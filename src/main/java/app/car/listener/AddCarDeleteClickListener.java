/*
 * Debounced click handler for the add-car screen's delete control. A click only calls the
 * activity's onDel; the listener itself deletes nothing, and rapid repeat taps collapse into one
 * call.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;
import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AddCarDeleteClickListener extends DebouncingOnClickListener {

    private final AddCarActivity_ViewBinding binding;
    private final AddCarActivity activity;

    public AddCarDeleteClickListener(AddCarActivity_ViewBinding binding,
                                        AddCarActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onDel();
    }
}
