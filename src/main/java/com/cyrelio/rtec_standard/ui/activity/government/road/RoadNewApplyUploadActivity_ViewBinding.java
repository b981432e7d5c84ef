/*
 * Looks up the views of RoadNewApplyUploadActivity's layout, stores them in the activity's public
 * fields and puts a click listener on each of eleven picture slots and on the next button. Every
 * slot has the same three views, matched by id: a clickable picture, a small icon and an
 * upload-again button. The constructor needs the inflated layout as source, and unbind undoes its
 * work once, throwing if it is called again. The binding keeps its own references to the twelve
 * clicked views so unbind can still detach their listeners after the activity's fields are
 * cleared.
 */
package com.cyrelio.rtec_standard.ui.activity.government.road;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;

import app.ui.government.road.listeners.RoadBusinessUploadClickListener;
import app.ui.government.road.listeners.RoadCarUploadClickListener;
import app.ui.government.road.listeners.RoadDriverBackUploadClickListener;
import app.ui.government.road.listeners.RoadDriverFrontUploadClickListener;
import app.ui.government.road.listeners.RoadJobUploadClickListener;
import app.ui.government.road.listeners.RoadLicenseUploadClickListener;
import app.ui.government.road.listeners.RoadLocUploadClickListener;
import app.ui.government.road.listeners.RoadLocDeviceUploadClickListener;
import app.ui.government.road.listeners.RoadOtherUploadClickListener;
import app.ui.government.road.listeners.RoadApplyUploadClickListener;
import app.ui.government.road.listeners.RoadTestUploadClickListener;
import app.ui.government.road.listeners.RoadNewApplyUploadNextClickListener;

/**
 * Unbinder for one activity instance; it holds the target until unbind, along with the views whose
 * listeners it installed.
 */
public class RoadNewApplyUploadActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, where a null value marks the bindings as
     * already cleared.
     */
    public RoadNewApplyUploadActivity target;
    /**
     * Kept so unbind can remove the listener from the driver-front picture; each of the other View
     * fields does the same for its own slot.
     */
    public View viewDriverFront;
    public View viewDriverBack;
    public View viewBusiness;
    public View viewLicense;
    public View viewJob;
    public View viewRoad;
    public View viewLoc;
    public View viewLocDevice;
    public View viewCar;
    public View viewTest;
    public View viewOther;
    /**
     * Holds btn_next, which has no field on the activity and can only be reached through this
     * reference.
     */
    public View viewNext;

    /**
     * Every lookup goes through ButterKnife's Utils, which throws when the id is absent from
     * source or the view has another type, and the quoted description is what that exception
     * names. A layout that drops any of these ids therefore fails here rather than later with a
     * null field.
     */
    public RoadNewApplyUploadActivity_ViewBinding(final RoadNewApplyUploadActivity target, View source) {
        this.target = target;
        // The title is bound as a TextView and gets no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Clickable slots use findRequiredView and then castView in two steps, because the untyped
        // view is also stored on the binding and given the listener.
        View view = Utils.findRequiredView(source, R.id.iv_upload_pic_driver_front, "field 'ivDriverFront' and method 'onUploadClick'");
        target.ivDriverFront = Utils.castView(view, R.id.iv_upload_pic_driver_front, "field 'ivDriverFront'", ImageView.class);
        this.viewDriverFront = view;
        // The listener is built with both this binding and the activity; the description string
        // above names 'onUploadClick' as the method it stands for.
        view.setOnClickListener(new RoadDriverFrontUploadClickListener(this, target));
        // A slot's icon and upload-again button are only stored; no listener is set on them here.
        target.ivDriverFrontIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_driver_front, "field 'ivDriverFrontIcon'", ImageView.class);
        target.btnDriverFront = Utils.findRequiredViewAsType(source, R.id.btn_upload_pic_again_driver_front, "field 'btnDriverFront'", Button.class);
        // Driver back repeats the driver-front steps with its own ids and listener class, and each
        // later slot follows the same order.
        View view2 = Utils.findRequiredView(source, R.id.iv_upload_pic_driver_back, "field 'ivDriverBack' and method 'onUploadClick'");
        target.ivDriverBack = Utils.castView(view2, R.id.iv_upload_pic_driver_back, "field 'ivDriverBack'", ImageView.class);
        this.viewDriverBack = view2;
        view2.setOnClickListener(new RoadDriverBackUploadClickListener(this, target));
        target.ivDriverBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_driver_back, "field 'ivDriverBackIcon'", ImageView.class);
        target.btnDriverBack = Utils.findRequiredViewAsType(source, R.id.btn_upload_pic_again_driver_back, "field 'btnDriverBack'", Button.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_upload_pic_business, "field 'ivBusiness' and method 'onUploadClick'");
        target.ivBusiness = Utils.castView(view3, R.id.iv_upload_pic_business, "field 'ivBusiness'", ImageView.class);
        this.viewBusiness = view3;
        view3.setOnClickListener(new RoadBusinessUploadClickListener(this, target));
        target.ivBusinessIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_business, "field 'ivBusinessIcon'", ImageView.class);
        target.btnBusiness = Utils.findRequiredViewAsType(source, R.id.btn_upload_pic_again_business, "field 'btnBusiness'", Button.class);
        View view4 = Utils.findRequiredView(source, R.id.iv_upload_pic_license, "field 'ivLicense' and method 'onUploadClick'");
        target.ivLicense = Utils.castView(view4, R.id.iv_upload_pic_license, "field 'ivLicense'", ImageView.class);
        this.viewLicense = view4;
        view4.setOnClickListener(new RoadLicenseUploadClickListener(this, target));
        target.ivLicenseIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_license, "field 'ivLicenseIcon'", ImageView.class);
        target.btnLicense = Utils.findRequiredViewAsType(source, R.id.btn_upload_pic_again_license, "field 'btnLicense'", Button.class);
        View view5 = Utils.findRequiredView(source, R.id.iv_upload_pic_job, "field 'ivJob' and method 'onUploadClick'");
        target.ivJob = Utils.castView(view5, R.id.iv_upload_pic_job, "field 'ivJob'", ImageView.class);
        this.viewJob = view5;
        view5.setOnClickListener(new RoadJobUploadClickListener(this, target));
        target.ivJobIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_job, "field 'ivJobIcon'", ImageView.class);
        target.btnJob = Utils.findRequiredViewAsType(source, R.id.btn_upload_pic_again_job, "field 'btnJob'", Button.class);
        // This slot is bound to the ids with the road_apply suffix, and its listener class is
        // RoadApplyUploadClickListener.
        View view6 = Utils.findRequiredView(source, R.id.iv_upload_pic_road_apply, "field 'ivRoad' and method 'onUploadClick'");
        target.ivRoad = Utils.castView(view6, R.id.iv_upload_pic_road_apply, "field 'ivRoad'", ImageView.class);
        this.viewRoad = view6;
        view6.setOnClickListener(new RoadApplyUploadClickListener(this, target));
        target.ivRoadIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_road_apply, "field 'ivRoadIcon'", ImageView.class);
        target.btnRoad = Utils.findRequiredViewAsType(source, R.id.btn_upload_pic_again_road_apply, "field 'btnRoad'", Button.class);
        View view7 = Utils.findRequiredView(source, R.id.iv_upload_pic_loc, "field 'ivLoc' and method 'onUploadClick'");
        target.ivLoc = Utils.castView(view7, R.id.iv_upload_pic_loc, "field 'ivLoc'", ImageView.class);
        this.viewLoc = view7;
        view7.setOnClickListener(new RoadLocUploadClickListener(this, target));
        target.ivLocIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_loc, "field 'ivLocIcon'", ImageView.class);
        target.btnLoc = Utils.findRequiredViewAsType(source, R.id.btn_upload_pic_again_loc, "field 'btnLoc'", Button.class);
        View view8 = Utils.findRequiredView(source, R.id.iv_upload_pic_loc_device, "field 'ivLocDevice' and method 'onUploadClick'");
        target.ivLocDevice = Utils.castView(view8, R.id.iv_upload_pic_loc_device, "field 'ivLocDevice'", ImageView.class);
        this.viewLocDevice = view8;
        view8.setOnClickListener(new RoadLocDeviceUploadClickListener(this, target));
        target.ivLocDeviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_loc_device, "field 'ivLocDeviceIcon'", ImageView.class);
        target.btnLocDevice = Utils.findRequiredViewAsType(source, R.id.btn_upload_pic_again_loc_device, "field 'btnLocDevice'", Button.class);
        View view9 = Utils.findRequiredView(source, R.id.iv_upload_pic_car, "field 'ivCar' and method 'onUploadClick'");
        target.ivCar = Utils.castView(view9, R.id.iv_upload_pic_car, "field 'ivCar'", ImageView.class);
        this.viewCar = view9;
        view9.setOnClickListener(new RoadCarUploadClickListener(this, target));
        target.ivCarIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_car, "field 'ivCarIcon'", ImageView.class);
        target.btnCar = Utils.findRequiredViewAsType(source, R.id.btn_upload_pic_again_car, "field 'btnCar'", Button.class);
        View view10 = Utils.findRequiredView(source, R.id.iv_upload_pic_test, "field 'ivTest' and method 'onUploadClick'");
        target.ivTest = Utils.castView(view10, R.id.iv_upload_pic_test, "field 'ivTest'", ImageView.class);
        this.viewTest = view10;
        view10.setOnClickListener(new RoadTestUploadClickListener(this, target));
        target.ivTestIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_test, "field 'ivTestIcon'", ImageView.class);
        target.btnTest = Utils.findRequiredViewAsType(source, R.id.btn_upload_pic_again_test, "field 'btnTest'", Button.class);
        View view11 = Utils.findRequiredView(source, R.id.iv_upload_pic_other, "field 'ivOther' and method 'onUploadClick'");
        target.ivOther = Utils.castView(view11, R.id.iv_upload_pic_other, "field 'ivOther'", ImageView.class);
        this.viewOther = view11;
        view11.setOnClickListener(new RoadOtherUploadClickListener(this, target));
        target.ivOtherIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_other, "field 'ivOtherIcon'", ImageView.class);
        target.btnOther = Utils.findRequiredViewAsType(source, R.id.btn_upload_pic_again_other, "field 'btnOther'", Button.class);
        // The step indicator is stored without a listener.
        target.mSvRoadBase = Utils.findRequiredViewAsType(source, R.id.sv_road_base, "field 'mSvRoadBase'", StepView.class);
        // A plain View is enough for the next button because it is never stored on the activity as
        // a typed field.
        View view12 = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
        this.viewNext = view12;
        view12.setOnClickListener(new RoadNewApplyUploadNextClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoadNewApplyUploadActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Every typed view field on the activity is nulled, so activity code that touches them
        // after unbind sees null.
        target.tvTitle = null;
        target.ivDriverFront = null;
        target.ivDriverFrontIcon = null;
        target.btnDriverFront = null;
        target.ivDriverBack = null;
        target.ivDriverBackIcon = null;
        target.btnDriverBack = null;
        target.ivBusiness = null;
        target.ivBusinessIcon = null;
        target.btnBusiness = null;
        target.ivLicense = null;
        target.ivLicenseIcon = null;
        target.btnLicense = null;
        target.ivJob = null;
        target.ivJobIcon = null;
        target.btnJob = null;
        target.ivRoad = null;
        target.ivRoadIcon = null;
        target.btnRoad = null;
        target.ivLoc = null;
        target.ivLocIcon = null;
        target.btnLoc = null;
        target.ivLocDevice = null;
        target.ivLocDeviceIcon = null;
        target.btnLocDevice = null;
        target.ivCar = null;
        target.ivCarIcon = null;
        target.btnCar = null;
        target.ivTest = null;
        target.ivTestIcon = null;
        target.btnTest = null;
        target.ivOther = null;
        target.ivOtherIcon = null;
        target.btnOther = null;
        target.mSvRoadBase = null;
        // Listeners are detached through the binding's own references, since the activity fields
        // nulled above no longer reach these views. Clearing each one drops the link from the view
        // to a listener that holds this binding and the activity.
        this.viewDriverFront.setOnClickListener(null);
        this.viewDriverFront = null;
        this.viewDriverBack.setOnClickListener(null);
        this.viewDriverBack = null;
        this.viewBusiness.setOnClickListener(null);
        this.viewBusiness = null;
        this.viewLicense.setOnClickListener(null);
        this.viewLicense = null;
        this.viewJob.setOnClickListener(null);
        this.viewJob = null;
        this.viewRoad.setOnClickListener(null);
        this.viewRoad = null;
        this.viewLoc.setOnClickListener(null);
        this.viewLoc = null;
        this.viewLocDevice.setOnClickListener(null);
        this.viewLocDevice = null;
        this.viewCar.setOnClickListener(null);
        this.viewCar = null;
        this.viewTest.setOnClickListener(null);
        this.viewTest = null;
        this.viewOther.setOnClickListener(null);
        this.viewOther = null;
        // The next button is detached last; like the slots it has a listener, but it has no
        // activity field to clear.
        this.viewNext.setOnClickListener(null);
        this.viewNext = null;
    }
}
