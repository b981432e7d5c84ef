/*
 * Wires LicenseOtherListActivity to its layout. The constructor finds each required view in
 * source, stores it in the activity's fields, and gives the apply and back views click listeners.
 * It keeps those two views so unbind can later detach their listeners. unbind may run only once; a
 * second call throws because target is already null.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;

import app.license.show.click.ListApplyClickListener;
import app.license.show.click.ListBackClickListener;

public class LicenseOtherListActivity_ViewBinding implements Unbinder {
  public LicenseOtherListActivity target;

  public View applyView;

  public View goBackView;

  public LicenseOtherListActivity_ViewBinding(final LicenseOtherListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if its id is missing from source, so every id used here must
    // exist in the activity's layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_license_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_license_apply, "field 'tvApply' and method 'goApply'");
    target.tvApply = Utils.castView(view, R.id.tv_license_apply, "field 'tvApply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new ListApplyClickListener(this, target));
    target.rvLicense = Utils.findRequiredViewAsType(source, R.id.rv_license, "field 'rvLicense'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    goBackView = view;
    view.setOnClickListener(new ListBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    LicenseOtherListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the guard instead of
    // touching the activity again.
    this.target = null;

    target.title = null;
    target.tvApply = null;
    target.rvLicense = null;
    target.refreshLayout = null;

    applyView.setOnClickListener(null);
    applyView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
