/*
 * Fills ProvinceChooseActivity's view fields from the inflated layout and wires clicks on the
 * current-province row and the back icon to listener objects that receive this binding and the
 * activity. Butter Knife's Utils lookups throw when a required id is missing or has the wrong
 * type. The constructor keeps the clicked views so unbind can detach their listeners later. unbind
 * clears the activity's fields and can run only once.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.ui.ProvinceBackClickListener;
import app.ui.ProvinceCurrentClickListener;

public class ProvinceChooseActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as already cleared.
     */
    public ProvinceChooseActivity target;

    public View currentProvinceView;
    public View backView;

    public ProvinceChooseActivity_ViewBinding(final ProvinceChooseActivity target, View source) {
        this.target = target;

        View view;
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.ll_province_title, "field 'mLayoutTitle'", RelativeLayout.class);
        target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.ic_cancel, "field 'mIvCancel'", AppCompatImageView.class);
        // One view serves both as the mLlCurrentProvince field and as the click source, and the
        // description string names both for error messages.
        view = Utils.findRequiredView(source, R.id.ll_current_province, "field 'mLlCurrentProvince' and method 'onClickCurrentProvince'");
        target.mLlCurrentProvince = Utils.castView(view, R.id.ll_current_province, "field 'mLlCurrentProvince'", LinearLayout.class);
        currentProvinceView = view;
        // Clicks go to ProvinceCurrentClickListener, which receives this binding and the activity.
        view.setOnClickListener(new ProvinceCurrentClickListener(this, target));
        target.mTvCurrentProvince = Utils.findRequiredViewAsType(source, R.id.tv_current_province, "field 'mTvCurrentProvince'", TextView.class);
        target.mRvProvinceSupport = Utils.findRequiredViewAsType(source, R.id.rv_province_support, "field 'mRvProvinceSupport'", RecyclerView.class);
        // The back icon is looked up only for its click handler and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
        backView = view;
        view.setOnClickListener(new ProvinceBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        ProvinceChooseActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutTitle = null;
        target.mIvCancel = null;
        target.mLlCurrentProvince = null;
        target.mTvCurrentProvince = null;
        target.mRvProvinceSupport = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // objects that point at this binding and the activity.
        currentProvinceView.setOnClickListener(null);
        currentProvinceView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
