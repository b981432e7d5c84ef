/*
 * Connects the activity's view fields to the inflated layout and disconnects them again, as a
 * Butterknife Unbinder. The constructor looks up each view by id in source and assigns it to the
 * target's field with a type check, and unbind sets those same fields back to null. A binding can
 * be released only once, because the first unbind drops the target reference. datePicker is the
 * one view field of the activity not bound here.
 */
package com.cyrelio.rtec_standard.ui.activity.government.job;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;

/**
 * 申请信息页面视图绑定
 *
 */
public class JobBidInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding that has already been
     * released.
     */
    public JobBidInfoActivity target;

    public JobBidInfoActivity_ViewBinding(JobBidInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when no view with that id is found in source or the view
        // has another type, and the quoted description names the field in the error. mTvEducation,
        // mTvStyle and mTvIndustry sit on the tv_apply_education, tv_apply_style and
        // tv_apply_industry ids that the activity's onClick switches on.
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_gov_job_header, "field 'mLayoutTitle'", FrameLayout.class);
        target.mIcBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'mIcBack'", AppCompatImageView.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
        target.mSvJobBid = Utils.findRequiredViewAsType(source, R.id.sv_job_bid, "field 'mSvJobBid'", StepView.class);
        target.mTvAcceptRegionIcon = Utils.findRequiredViewAsType(source, R.id.tv_accept_region_icon, "field 'mTvAcceptRegionIcon'", TextView.class);
        target.mTvAcceptRegion = Utils.findRequiredViewAsType(source, R.id.tv_accept_region, "field 'mTvAcceptRegion'", TextView.class);
        target.mTvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'mTvApplyName'", TextView.class);
        target.mTvApplyIdentify = Utils.findRequiredViewAsType(source, R.id.tv_apply_identify, "field 'mTvApplyIdentify'", TextView.class);
        target.mEtApplyAddress = Utils.findRequiredViewAsType(source, R.id.et_apply_address, "field 'mEtApplyAddress'", EditText.class);
        target.mEtQualiNO = Utils.findRequiredViewAsType(source, R.id.et_quali_no, "field 'mEtQualiNO'", EditText.class);
        target.mEtApplyPhone = Utils.findRequiredViewAsType(source, R.id.et_apply_phone, "field 'mEtApplyPhone'", EditText.class);
        target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_apply_education, "field 'mTvEducation'", TextView.class);
        target.mEtWorkCompany = Utils.findRequiredViewAsType(source, R.id.et_work_company, "field 'mEtWorkCompany'", EditText.class);
        target.mEtCompanyTelephone = Utils.findRequiredViewAsType(source, R.id.et_company_telephone, "field 'mEtCompanyTelephone'", EditText.class);
        target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.tv_apply_style, "field 'mTvStyle'", TextView.class);
        target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_apply_industry, "field 'mTvIndustry'", TextView.class);
        target.mTvTrainingMethod = Utils.findRequiredViewAsType(source, R.id.tv_training_method, "field 'mTvTrainingMethod'", TextView.class);
        target.mTvDrivingType = Utils.findRequiredViewAsType(source, R.id.tv_driving_type, "field 'mTvDrivingType'", TextView.class);
        target.mTvGetLicense = Utils.findRequiredViewAsType(source, R.id.tv_get_license, "field 'mTvGetLicense'", TextView.class);
        target.mFlQualiNo = Utils.findRequiredViewAsType(source, R.id.fl_quali_no, "field 'mFlQualiNo'", FrameLayout.class);
        target.mFlDrivingType = Utils.findRequiredViewAsType(source, R.id.fl_driving_type, "field 'mFlDrivingType'", FrameLayout.class);
        target.mFlGetLicense = Utils.findRequiredViewAsType(source, R.id.fl_get_license, "field 'mFlGetLicense'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before the views are cleared, so
        // a second call finds null and throws IllegalStateException instead of clearing again.
        JobBidInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here, so a field added to one list needs
        // adding to the other as well.
        target.mLayoutTitle = null;
        target.mIcBack = null;
        target.mBtnNext = null;
        target.mSvJobBid = null;
        target.mTvAcceptRegionIcon = null;
        target.mTvAcceptRegion = null;
        target.mTvApplyName = null;
        target.mTvApplyIdentify = null;
        target.mEtApplyAddress = null;
        target.mEtQualiNO = null;
        target.mEtApplyPhone = null;
        target.mTvEducation = null;
        target.mEtWorkCompany = null;
        target.mEtCompanyTelephone = null;
        target.mTvStyle = null;
        target.mTvIndustry = null;
        target.mTvTrainingMethod = null;
        target.mTvDrivingType = null;
        target.mTvGetLicense = null;
        target.mFlQualiNo = null;
        target.mFlDrivingType = null;
        target.mFlGetLicense = null;
    }
}
