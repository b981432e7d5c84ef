/*
 * Connects PassTripInfoActivity's trip form to its layout. The constructor fills 19 activity
 * fields and puts a pass.listeners click listener on 10 controls. Three of those controls (the two
 * add images and the next button) also fill a field. Each listener is built from this binding and
 * the activity. unbind() drops the activity reference, nulls every field, then detaches each
 * listener.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import pass.listeners.TripApprovalAgencyListener;
import pass.listeners.TripBackListener;
import pass.listeners.TripContractListener;
import pass.listeners.TripEndRegionListener;
import pass.listeners.TripJobAddListener;
import pass.listeners.TripNextListener;
import pass.listeners.TripPlateColorListener;
import pass.listeners.TripStartRegionListener;
import pass.listeners.TripTransAddListener;
import pass.listeners.TripUsefulDateListener;

/**
 * Binds the trip info layout's views onto the activity's fields and wires their click handlers;
 * unbind() undoes both.
 */
public class PassTripInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind(), where its null value marks the
   * binding as already cleared.
   */
  public PassTripInfoActivity target;

  /**
   * Only views that get a click listener are kept here, so unbind() can detach each listener.
   */
  public View viewImgTransAdd;
  /**
   * Like viewImgTransAdd, each field here pairs one view with one listener class; for example,
   * viewPlateColor holds fl_plate_color and its TripPlateColorListener.
   */
  public View viewImgJobAdd;
  public View viewTripNext;
  public View viewPlateColor;
  public View viewStartRegion;
  public View viewEndRegion;
  public View viewUsefulDate;
  public View viewApprovalAgency;
  public View viewContract;
  public View viewBack;

  /**
   * Every id looked up here is required, 26 in all. findRequiredView or findRequiredViewAsType
   * throws as soon as one is missing from source, leaving the fields after it unset.
   */
  public PassTripInfoActivity_ViewBinding(final PassTripInfoActivity target, View source) {
    this.target = target;
    // Reused for each view that both fills a field and gets a listener, so that view is looked up
    // once and then cast.
    View view;
    // The header's parent must be a LinearLayout, because adjustTitleLayout casts its layout
    // params to LinearLayout.LayoutParams.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'mLayoutTitle'", FrameLayout.class);
    // The quoted text names the field in the error raised when the id is missing or the view is of
    // another class.
    target.mEtPlatNo = Utils.findRequiredViewAsType(source, R.id.et_plate_no, "field 'mEtPlatNo'", EditText.class);
    target.mTvPlateColor = Utils.findRequiredViewAsType(source, R.id.tv_plate_color, "field 'mTvPlateColor'", TextView.class);
    target.mRgTon = Utils.findRequiredViewAsType(source, R.id.rg_ton, "field 'mRgTon'", RadioGroup.class);
    target.mRlImgTrans = Utils.findRequiredViewAsType(source, R.id.rl_img_trans, "field 'mRlImgTrans'", RelativeLayout.class);
    // The description names both the field and the click method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.img_trans_add, "field 'mImgTransAdd' and method 'imgTransAddOnClick'");
    target.mImgTransAdd = Utils.castView(view, R.id.img_trans_add, "field 'mImgTransAdd'", ImageView.class);
    viewImgTransAdd = view;
    // TripTransAddListener is handed the binding and the activity, like every listener below.
    view.setOnClickListener(new TripTransAddListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_job_add, "field 'mImgJobAdd' and method 'imgJobAddOnClick'");
    target.mImgJobAdd = Utils.castView(view, R.id.img_job_add, "field 'mImgJobAdd'", ImageView.class);
    viewImgJobAdd = view;
    view.setOnClickListener(new TripJobAddListener(this, target));
    target.mTvStartRegion = Utils.findRequiredViewAsType(source, R.id.tv_start_region, "field 'mTvStartRegion'", TextView.class);
    target.mEtStartAddress = Utils.findRequiredViewAsType(source, R.id.et_start_address, "field 'mEtStartAddress'", EditText.class);
    target.mTvEndRegion = Utils.findRequiredViewAsType(source, R.id.tv_end_region, "field 'mTvEndRegion'", TextView.class);
    target.mEtEndAddress = Utils.findRequiredViewAsType(source, R.id.et_end_address, "field 'mEtEndAddress'", EditText.class);
    target.mTvUsefulDate = Utils.findRequiredViewAsType(source, R.id.tv_useful_date, "field 'mTvUsefulDate'", TextView.class);
    target.mRgPurpose = Utils.findRequiredViewAsType(source, R.id.rg_purpose, "field 'mRgPurpose'", RadioGroup.class);
    target.mEtContactPerson = Utils.findRequiredViewAsType(source, R.id.et_contact_person, "field 'mEtContactPerson'", EditText.class);
    target.mEtPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'mEtPhoneNo'", EditText.class);
    target.mTvApprovalAgency = Utils.findRequiredViewAsType(source, R.id.tv_approval_agency, "field 'mTvApprovalAgency'", TextView.class);
    // The contract image and text are fields only. Their clicks are taken by ll_contract, bound
    // further down.
    target.mIvContract = Utils.findRequiredViewAsType(source, R.id.iv_contract, "field 'mIvContract'", ImageView.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    // Typed as Button, so castView throws if btn_trip_next is some other view class.
    view = Utils.findRequiredView(source, R.id.btn_trip_next, "field 'mBtnTripNext' and method 'tripNextOnClick'");
    target.mBtnTripNext = Utils.castView(view, R.id.btn_trip_next, "field 'mBtnTripNext'", Button.class);
    viewTripNext = view;
    view.setOnClickListener(new TripNextListener(this, target));
    // From here on, the frames and the contract row only carry click handlers. No activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.fl_plate_color, "method 'plateColorOnClick'");
    // The click goes on fl_plate_color, a different view from the mTvPlateColor field bound above.
    // The region, date and agency rows below split field and click the same way.
    viewPlateColor = view;
    view.setOnClickListener(new TripPlateColorListener(this, target));
    view = Utils.findRequiredView(source, R.id.fl_start_region, "method 'startRegionOnClick'");
    viewStartRegion = view;
    view.setOnClickListener(new TripStartRegionListener(this, target));
    view = Utils.findRequiredView(source, R.id.fl_end_region, "method 'endRegionOnClick'");
    viewEndRegion = view;
    view.setOnClickListener(new TripEndRegionListener(this, target));
    view = Utils.findRequiredView(source, R.id.fl_useful_date, "method 'usefulDateOnClick'");
    viewUsefulDate = view;
    view.setOnClickListener(new TripUsefulDateListener(this, target));
    view = Utils.findRequiredView(source, R.id.fl_approval_agency, "method 'approvalAgencyOnClick'");
    viewApprovalAgency = view;
    view.setOnClickListener(new TripApprovalAgencyListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_contract, "method 'onClickContract'");
    viewContract = view;
    view.setOnClickListener(new TripContractListener(this, target));
    // Wired last; viewBack keeps the view so unbind() can detach TripBackListener.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new TripBackListener(this, target));
  }

  @Override
  public void unbind() {
    PassTripInfoActivity target = this.target;
    // A second unbind() call fails here, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind() is caught by the check above, even one
    // made after a failure below.
    this.target = null;

    // Each of the 19 fields set in the constructor is nulled here, and a field added there needs a
    // matching line here.
    target.mLayoutTitle = null;
    target.mEtPlatNo = null;
    target.mTvPlateColor = null;
    target.mRgTon = null;
    target.mRlImgTrans = null;
    target.mImgTransAdd = null;
    target.mImgJobAdd = null;
    target.mTvStartRegion = null;
    target.mEtStartAddress = null;
    target.mTvEndRegion = null;
    target.mEtEndAddress = null;
    target.mTvUsefulDate = null;
    target.mRgPurpose = null;
    target.mEtContactPerson = null;
    target.mEtPhoneNo = null;
    target.mTvApprovalAgency = null;
    target.mIvContract = null;
    target.tvContract = null;
    target.mBtnTripNext = null;

    // Listeners are detached before the view references are dropped.
    viewImgTransAdd.setOnClickListener(null);
    viewImgTransAdd = null;
    viewImgJobAdd.setOnClickListener(null);
    viewImgJobAdd = null;
    viewTripNext.setOnClickListener(null);
    viewTripNext = null;
    // The frames, the contract row and the back control handled from here on fill no activity
    // field. These fields are the binding's only reference to them.
    viewPlateColor.setOnClickListener(null);
    viewPlateColor = null;
    viewStartRegion.setOnClickListener(null);
    viewStartRegion = null;
    viewEndRegion.setOnClickListener(null);
    viewEndRegion = null;
    viewUsefulDate.setOnClickListener(null);
    viewUsefulDate = null;
    viewApprovalAgency.setOnClickListener(null);
    viewApprovalAgency = null;
    viewContract.setOnClickListener(null);
    viewContract = null;
    // Last step; afterwards the binding holds no views and no activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
