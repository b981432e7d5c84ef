/*
 * Extends the shared result binding with the application-list control. The constructor finds
 * btn_jump_list and attaches an ApplyResultListClickListener, and the back control's listener
 * comes from createBackListener.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import android.view.View;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.epidemic.BasePassApplyResultActivity_ViewBinding;

import app.epidemic.hb130.listeners.ApplyResultBackClickListener;
import app.epidemic.hb130.listeners.ApplyResultListClickListener;

/**
 * Binds the result tip and wires the back and "application list" controls; unbind() undoes both.
 */
public class PassHb130ApplyResultActivity_ViewBinding extends BasePassApplyResultActivity_ViewBinding<PassHb130ApplyResultActivity> {

  public View viewJumpList;

  public PassHb130ApplyResultActivity_ViewBinding(final PassHb130ApplyResultActivity target, View source) {
    super(target, source);
    View view;
    // Throws if btn_jump_list is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_jump_list, "method 'jumpToList'");
    viewJumpList = view;
    view.setOnClickListener(new ApplyResultListClickListener(this, target));
  }

  /**
   * The listener is built with this binding and the activity, like the list listener.
   */
  @Override
  public View.OnClickListener createBackListener(PassHb130ApplyResultActivity target) {
    return new ApplyResultBackClickListener(this, target);
  }

  @Override
  public void unbind() {
    // The base unbind runs first, then this binding's own view is detached and dropped.
    super.unbind();
    viewJumpList.setOnClickListener(null);
    viewJumpList = null;
  }
}
