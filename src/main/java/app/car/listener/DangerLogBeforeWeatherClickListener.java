/*
 * Sends a click on the log-before screen to the activity's onWeather. The ButterKnife
 * DebouncingOnClickListener base ignores clicks that come in before it re-enables itself on the
 * main thread.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.DangerLogBeforeActivity;
import com.cyrelio.rtec_standard.ui.activity.car.DangerLogBeforeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DangerLogBeforeWeatherClickListener extends DebouncingOnClickListener {

    public final DangerLogBeforeActivity_ViewBinding binding;
    public final DangerLogBeforeActivity activity;

    public DangerLogBeforeWeatherClickListener(DangerLogBeforeActivity_ViewBinding binding, DangerLogBeforeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is dropped here; the activity's DangerLogWeatherCallback then writes
        // the chosen weather into tvWeather.
        activity.onWeather();
    }
}
