package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.epidemic.BasePassApplyActivity_ViewBinding;

/**
 * Sets PassXz540ApplyActivity's fields only, as BasePassApplyActivity_ViewBinding does; the activity adds
 * its own listeners in initView, so unbind just clears the fields.
 */
public class PassXz540ApplyActivity_ViewBinding extends BasePassApplyActivity_ViewBinding<PassXz540ApplyActivity> {

  public PassXz540ApplyActivity_ViewBinding(PassXz540ApplyActivity target, View source) {
    super(target, source);
  }
}
