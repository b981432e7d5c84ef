/*
 * Connects ServiceFragment to its inflated layout: the constructor looks up eight views by id in
 * source and stores them in the fragment's public fields, and unbind clears them again. Butter
 * Knife's findRequiredViewAsType throws when an id is missing or the view has another type,
 * quoting the field name, so a layout mismatch surfaces at binding time.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  public ServiceFragment target;

  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    // These fields must be filled before initData runs, since it sets listeners on them and
    // adjustTitlePadding reads mLayoutTitle.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.ll_service_title, "field 'mLayoutTitle'", LinearLayout.class);
    target.llCodeScan = Utils.findRequiredViewAsType(source, R.id.ll_code_scan, "field 'llCodeScan'", LinearLayout.class);
    target.llJobCard = Utils.findRequiredViewAsType(source, R.id.ll_job_card, "field 'llJobCard'", LinearLayout.class);
    target.llRoadCard = Utils.findRequiredViewAsType(source, R.id.ll_road_card, "field 'llRoadCard'", LinearLayout.class);
    target.llBusinessCard = Utils.findRequiredViewAsType(source, R.id.ll_business_card, "field 'llBusinessCard'", LinearLayout.class);
    target.llCarList = Utils.findRequiredViewAsType(source, R.id.ll_car_list, "field 'llCarList'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvServiceCar = Utils.findRequiredViewAsType(source, R.id.rv_service_car, "field 'rvServiceCar'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.llCodeScan = null;
    target.llJobCard = null;
    target.llRoadCard = null;
    target.llBusinessCard = null;
    target.llCarList = null;
    target.llEmpty = null;
    target.rvServiceCar = null;
  }
}
