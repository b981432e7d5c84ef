/*
 * Debounced click handler that passes the clicked view to the add-car activity's showDatePicker.
 * It leaves the choice of date field to the activity, and it acts exactly like the other
 * date-picker click listeners.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;
import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Holds the view binding and activity it was created with.
 */
public class AddCarDatePickerAltClickListener extends DebouncingOnClickListener {

    private final AddCarActivity_ViewBinding binding;
    private final AddCarActivity activity;

    public AddCarDatePickerAltClickListener(AddCarActivity_ViewBinding binding,
                                            AddCarActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.showDatePicker(v);
    }
}
