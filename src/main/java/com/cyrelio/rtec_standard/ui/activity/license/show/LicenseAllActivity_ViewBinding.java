/*
 * Connects LicenseAllActivity's layout to its handlers. The constructor looks up four required
 * views and gives each a click object holding this binding and the activity, and unbind later
 * clears them. The constructor needs the inflated layout in source, and unbind may run only once.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.license.show.click.AllBackClick;
import app.license.show.click.AllBusinessClick;
import app.license.show.click.AllJobClick;
import app.license.show.click.AllRoadClick;

import com.cyrelio.rtec_standard.R;

public class LicenseAllActivity_ViewBinding implements Unbinder {
    public LicenseAllActivity activity;
    public View viewRoad, viewBusiness, viewJob;
    public View viewBack;

    /**
     * Each findRequiredView throws if its id is missing from source, with the quoted method in the
     * message, so a layout change fails here instead of on a tap.
     */
    public LicenseAllActivity_ViewBinding(final LicenseAllActivity activity, View source) {
        this.activity = activity;

        viewRoad = Utils.findRequiredView(source, R.id.ll_home_road, "method 'onLicenseRoadClick'");
        viewRoad.setOnClickListener(new AllRoadClick(this, activity));

        viewBusiness = Utils.findRequiredView(source, R.id.ll_home_business, "method 'onLicenseBusinessClick'");
        viewBusiness.setOnClickListener(new AllBusinessClick(this, activity));

        viewJob = Utils.findRequiredView(source, R.id.ll_home_job, "method 'onLicenseJobClick'");
        viewJob.setOnClickListener(new AllJobClick(this, activity));

        viewBack = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        viewBack.setOnClickListener(new AllBackClick(this, activity));

    }

    @Override
    public void unbind() {
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        activity = null;

        // Removing each listener drops its click object, which holds this binding and the
        // activity, so the views no longer keep them reachable.
        viewRoad.setOnClickListener(null);
        viewRoad = null;

        viewBusiness.setOnClickListener(null);
        viewBusiness = null;

        viewJob.setOnClickListener(null);
        viewJob = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
