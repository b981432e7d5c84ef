/*
 * Binds the person-info screen's container, driver card and add button into the activity, and
 * gives the add, next and back views click listeners. Each listener is built with this binding and
 * the activity. The descriptive strings name onAdd, onNext and goBack as the targets. unbind
 * removes those listeners and clears the fields. It may only be called once.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.epidemic.hb130.listeners.PassPersonAddListener;
import app.epidemic.hb130.listeners.PassPersonBackListener;
import app.epidemic.hb130.listeners.PassPersonNextListener;

public class PassHb130PersonInfoActivity_ViewBinding implements Unbinder {
  public PassHb130PersonInfoActivity target;

  /**
   * References to the clickable views are kept only so unbind can clear their listeners.
   */
  public View viewAdd;

  public View viewBack;

  public View viewNext;

  public PassHb130PersonInfoActivity_ViewBinding(PassHb130PersonInfoActivity target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llFirstPerson = Utils.findRequiredViewAsType(source, R.id.ll_first_person, "field 'llFirstPerson'", LinearLayout.class);
    View view;
    // The add view is looked up once, then cast to TextView for the field. The same view gets the
    // add listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onAdd'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new PassPersonAddListener(this, target));
    // The next and back views only get listeners and are not stored in activity fields.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    viewNext = view;
    view.setOnClickListener(new PassPersonNextListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    viewBack = view;
    view.setOnClickListener(new PassPersonBackListener(this, target));
  }

  @Override
  public void unbind() {
    PassHb130PersonInfoActivity target = this.target;
    // The second call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.llFirstPerson = null;
    target.tvAdd = null;

    // Clearing the listeners drops their references to the binding and the activity before the
    // view references are released.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
