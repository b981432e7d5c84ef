/*
 * Connects the activity to its inflated layout: it looks up each required view, stores the typed
 * views in the activity's public fields, and gives clickable views a listener built from this
 * binding and the activity. The description strings name the field and method each view is tied
 * to. unbind undoes the wiring once by clearing the activity's fields, removing each listener and
 * dropping the view references.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.epidemic.xz540.listeners.BusinessAddClickListener;
import app.epidemic.xz540.listeners.BusinessExampleClickListener;
import app.epidemic.xz540.listeners.BusinessGoBackClickListener;
import app.epidemic.xz540.listeners.BusinessNextClickListener;
import app.epidemic.xz540.listeners.CitySelectClickListener;
import app.epidemic.xz540.listeners.DistrictSelectClickListener;

public class PassXz540BusinessInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    public PassXz540BusinessInfoActivity target;

    /**
     * Each clickable view is kept here only so unbind can remove its listener.
     */
    public View viewBusinessAdd;

    public View viewIv1;

    public View viewIv2;

    public View viewIv3;

    public View viewIv4;

    public View viewIv5;

    public View viewIv6;

    public View viewIv7;

    public View viewIv8;

    public View viewIv9;

    public View viewIv10;

    public View viewNext;

    public View viewCity;

    public View viewDistrict;

    public View viewBusinessTitle;

    public View viewGoBack;

    public PassXz540BusinessInfoActivity_ViewBinding(final PassXz540BusinessInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has the wrong type, so
        // the layout must contain each of these views.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        target.mTvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'mTvDistrict'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // The licence image and all ten proof images use the same listener class; the activity's
        // imgBusAddOnClick separates them by view id.
        view = Utils.findRequiredView(source, R.id.img_business_add, "field 'mIvBusinessAdd' and method 'imgBusAddOnClick'");
        target.mIvBusinessAdd = Utils.castView(view, R.id.img_business_add, "field 'mIvBusinessAdd'", ImageView.class);
        viewBusinessAdd = view;
        view.setOnClickListener(new BusinessAddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'imgBusAddOnClick'");
        target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
        viewIv1 = view;
        view.setOnClickListener(new BusinessAddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'imgBusAddOnClick'");
        target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
        viewIv2 = view;
        view.setOnClickListener(new BusinessAddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'imgBusAddOnClick'");
        target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
        viewIv3 = view;
        view.setOnClickListener(new BusinessAddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'imgBusAddOnClick'");
        target.iv4 = Utils.castView(view, R.id.iv_4, "field 'iv4'", ImageView.class);
        viewIv4 = view;
        view.setOnClickListener(new BusinessAddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_5, "field 'iv5' and method 'imgBusAddOnClick'");
        target.iv5 = Utils.castView(view, R.id.iv_5, "field 'iv5'", ImageView.class);
        viewIv5 = view;
        view.setOnClickListener(new BusinessAddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_6, "field 'iv6' and method 'imgBusAddOnClick'");
        target.iv6 = Utils.castView(view, R.id.iv_6, "field 'iv6'", ImageView.class);
        viewIv6 = view;
        view.setOnClickListener(new BusinessAddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_7, "field 'iv7' and method 'imgBusAddOnClick'");
        target.iv7 = Utils.castView(view, R.id.iv_7, "field 'iv7'", ImageView.class);
        viewIv7 = view;
        view.setOnClickListener(new BusinessAddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_8, "field 'iv8' and method 'imgBusAddOnClick'");
        target.iv8 = Utils.castView(view, R.id.iv_8, "field 'iv8'", ImageView.class);
        viewIv8 = view;
        view.setOnClickListener(new BusinessAddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_9, "field 'iv9' and method 'imgBusAddOnClick'");
        target.iv9 = Utils.castView(view, R.id.iv_9, "field 'iv9'", ImageView.class);
        viewIv9 = view;
        view.setOnClickListener(new BusinessAddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_10, "field 'iv10' and method 'imgBusAddOnClick'");
        target.iv10 = Utils.castView(view, R.id.iv_10, "field 'iv10'", ImageView.class);
        viewIv10 = view;
        view.setOnClickListener(new BusinessAddClickListener(this, target));
        // Views that only take clicks get no activity field, just a stored reference and a
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
        viewNext = view;
        view.setOnClickListener(new BusinessNextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fl_city, "method 'citySelectOnClick'");
        viewCity = view;
        view.setOnClickListener(new CitySelectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fl_district, "method 'districtSelectOnClick'");
        viewDistrict = view;
        view.setOnClickListener(new DistrictSelectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_business_title, "method 'businessImgExampleShow'");
        viewBusinessTitle = view;
        view.setOnClickListener(new BusinessExampleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        viewGoBack = view;
        view.setOnClickListener(new BusinessGoBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        PassXz540BusinessInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail fast.
        this.target = null;

        // Setting the activity's fields to null keeps it from holding the destroyed views.
        target.etName = null;
        target.etCode = null;
        target.mTvCity = null;
        target.mTvDistrict = null;
        target.tvTip = null;
        target.mIvBusinessAdd = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.iv6 = null;
        target.iv7 = null;
        target.iv8 = null;
        target.iv9 = null;
        target.iv10 = null;

        // Each listener is removed before its reference is dropped so the view no longer points
        // back at the binding.
        viewBusinessAdd.setOnClickListener(null);
        viewBusinessAdd = null;
        viewIv1.setOnClickListener(null);
        viewIv1 = null;
        viewIv2.setOnClickListener(null);
        viewIv2 = null;
        viewIv3.setOnClickListener(null);
        viewIv3 = null;
        viewIv4.setOnClickListener(null);
        viewIv4 = null;
        viewIv5.setOnClickListener(null);
        viewIv5 = null;
        viewIv6.setOnClickListener(null);
        viewIv6 = null;
        viewIv7.setOnClickListener(null);
        viewIv7 = null;
        viewIv8.setOnClickListener(null);
        viewIv8 = null;
        viewIv9.setOnClickListener(null);
        viewIv9 = null;
        viewIv10.setOnClickListener(null);
        viewIv10 = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewCity.setOnClickListener(null);
        viewCity = null;
        viewDistrict.setOnClickListener(null);
        viewDistrict = null;
        viewBusinessTitle.setOnClickListener(null);
        viewBusinessTitle = null;
        viewGoBack.setOnClickListener(null);
        viewGoBack = null;
    }
}
