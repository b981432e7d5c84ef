/*
 * Debounced click handler that opens province selection through the add-car activity's
 * onProvinceSelect. The base class collapses rapid repeat taps into one call, and the listener
 * holds no state beyond its references.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;
import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AddCarProvinceClickListener extends DebouncingOnClickListener {

    private final AddCarActivity_ViewBinding binding;
    private final AddCarActivity activity;

    public AddCarProvinceClickListener(AddCarActivity_ViewBinding binding,
                                     AddCarActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onProvinceSelect();
    }
}
