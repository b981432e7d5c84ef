/*
 * Connects DangerRoadLicenseListActivity to its layout: it fills the title, apply, list and
 * refresh-layout fields and installs listener objects on the apply text and the back control. Both
 * clickable views are kept so that unbind can remove their listeners, and unbind also nulls the
 * activity's four view fields.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;

import app.car.listener.DangerRoadLicenseApplyClickListener;
import app.car.listener.DangerRoadLicenseBackClickListener;

public class DangerRoadLicenseListActivity_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run, which makes any later unbind throw.
     */
    public DangerRoadLicenseListActivity target;

    public View applyView;
    public View goBackView;

    public DangerRoadLicenseListActivity_ViewBinding(final DangerRoadLicenseListActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_license_title, "field 'title'", TextView.class);

        // The apply text is both a field of the activity and a click source, so it is found once
        // and then cast separately.
        view = Utils.findRequiredView(source, R.id.tv_license_apply, "field 'tvApply' and method 'goApply'");
        target.tvApply = Utils.castView(view, R.id.tv_license_apply, "field 'tvApply'", TextView.class);
        applyView = view;
        view.setOnClickListener(new DangerRoadLicenseApplyClickListener(this, target));

        target.rvLicense = Utils.findRequiredViewAsType(source, R.id.rv_license, "field 'rvLicense'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);

        // The back control is bound only for its listener; the activity gets no field for it.
        view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        goBackView = view;
        view.setOnClickListener(new DangerRoadLicenseBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        DangerRoadLicenseListActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first, so the binding counts as released even if a later line throws.
        this.target = null;

        target.title = null;
        target.tvApply = null;
        target.rvLicense = null;
        target.refreshLayout = null;

        // Detaching the listeners drops their references to this binding and the activity before
        // the views are released.
        applyView.setOnClickListener(null);
        applyView = null;

        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
