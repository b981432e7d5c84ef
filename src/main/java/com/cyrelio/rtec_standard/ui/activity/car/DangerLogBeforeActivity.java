/*
 * Tints the status bar, fills llCheckCard with five CheckCardView rows, and lets a tap on the
 * weather text open a WeatherDialog that starts from tvWeather's current text.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import app.car.listener.DangerLogWeatherCallback;
import app.dialog.CheckCardView;
import app.dialog.WeatherDialog;
import app.base.BaseActivity;
import app.statusbar.StatusBarUtils;

public class DangerLogBeforeActivity extends BaseActivity {

    public LinearLayout llCheckCard;
    public TextView tvWeather;

    @Override
    public int getLayoutId() {
        return R.layout.activity_danger_log_before;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        initView();
    }

    public final void initView() {
        // Adds five cards each time it runs and does not clear llCheckCard first, so it must run
        // only once per layout, as onCreate does.
        for (int i = 0; i < 5; i++) {
            CheckCardView cardView = new CheckCardView(getContext(), null);

            llCheckCard.addView(cardView);
        }
    }

    public void onWeather() {
        // The callback is built with this activity, and show is given a null tag.
        WeatherDialog dialog = new WeatherDialog(new DangerLogWeatherCallback(this));
        dialog.setWeather(tvWeather.getText().toString());
        dialog.show(getSupportFragmentManager(), null);
    }
}
