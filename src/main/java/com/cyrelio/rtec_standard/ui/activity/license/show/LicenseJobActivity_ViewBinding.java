/*
 * Looks up LicenseJobActivity's views by id in the source view and stores them in the activity's
 * public fields. ButterKnife's findRequiredView helpers throw if an id is missing or a cast fails.
 * The six clickable views get click handlers built with this binding and the activity, and each is
 * kept in its own field so unbind can detach its listener. unbind nulls every field it set and
 * throws if called a second time.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.license.show.click.JobApplyClick;
import app.license.show.click.JobBackClick;
import app.license.show.click.JobListAuthClick;
import app.license.show.click.JobListCancelClick;
import app.license.show.click.JobListMyClick;
import app.license.show.click.JobReloadClick;

public class LicenseJobActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings were already cleared.
     */
    public LicenseJobActivity target;

    /**
     * Each of these six fields holds one clickable view, kept only so unbind can remove its
     * listener.
     */
    public View view432;

    public View view434;

    public View view435;

    public View view446;

    public View view524;

    public View view722;

    public LicenseJobActivity_ViewBinding(final LicenseJobActivity target, View source) {
        this.target = target;

        View view;
        target.llJobMy = Utils.findRequiredViewAsType(source, R.id.ll_job_my, "field 'llJobMy'", LinearLayout.class);
        target.flJobTitleMy = Utils.findRequiredViewAsType(source, R.id.fl_job_title_my, "field 'flJobTitleMy'", FrameLayout.class);
        target.marginTop = Utils.findRequiredView(source, R.id.margin_top, "field 'marginTop'");
        target.llJobAuth = Utils.findRequiredViewAsType(source, R.id.ll_job_auth, "field 'llJobAuth'", LinearLayout.class);
        target.flJobTitleAuth = Utils.findRequiredViewAsType(source, R.id.fl_job_title_auth, "field 'flJobTitleAuth'", FrameLayout.class);
        target.marginTopAuth = Utils.findRequiredView(source, R.id.margin_top_auth, "field 'marginTopAuth'");
        target.llJobCancel = Utils.findRequiredViewAsType(source, R.id.ll_job_cancel, "field 'llJobCancel'", LinearLayout.class);
        target.flJobTitleCancel = Utils.findRequiredViewAsType(source, R.id.fl_job_title_cancel, "field 'flJobTitleCancel'", FrameLayout.class);
        // The view is found once, cast into the activity field and given a listener; the
        // description string appears in the error if the lookup fails.
        view = Utils.findRequiredView(source, R.id.more_my, "field 'tvMoreMy' and method 'goListMy'");
        target.tvMoreMy = Utils.castView(view, R.id.more_my, "field 'tvMoreMy'", TextView.class);
        view432 = view;
        view.setOnClickListener(new JobListMyClick(this, target));
        view = Utils.findRequiredView(source, R.id.more_auth, "field 'tvMoreAuth' and method 'goListAuth'");
        target.tvMoreAuth = Utils.castView(view, R.id.more_auth, "field 'tvMoreAuth'", TextView.class);
        view434 = view;
        view.setOnClickListener(new JobListAuthClick(this, target));
        view = Utils.findRequiredView(source, R.id.more_cancel, "field 'tvMoreCancel' and method 'goListCancel'");
        target.tvMoreCancel = Utils.castView(view, R.id.more_cancel, "field 'tvMoreCancel'", TextView.class);
        view435 = view;
        view.setOnClickListener(new JobListCancelClick(this, target));
        // The three panels that showLicenses and showVerifyError switch between.
        target.content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'content'", ScrollView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.ll404 = Utils.findRequiredViewAsType(source, R.id.ll_404, "field 'll404'", LinearLayout.class);
        // The apply, back and reload buttons have no activity field; they are bound only for their
        // listeners.
        view = Utils.findRequiredView(source, R.id.tv_license_apply, "method 'goApply'");
        view446 = view;
        view.setOnClickListener(new JobApplyClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        view524 = view;
        view.setOnClickListener(new JobBackClick(this, target));
        view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReload'");
        view722 = view;
        view.setOnClickListener(new JobReloadClick(this, target));
    }

    @Override
    public void unbind() {
        LicenseJobActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls only the fields the constructor set, so the activity keeps no view references
        // after unbinding.
        target.llJobMy = null;
        target.flJobTitleMy = null;
        target.marginTop = null;
        target.llJobAuth = null;
        target.flJobTitleAuth = null;
        target.marginTopAuth = null;
        target.llJobCancel = null;
        target.flJobTitleCancel = null;
        target.tvMoreMy = null;
        target.tvMoreAuth = null;
        target.tvMoreCancel = null;
        target.content = null;
        target.llNoData = null;
        target.ll404 = null;
        // Removing each listener drops the view's reference to a handler that was built with this
        // binding and the activity.
        view432.setOnClickListener(null);
        view432 = null;

        view434.setOnClickListener(null);
        view434 = null;

        view435.setOnClickListener(null);
        view435 = null;

        view446.setOnClickListener(null);
        view446 = null;

        view524.setOnClickListener(null);
        view524 = null;

        view722.setOnClickListener(null);
        view722 = null;

    }
}
