/*
 * Binds the views of LicenseApplyRoadActivity's layout to the activity's fields and attaches click
 * listeners, then undoes both in unbind. The constructor looks up each view in the given source
 * view. It stores the picture ImageView, the retry Button and the number EditText on the target.
 * It also keeps every clickable view in a field of its own so unbind can detach that view's
 * listener later. unbind may run only once after construction; a second call throws.
 */
package com.cyrelio.rtec_standard.ui.activity.license.apply;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.license.activity.apply.LicenseApplyRoadUploadClick;
import app.license.activity.apply.LicenseApplyRoadUploadAgainClick;
import app.license.activity.apply.LicenseApplyRoadBackClick;
import app.license.activity.apply.LicenseApplyRoadSupportClick;
import app.license.activity.apply.LicenseApplyRoadApplyClick;

public class LicenseApplyRoadActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already cleared.
     */
    public LicenseApplyRoadActivity target;

    /**
     * Each of these holds one clickable view only so that unbind can remove its listener; none is
     * read anywhere else in this class.
     */
    public View viewUploadPic;
    public View viewUploadPicAgain;
    public View viewGoBack;
    public View viewSupport;
    public View viewApply;

    public LicenseApplyRoadActivity_ViewBinding(LicenseApplyRoadActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the source view, using the
        // description string in its message, so every id used here must exist in the activity's
        // layout.
        view = Utils.findRequiredView(source, R.id.iv_upload_pic, "field 'ivUploadPic' and method 'uploadPic'");
        target.ivUploadPic = Utils.castView(view, R.id.iv_upload_pic, "field 'ivUploadPic'", ImageView.class);
        viewUploadPic = view;
        // Each listener object is built with this binding and the activity, the same two arguments
        // for all five clickable views.
        view.setOnClickListener(new LicenseApplyRoadUploadClick(this,target));
        view = Utils.findRequiredView(source, R.id.btn_upload_pic_again, "field 'btnUploadPicAgain' and method 'uploadPicAgain'");
        target.btnUploadPicAgain = Utils.castView(view, R.id.btn_upload_pic_again, "field 'btnUploadPicAgain'", Button.class);
        viewUploadPicAgain = view;
        view.setOnClickListener(new LicenseApplyRoadUploadAgainClick(this,target));
        // The number field only gets a typed lookup and no listener, so no view field keeps it.
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        viewGoBack = view;
        view.setOnClickListener(new LicenseApplyRoadBackClick(this,target));
        view = Utils.findRequiredView(source, R.id.tv_support, "method 'support'");
        viewSupport = view;
        view.setOnClickListener(new LicenseApplyRoadSupportClick(this,target));
        view = Utils.findRequiredView(source, R.id.btn_apply, "method 'apply'");
        viewApply = view;
        view.setOnClickListener(new LicenseApplyRoadApplyClick(this,target));
    }

    @Override
    public void unbind() {
        LicenseApplyRoadActivity target = this.target;
        // A second call stops at this check and throws instead of touching views that were already
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUploadPic = null;
        target.btnUploadPicAgain = null;
        target.etNum = null;

        // Listeners are detached before the fields are dropped, so the views no longer point at
        // the listener objects built with this binding and the activity.
        viewUploadPic.setOnClickListener(null);
        viewUploadPic = null;
        viewUploadPicAgain.setOnClickListener(null);
        viewUploadPicAgain = null;
        viewGoBack.setOnClickListener(null);
        viewGoBack = null;
        viewSupport.setOnClickListener(null);
        viewSupport = null;
        viewApply.setOnClickListener(null);
        viewApply = null;
    }
}
