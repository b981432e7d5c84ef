package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.epidemic.hb130.listeners.ApplyResultBackClickListener;
import app.epidemic.hb130.listeners.ApplyResultListClickListener;

/**
 * Binds the result tip and wires the back and "application list" controls; unbind() undoes both.
 */
public class PassHb130ApplyResultActivity_ViewBinding implements Unbinder {
  public PassHb130ApplyResultActivity target;

  /**
   * Only views that get a click listener are kept here, so unbind() can detach each listener.
   */
  public View viewBack;
  public View viewJumpList;

  public PassHb130ApplyResultActivity_ViewBinding(final PassHb130ApplyResultActivity target, View source) {
    this.target = target;
    View view;
    target.tvSuccessTip = Utils.findRequiredViewAsType(source, R.id.tv_success_tip, "field 'tvSuccessTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new ApplyResultBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_jump_list, "method 'jumpToList'");
    viewJumpList = view;
    view.setOnClickListener(new ApplyResultListClickListener(this, target));
  }

  @Override
  public void unbind() {
    PassHb130ApplyResultActivity target = this.target;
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
