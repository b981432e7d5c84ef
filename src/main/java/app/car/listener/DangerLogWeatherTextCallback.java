/*
 * Writes a weather string chosen in a WeatherDialog into one of the log-in activity's three
 * weather text fields. The field is chosen by the id of the view that opened the dialog.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.car.DangerLogInActivity;

import app.dialog.WeatherDialog;

public class DangerLogWeatherTextCallback implements WeatherDialog.WeatherListener {

    public final DangerLogInActivity activity;
    public final View view;

    public DangerLogWeatherTextCallback(DangerLogInActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSelected(String str) {
        // The view is fixed when the callback is built, so each instance serves one field. An id
        // other than the three cases below leaves every field unchanged.
        switch (view.getId()) {
            case R.id.tv_in_weather:
                activity.tvInWeather.setText(str);
                break;
            case R.id.tv_rest_weather:
                activity.tvRestWeather.setText(str);
                break;
            case R.id.tv_stop_weather:
                activity.tvStopWeather.setText(str);
                break;
            default:
                break;
        }
    }
}
