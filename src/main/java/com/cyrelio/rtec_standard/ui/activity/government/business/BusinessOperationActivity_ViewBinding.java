/*
 * Connects the operation layout to a BusinessOperationActivity. The constructor looks up the
 * required views, stores them in the activity's fields and attaches click listeners built from
 * this binding and the activity. It keeps each clicked view so unbind can detach its listener.
 * unbind clears the activity fields and the listeners once, and throws if called again.
 */
package com.cyrelio.rtec_standard.ui.activity.government.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;

import app.ui.business.listener.OperationAddCarClick;
import app.ui.business.listener.OperationAddCarConfirmClick;
import app.ui.business.listener.OperationAddDriverClick;
import app.ui.business.listener.OperationAddDriverConfirmClick;
import app.ui.business.listener.OperationNextClick;

public class BusinessOperationActivity_ViewBinding implements Unbinder {

  public BusinessOperationActivity target;

  /**
   * Views holding listeners. The two empty-state add links and the next button have no activity
   * field, so these fields are the only references used to detach their listeners.
   */
  public View addDriverView;
  public View addCarView;
  public View addDriverEmptyView;
  public View addCarEmptyView;
  public View nextView;

  public BusinessOperationActivity_ViewBinding(BusinessOperationActivity target, View source) {
    this.target = target;

    // Any missing id or incompatible type throws from the Utils lookup, with the quoted
    // description in the message, so the layout must contain every id used here.
    target.mSvBase = Utils.findRequiredViewAsType(source, R.id.sv_base, "field 'mSvBase'", StepView.class);
    target.rlDriver = Utils.findRequiredViewAsType(source, R.id.rl_driver_list, "field 'rlDriver'", RelativeLayout.class);
    target.rlCar = Utils.findRequiredViewAsType(source, R.id.rl_car_list, "field 'rlCar'", RelativeLayout.class);
    target.rvDriver = Utils.findRequiredViewAsType(source, R.id.rv_driver, "field 'rvDriver'", RecyclerView.class);
    target.rvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvCar'", RecyclerView.class);
    target.llDriverEmpty = Utils.findRequiredViewAsType(source, R.id.ll_driver_empty, "field 'llDriverEmpty'", LinearLayout.class);
    target.llCarEmpty = Utils.findRequiredViewAsType(source, R.id.ll_car_empty, "field 'llCarEmpty'", LinearLayout.class);

    View tvAddDriverView = Utils
        .findRequiredView(source, R.id.tv_add_driver, "field 'tvAddDriver' and method 'addDriver'");
    target.tvAddDriver = Utils.castView(tvAddDriverView, R.id.tv_add_driver, "field 'tvAddDriver'", TextView.class);
    this.addDriverView = tvAddDriverView;
    tvAddDriverView
        .setOnClickListener(new OperationAddDriverClick(this, target));

    View tvAddCarView = Utils
        .findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'addCar'");
    target.tvAddCar = Utils.castView(tvAddCarView, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    this.addCarView = tvAddCarView;
    tvAddCarView
        .setOnClickListener(new OperationAddCarClick(this, target));

    // The empty-state add link is only a click target. It gets a different listener class from
    // tv_add_driver, even though the description names the same addDriver method.
    View tvAddDriverEmptyView = Utils
        .findRequiredView(source, R.id.tv_add_driver_empty, "method 'addDriver'");
    this.addDriverEmptyView = tvAddDriverEmptyView;
    tvAddDriverEmptyView
        .setOnClickListener(new OperationAddDriverConfirmClick(this,
            target));

    View tvAddCarEmptyView = Utils
        .findRequiredView(source, R.id.tv_add_car_empty, "method 'addCar'");
    this.addCarEmptyView = tvAddCarEmptyView;
    tvAddCarEmptyView
        .setOnClickListener(new OperationAddCarConfirmClick(this,
            target));
    // The next button is bound only for its click and gets OperationNextClick.
    View btnNextView = Utils
        .findRequiredView(source, R.id.btn_next, "method 'onNext'");
    this.nextView = btnNextView;
    btnNextView
        .setOnClickListener(new OperationNextClick(this, target));
  }

  @Override
  public void unbind() {
    // The local copy lets the method keep using the activity after the field is nulled. The null
    // field is what makes a second call throw.
    BusinessOperationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSvBase = null;
    target.rlDriver = null;
    target.rlCar = null;
    target.rvDriver = null;
    target.rvCar = null;
    target.llDriverEmpty = null;
    target.llCarEmpty = null;
    target.tvAddDriver = null;
    target.tvAddCar = null;

    // Listeners are removed from all five tracked views, including the three with no activity
    // field.
    this.addDriverView.setOnClickListener(null);
    this.addDriverView = null;
    this.addCarView.setOnClickListener(null);
    this.addCarView = null;
    this.addDriverEmptyView.setOnClickListener(null);
    this.addDriverEmptyView = null;
    this.addCarEmptyView.setOnClickListener(null);
    this.addCarEmptyView = null;
    this.nextView.setOnClickListener(null);
    this.nextView = null;

  }
}
