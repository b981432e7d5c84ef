/*
 * Binds VerifyFragment to its layout: it fills mLayoutTitle from layout_title and puts a click
 * listener, built from this binder and the fragment, on each of the verify_job, verify_business
 * and verify_road views. Each of those views is kept in a field so unbind can remove its listener
 * after nulling the fragment's field and dropping target; a second unbind throws
 * IllegalStateException.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.ui.listener.ApplyJobClickListener;
import app.ui.listener.ApplyBusinessClickListener;
import app.ui.listener.ApplyRoadClickListener;

public class VerifyFragment_ViewBinding implements Unbinder {
  public VerifyFragment target;

  public View viewJob;

  public View viewBusiness;

  public View viewRoad;

  public VerifyFragment_ViewBinding(final VerifyFragment target, View source) {
    this.target = target;

    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
    View view;
    // One local variable is reused for all three lookups; the field stored right after each lookup
    // is what unbind later uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.verify_job, "method 'goApplyJob'");
    viewJob = view;
    view.setOnClickListener(new ApplyJobClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.verify_business, "method 'goApplyBusiness'");
    viewBusiness = view;
    view.setOnClickListener(new ApplyBusinessClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.verify_road, "method 'goApplyRoad'");
    viewRoad = view;
    view.setOnClickListener(new ApplyRoadClickListener(this, target));
  }

  @Override
  public void unbind() {
    VerifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;

    viewJob.setOnClickListener(null);
    viewJob = null;
    viewBusiness.setOnClickListener(null);
    viewBusiness = null;
    viewRoad.setOnClickListener(null);
    viewRoad = null;
  }
}
