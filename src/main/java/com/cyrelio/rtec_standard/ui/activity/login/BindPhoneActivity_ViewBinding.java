/*
 * Binds BindPhoneActivity's phone, code and image code inputs, the code request view, bind button
 * and image code layout to its fields. It attaches click listeners for requesting a code, binding,
 * reloading the image and going back. unbind nulls those fields, detaches all four listeners and
 * can run only once.
 */
package com.cyrelio.rtec_standard.ui.activity.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.view.VerificationTextView;

import app.ui.login.listeners.BindPhoneBackClick;
import app.ui.login.listeners.BindPhoneBindClick;
import app.ui.login.listeners.BindPhoneGetCodeClick;
import app.ui.login.listeners.BindPhoneGraphClick;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity target;

  /**
   * Kept so unbind can detach the listeners; viewBack has no matching activity field.
   */
  public View viewBind;

  public View viewBack;

  public View viewGraph;

  public View viewGetCode;

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEditTextPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEditTextPhone'", AppCompatEditText.class);
    target.mEditTextCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEditTextCode'", AppCompatEditText.class);
    // A view that is both a field and a click target is found once, cast to the field's type, kept
    // for unbind and given a listener built from this binding and the activity; castView throws if
    // the view is not of the requested class.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTextViewCode' and method 'onClickGetCode'");
    target.mTextViewCode = Utils.castView(view, R.id.tv_get_code, "field 'mTextViewCode'", VerificationTextView.class);
    viewGetCode = view;
    view.setOnClickListener(new BindPhoneGetCodeClick(this,target));
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mButtonBind' and method 'onClickBind'");
    target.mButtonBind = Utils.castView(view, R.id.btn_bind, "field 'mButtonBind'", AppCompatButton.class);
    viewBind = view;
    view.setOnClickListener(new BindPhoneBindClick(this,target));
    // The request methods of the activity check this layout's visibility to choose their presenter
    // calls.
    target.mLayoutGraph = Utils.findRequiredViewAsType(source, R.id.layout_graph, "field 'mLayoutGraph'", LinearLayout.class);
    target.mEditTextGraph = Utils.findRequiredViewAsType(source, R.id.et_graph, "field 'mEditTextGraph'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_graph, "field 'mImageViewGraph' and method 'onClickGraph'");
    target.mImageViewGraph = Utils.castView(view, R.id.iv_graph, "field 'mImageViewGraph'", AppCompatImageView.class);
    viewGraph = view;
    view.setOnClickListener(new BindPhoneGraphClick(this,target));
    // Only a click target, so the description names a method and no field.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new BindPhoneBackClick(this,target));
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextPhone = null;
    target.mEditTextCode = null;
    target.mTextViewCode = null;
    target.mButtonBind = null;
    target.mLayoutGraph = null;
    target.mEditTextGraph = null;
    target.mImageViewGraph = null;

    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewBind.setOnClickListener(null);
    viewBind = null;
    viewGraph.setOnClickListener(null);
    viewGraph = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
