/*
 * Binds the list screen's views from a root view into the activity's public fields. It also
 * attaches click listeners to the apply and back buttons, which route to goApply and goBack
 * through helper listener classes that hold this binding and the activity. unbind reverses this
 * once: it clears the fields and listeners and drops the activity.
 */
package com.cyrelio.rtec_standard.ui.activity.license;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;

import app.license.activity.LicenseListApplyClick;
import app.license.activity.LicenseListBackClick;

public class LicenseListActivity_ViewBinding implements Unbinder {
    public LicenseListActivity target;

    public View applyView;

    public View goBackView;

    /**
     * Each findRequired lookup throws if the layout lacks the id, so binding fails at once rather
     * than leaving a null field.
     */
    public LicenseListActivity_ViewBinding(final LicenseListActivity target, View source1) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source1,R.id.tv_license_title,"field 'title'",TextView.class);


        // The apply view is looked up once and then used both as the tvApply field and as the
        // click target kept in applyView for unbind.
        View view = Utils.findRequiredView(source1, R.id.tv_license_apply, "field 'tvApply' and method 'goApply'");
        target.tvApply = Utils.castView(view,R.id.tv_license_apply,"field 'tvApply'",TextView.class);
        this.applyView = view;
        view.setOnClickListener(new LicenseListApplyClick(this, target));


        target.rvLicense = Utils.findRequiredViewAsType(source1, R.id.rv_license, "field 'rvLicense'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source1, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        View viewBack = Utils.findRequiredView(source1, R.id.tv_title_go_back, "method 'goBack'");
        this.goBackView = viewBack;
        viewBack.setOnClickListener(new LicenseListBackClick(this,target));
    }

    @Override
    public void unbind() {
        LicenseListActivity listActivity = this.target;
        // A second unbind finds target already null and throws.
        if (listActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            listActivity.title = null;
            listActivity.tvApply = null;
            listActivity.rvLicense = null;
            listActivity.refreshLayout = null;
            // The listeners hold this binding and the activity, so they are removed from the views
            // before the references are dropped.
            this.applyView.setOnClickListener(null);
            this.applyView = null;
            this.goBackView.setOnClickListener(null);
            this.goBackView = null;
        }
    }
}
