/*
 * Binds the views of JobReplaceSubmitActivity's layout into the activity's public fields, then
 * clears them again. The constructor looks up each view by id in the given source view and assigns
 * it to the matching field on the target. unbind nulls the same fields and the stored target, so
 * this object no longer reaches the activity's views. The constructor must run before unbind, and
 * unbind may run only once: a second call finds the target already null and throws.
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

public class JobReplaceSubmitActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. The constructor sets it and unbind nulls it, so a null
     * value also marks the binding as already cleared.
     */
    public JobReplaceSubmitActivity target;

    /**
     * source is the view tree that is searched. Each lookup throws if the id is absent or the view
     * has a different class, and puts the quoted field description into the message. A layout
     * missing any of these ids therefore fails here, instead of leaving a null field that breaks
     * later.
     */
    public JobReplaceSubmitActivity_ViewBinding(JobReplaceSubmitActivity target, View source) {
        this.target = target;
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_gov_job_header, "field 'mLayoutTitle'", FrameLayout.class);
        target.mIcBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'mIcBack'", AppCompatImageView.class);
        target.mIvIdentifyFrontIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_identify_front_icon, "field 'mIvIdentifyFrontIcon'", ImageView.class);
        target.mIvIdentifyBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_identify_back_icon, "field 'mIvIdentifyBackIcon'", ImageView.class);
        target.mIvDriveFrontIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_drive_front_icon, "field 'mIvDriveFrontIcon'", ImageView.class);
        target.mIvDriveBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_drive_back_icon, "field 'mIvDriveBackIcon'", ImageView.class);
        target.mIvOtherIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_other_icon, "field 'mIvOtherIcon'", ImageView.class);
        target.mIvIdentifyFrontBg = Utils.findRequiredViewAsType(source, R.id.iv_upload_identify_front_bg, "field 'mIvIdentifyFrontBg'", ImageView.class);
        target.mIvIdentifyBackBg = Utils.findRequiredViewAsType(source, R.id.iv_upload_identify_back_bg, "field 'mIvIdentifyBackBg'", ImageView.class);
        target.mIvDriveFrontBg = Utils.findRequiredViewAsType(source, R.id.iv_upload_drive_front_bg, "field 'mIvDriveFrontBg'", ImageView.class);
        target.mIvDriveBackBg = Utils.findRequiredViewAsType(source, R.id.iv_upload_drive_back_bg, "field 'mIvDriveBackBg'", ImageView.class);
        target.mIvOtherBg = Utils.findRequiredViewAsType(source, R.id.iv_upload_other_bg, "field 'mIvOtherBg'", ImageView.class);
        target.mBtnIdentifyFrontAgain = Utils.findRequiredViewAsType(source, R.id.btn_upload_identify_front_again, "field 'mBtnIdentifyFrontAgain'", Button.class);
        target.mBtnIdentifyBackAgain = Utils.findRequiredViewAsType(source, R.id.btn_upload_identify_back_again, "field 'mBtnIdentifyBackAgain'", Button.class);
        target.mBtnDriveFrontAgain = Utils.findRequiredViewAsType(source, R.id.btn_upload_drive_front_again, "field 'mBtnDriveFrontAgain'", Button.class);
        target.mBtnDriveBackAgain = Utils.findRequiredViewAsType(source, R.id.btn_upload_drive_back_again, "field 'mBtnDriveBackAgain'", Button.class);
        target.mBtnOtherAgain = Utils.findRequiredViewAsType(source, R.id.btn_upload_other_again, "field 'mBtnOtherAgain'", Button.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
        // The layout element for sv_job_base must be the module's StepView, or the typed lookup
        // rejects it.
        target.mSvJobBase = Utils.findRequiredViewAsType(source, R.id.sv_job_base, "field 'mSvJobBase'", StepView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is reset, so the fields can still be
        // cleared through it.
        JobReplaceSubmitActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Resetting the marker first makes any later unbind hit the exception above instead of
            // touching a stale activity.
            this.target = null;
            // This list mirrors the constructor. Every field assigned there is nulled here, so a
            // view added to one list must also be added to the other.
            target.mLayoutTitle = null;
            target.mIcBack = null;
            target.mIvIdentifyFrontIcon = null;
            target.mIvIdentifyBackIcon = null;
            target.mIvDriveFrontIcon = null;
            target.mIvDriveBackIcon = null;
            target.mIvOtherIcon = null;
            target.mIvIdentifyFrontBg = null;
            target.mIvIdentifyBackBg = null;
            target.mIvDriveFrontBg = null;
            target.mIvDriveBackBg = null;
            target.mIvOtherBg = null;
            target.mBtnIdentifyFrontAgain = null;
            target.mBtnIdentifyBackAgain = null;
            target.mBtnDriveFrontAgain = null;
            target.mBtnDriveBackAgain = null;
            target.mBtnOtherAgain = null;
            target.mBtnNext = null;
            target.mSvJobBase = null;
        }
    }
}
