/*
 * Binds PassHb130TripInfoActivity's trip form to its layout. The constructor looks up each
 * required view by id under source, casts it into the matching activity field, and attaches click
 * listeners that each receive both this binding and the activity. Views used only for taps are
 * kept in this binding's own fields rather than on the activity, so unbind can later detach their
 * listeners. unbind may run only once: it clears the activity's view references and all nine
 * listeners, and a second call fails.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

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

import app.epidemic.hb130.listeners.TripAddImageClickListener;
import app.epidemic.hb130.listeners.TripNextClickListener;
import app.epidemic.hb130.listeners.PlateColorClickListener;
import app.epidemic.hb130.listeners.StartRegionClickListener;
import app.epidemic.hb130.listeners.EndRegionClickListener;
import app.epidemic.hb130.listeners.UsefulDateClickListener;
import app.epidemic.hb130.listeners.ContractClickListener;
import app.epidemic.hb130.listeners.GoodsTypeClickListener;
import app.epidemic.hb130.listeners.TripBackClickListener;

public class PassHb130TripInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    public PassHb130TripInfoActivity target;
 
    /**
     * Clickable views kept so unbind can remove their listeners. The plate color, region, date,
     * contract, goods type and back views are not stored on the activity by this constructor, so
     * these fields are the only handles to them here.
     */
    public View viewTripNext;
    public View viewGoodsType;
    public View viewPlateColor;
    public View viewImgTransAdd;
    public View viewEndRegion;
    public View viewStartRegion;
    public View viewBack;
    public View viewContract;
    public View viewUsefulDate;

    /**
     * Every lookup throws if its id is missing from source or the view has the wrong type, and the
     * quoted description names the field or method in that error. The layout passed as source must
     * therefore contain every id used below.
     */
    public PassHb130TripInfoActivity_ViewBinding(final PassHb130TripInfoActivity target, View source) {
        this.target = target;
        View view;
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'mLayoutTitle'", FrameLayout.class);
        target.mEtPlatNo = Utils.findRequiredViewAsType(source, R.id.et_plate_no, "field 'mEtPlatNo'", EditText.class);
        target.mTvPlateColor = Utils.findRequiredViewAsType(source, R.id.tv_plate_color, "field 'mTvPlateColor'", TextView.class);
        // This image is both a field and a click target, so it is fetched untyped first, cast
        // separately, and also kept in viewImgTransAdd for unbind.
        view = Utils.findRequiredView(source, R.id.img_trans_add, "field 'mImgTransAdd' and method 'imgTransAddOnClick'");
        target.mImgTransAdd = Utils.castView(view, R.id.img_trans_add, "field 'mImgTransAdd'", ImageView.class);
        viewImgTransAdd = view;
        // The listener gets both the binding and the activity, so it keeps a reference to the
        // activity until unbind clears it.
        view.setOnClickListener(new TripAddImageClickListener(this, target));
        target.mTvStartRegion = Utils.findRequiredViewAsType(source, R.id.tv_start_region, "field 'mTvStartRegion'", TextView.class);
        target.mEtStartAddress = Utils.findRequiredViewAsType(source, R.id.et_start_address, "field 'mEtStartAddress'", EditText.class);
        target.mTvEndRegion = Utils.findRequiredViewAsType(source, R.id.tv_end_region, "field 'mTvEndRegion'", TextView.class);
        target.mEtEndAddress = Utils.findRequiredViewAsType(source, R.id.et_end_address, "field 'mEtEndAddress'", EditText.class);
        target.mTvUsefulDate = Utils.findRequiredViewAsType(source, R.id.tv_useful_date, "field 'mTvUsefulDate'", TextView.class);
        target.mEtContactPerson = Utils.findRequiredViewAsType(source, R.id.et_contact_person, "field 'mEtContactPerson'", EditText.class);
        target.mEtPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'mEtPhoneNo'", EditText.class);
        target.mIvContract = Utils.findRequiredViewAsType(source, R.id.iv_contract, "field 'mIvContract'", ImageView.class);
        // The next button follows the same pattern: typed into mBtnTripNext for the activity and
        // kept untyped in viewTripNext for listener removal.
        view = Utils.findRequiredView(source, R.id.btn_trip_next, "field 'mBtnTripNext' and method 'tripNextOnClick'");
        target.mBtnTripNext = Utils.castView(view, R.id.btn_trip_next, "field 'mBtnTripNext'", Button.class);
        viewTripNext = view;
        view.setOnClickListener(new TripNextClickListener(this, target));
        target.mRlImgTrans = Utils.findRequiredViewAsType(source, R.id.rl_img_trans, "field 'mRlImgTrans'", RelativeLayout.class);
        target.mRgTon = Utils.findRequiredViewAsType(source, R.id.rg_ton, "field 'mRgTon'", RadioGroup.class);
        target.mRgPurpose = Utils.findRequiredViewAsType(source, R.id.rg_purpose, "field 'mRgPurpose'", RadioGroup.class);
        target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
        target.mTvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'mTvGoodsType'", TextView.class);
        target.mEtGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'mEtGoodsName'", EditText.class);
        target.mEtGoodsWeight = Utils.findRequiredViewAsType(source, R.id.et_goods_weight, "field 'mEtGoodsWeight'", EditText.class);
        // From here on, views are bound for clicks only. None is cast or assigned to the activity,
        // so their references live only in this binding.
        view = Utils.findRequiredView(source, R.id.fl_plate_color, "method 'plateColorOnClick'");
        viewPlateColor = view;
        view.setOnClickListener(new PlateColorClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fl_start_region, "method 'startRegionOnClick'");
        viewStartRegion = view;
        view.setOnClickListener(new StartRegionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fl_end_region, "method 'endRegionOnClick'");
        viewEndRegion = view;
        view.setOnClickListener(new EndRegionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fl_useful_date, "method 'usefulDateOnClick'");
        viewUsefulDate = view;
        view.setOnClickListener(new UsefulDateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_contract, "method 'onClickContract'");
        viewContract = view;
        view.setOnClickListener(new ContractClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fl_goods_type, "method 'goodsTyeOnClick'");
        viewGoodsType = view;
        view.setOnClickListener(new GoodsTypeClickListener(this, target));
        // The back control is wired last, and its view is likewise held only by the binding.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
        viewBack = view;
        view.setOnClickListener(new TripBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is copied into a local before this.target is nulled, so the fields below can
        // still be cleared while a repeat call is already marked.
        PassHb130TripInfoActivity target = this.target;
        // A second call finds target null and throws IllegalStateException, because the view
        // fields used below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutTitle = null;
        target.mEtPlatNo = null;
        target.mTvPlateColor = null;
        target.mImgTransAdd = null;
        target.mTvStartRegion = null;
        target.mEtStartAddress = null;
        target.mTvEndRegion = null;
        target.mEtEndAddress = null;
        target.mTvUsefulDate = null;
        target.mEtContactPerson = null;
        target.mEtPhoneNo = null;
        target.mIvContract = null;
        target.mBtnTripNext = null;
        target.mRlImgTrans = null;
        target.mRgTon = null;
        target.mRgPurpose = null;
        target.tvContract = null;
        target.mTvGoodsType = null;
        target.mEtGoodsName = null;
        target.mEtGoodsWeight = null;

        // Setting each listener to null drops the views' hold on listener objects that reference
        // both this binding and the activity.
        viewImgTransAdd.setOnClickListener(null);
        viewImgTransAdd = null;
        viewTripNext.setOnClickListener(null);
        viewTripNext = null;
        viewPlateColor.setOnClickListener(null);
        viewPlateColor = null;
        viewStartRegion.setOnClickListener(null);
        viewStartRegion = null;
        viewEndRegion.setOnClickListener(null);
        viewEndRegion = null;
        viewUsefulDate.setOnClickListener(null);
        viewUsefulDate = null;
        viewContract.setOnClickListener(null);
        viewContract = null;
        viewGoodsType.setOnClickListener(null);
        viewGoodsType = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
