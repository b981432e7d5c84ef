/*
 * Binds the Jilin trip-info form in the same pattern as the Hunan binding. It binds 13 plain view
 * fields first, then nine clickable views. Each clickable view is kept in a view_ field and given
 * a listener from app.epidemic.jl220.listeners, constructed with this binding and the activity.
 * Two of them, btn_back and img_trans_add, only get listeners and set no activity field. unbind()
 * clears the 20 activity fields and then detaches the nine listeners, and it works once per
 * binding.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.jl220;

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

import app.epidemic.jl220.listeners.TripBackClick;
import app.epidemic.jl220.listeners.TripContractClick;
import app.epidemic.jl220.listeners.TripEndRegionClick;
import app.epidemic.jl220.listeners.TripGoodsTypeClick;
import app.epidemic.jl220.listeners.TripImgTransAddClick;
import app.epidemic.jl220.listeners.TripNextClick;
import app.epidemic.jl220.listeners.TripPlateColorClick;
import app.epidemic.jl220.listeners.TripStartRegionClick;
import app.epidemic.jl220.listeners.TripUsefulDateClick;

/**
 * Binds the Jilin trip layout's views onto the activity's fields (its @BindView ids) and wires its @OnClick handlers; unbind() undoes both.
 */
public class PassJl220TripInfoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; the null check in unbind relies on it being cleared there.
     */
    public PassJl220TripInfoActivity target;

    /**
     * The nine kept clickable views; btn_back and img_trans_add exist only here, because the
     * activity has no fields for them.
     */
    public View view_btn_back;
    public View view_img_trans_add;
    public View view_tv_plate_color;
    public View view_tv_goods_type;
    public View view_iv_contract;
    public View view_tv_start_region;
    public View view_tv_end_region;
    public View view_tv_useful_date;
    public View view_btn_trip_next;

    public PassJl220TripInfoActivity_ViewBinding(final PassJl220TripInfoActivity target, View source) {
        this.target = target;
        View view;
        // Ids differ from the Hunan layout for the same fields (layout_title, et_plat_no), so each
        // binding only fits its own layout.
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", FrameLayout.class);
        target.mEtPlatNo = Utils.findRequiredViewAsType(source, R.id.et_plat_no, "field 'mEtPlatNo'", EditText.class);
        target.mRgTon = Utils.findRequiredViewAsType(source, R.id.rg_ton, "field 'mRgTon'", RadioGroup.class);
        // mImgTransAdd is read from img_trans, not img_trans_add; the img_trans_add view is found
        // separately below and only receives a listener.
        target.mImgTransAdd = Utils.findRequiredViewAsType(source, R.id.img_trans, "field 'mImgTransAdd'", ImageView.class);
        target.mRlImgTrans = Utils.findRequiredViewAsType(source, R.id.rl_img_trans, "field 'mRlImgTrans'", RelativeLayout.class);
        target.mEtStartAddress = Utils.findRequiredViewAsType(source, R.id.et_start_address, "field 'mEtStartAddress'", EditText.class);
        target.mRgPurpose = Utils.findRequiredViewAsType(source, R.id.rg_purpose, "field 'mRgPurpose'", RadioGroup.class);
        target.mEtEndAddress = Utils.findRequiredViewAsType(source, R.id.et_end_address, "field 'mEtEndAddress'", EditText.class);
        target.mEtContactPerson = Utils.findRequiredViewAsType(source, R.id.et_contact_person, "field 'mEtContactPerson'", EditText.class);
        target.mEtPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'mEtPhoneNo'", EditText.class);
        target.mEtGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'mEtGoodsName'", EditText.class);
        target.mEtGoodsWeight = Utils.findRequiredViewAsType(source, R.id.et_goods_weight, "field 'mEtGoodsWeight'", EditText.class);
        // tvContract is a plain field, while iv_contract beside it is clickable, and only the
        // latter is kept for unbind.
        target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
        // findRequiredView without castView: the back control may be any View type, because only a
        // listener is attached.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBack'");
        view_btn_back = view;
        view.setOnClickListener(new TripBackClick(this, target));
        view = Utils.findRequiredView(source, R.id.img_trans_add, "method 'imgTransAddOnClick'");
        view_img_trans_add = view;
        view.setOnClickListener(new TripImgTransAddClick(this, target));
        // Clickable fields follow the find, cast, keep, attach order; castView throws if
        // tv_plate_color is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_plate_color, "field 'mTvPlateColor' and method 'plateColorOnClick'");
        target.mTvPlateColor = Utils.castView(view, R.id.tv_plate_color, "field 'mTvPlateColor'", TextView.class);
        view_tv_plate_color = view;
        view.setOnClickListener(new TripPlateColorClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'mTvGoodsType' and method 'goodsTyeOnClick'");
        target.mTvGoodsType = Utils.castView(view, R.id.tv_goods_type, "field 'mTvGoodsType'", TextView.class);
        view_tv_goods_type = view;
        view.setOnClickListener(new TripGoodsTypeClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_contract, "field 'mIvContract' and method 'onClickContract'");
        target.mIvContract = Utils.castView(view, R.id.iv_contract, "field 'mIvContract'", ImageView.class);
        view_iv_contract = view;
        view.setOnClickListener(new TripContractClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_start_region, "field 'mTvStartRegion' and method 'startRegionOnClick'");
        target.mTvStartRegion = Utils.castView(view, R.id.tv_start_region, "field 'mTvStartRegion'", TextView.class);
        view_tv_start_region = view;
        view.setOnClickListener(new TripStartRegionClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_end_region, "field 'mTvEndRegion' and method 'endRegionOnClick'");
        target.mTvEndRegion = Utils.castView(view, R.id.tv_end_region, "field 'mTvEndRegion'", TextView.class);
        view_tv_end_region = view;
        view.setOnClickListener(new TripEndRegionClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_useful_date, "field 'mTvUsefulDate' and method 'usefulDateOnClick'");
        target.mTvUsefulDate = Utils.castView(view, R.id.tv_useful_date, "field 'mTvUsefulDate'", TextView.class);
        view_tv_useful_date = view;
        view.setOnClickListener(new TripUsefulDateClick(this, target));
        // Bound last. A missing earlier view aborts the constructor before this button gets its
        // listener, and the listeners already attached stay on their views because no binding is
        // returned to unbind them.
        view = Utils.findRequiredView(source, R.id.btn_trip_next, "field 'mBtnTripNext' and method 'tripNextOnClick'");
        target.mBtnTripNext = Utils.castView(view, R.id.btn_trip_next, "field 'mBtnTripNext'", Button.class);
        view_btn_trip_next = view;
        view.setOnClickListener(new TripNextClick(this, target));
    }

    /**
     * Clears the 20 activity fields, including the seven set through castView, then the nine
     * listeners.
     */
    @Override
    public void unbind() {
        // A second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fields lets the views be collected even if the activity object outlives
        // them.
        target.mLayoutTitle = null;
        target.mEtPlatNo = null;
        target.mRgTon = null;
        target.mImgTransAdd = null;
        target.mRlImgTrans = null;
        target.mEtStartAddress = null;
        target.mRgPurpose = null;
        target.mEtEndAddress = null;
        target.mEtContactPerson = null;
        target.mEtPhoneNo = null;
        target.mEtGoodsName = null;
        target.mEtGoodsWeight = null;
        target.tvContract = null;
        target.mTvPlateColor = null;
        target.mTvGoodsType = null;
        target.mIvContract = null;
        target.mTvStartRegion = null;
        target.mTvEndRegion = null;
        target.mTvUsefulDate = null;
        target.mBtnTripNext = null;
        // Clearing target here makes any later unbind fail at the check above.
        target = null;

        // btn_back and img_trans_add can only be detached through these fields, because the
        // activity never held them.
        view_btn_back.setOnClickListener(null);
        view_btn_back = null;
        view_img_trans_add.setOnClickListener(null);
        view_img_trans_add = null;
        // Each detach pairs a null listener with dropping the kept reference, so this binding
        // holds neither the view nor its listener afterwards.
        view_tv_plate_color.setOnClickListener(null);
        view_tv_plate_color = null;
        view_tv_goods_type.setOnClickListener(null);
        view_tv_goods_type = null;
        view_iv_contract.setOnClickListener(null);
        view_iv_contract = null;
        view_tv_start_region.setOnClickListener(null);
        view_tv_start_region = null;
        view_tv_end_region.setOnClickListener(null);
        view_tv_end_region = null;
        view_tv_useful_date.setOnClickListener(null);
        view_tv_useful_date = null;
        view_btn_trip_next.setOnClickListener(null);
        view_btn_trip_next = null;
    }
}
