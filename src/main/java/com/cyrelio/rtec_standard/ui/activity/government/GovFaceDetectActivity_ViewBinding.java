/*
 * Connects GovFaceDetectActivity to its layout. The constructor finds the title, steps, content
 * and failure panels, face image and tip text in source and stores them in the activity's fields.
 * It gives the detect button, the detect-again button and the back icon their own listener
 * objects, each built with both the binding and the activity. The description strings name
 * onClickDetect for both detect views and onClickBack for the back icon. unbind nulls the fields
 * and listeners exactly once and throws on any later call.
 */
package com.cyrelio.rtec_standard.ui.activity.government;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;

import app.gov.verify.DetectButtonClickListener;
import app.gov.verify.DetectClickListener;
import app.gov.verify.FaceBackClickListener;

/**
 * @ClassName GovFaceDetectActivity_ViewBinding
 */

public class GovFaceDetectActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    public GovFaceDetectActivity activity;
    public View viewDetect;
    public View viewDetectAgain;
    public View viewBack;

    public GovFaceDetectActivity_ViewBinding(final GovFaceDetectActivity activity, View source) {
        this.activity = activity;
        View view;
        // The description strings appear in the error raised when a required id is missing or its
        // view has another type.
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.mSvBase = Utils.findRequiredViewAsType(source, R.id.sv_base, "field 'mSvBase'", StepView.class);
        activity.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        activity.llWrong = Utils.findRequiredViewAsType(source, R.id.ll_wrong, "field 'llWrong'",LinearLayout.class);
        activity.mImageViewFace =Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'mImageViewFace'", AppCompatImageView.class);
        activity.mTextViewDetect=Utils.findRequiredViewAsType(source, R.id.tv_detect_tip,"field 'mTextViewDetect'",AppCompatTextView.class);
        // The first detect button uses DetectClickListener; its description names onClickDetect.
        view=Utils.findRequiredView(source, R.id.btn_detect,"method 'onClickDetect'");
        viewDetect=view;
        view.setOnClickListener(new DetectClickListener(this, activity));
        // The retry button uses a separate listener class, but its description names the same
        // onClickDetect method.
        view = Utils.findRequiredView(source, R.id.btn_detect_again, "method 'onClickDetect'");
        viewDetectAgain = view;
        view.setOnClickListener(new DetectButtonClickListener(this, activity));
        // The back icon's description names onClickBack.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
        viewBack = view;
        view.setOnClickListener(new FaceBackClickListener(this, activity));
    }

    @Override
    public void unbind() {
        GovFaceDetectActivity activity = this.activity;
        if (activity == null) {
            // A second unbind fails here instead of clearing views that are already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tvTitle = null;
        activity.mSvBase = null;
        activity.llContent = null;
        activity.llWrong = null;
        activity.mImageViewFace=null;
        activity.mTextViewDetect=null;
        // Each clicked view has its listener removed before the reference is dropped, so none of
        // them keeps a listener built with the activity.
        viewDetect.setOnClickListener(null);
        viewDetect = null;
        viewDetectAgain.setOnClickListener(null);
        viewDetectAgain = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
