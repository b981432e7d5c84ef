/*
 * Connects DangerLogInActivity to its layout: the constructor looks up each view by id, casts it,
 * and stores it in the activity's public fields. The three weather text views and the three
 * confirm buttons also get click listener objects, each built with this binding and the activity.
 * Those six views are kept in fields of their own so that unbind can detach the listeners again.
 * unbind clears every activity field and listener and may run only once, because a second call
 * finds target already null and throws.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.car.listener.DangerLogInConfirmClickListener;
import app.car.listener.DangerLogInRestConfirmClickListener;
import app.car.listener.DangerLogInRestWeatherClickListener;
import app.car.listener.DangerLogInStopConfirmClickListener;
import app.car.listener.DangerLogInStopWeatherClickListener;
import app.car.listener.DangerLogInWeatherClickListener;

public class DangerLogInActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; it doubles as the flag that rejects a second unbind.
     */
    public DangerLogInActivity target;

    /**
     * Kept only so that unbind can remove the click listener it installed on each of these views.
     */
    public View inWeatherView;
    public View restWeatherView;

    public View inConfirmView;

    public View restConfirmView;
    public View stopWeatherView;
    public View stopConfirmView;

    /**
     * Butterknife's findRequired lookups throw when an id is missing from source or the view has
     * the wrong type, so a layout without any of these views fails here rather than at the first
     * click.
     */
    public DangerLogInActivity_ViewBinding(final DangerLogInActivity target, View source) {
        this.target = target;

        View view;
        target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        target.llRest = Utils.findRequiredViewAsType(source, R.id.ll_rest, "field 'llRest'", LinearLayout.class);
        target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
        target.ivRest = Utils.findRequiredViewAsType(source, R.id.iv_rest, "field 'ivRest'", ImageView.class);
        target.llStop = Utils.findRequiredViewAsType(source, R.id.ll_stop, "field 'llStop'", LinearLayout.class);
        target.tvStop = Utils.findRequiredViewAsType(source, R.id.tv_stop, "field 'tvStop'", TextView.class);
        target.ivStop = Utils.findRequiredViewAsType(source, R.id.iv_stop, "field 'ivStop'", ImageView.class);
        target.llCheckCard = Utils.findRequiredViewAsType(source, R.id.ll_check_card, "field 'llCheckCard'", LinearLayout.class);
        target.svCheck = Utils.findRequiredViewAsType(source, R.id.sv_check, "field 'svCheck'", ScrollView.class);
        target.llRestContent = Utils.findRequiredViewAsType(source, R.id.ll_rest_content, "field 'llRestContent'", LinearLayout.class);
        target.llStopContent = Utils.findRequiredViewAsType(source, R.id.ll_stop_content, "field 'llStopContent'", LinearLayout.class);

        // The weather views are found once and then cast separately, because the same view object
        // is also needed untyped for the listener field.
        view = Utils.findRequiredView(source, R.id.tv_in_weather, "field 'tvInWeather' and method 'onWeatherSelect'");
        target.tvInWeather = Utils.castView(view, R.id.tv_in_weather, "field 'tvInWeather'", TextView.class);
        inWeatherView = view;
        view.setOnClickListener(new DangerLogInWeatherClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_rest_weather, "field 'tvRestWeather' and method 'onWeatherSelect'");
        target.tvRestWeather = Utils.castView(view, R.id.tv_rest_weather, "field 'tvRestWeather'", TextView.class);
        restWeatherView = view;
        view.setOnClickListener(new DangerLogInRestWeatherClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_stop_weather, "field 'tvStopWeather' and method 'onWeatherSelect'");
        target.tvStopWeather = Utils.castView(view, R.id.tv_stop_weather, "field 'tvStopWeather'", TextView.class);
        stopWeatherView = view;
        view.setOnClickListener(new DangerLogInStopWeatherClickListener(this, target));

        // The confirm buttons are stored only as listener holders and are never assigned to any
        // field of the activity.
        view = Utils.findRequiredView(source, R.id.btn_in_confirm, "method 'onInConfirm'");
        inConfirmView = view;
        view.setOnClickListener(new DangerLogInConfirmClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.btn_rest_confirm, "method 'onRestConfirm'");
        restConfirmView = view;
        view.setOnClickListener(new DangerLogInRestConfirmClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.btn_stop_confirm, "method 'onStopConfirm'");
        stopConfirmView = view;
        view.setOnClickListener(new DangerLogInStopConfirmClickListener(this, target));
    }

    @Override
    public void unbind() {
        DangerLogInActivity target = this.target;
        // A second unbind throws here instead of dereferencing views that were already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields are nulled, so an exception further down still
        // leaves the binding marked as cleared.
        this.target = null;

        target.llCheck = null;
        target.tvCheck = null;
        target.ivCheck = null;
        target.llRest = null;
        target.tvRest = null;
        target.ivRest = null;
        target.llStop = null;
        target.tvStop = null;
        target.ivStop = null;
        target.llCheckCard = null;
        target.svCheck = null;
        target.llRestContent = null;
        target.llStopContent = null;
        target.tvInWeather = null;
        target.tvRestWeather = null;
        target.tvStopWeather = null;

        // Removing the listeners drops their references to this binding and the activity, and only
        // then are the stored views released.
        inWeatherView.setOnClickListener(null);
        inWeatherView = null;

        restWeatherView.setOnClickListener(null);
        restWeatherView = null;

        stopWeatherView.setOnClickListener(null);
        stopWeatherView = null;

        inConfirmView.setOnClickListener(null);
        inConfirmView = null;

        restConfirmView.setOnClickListener(null);
        restConfirmView = null;

        stopConfirmView.setOnClickListener(null);
        stopConfirmView = null;
    }
}
