/*
 * Wires up the person-info screen. The constructor looks up the two containers and the add control
 * by id, stores them on the activity, and attaches click listeners to the add, next and back
 * controls. It keeps each control so that unbind can detach it. unbind clears the fields and
 * listeners once; a second call throws IllegalStateException because target is already null.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.epidemic.xz540.listeners.AddPersonClickListener;
import app.epidemic.xz540.listeners.PersonGoBackClickListener;
import app.epidemic.xz540.listeners.PersonNextClickListener;

public class PassXz540PersonInfoActivity_ViewBinding implements Unbinder {
  public PassXz540PersonInfoActivity target;

  /**
   * Kept only so that unbind can remove these listeners.
   */
  public View viewNext;

  public View viewGoBack;

  public View viewAdd;

  public PassXz540PersonInfoActivity_ViewBinding(final PassXz540PersonInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or has another type, so the layout must
    // contain these views.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llFirstPerson = Utils.findRequiredViewAsType(source, R.id.ll_first_person, "field 'llFirstPerson'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onAdd'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewAdd = view;
    // Each listener receives both this binding and the activity.
    view.setOnClickListener(new AddPersonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    viewNext = view;
    view.setOnClickListener(new PersonNextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    viewGoBack = view;
    view.setOnClickListener(new PersonGoBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    PassXz540PersonInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llContent = null;
    target.llFirstPerson = null;
    target.tvAdd = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
