/*
 * Attaches NewServicePwdActivity to its layout. It finds the password input and back icon under
 * source, stores the input in the activity and routes back-icon clicks through
 * NewServicePwdBackListener; unbind reverses this.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.view.InputPwdView;

import app.mine.listener.NewServicePwdBackListener;

public class NewServicePwdActivity_ViewBinding implements Unbinder {
  public NewServicePwdActivity target;

  public View backView;

  public NewServicePwdActivity_ViewBinding(final NewServicePwdActivity target, View source) {
    this.target = target;

    View view;
    target.mInputPwdView = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'mInputPwdView'", InputPwdView.class);
    // findRequiredView throws if R.id.ic_back is missing, and the description string is what that
    // error message names.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new NewServicePwdBackListener(this,target));
  }

  @Override
  public void unbind() {
    NewServicePwdActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputPwdView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
