/*
 * Binds llCheckCard and tvWeather on DangerLogBeforeActivity and attaches a click listener to the
 * weather view, built with this binding and the activity; unbind clears both fields and the
 * listener.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.car.listener.DangerLogBeforeWeatherClickListener;

public class DangerLogBeforeActivity_ViewBinding implements Unbinder {
  public DangerLogBeforeActivity target;

  public View weatherView;

  public DangerLogBeforeActivity_ViewBinding(final DangerLogBeforeActivity target, View source) {
    this.target = target;

    View view;
    target.llCheckCard = Utils.findRequiredViewAsType(source, R.id.ll_check_card, "field 'llCheckCard'", LinearLayout.class);
    // tv_weather is both the tvWeather field and the click target, so it is looked up once, cast,
    // and kept in weatherView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_weather, "field 'tvWeather' and method 'onWeather'");
    target.tvWeather = Utils.castView(view, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    weatherView = view;
    view.setOnClickListener(new DangerLogBeforeWeatherClickListener(this, target));
  }

  @Override
  public void unbind() {
    DangerLogBeforeActivity target = this.target;
    // A second unbind throws, as target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCheckCard = null;
    target.tvWeather = null;

    weatherView.setOnClickListener(null);
    weatherView = null;
  }
}
