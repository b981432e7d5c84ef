/*
 * Butter Knife view binding for LicenseAllTypeActivity. The constructor looks up each row by id in
 * the inflated layout, stores it in the activity's public field, and attaches a click listener
 * that forwards to the matching handler; unbind undoes all of this. findRequiredView and castView
 * throw if an id is missing or has the wrong type, and the quoted description goes into the
 * message, so a renamed id or field must be changed in both the layout and here. The view* fields
 * keep every clickable view so that unbind can detach listeners after the activity's fields are
 * cleared.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

public class LicenseAllTypeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    public LicenseAllTypeActivity target;

    public View viewCharter;
    public View viewOverrun;
    public View viewShipBusiness;
    public View viewShipNationality;
    public View viewBusinessCancel;
    public View viewWaterwayBusiness;
    public View viewWaterwayDanger;
    public View viewPortBusiness;
    public View viewShipManageBusiness;
    public View viewHighwayWaterway;
    public View viewHighwayQualifications;
    public View viewJob;
    public View viewRoad;
    public View viewBusiness;
    public View viewGoBack;

    public LicenseAllTypeActivity_ViewBinding(final LicenseAllTypeActivity target, View source) {
        this.target = target;

        View view;
        // The same View object is used three ways: cast into the activity field, kept in
        // viewCharter, and given the click listener.
        view = Utils.findRequiredView(source, R.id.ll_charter, "field 'llCharter' and method 'onCharter'");
        target.llCharter = Utils.castView(view, R.id.ll_charter, "field 'llCharter'", LinearLayout.class);
        viewCharter = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
        // quick double tap starts only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onCharter();
            }
        });
        // llOther is only looked up and gets no click handler, so tapping that row does nothing.
        target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_overrun, "field 'llOverrun' and method 'onOverrun'");
        target.llOverrun = Utils.castView(view, R.id.ll_overrun, "field 'llOverrun'", LinearLayout.class);
        viewOverrun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onOverrun();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ship_business, "field 'llShipBusiness' and method 'onShipBusinessTransport'");
        target.llShipBusiness = Utils.castView(view, R.id.ll_ship_business, "field 'llShipBusiness'", LinearLayout.class);
        viewShipBusiness = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onShipBusinessTransport();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ship_nationality, "field 'llShipNationality' and method 'onShipNationality'");
        target.llShipNationality = Utils.castView(view, R.id.ll_ship_nationality, "field 'llShipNationality'", LinearLayout.class);
        viewShipNationality = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onShipNationality();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_business_cancel, "field 'llBusinessCancel' and method 'onBusinessCancel'");
        target.llBusinessCancel = Utils.castView(view, R.id.ll_business_cancel, "field 'llBusinessCancel'", LinearLayout.class);
        viewBusinessCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onBusinessCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_waterway_business, "field 'llWaterwayBusiness' and method 'onWaterwayBusiness'");
        target.llWaterwayBusiness = Utils.castView(view, R.id.ll_waterway_business, "field 'llWaterwayBusiness'", LinearLayout.class);
        viewWaterwayBusiness = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onWaterwayBusiness();
            }
        });
        // Pairs layout id ll_waterway_danger and field llOWaterwayDanger with handler
        // onPortDangerGoods, so this row sends the key portDangerGoods.
        view = Utils.findRequiredView(source, R.id.ll_waterway_danger, "field 'llOWaterwayDanger' and method 'onPortDangerGoods'");
        target.llOWaterwayDanger = Utils.castView(view, R.id.ll_waterway_danger, "field 'llOWaterwayDanger'", LinearLayout.class);
        viewWaterwayDanger = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onPortDangerGoods();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_port_business, "field 'llPortBusiness' and method 'onPortOperation'");
        target.llPortBusiness = Utils.castView(view, R.id.ll_port_business, "field 'llPortBusiness'", LinearLayout.class);
        viewPortBusiness = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onPortOperation();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ship_manage_business, "field 'llShipManageBusiness' and method 'onShipManagement'");
        target.llShipManageBusiness = Utils.castView(view, R.id.ll_ship_manage_business, "field 'llShipManageBusiness'", LinearLayout.class);
        viewShipManageBusiness = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onShipManagement();
            }
        });
        // ll_highway_waterway opens the supervision qualification key. The next row,
        // ll_highway_qualifications, opens the maintenance unit key.
        view = Utils.findRequiredView(source, R.id.ll_highway_waterway, "field 'llHighwayWaterway' and method 'onHighwayWaterwaySupervision'");
        target.llHighwayWaterway = Utils.castView(view, R.id.ll_highway_waterway, "field 'llHighwayWaterway'", LinearLayout.class);
        viewHighwayWaterway = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onHighwayWaterwaySupervision();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_highway_qualifications, "field 'llHighwayQualifications' and method 'onHighwayMaintenanceUnit'");
        target.llHighwayQualifications = Utils.castView(view, R.id.ll_highway_qualifications, "field 'llHighwayQualifications'", LinearLayout.class);
        viewHighwayQualifications = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onHighwayMaintenanceUnit();
            }
        });

        // These four views have no activity field, so the view* references here are the only way
        // unbind can reach them.
        viewJob = Utils.findRequiredView(source, R.id.ll_job, "method 'onLicenseJob'");
        viewJob.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onLicenseJob();
            }
        });

        viewRoad = Utils.findRequiredView(source, R.id.ll_road, "method 'onLicenseRoad'");
        viewRoad.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onLicenseRoad();
            }
        });

        viewBusiness = Utils.findRequiredView(source, R.id.ll_business, "method 'onLicenseBusiness'");
        viewBusiness.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onLicenseBusiness();
            }
        });

        viewGoBack = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        viewGoBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        LicenseAllTypeActivity target = this.target;
        // Guards against a second unbind. this.target is cleared right after, so the check holds
        // on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the view tree. Any later read of
        // these fields in the activity sees null.
        target.llCharter = null;
        target.llOther = null;
        target.llOverrun = null;
        target.llShipBusiness = null;
        target.llShipNationality = null;
        target.llBusinessCancel = null;
        target.llWaterwayBusiness = null;
        target.llOWaterwayDanger = null;
        target.llPortBusiness = null;
        target.llShipManageBusiness = null;
        target.llHighwayWaterway = null;
        target.llHighwayQualifications = null;

        // Listeners are removed through the saved views because each anonymous listener captures
        // target, which would otherwise stay reachable from the views.
        viewCharter.setOnClickListener(null);
        viewCharter = null;
        viewOverrun.setOnClickListener(null);
        viewOverrun = null;
        viewShipBusiness.setOnClickListener(null);
        viewShipBusiness = null;
        viewShipNationality.setOnClickListener(null);
        viewShipNationality = null;
        viewBusinessCancel.setOnClickListener(null);
        viewBusinessCancel = null;
        viewWaterwayBusiness.setOnClickListener(null);
        viewWaterwayBusiness = null;
        viewWaterwayDanger.setOnClickListener(null);
        viewWaterwayDanger = null;
        viewPortBusiness.setOnClickListener(null);
        viewPortBusiness = null;
        viewShipManageBusiness.setOnClickListener(null);
        viewShipManageBusiness = null;
        viewHighwayWaterway.setOnClickListener(null);
        viewHighwayWaterway = null;
        viewHighwayQualifications.setOnClickListener(null);
        viewHighwayQualifications = null;
        viewJob.setOnClickListener(null);
        viewJob = null;
        viewRoad.setOnClickListener(null);
        viewRoad = null;
        viewBusiness.setOnClickListener(null);
        viewBusiness = null;
        viewGoBack.setOnClickListener(null);
        viewGoBack = null;
    }
}
