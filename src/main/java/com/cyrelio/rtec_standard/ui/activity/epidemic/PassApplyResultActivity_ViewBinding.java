package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import pass.listeners.ApplyResultBackListener;
import pass.listeners.ApplyResultJumpListener;

/**
 * Binds the result tip and wires the back and "application list" controls; unbind() undoes both.
 */
public class PassApplyResultActivity_ViewBinding implements Unbinder {
  public PassApplyResultActivity target;

  /**
   * Only views that get a click listener are kept here, so unbind() can detach each listener.
   */
  public View viewBack;
  public View viewJumpList;

  public PassApplyResultActivity_ViewBinding(final PassApplyResultActivity target, View source) {
    this.target = target;
    View view;
    target.tvSuccessTip = Utils.findRequiredViewAsType(source, R.id.tv_success_tip, "field 'tvSuccessTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new ApplyResultBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_jump_list, "method 'jumpToList'");
    viewJumpList = view;
    view.setOnClickListener(new ApplyResultJumpListener(this, target));
  }

  @Override
  public void unbind() {
    PassApplyResultActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuccessTip = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewJumpList.setOnClickListener(null);
    viewJumpList = null;
  }
}
