/*
 * Binds eight views of CompDetectUploadActivity by id from source into its public fields. Click
 * listeners are left to the activity's initView. unbind clears those fields once, and a second
 * call throws.
 */
package com.cyrelio.rtec_standard.ui.activity.compdetect;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

public class CompDetectUploadActivity_ViewBinding implements Unbinder {
    public CompDetectUploadActivity target;

    public CompDetectUploadActivity_ViewBinding(CompDetectUploadActivity target, View source) {
        this.target = target;

        // Bound as a FrameLayout, while adjustTitleForStatusBar casts its params to
        // RelativeLayout.LayoutParams, so the layout file must place it inside a RelativeLayout.
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_photo_header, "field 'mLayoutTitle'", FrameLayout.class);
        target.mIcBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'mIcBack'", ImageView.class);
        target.mImgTruckUpload = Utils.findRequiredViewAsType(source, R.id.img_truck_upload, "field 'mImgTruckUpload'", ImageView.class);
        target.mBtnCameraRepeat = Utils.findRequiredViewAsType(source, R.id.btn_camera_repeat, "field 'mBtnCameraRepeat'", Button.class);
        target.mBtnConfirmUpload = Utils.findRequiredViewAsType(source, R.id.btn_confirm_upload, "field 'mBtnConfirmUpload'", Button.class);
        // initView always makes this container visible, whatever its state in the layout.
        target.mLlTruckInfo = Utils.findRequiredViewAsType(source, R.id.ll_truck_info, "field 'mLlTruckInfo'", LinearLayout.class);
        target.mTvPolicyNo = Utils.findRequiredViewAsType(source, R.id.tv_policy_no, "field 'mTvPolicyNo'", TextView.class);
        target.mTvPolicyColor = Utils.findRequiredViewAsType(source, R.id.tv_policy_color, "field 'mTvPolicyColor'", TextView.class);
    }

    @Override
    public void unbind() {
        CompDetectUploadActivity target = this.target;
        // target is nulled before the fields are cleared, so only the first unbind succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutTitle = null;
        target.mIcBack = null;
        target.mImgTruckUpload = null;
        target.mBtnCameraRepeat = null;
        target.mBtnConfirmUpload = null;
        target.mLlTruckInfo = null;
        target.mTvPolicyNo = null;
        target.mTvPolicyColor = null;
    }
}
