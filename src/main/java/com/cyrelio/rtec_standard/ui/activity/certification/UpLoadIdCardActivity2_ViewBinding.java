/*
 * Wires an UpLoadIdCardActivity2 to its layout: the constructor looks up each required view under
 * source, stores it in the activity's fields and attaches click listeners, and unbind undoes all
 * of it. The views that have listeners are also kept in this binding's own fields, so unbind can
 * detach those listeners later. The constructor runs once per binding. unbind may then be called
 * only once, because the null target it leaves behind makes a second call throw.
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

import modules.main.app.ui.activity.certification.BackPressClickListener;
import modules.main.app.ui.activity.certification.FrontClickListener;
import modules.main.app.ui.activity.certification.IdCardBackClickListener;
import modules.main.app.ui.activity.certification.JumpClickListener;
import modules.main.app.ui.activity.certification.NextClickListener;

public class UpLoadIdCardActivity2_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is also the
   * marker for bindings that have already been cleared.
   */
  public UpLoadIdCardActivity2 target;

  /**
   * This field and the four View fields below it hold the clickable views only so that unbind can
   * remove their listeners.
   */
  public View jumpView;

  public View frontView;

  public View backView;

  public View nextView;

  public View backPressView;

  /**
   * Each lookup throws when the id is not found under source, and the description string goes into
   * that error message. Views that need both a field and a listener are found first and then cast,
   * while views that only fill a field use findRequiredViewAsType in one step.
   */
  public UpLoadIdCardActivity2_ViewBinding(final UpLoadIdCardActivity2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'mTextViewJump' and method 'onClickJump'");
    target.mTextViewJump = Utils.castView(view, R.id.tv_jump, "field 'mTextViewJump'", AppCompatTextView.class);
    jumpView = view;
    // The listener is built with this binding and the target, so the view holds on to both until
    // unbind removes the listener.
    view.setOnClickListener(new JumpClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'mImageViewFront' and method 'onClickFront'");
    target.mImageViewFront = Utils.castView(view, R.id.iv_front, "field 'mImageViewFront'", AppCompatImageView.class);
    frontView = view;
    view.setOnClickListener(new FrontClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack' and method 'onClickBack'");
    target.mImageViewBack = Utils.castView(view, R.id.iv_back, "field 'mImageViewBack'", AppCompatImageView.class);
    backView = view;
    view.setOnClickListener(new IdCardBackClickListener(this,target));
    // These views only fill fields on the activity and get no click listeners.
    target.mLayoutReloadFront = Utils.findRequiredViewAsType(source, R.id.layout_reload_front, "field 'mLayoutReloadFront'", LinearLayout.class);
    target.mLayoutReloadBack = Utils.findRequiredViewAsType(source, R.id.layout_reload_back, "field 'mLayoutReloadBack'", LinearLayout.class);
    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTextViewName'", AppCompatTextView.class);
    target.mTextViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTextViewNumber'", AppCompatTextView.class);
    target.mTextViewTime = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'mTextViewTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mButtonNext' and method 'onClickNext'");
    target.mButtonNext = Utils.castView(view, R.id.btn_next, "field 'mButtonNext'", AppCompatButton.class);
    nextView = view;
    view.setOnClickListener(new NextClickListener(this,target));
    target.mSvBase = Utils.findRequiredViewAsType(source, R.id.sv_base, "field 'mSvBase'", StepView.class);
    // ic_back gets a listener but no activity field, so this binding's backPressView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBackPress'");
    backPressView = view;
    view.setOnClickListener(new BackPressClickListener(this,target));
  }

  @Override
  public void unbind() {
    UpLoadIdCardActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call fails at the null check
    // above.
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

    // Removing each listener stops the views from keeping references to this binding and the
    // activity after unbinding.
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
