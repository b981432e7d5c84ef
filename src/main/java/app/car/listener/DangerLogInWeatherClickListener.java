/*
 * Passes a click on the log-in screen's entry weather field to onWeatherSelect along with the
 * view. The ButterKnife debouncing base ignores repeat clicks until it re-enables itself.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.DangerLogInActivity;
import com.cyrelio.rtec_standard.ui.activity.car.DangerLogInActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DangerLogInWeatherClickListener extends DebouncingOnClickListener {

    public final DangerLogInActivity_ViewBinding binding;
    public final DangerLogInActivity activity;

    public DangerLogInWeatherClickListener(DangerLogInActivity_ViewBinding binding, DangerLogInActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // A view id of tv_in_weather makes DangerLogWeatherTextCallback write the result into
        // tvInWeather.
        activity.onWeatherSelect(view);
    }
}
