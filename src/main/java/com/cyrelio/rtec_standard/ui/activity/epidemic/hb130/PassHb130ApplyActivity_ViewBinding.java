package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.epidemic.BasePassApplyActivity_ViewBinding;

/**
 * Sets PassHb130ApplyActivity's fields only, as BasePassApplyActivity_ViewBinding does; the activity adds
 * its own listeners in initView, so unbind just clears the fields.
 */
public class PassHb130ApplyActivity_ViewBinding extends BasePassApplyActivity_ViewBinding<PassHb130ApplyActivity> {

  public PassHb130ApplyActivity_ViewBinding(PassHb130ApplyActivity target, View source) {
    super(target, source);
  }
}
