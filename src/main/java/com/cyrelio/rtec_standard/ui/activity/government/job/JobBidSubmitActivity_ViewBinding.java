/*
 * Binds every view field of JobBidSubmitActivity from a root view and later releases them. The
 * constructor resolves all 25 ids with ButterKnife's findRequiredViewAsType, which throws an
 * exception naming the field if an id is absent or of another type, so a layout change must keep
 * every id and view type. unbind nulls the same 25 fields and the stored activity, after which
 * activity code touching these fields would meet null.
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

public class JobBidSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind treats null as "already cleared".
   */
  public JobBidSubmitActivity activity;

  /**
   * The description strings only feed the error message. Field names and ids do not always match,
   * e.g. mBtnBidIdeOtherAgain reads btn_bid_other_again.
   */
  public JobBidSubmitActivity_ViewBinding(JobBidSubmitActivity target, View source) {
    this.activity = target;

    // adjustTitlePadding casts this FrameLayout's layout params to LinearLayout.LayoutParams, so
    // in the layout it must sit directly inside a LinearLayout.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_gov_job_header, "field 'mLayoutTitle'", FrameLayout.class);
    target.mIcBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'mIcBack'", AppCompatImageView.class);
    target.mIvBidIdeFrontIcon = Utils.findRequiredViewAsType(source, R.id.iv_bid_identify_front_icon, "field 'mIvBidIdeFrontIcon'", ImageView.class);
    target.mIvBidIdeBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_bid_identify_back_icon, "field 'mIvBidIdeBackIcon'", ImageView.class);
    target.mIvBidDriveFrontIcon = Utils.findRequiredViewAsType(source, R.id.iv_bid_drive_front_icon, "field 'mIvBidDriveFrontIcon'", ImageView.class);
    target.mIvBidDriveBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_bid_drive_back_icon, "field 'mIvBidDriveBackIcon'", ImageView.class);
    target.mIvBidEduIcon = Utils.findRequiredViewAsType(source, R.id.iv_bid_edu_icon, "field 'mIvBidEduIcon'", ImageView.class);
    target.mIvBidAccidentIcon = Utils.findRequiredViewAsType(source, R.id.iv_bid_accident_icon, "field 'mIvBidAccidentIcon'", ImageView.class);
    target.mIvBidOtherIcon = Utils.findRequiredViewAsType(source, R.id.iv_bid_other_icon, "field 'mIvBidOtherIcon'", ImageView.class);
    target.mIvBidIdeFrontBg = Utils.findRequiredViewAsType(source, R.id.iv_bid_identify_front_bg, "field 'mIvBidIdeFrontBg'", ImageView.class);
    target.mIvBidIdeBackBg = Utils.findRequiredViewAsType(source, R.id.iv_bid_identify_back_bg, "field 'mIvBidIdeBackBg'", ImageView.class);
    target.mIvBidDriveFrontBg = Utils.findRequiredViewAsType(source, R.id.iv_bid_drive_front_bg, "field 'mIvBidDriveFrontBg'", ImageView.class);
    target.mIvBidDriveBackBg = Utils.findRequiredViewAsType(source, R.id.iv_bid_drive_back_bg, "field 'mIvBidDriveBackBg'", ImageView.class);
    target.mIvBidEduBg = Utils.findRequiredViewAsType(source, R.id.iv_bid_edu_bg, "field 'mIvBidEduBg'", ImageView.class);
    target.mIvBidAccidentBg = Utils.findRequiredViewAsType(source, R.id.iv_bid_accident_bg, "field 'mIvBidAccidentBg'", ImageView.class);
    target.mIvBidOtherBg = Utils.findRequiredViewAsType(source, R.id.iv_bid_other_bg, "field 'mIvBidOtherBg'", ImageView.class);
    target.mBtnBidIdeFrontAgain = Utils.findRequiredViewAsType(source, R.id.btn_bid_identify_front_again, "field 'mBtnBidIdeFrontAgain'", Button.class);
    target.mBtnBidIdeBackAgain = Utils.findRequiredViewAsType(source, R.id.btn_bid_identify_back_again, "field 'mBtnBidIdeBackAgain'", Button.class);
    target.mBtnBidDriveFrontAgain = Utils.findRequiredViewAsType(source, R.id.btn_bid_drive_front_again, "field 'mBtnBidDriveFrontAgain'", Button.class);
    target.mBtnBidDriveBackAgain = Utils.findRequiredViewAsType(source, R.id.btn_bid_drive_back_again, "field 'mBtnBidDriveBackAgain'", Button.class);
    target.mBtnBidEduAgain = Utils.findRequiredViewAsType(source, R.id.btn_bid_edu_again, "field 'mBtnBidEduAgain'", Button.class);
    target.mBtnBidAccidentAgain = Utils.findRequiredViewAsType(source, R.id.btn_bid_accident_again, "field 'mBtnBidAccidentAgain'", Button.class);
    target.mBtnBidIdeOtherAgain = Utils.findRequiredViewAsType(source, R.id.btn_bid_other_again, "field 'mBtnBidIdeOtherAgain'", Button.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    // initViews5 calls setIndicateSteps and setProgress on this step view, so it must be bound
    // before that runs.
    target.mSvJobBase = Utils.findRequiredViewAsType(source, R.id.sv_job_base, "field 'mSvJobBase'", StepView.class);
  }

  @Override
  public void unbind() {
    JobBidSubmitActivity target = this.activity;
    // A second unbind throws instead of passing silently, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the binding as spent before the fields are released.
    this.activity = null;

    target.mLayoutTitle = null;
    target.mIcBack = null;
    target.mIvBidIdeFrontIcon = null;
    target.mIvBidIdeBackIcon = null;
    target.mIvBidDriveFrontIcon = null;
    target.mIvBidDriveBackIcon = null;
    target.mIvBidEduIcon = null;
    target.mIvBidAccidentIcon = null;
    target.mIvBidOtherIcon = null;
    target.mIvBidIdeFrontBg = null;
    target.mIvBidIdeBackBg = null;
    target.mIvBidDriveFrontBg = null;
    target.mIvBidDriveBackBg = null;
    target.mIvBidEduBg = null;
    target.mIvBidAccidentBg = null;
    target.mIvBidOtherBg = null;
    target.mBtnBidIdeFrontAgain = null;
    target.mBtnBidIdeBackAgain = null;
    target.mBtnBidDriveFrontAgain = null;
    target.mBtnBidDriveBackAgain = null;
    target.mBtnBidEduAgain = null;
    target.mBtnBidAccidentAgain = null;
    target.mBtnBidIdeOtherAgain = null;
    target.mBtnNext = null;
    target.mSvJobBase = null;
  }
}
