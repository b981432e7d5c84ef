/*
 * Receives the string picked in a WeatherDialog and writes it into the log-before activity's
 * tvWeather text view.
 */
package app.car.listener;

import com.cyrelio.rtec_standard.ui.activity.car.DangerLogBeforeActivity;

import app.dialog.WeatherDialog;

public class DangerLogWeatherCallback implements WeatherDialog.WeatherListener {

    public final DangerLogBeforeActivity activity;

    public DangerLogWeatherCallback(DangerLogBeforeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String str) {
        // The selected string replaces the current text as it is, with no check on its value.
        activity.tvWeather.setText(str);
    }
}
