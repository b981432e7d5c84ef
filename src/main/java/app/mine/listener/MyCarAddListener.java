/*
 * Forwards a debounced tap on the add control of the car list screen to MyCarActivity.onAddCar.
 * Taps that follow too quickly are dropped by the debouncing base class.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.mine.MyCarActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.MyCarActivity_ViewBinding;

public class MyCarAddListener extends DebouncingOnClickListener {

    public final MyCarActivity activity;
    public final MyCarActivity_ViewBinding binding;

    public MyCarAddListener(MyCarActivity_ViewBinding binding, MyCarActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAddCar();
    }
}
