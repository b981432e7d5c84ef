/*
 * Binds the activity's layout views to its public fields. The constructor looks up each required
 * view by id in source, casts it to the field's type and stores it in target, and unbind reverses
 * this. Only the accept-region text gets a click listener here, which is why that view is also
 * kept in a field. Each string argument names the field for the error raised by ButterKnife's
 * Utils when a required view is missing or has the wrong type.
 */
package com.cyrelio.rtec_standard.ui.activity.government.job;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;

import app.ui.government.job.listeners.JobRegionClickListener;

public class JobBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means unbind has already run.
   */
  public JobBaseInfoActivity target;

  /**
   * Kept so that unbind can detach the click listener attached to the region view.
   */
  public View acceptRegionView;

  /**
   * The activity reads these fields in onCreate, for example mLayoutTitle in applyStatusBarPadding
   * and the step bar in initView, so they must be bound before those calls run.
   */
  public JobBaseInfoActivity_ViewBinding(final JobBaseInfoActivity target, View source) {
    this.target = target;

    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_gov_job_header, "field 'mLayoutTitle'", FrameLayout.class);
    target.mIvIcBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'mIvIcBack'", AppCompatImageView.class);
    target.mSvJobBase = Utils.findRequiredViewAsType(source, R.id.sv_job_base, "field 'mSvJobBase'", StepView.class);
    target.mTvGovTitle = Utils.findRequiredViewAsType(source, R.id.tv_gov_title, "field 'mTvGovTitle'", AppCompatTextView.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mTvRegionIcon = Utils.findRequiredViewAsType(source, R.id.tv_accept_region_icon, "field 'mTvRegionIcon'", TextView.class);
    // Looked up as a plain View first so that one reference serves both the typed field and the
    // click listener; the message names the onRegionClick method tied to this view.
    View view = Utils.findRequiredView(source, R.id.tv_accept_region, "field 'mTvAcceptRegion' and method 'onRegionClick'");
    target.mTvAcceptRegion = Utils.castView(view, R.id.tv_accept_region, "field 'mTvAcceptRegion'", TextView.class);
    acceptRegionView = view;
    // The listener holds both this binding and the activity.
    view.setOnClickListener(new JobRegionClickListener(this,target));
    // Bound as a TextView to match the declared type of mEtDriverName.
    target.mEtDriverName = Utils.findRequiredViewAsType(source, R.id.et_driver_name, "field 'mEtDriverName'", TextView.class);
    target.mEtContractPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'mEtContractPhone'", EditText.class);
    target.mEtApplyIdentify = Utils.findRequiredViewAsType(source, R.id.et_apply_identify, "field 'mEtApplyIdentify'", EditText.class);
    target.mEtApplyAddress = Utils.findRequiredViewAsType(source, R.id.et_apply_address, "field 'mEtApplyAddress'", EditText.class);
    target.mEtQualiNo = Utils.findRequiredViewAsType(source, R.id.et_quali_no, "field 'mEtQualiNo'", EditText.class);
    target.mTvQualiCategory = Utils.findRequiredViewAsType(source, R.id.tv_apply_quali_category, "field 'mTvQualiCategory'", TextView.class);
    target.mTvDrivingType = Utils.findRequiredViewAsType(source, R.id.tv_driving_type, "field 'mTvDrivingType'", TextView.class);
    target.mEtJobCompany = Utils.findRequiredViewAsType(source, R.id.et_job_company, "field 'mEtJobCompany'", EditText.class);
    target.mEtCompanyTel = Utils.findRequiredViewAsType(source, R.id.et_company_tel, "field 'mEtCompanyTel'", EditText.class);
    target.mEtMainItem = Utils.findRequiredViewAsType(source, R.id.et_main_item, "field 'mEtMainItem'", EditText.class);
    target.mTvSafeProduct = Utils.findRequiredViewAsType(source, R.id.tv_safe_product, "field 'mTvSafeProduct'", TextView.class);
    target.mTvResponsibility = Utils.findRequiredViewAsType(source, R.id.tv_responsibility, "field 'mTvResponsibility'", TextView.class);
    target.mEtOtherSituation = Utils.findRequiredViewAsType(source, R.id.et_other_situation, "field 'mEtOtherSituation'", EditText.class);
    target.mFlMainItem = Utils.findRequiredViewAsType(source, R.id.fl_main_item, "field 'mFlMainItem'", FrameLayout.class);
    target.mFlSafeProduct = Utils.findRequiredViewAsType(source, R.id.fl_safe_product, "field 'mFlSafeProduct'", FrameLayout.class);
    target.mFlResponsibility = Utils.findRequiredViewAsType(source, R.id.fl_responsibility, "field 'mFlResponsibility'", FrameLayout.class);
    target.mFlOtherSituation = Utils.findRequiredViewAsType(source, R.id.fl_other_situation, "field 'mFlOtherSituation'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    JobBaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.mIvIcBack = null;
    target.mSvJobBase = null;
    target.mTvGovTitle = null;
    target.mBtnNext = null;
    target.mTvRegionIcon = null;
    target.mTvAcceptRegion = null;
    target.mEtDriverName = null;
    target.mEtContractPhone = null;
    target.mEtApplyIdentify = null;
    target.mEtApplyAddress = null;
    target.mEtQualiNo = null;
    target.mTvQualiCategory = null;
    target.mTvDrivingType = null;
    target.mEtJobCompany = null;
    target.mEtCompanyTel = null;
    target.mEtMainItem = null;
    target.mTvSafeProduct = null;
    target.mTvResponsibility = null;
    target.mEtOtherSituation = null;
    target.mFlMainItem = null;
    target.mFlSafeProduct = null;
    target.mFlResponsibility = null;
    target.mFlOtherSituation = null;

    acceptRegionView.setOnClickListener(null);
    acceptRegionView = null;
  }
}
