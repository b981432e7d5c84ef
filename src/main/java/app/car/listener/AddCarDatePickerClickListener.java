/*
 * Debounced click handler that hands the tapped view to the add-car activity's showDatePicker. The
 * activity, not this listener, decides which date field the picker serves.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;
import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Holds the view binding and activity it was created with.
 */
public class AddCarDatePickerClickListener extends DebouncingOnClickListener {

    private final AddCarActivity_ViewBinding binding;
    private final AddCarActivity activity;

    public AddCarDatePickerClickListener(AddCarActivity_ViewBinding binding,
                                         AddCarActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.showDatePicker(v);
    }
}
