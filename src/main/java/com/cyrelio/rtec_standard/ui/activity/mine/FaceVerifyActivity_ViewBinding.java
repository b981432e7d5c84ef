/*
 * Connects FaceVerifyActivity to its inflated layout. The constructor finds the detect-tip text
 * view and stores it in the activity, then attaches click listeners to the detect, back and cancel
 * views; each listener gets this binding and the activity. unbind undoes all of it and can run
 * only once.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.mine.listener.FaceVerifyBackListener;
import app.mine.listener.FaceVerifyCancelListener;
import app.mine.listener.FaceVerifyDetectListener;

public class FaceVerifyActivity_ViewBinding implements Unbinder {
    public FaceVerifyActivity target;
    public View backView;
    public View detectView;
    public View cancelView;

    /**
     * Each lookup throws if its id is missing from source. The quoted description only names the
     * field or method in that error message.
     */
    public FaceVerifyActivity_ViewBinding(FaceVerifyActivity target, View source) {
        this.target = target;

        target.mTextViewDetect = Utils.findRequiredViewAsType(source, R.id.tv_detect_tip, "field 'mTextViewDetect'", AppCompatTextView.class);
        detectView = Utils.findRequiredView(source, R.id.btn_detect, "method 'onClickDetect'");
        detectView.setOnClickListener(new FaceVerifyDetectListener(this, target));
        backView = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
        backView.setOnClickListener(new FaceVerifyBackListener(this, target));
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
        cancelView.setOnClickListener(new FaceVerifyCancelListener(this, target));
    }

    @Override
    public void unbind() {
        FaceVerifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before anything else, so a second unbind call fails on the check above instead
        // of touching views that were already nulled.
        this.target = null;

        target.mTextViewDetect = null;

        detectView.setOnClickListener(null);
        detectView = null;
        backView.setOnClickListener(null);
        backView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
