/*
 * Binds every view field that JobAssessmentSubmitActivity uses, by id, from the given layout, and
 * nulls them again in unbind. No click listeners are attached here, because the activity registers
 * itself as listener in initViews, so this binding must complete before that call. Apart from the
 * target, the binding keeps no view references of its own.
 */
package com.cyrelio.rtec_standard.ui.activity.government.job;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;

public class JobAssessmentSubmitActivity_ViewBinding implements Unbinder {
  public JobAssessmentSubmitActivity target;

  public JobAssessmentSubmitActivity_ViewBinding(JobAssessmentSubmitActivity target, View source) {
    this.target = target;

    // The header is looked up as a FrameLayout, but applyStatusBarPadding later reads its layout
    // params as LinearLayout params, so the layout must nest it in a LinearLayout.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_gov_job_header, "field 'mLayoutTitle'", FrameLayout.class);
    // Each lookup throws if its id is missing or the view has another type, so a layout lacking
    // any of these views fails here rather than later.
    target.mIcBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'mIcBack'", AppCompatImageView.class);
    target.mIvStudyIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_study_icon, "field 'mIvStudyIcon'", ImageView.class);
    target.mIvAccidentIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_accident_icon, "field 'mIvAccidentIcon'", ImageView.class);
    target.mIvOtherIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_other_icon, "field 'mIvOtherIcon'", ImageView.class);
    target.mIvStudyBg = Utils.findRequiredViewAsType(source, R.id.iv_upload_study_bg, "field 'mIvStudyBg'", ImageView.class);
    target.mIvAccidentBg = Utils.findRequiredViewAsType(source, R.id.iv_upload_accident_bg, "field 'mIvAccidentBg'", ImageView.class);
    target.mIvOtherBg = Utils.findRequiredViewAsType(source, R.id.iv_upload_other_bg, "field 'mIvOtherBg'", ImageView.class);
    target.mBtnStudyAgain = Utils.findRequiredViewAsType(source, R.id.btn_upload_study_again, "field 'mBtnStudyAgain'", Button.class);
    target.mBtnAccidentAgain = Utils.findRequiredViewAsType(source, R.id.btn_upload_accident_again, "field 'mBtnAccidentAgain'", Button.class);
    target.mBtnOtherAgain = Utils.findRequiredViewAsType(source, R.id.btn_upload_other_again, "field 'mBtnOtherAgain'", Button.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mSvJobBase = Utils.findRequiredViewAsType(source, R.id.sv_job_base, "field 'mSvJobBase'", StepView.class);
  }

  @Override
  public void unbind() {
    JobAssessmentSubmitActivity target = this.target;
    // Clearing twice throws, since the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the fields are nulled; the listeners the activity set stay on the views.
    target.mLayoutTitle = null;
    target.mIcBack = null;
    target.mIvStudyIcon = null;
    target.mIvAccidentIcon = null;
    target.mIvOtherIcon = null;
    target.mIvStudyBg = null;
    target.mIvAccidentBg = null;
    target.mIvOtherBg = null;
    target.mBtnStudyAgain = null;
    target.mBtnAccidentAgain = null;
    target.mBtnOtherAgain = null;
    target.mBtnNext = null;
    target.mSvJobBase = null;
  }
}
