/*
 * Wires the views of PassXz540TripInfoActivity's layout into that activity's fields and attaches
 * click listeners, then undoes both on unbind. The constructor looks up each id in the given root
 * view, casts it and stores it on the target. Views that also take clicks are kept in this
 * binding's own fields so unbind can later clear their listeners. unbind drops the target
 * reference first, nulls every bound activity field, then detaches and forgets each listened view.
 * It may run only once, and a second call throws IllegalStateException.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.epidemic.xz540.listeners.BackClick;
import app.epidemic.xz540.listeners.ContractClick;
import app.epidemic.xz540.listeners.EndRegionClick;
import app.epidemic.xz540.listeners.GoodsTypeClick;
import app.epidemic.xz540.listeners.ImgTransAddClick;
import app.epidemic.xz540.listeners.OnWayClick;
import app.epidemic.xz540.listeners.PlateColorClick;
import app.epidemic.xz540.listeners.StartRegionClick;
import app.epidemic.xz540.listeners.TripNextClick;
import app.epidemic.xz540.listeners.UsefulDateClick;

public class PassXz540TripInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind; a null value is what marks the
     * bindings as already released.
     */
    public PassXz540TripInfoActivity target;

    /**
     * Every lookup is required: if an id is absent from source, or the found view is not the
     * requested class, the library throws and names the quoted field or method string, so the
     * layout and this list must stay in step. Lookups run in order, so a missing view aborts
     * binding partway, with the earlier fields already set.
     */
    public PassXz540TripInfoActivity_ViewBinding(PassXz540TripInfoActivity target, View source) {
        this.target = target;

        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'mLayoutTitle'", FrameLayout.class);
        target.mEtPlatNo = Utils.findRequiredViewAsType(source, R.id.et_plate_no, "field 'mEtPlatNo'", EditText.class);
        target.mTvPlateColor = Utils.findRequiredViewAsType(source, R.id.tv_plate_color, "field 'mTvPlateColor'", TextView.class);
        // A view that is both a field and a click target is first found untyped and then cast, so
        // the same View object can be stored for unbind and also given a listener.
        View view = Utils.findRequiredView(source, R.id.img_trans_add, "field 'mImgTransAdd' and method 'imgTransAddOnClick'");
        target.mImgTransAdd = Utils.castView(view, R.id.img_trans_add, "field 'mImgTransAdd'", ImageView.class);
        this.imgTransAddView = view;
        // Each listener is constructed with this binding and the target activity, and every view
        // gets its own new instance rather than a shared one.
        view.setOnClickListener(new ImgTransAddClick(this, target));

        // The car photo and the car licence photo get the same listener class as the transport
        // image, so clicks on all three go through ImgTransAddClick, and their description strings
        // name the same method.
        view = Utils.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'imgTransAddOnClick'");
        target.ivCar = Utils.castView(view, R.id.iv_car, "field 'ivCar'", ImageView.class);
        this.carView = view;
        view.setOnClickListener(new ImgTransAddClick(this, target));

        view = Utils.findRequiredView(source, R.id.iv_car_license, "field 'ivCarLicense' and method 'imgTransAddOnClick'");
        target.ivCarLicense = Utils.castView(view, R.id.iv_car_license, "field 'ivCarLicense'", ImageView.class);
        this.carLicenseView = view;
        view.setOnClickListener(new ImgTransAddClick(this, target));

        target.mTvStartRegion = Utils.findRequiredViewAsType(source, R.id.tv_start_region, "field 'mTvStartRegion'", TextView.class);
        target.mEtStartAddress = Utils.findRequiredViewAsType(source, R.id.et_start_address, "field 'mEtStartAddress'", EditText.class);
        target.mTvEndRegion = Utils.findRequiredViewAsType(source, R.id.tv_end_region, "field 'mTvEndRegion'", TextView.class);
        target.mEtEndAddress = Utils.findRequiredViewAsType(source, R.id.et_end_address, "field 'mEtEndAddress'", EditText.class);
        target.etOnWay = Utils.findRequiredViewAsType(source, R.id.et_on_way, "field 'etOnWay'", EditText.class);
        target.tvOnWay = Utils.findRequiredViewAsType(source, R.id.tv_on_way, "field 'tvOnWay'", TextView.class);
        target.mTvUsefulDate = Utils.findRequiredViewAsType(source, R.id.tv_useful_date, "field 'mTvUsefulDate'", TextView.class);
        target.mEtContactPerson = Utils.findRequiredViewAsType(source, R.id.et_contact_person, "field 'mEtContactPerson'", EditText.class);
        target.mEtPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'mEtPhoneNo'", EditText.class);
        target.mIvContract = Utils.findRequiredViewAsType(source, R.id.iv_contract, "field 'mIvContract'", ImageView.class);

        // The next-step button is bound like the image views: it is typed into mBtnTripNext and
        // also kept as tripNextButton so its listener can be removed.
        view = Utils.findRequiredView(source, R.id.btn_trip_next, "field 'mBtnTripNext' and method 'tripNextOnClick'");
        target.mBtnTripNext = Utils.castView(view, R.id.btn_trip_next, "field 'mBtnTripNext'", Button.class);
        this.tripNextButton = view;
        view.setOnClickListener(new TripNextClick(this, target));

        target.mRlImgTransUp = Utils.findRequiredViewAsType(source, R.id.rl_img_trans_up, "field 'mRlImgTransUp'", RelativeLayout.class);
        target.mRlImgTransDown = Utils.findRequiredViewAsType(source, R.id.rl_img_trans_down, "field 'mRlImgTransDown'", RelativeLayout.class);
        target.mRgTon = Utils.findRequiredViewAsType(source, R.id.rg_ton, "field 'mRgTon'", RadioGroup.class);
        target.mRgPurpose = Utils.findRequiredViewAsType(source, R.id.rg_purpose, "field 'mRgPurpose'", RadioGroup.class);
        target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
        target.mTvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'mTvGoodsType'", TextView.class);
        target.mEtGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'mEtGoodsName'", EditText.class);
        target.mEtGoodsWeight = Utils.findRequiredViewAsType(source, R.id.et_goods_weight, "field 'mEtGoodsWeight'", EditText.class);
        target.rgTripType = Utils.findRequiredViewAsType(source, R.id.rg_trip_type, "field 'rgTripType'", RadioGroup.class);

        // From here on the views are click targets only. None is assigned to the activity, so this
        // binding's fields are the only references kept, and the description string names just a
        // method.
        view = Utils.findRequiredView(source, R.id.fl_plate_color, "method 'plateColorOnClick'");
        this.plateColorView = view;
        view.setOnClickListener(new PlateColorClick(this, target));

        view = Utils.findRequiredView(source, R.id.fl_start_region, "method 'startRegionOnClick'");
        this.startRegionView = view;
        view.setOnClickListener(new StartRegionClick(this, target));

        view = Utils.findRequiredView(source, R.id.fl_on_way, "method 'onWay'");
        this.onWayView = view;
        view.setOnClickListener(new OnWayClick(this, target));

        view = Utils.findRequiredView(source, R.id.fl_end_region, "method 'endRegionOnClick'");
        this.endRegionView = view;
        view.setOnClickListener(new EndRegionClick(this, target));

        view = Utils.findRequiredView(source, R.id.fl_useful_date, "method 'usefulDateOnClick'");
        this.usefulDateView = view;
        view.setOnClickListener(new UsefulDateClick(this, target));

        view = Utils.findRequiredView(source, R.id.ll_contract, "method 'onClickContract'");
        this.contractView = view;
        view.setOnClickListener(new ContractClick(this, target));

        view = Utils.findRequiredView(source, R.id.fl_goods_type, "method 'goodsTyeOnClick'");
        this.goodsTypeView = view;
        view.setOnClickListener(new GoodsTypeClick(this, target));

        // The back control is the last lookup, so if any earlier required view is missing, this
        // listener is never attached.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
        this.backView = view;
        view.setOnClickListener(new BackClick(this, target));
    }

    @Override
    public void unbind() {
        PassXz540TripInfoActivity target = this.target;
        // Guards against a double release: the first call nulls target, so any later call fails
        // here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets their views be released after unbind, and any later
        // use of them fails as a NullPointerException.
        target.mLayoutTitle = null;
        target.mEtPlatNo = null;
        target.mTvPlateColor = null;
        target.mImgTransAdd = null;
        target.ivCar = null;
        target.ivCarLicense = null;
        target.mTvStartRegion = null;
        target.mEtStartAddress = null;
        target.mTvEndRegion = null;
        target.mEtEndAddress = null;
        target.etOnWay = null;
        target.tvOnWay = null;
        target.mTvUsefulDate = null;
        target.mEtContactPerson = null;
        target.mEtPhoneNo = null;
        target.mIvContract = null;
        target.mBtnTripNext = null;
        target.mRlImgTransUp = null;
        target.mRlImgTransDown = null;
        target.mRgTon = null;
        target.mRgPurpose = null;
        target.tvContract = null;
        target.mTvGoodsType = null;
        target.mEtGoodsName = null;
        target.mEtGoodsWeight = null;
        target.rgTripType = null;

        // Each listener was built with this binding and the activity, so removing it from its view
        // stops a click after unbind from reaching them.
        this.imgTransAddView.setOnClickListener(null);
        this.imgTransAddView = null;
        this.carView.setOnClickListener(null);
        this.carView = null;
        this.carLicenseView.setOnClickListener(null);
        this.carLicenseView = null;
        this.tripNextButton.setOnClickListener(null);
        this.tripNextButton = null;
        this.plateColorView.setOnClickListener(null);
        this.plateColorView = null;
        this.startRegionView.setOnClickListener(null);
        this.startRegionView = null;
        this.onWayView.setOnClickListener(null);
        this.onWayView = null;
        this.endRegionView.setOnClickListener(null);
        this.endRegionView = null;
        this.usefulDateView.setOnClickListener(null);
        this.usefulDateView = null;
        this.contractView.setOnClickListener(null);
        this.contractView = null;
        this.goodsTypeView.setOnClickListener(null);
        this.goodsTypeView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }

    /**
     * Views that received listeners in the constructor; they are held only so unbind can detach
     * them, and each is null after unbind.
     */
    public View imgTransAddView;
    public View carView;
    public View carLicenseView;
    public View tripNextButton;
    public View plateColorView;
    public View startRegionView;
    public View onWayView;
    public View endRegionView;
    public View usefulDateView;
    public View contractView;
    public View goodsTypeView;
    public View backView;
}
