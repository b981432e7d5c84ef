/*
 * Connects the upload activity to its layout. The constructor finds each required view in source
 * by id, stores typed references in the activity's fields, and attaches click listeners to five
 * views that route to the activity's click handlers. Those five views are also kept here so unbind
 * can detach their listeners. unbind clears every reference the constructor set and may run only
 * once; a second call throws IllegalStateException.
 */
package com.cyrelio.rtec_standard.ui.activity.certification;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;

import app.certification.callback.IdCardJumpClickListener;
import app.certification.callback.IdCardFrontClickListener;
import app.certification.callback.IdCardBackClickListener;
import app.certification.callback.IdCardNextClickListener;
import app.certification.callback.IdCardBackPressClickListener;

public class UpLoadIdCardActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a repeated unbind is detected.
     */
    public UpLoadIdCardActivity target;

    public View jumpView;

    public View frontView;

    public View backView;

    public View nextView;

    public View backPressView;

    public UpLoadIdCardActivity_ViewBinding(final UpLoadIdCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from source; the description string names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.tv_jump, "field 'mTextViewJump' and method 'onClickJump'");
        target.mTextViewJump = Utils.castView(view, R.id.tv_jump, "field 'mTextViewJump'", AppCompatTextView.class);
        jumpView = view;
        view.setOnClickListener(new IdCardJumpClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_front, "field 'mImageViewFront' and method 'onClickFront'");
        target.mImageViewFront = Utils.castView(view, R.id.iv_front, "field 'mImageViewFront'", AppCompatImageView.class);
        frontView = view;
        view.setOnClickListener(new IdCardFrontClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack' and method 'onClickBack'");
        target.mImageViewBack = Utils.castView(view, R.id.iv_back, "field 'mImageViewBack'", AppCompatImageView.class);
        backView = view;
        view.setOnClickListener(new IdCardBackClickListener(this, target));
        target.mLayoutReloadFront = Utils.findRequiredViewAsType(source, R.id.layout_reload_front, "field 'mLayoutReloadFront'", LinearLayout.class);
        target.mLayoutReloadBack = Utils.findRequiredViewAsType(source, R.id.layout_reload_back, "field 'mLayoutReloadBack'", LinearLayout.class);
        target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTextViewName'", AppCompatTextView.class);
        target.mTextViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTextViewNumber'", AppCompatTextView.class);
        target.mTextViewTime = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'mTextViewTime'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mButtonNext' and method 'onClickNext'");
        target.mButtonNext = Utils.castView(view, R.id.btn_next, "field 'mButtonNext'", AppCompatButton.class);
        nextView = view;
        view.setOnClickListener(new IdCardNextClickListener(this, target));
        target.mSvBase = Utils.findRequiredViewAsType(source, R.id.sv_base, "field 'mSvBase'", StepView.class);
        // The back arrow is bound only for its click and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBackPress'");
        backPressView = view;
        view.setOnClickListener(new IdCardBackPressClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Copies the target to a local and nulls the field first, so the activity fields below are
        // cleared through the local.
        UpLoadIdCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextViewJump = null;
        target.mImageViewFront = null;
        target.mImageViewBack = null;
        target.mLayoutReloadFront = null;
        target.mLayoutReloadBack = null;
        target.mTextViewName = null;
        target.mTextViewNumber = null;
        target.mTextViewTime = null;
        target.mButtonNext = null;
        target.mSvBase = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold listener objects that reference the activity.
        jumpView.setOnClickListener(null);
        jumpView = null;
        frontView.setOnClickListener(null);
        frontView = null;
        backView.setOnClickListener(null);
        backView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        backPressView.setOnClickListener(null);
        backPressView = null;
    }
}
