/*
 * Binds eight views of CompDetectResultActivity by id from source into its public fields. No
 * listeners are set here, because the activity attaches its own in initView. unbind clears those
 * fields once, and a second call throws.
 */
package com.cyrelio.rtec_standard.ui.activity.compdetect;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

public class CompDetectResultActivity_ViewBinding implements Unbinder {
    public CompDetectResultActivity target;

    public CompDetectResultActivity_ViewBinding(CompDetectResultActivity target, View source) {
        this.target = target;

        // Bound as a FrameLayout, but the activity casts its layout params to
        // LinearLayout.LayoutParams, which depends on the parent in the layout file.
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_photo_header, "field 'mLayoutTitle'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mImgResultUpload = Utils.findRequiredViewAsType(source, R.id.img_result_upload, "field 'mImgResultUpload'", ImageView.class);
        // The activity's onBackPressed consults this view's enabled state before allowing back
        // navigation.
        target.mIcBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'mIcBack'", ImageView.class);
        // The id resource spells its name with a capital I, so it must match that spelling in the
        // layout.
        target.mTvResultStatusInfo = Utils.findRequiredViewAsType(source, R.id.tv_result_statusInfo, "field 'mTvResultStatusInfo'", TextView.class);
        target.mTvResultTip = Utils.findRequiredViewAsType(source, R.id.tv_result_tip, "field 'mTvResultTip'", TextView.class);
        target.mBtnIKnow = Utils.findRequiredViewAsType(source, R.id.btn_i_know, "field 'mBtnIKnow'", Button.class);
        target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", Button.class);
    }

    @Override
    public void unbind() {
        CompDetectResultActivity target = this.target;
        // Nulling target before clearing the fields makes any later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutTitle = null;
        target.tvTitle = null;
        target.mImgResultUpload = null;
        target.mIcBack = null;
        target.mTvResultStatusInfo = null;
        target.mTvResultTip = null;
        target.mBtnIKnow = null;
        target.mBtnBack = null;
    }
}
