package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.view.View;

/**
 * Sets PassApplyActivity's fields only, as BasePassApplyActivity_ViewBinding does; the activity adds
 * its own listeners in initView, so unbind just clears the fields.
 */
public class PassApplyActivity_ViewBinding extends BasePassApplyActivity_ViewBinding<PassApplyActivity> {

  public PassApplyActivity_ViewBinding(PassApplyActivity target, View source) {
    super(target, source);
  }
}
