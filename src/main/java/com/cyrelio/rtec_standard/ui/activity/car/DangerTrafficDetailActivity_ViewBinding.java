/*
 * Binds the detail screen's views from a root View into the activity's public fields, and later
 * clears them. The constructor looks up each id with findRequiredViewAsType. That lookup fails
 * when the view is missing or has another type, and the quoted field name goes into the failure
 * message. unbind sets the same fields back to null. The binding is meant to be built once and
 * unbound once, because a second unbind throws.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

public class DangerTrafficDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public DangerTrafficDetailActivity target;

  /**
   * Must run before the activity's initView, which sets a click listener on ivTitleGoBack and
   * configures rvDangerGoodsInfo.
   */
  public DangerTrafficDetailActivity_ViewBinding(DangerTrafficDetailActivity target, View source) {
    this.target = target;

    target.ivTitleGoBack = Utils.findRequiredViewAsType(source, R.id.iv_title_go_back, "field 'ivTitleGoBack'", ImageView.class);
    target.tvDispatchPerson = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_person, "field 'tvDispatchPerson'", TextView.class);
    target.tvDisPatchTime = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_time, "field 'tvDisPatchTime'", TextView.class);
    target.tvDispatchNo = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_no, "field 'tvDispatchNo'", TextView.class);
    target.tvConsignPerson = Utils.findRequiredViewAsType(source, R.id.tv_consign_person, "field 'tvConsignPerson'", TextView.class);
    target.tvConsignPhone = Utils.findRequiredViewAsType(source, R.id.tv_consign_phone, "field 'tvConsignPhone'", TextView.class);
    target.tvLoadingAddress = Utils.findRequiredViewAsType(source, R.id.tv_loading_address, "field 'tvLoadingAddress'", TextView.class);
    // getTvLoadingPhone is a TextView field despite its name. It is bound to tv_loading_phone and
    // later shows the loading contact's phone.
    target.getTvLoadingPhone = Utils.findRequiredViewAsType(source, R.id.tv_loading_phone, "field 'getTvLoadingPhone'", TextView.class);
    target.tvLoadingPerson = Utils.findRequiredViewAsType(source, R.id.tv_loading_person, "field 'tvLoadingPerson'", TextView.class);
    target.tvLoadingDate = Utils.findRequiredViewAsType(source, R.id.tv_loading_date, "field 'tvLoadingDate'", TextView.class);
    target.tvReceiptPerson = Utils.findRequiredViewAsType(source, R.id.tv_receipt_person, "field 'tvReceiptPerson'", TextView.class);
    target.tvReceiptPhone = Utils.findRequiredViewAsType(source, R.id.tv_receipt_phone, "field 'tvReceiptPhone'", TextView.class);
    target.tvReceiptAddress = Utils.findRequiredViewAsType(source, R.id.tv_receipt_address, "field 'tvReceiptAddress'", TextView.class);
    target.tvReceiptDate = Utils.findRequiredViewAsType(source, R.id.tv_receipt_date, "field 'tvReceiptDate'", TextView.class);
    target.tvCarriageCompany = Utils.findRequiredViewAsType(source, R.id.tv_carriage_company, "field 'tvCarriageCompany'", TextView.class);
    target.tvCarriageDriver = Utils.findRequiredViewAsType(source, R.id.tv_carriage_driver, "field 'tvCarriageDriver'", TextView.class);
    target.tvCarriageJob = Utils.findRequiredViewAsType(source, R.id.tv_carriage_job, "field 'tvCarriageJob'", TextView.class);
    target.tvCarriageEscort = Utils.findRequiredViewAsType(source, R.id.tv_carriage_escort, "field 'tvCarriageEscort'", TextView.class);
    target.tvCarriageJobEscort = Utils.findRequiredViewAsType(source, R.id.tv_carriage_job_escort, "field 'tvCarriageJobEscort'", TextView.class);
    target.tvCarriagePlateNo = Utils.findRequiredViewAsType(source, R.id.tv_carriage_plateno, "field 'tvCarriagePlateNo'", TextView.class);
    target.tvCarriageRoad = Utils.findRequiredViewAsType(source, R.id.tv_carriage_road, "field 'tvCarriageRoad'", TextView.class);
    target.tvCarriageTrailer = Utils.findRequiredViewAsType(source, R.id.tv_carriage_trailer, "field 'tvCarriageTrailer'", TextView.class);
    target.tvCarriageRoadTrailer = Utils.findRequiredViewAsType(source, R.id.tv_carriage_road_trailer, "field 'tvCarriageRoadTrailer'", TextView.class);
    target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'tvGoodsStatus'", TextView.class);
    // Bound as a RecyclerView, unlike the other lookups, because the activity attaches a layout
    // manager and an adapter to it.
    target.rvDangerGoodsInfo = Utils.findRequiredViewAsType(source, R.id.rv_danger_goods_info, "field 'rvDangerGoodsInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local and clears the field before nulling the views. A second call then
    // sees null and throws IllegalStateException instead of reaching the activity.
    DangerTrafficDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor, 25 in all, is nulled here. A field added to one list must
    // be added to the other. After this, the activity's view fields are null, so bindData must not
    // run again.
    target.ivTitleGoBack = null;
    target.tvDispatchPerson = null;
    target.tvDisPatchTime = null;
    target.tvDispatchNo = null;
    target.tvConsignPerson = null;
    target.tvConsignPhone = null;
    target.tvLoadingAddress = null;
    target.getTvLoadingPhone = null;
    target.tvLoadingPerson = null;
    target.tvLoadingDate = null;
    target.tvReceiptPerson = null;
    target.tvReceiptPhone = null;
    target.tvReceiptAddress = null;
    target.tvReceiptDate = null;
    target.tvCarriageCompany = null;
    target.tvCarriageDriver = null;
    target.tvCarriageJob = null;
    target.tvCarriageEscort = null;
    target.tvCarriageJobEscort = null;
    target.tvCarriagePlateNo = null;
    target.tvCarriageRoad = null;
    target.tvCarriageTrailer = null;
    target.tvCarriageRoadTrailer = null;
    target.tvGoodsStatus = null;
    target.rvDangerGoodsInfo = null;
  }
}
