/*
 * Adds the "application list" button to the shared result binding. The base constructor runs
 * first, binding the tip and calling createBackListener for the back control. Then btn_jump_list
 * gets an ApplyResultJumpListener.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.view.View;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import pass.listeners.ApplyResultBackListener;
import pass.listeners.ApplyResultJumpListener;

/**
 * Binds the result tip and wires the back and "application list" controls; unbind() undoes both.
 */
public class PassApplyResultActivity_ViewBinding extends BasePassApplyResultActivity_ViewBinding<PassApplyResultActivity> {

  public View viewJumpList;

  public PassApplyResultActivity_ViewBinding(final PassApplyResultActivity target, View source) {
    super(target, source);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_jump_list, "method 'jumpToList'");
    viewJumpList = view;
    view.setOnClickListener(new ApplyResultJumpListener(this, target));
  }

  @Override
  public View.OnClickListener createBackListener(PassApplyResultActivity target) {
    return new ApplyResultBackListener(this, target);
  }

  @Override
  public void unbind() {
    // The base check runs first, so a second unbind throws before viewJumpList, already null, is
    // touched.
    super.unbind();
    viewJumpList.setOnClickListener(null);
    viewJumpList = null;
  }
}
