/*
 * Attaches the upload screen's views to the public fields of a JobChangeSubmitActivity, then
 * detaches them again. The constructor looks up each of the 22 views by id inside source and
 * assigns it to the matching field; Utils.findRequiredViewAsType throws when a view is missing or
 * has the wrong type, naming the field in its message. unbind nulls the same fields and can run
 * only once per binding.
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

public class JobChangeSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; it becomes null afterwards, which is how a second
   * unbind is detected.
   */
  public JobChangeSubmitActivity target;

  /**
   * source must be the inflated layout that contains every listed id. Any absent id stops binding
   * with an exception, so removing a view from the layout means removing its line here too.
   */
  public JobChangeSubmitActivity_ViewBinding(JobChangeSubmitActivity target, View source) {
    this.target = target;

    // The header is looked up as a FrameLayout, and the activity later casts its layout params to
    // LinearLayout.LayoutParams.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_gov_job_header, "field 'mLayoutTitle'", FrameLayout.class);
    target.mIcBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'mIcBack'", AppCompatImageView.class);
    target.mIvIdentifyFrontIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_identify_front_icon, "field 'mIvIdentifyFrontIcon'", ImageView.class);
    target.mIvIdentifyBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_identify_back_icon, "field 'mIvIdentifyBackIcon'", ImageView.class);
    target.mIvDriveFrontIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_drive_front_icon, "field 'mIvDriveFrontIcon'", ImageView.class);
    target.mIvDriveBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_drive_back_icon, "field 'mIvDriveBackIcon'", ImageView.class);
    target.mIvContractIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_contract_icon, "field 'mIvContractIcon'", ImageView.class);
    target.mIvOtherIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_other_icon, "field 'mIvOtherIcon'", ImageView.class);
    // The Bg views are the previews that onImageUploaded fills in.
    target.mIvIdentifyFrontBg = Utils.findRequiredViewAsType(source, R.id.iv_upload_identify_front_bg, "field 'mIvIdentifyFrontBg'", ImageView.class);
    target.mIvIdentifyBackBg = Utils.findRequiredViewAsType(source, R.id.iv_upload_identify_back_bg, "field 'mIvIdentifyBackBg'", ImageView.class);
    target.mIvDriveFrontBg = Utils.findRequiredViewAsType(source, R.id.iv_upload_drive_front_bg, "field 'mIvDriveFrontBg'", ImageView.class);
    target.mIvDriveBackBg = Utils.findRequiredViewAsType(source, R.id.iv_upload_drive_back_bg, "field 'mIvDriveBackBg'", ImageView.class);
    target.mIvContractBg = Utils.findRequiredViewAsType(source, R.id.iv_upload_contract_bg, "field 'mIvContractBg'", ImageView.class);
    target.mIvOtherBg = Utils.findRequiredViewAsType(source, R.id.iv_upload_other_bg, "field 'mIvOtherBg'", ImageView.class);
    // The retry buttons share their slot's upload branch with the matching icon.
    target.mBtnIdentifyFrontAgain = Utils.findRequiredViewAsType(source, R.id.btn_upload_identify_front_again, "field 'mBtnIdentifyFrontAgain'", Button.class);
    target.mBtnIdentifyBackAgain = Utils.findRequiredViewAsType(source, R.id.btn_upload_identify_back_again, "field 'mBtnIdentifyBackAgain'", Button.class);
    target.mBtnDriveFrontAgain = Utils.findRequiredViewAsType(source, R.id.btn_upload_drive_front_again, "field 'mBtnDriveFrontAgain'", Button.class);
    target.mBtnDriveBackAgain = Utils.findRequiredViewAsType(source, R.id.btn_upload_drive_back_again, "field 'mBtnDriveBackAgain'", Button.class);
    target.mBtnContractAgain = Utils.findRequiredViewAsType(source, R.id.btn_upload_contract_again, "field 'mBtnContractAgain'", Button.class);
    target.mBtnOtherAgain = Utils.findRequiredViewAsType(source, R.id.btn_upload_other_again, "field 'mBtnOtherAgain'", Button.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mSvJobBase = Utils.findRequiredViewAsType(source, R.id.sv_job_base, "field 'mSvJobBase'", StepView.class);
  }

  /**
   * Clears every field bound in the constructor so the activity no longer holds view references.
   */
  @Override
  public void unbind() {
    JobChangeSubmitActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding drops its own reference first.
    this.target = null;

    target.mLayoutTitle = null;
    target.mIcBack = null;
    target.mIvIdentifyFrontIcon = null;
    target.mIvIdentifyBackIcon = null;
    target.mIvDriveFrontIcon = null;
    target.mIvDriveBackIcon = null;
    target.mIvContractIcon = null;
    target.mIvOtherIcon = null;
    target.mIvIdentifyFrontBg = null;
    target.mIvIdentifyBackBg = null;
    target.mIvDriveFrontBg = null;
    target.mIvDriveBackBg = null;
    target.mIvContractBg = null;
    target.mIvOtherBg = null;
    target.mBtnIdentifyFrontAgain = null;
    target.mBtnIdentifyBackAgain = null;
    target.mBtnDriveFrontAgain = null;
    target.mBtnDriveBackAgain = null;
    target.mBtnContractAgain = null;
    target.mBtnOtherAgain = null;
    target.mBtnNext = null;
    target.mSvJobBase = null;
  }
}
