/*
 * Binds FaceDetectActivity's views by resource ID and wires up the detect and back buttons through
 * ButterKnife's required-view lookups, which throw when an ID is missing or has the wrong type.
 * The binding keeps the target and both clickable views, so that unbind can later clear the
 * activity's fields and detach the listeners.
 */
package com.cyrelio.rtec_standard.ui.activity.certification;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;

import app.certification.callback.FaceDetectBackClickListener;
import app.certification.callback.FaceDetectDetectClickListener;

public class FaceDetectActivity_ViewBinding implements Unbinder {
    public FaceDetectActivity target;
    public View backView;
    public View detectView;

    public FaceDetectActivity_ViewBinding(FaceDetectActivity target, View source) {
        this.target = target;

        // The quoted descriptions only feed ButterKnife's error message when a lookup fails.
        target.mImageViewFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'mImageViewFace'", AppCompatImageView.class);
        target.mTextViewDetect = Utils.findRequiredViewAsType(source, R.id.tv_detect_tip, "field 'mTextViewDetect'", AppCompatTextView.class);
        target.mSvBase = Utils.findRequiredViewAsType(source, R.id.sv_base, "field 'mSvBase'", StepView.class);
        detectView = Utils.findRequiredView(source, R.id.btn_detect, "method 'onClickDetect'");
        // The listener gets both this binding and the target; the description given to
        // findRequiredView names onClickDetect as the handler.
        detectView.setOnClickListener(new FaceDetectDetectClickListener(this, target));
        backView = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
        backView.setOnClickListener(new FaceDetectBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        FaceDetectActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target, its fields and the listeners drops the references that would keep
        // the activity and its views from being garbage-collected.
        this.target = null;

        target.mImageViewFace = null;
        target.mTextViewDetect = null;
        target.mSvBase = null;

        detectView.setOnClickListener(null);
        detectView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
