/*
 * Binds the views of a ShowItemFragment layout to the fragment's fields and attaches its click
 * listeners. The constructor looks up each required view in the source hierarchy and assigns it to
 * the target. For each clickable view, it also keeps its own reference and sets a listener built
 * from this binding and the target. unbind reverses this by nulling the target's view fields and
 * detaching every listener. It works only once, because the target reference is what marks the
 * binding as live.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.core.base.ui.fragment.ApplyClickListener;
import app.core.base.ui.fragment.DetailClickListener;
import app.core.base.ui.fragment.LicenseManageBtnClickListener;
import app.core.base.ui.fragment.LicenseManageClickListener;
import app.core.base.ui.fragment.OtherClickListener;
import app.core.base.ui.fragment.RefreshCodeClickListener;
import app.core.base.ui.fragment.SwitchClickListener;

public class ShowItemFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. Null means the bindings were already cleared.
     */
    public ShowItemFragment target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners later.
     */
    public View viewIvCode;
    public View viewTvSwitch;

    public View viewIvLicenseManage;

    public View viewIvLicenseManageBtn;

    public View viewBtnApply;

    public View viewTvOther;
    public View viewTvDetail;

    public ShowItemFragment_ViewBinding(final ShowItemFragment target, View source) {
        this.target = target;

        // Butter Knife's required lookups fail with an exception naming the quoted field when the
        // id is absent from source, so every id here must exist in the layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvID'", TextView.class);
        View view;
        // The view is found once and then cast, so the same instance backs both the ivCode field
        // and the click listener. The description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'refreshCode'");
        target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
        this.viewIvCode = view;
        // The listener is built with both this binding and the target.
        view.setOnClickListener(new RefreshCodeClickListener(this, target));
        target.tvCodeType = Utils.findRequiredViewAsType(source, R.id.tv_code_type, "field 'tvCodeType'", TextView.class);
        target.tvGrant = Utils.findRequiredViewAsType(source, R.id.tv_grant, "field 'tvGrant'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
        target.llLicenseOn = Utils.findRequiredViewAsType(source, R.id.ll_license_on, "field 'llLicenseOn'", LinearLayout.class);
        target.llLicenseOff = Utils.findRequiredViewAsType(source, R.id.ll_license_off, "field 'llLicenseOff'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onQrSwitch'");
        target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
        this.viewTvSwitch = view;
        view.setOnClickListener(new SwitchClickListener(this, target));
        target.tvRefreshDate = Utils.findRequiredViewAsType(source, R.id.tv_refresh_date, "field 'tvRefreshDate'", TextView.class);
        target.tvOffTitle = Utils.findRequiredViewAsType(source, R.id.tv_license_off_title, "field 'tvOffTitle'", TextView.class);
        target.llNoLicenseType = Utils.findRequiredViewAsType(source, R.id.ll_no_license_type, "field 'llNoLicenseType'", LinearLayout.class);
        // These five views get no field on the target. Only the binding keeps a reference, for the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_license_manage, "method 'goLicenseManage'");
        this.viewIvLicenseManage = view;
        view.setOnClickListener(new LicenseManageClickListener(this, target));
        // Both license-manage views are described as invoking 'goLicenseManage', but each one gets
        // its own listener class.
        view = Utils.findRequiredView(source, R.id.iv_license_manage_btn, "method 'goLicenseManage'");
        this.viewIvLicenseManageBtn = view;
        view.setOnClickListener(new LicenseManageBtnClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_apply, "method 'goApply'");
        this.viewBtnApply = view;
        view.setOnClickListener(new ApplyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_other, "method 'onOther'");
        this.viewTvOther = view;
        view.setOnClickListener(new OtherClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onDetail'");
        this.viewTvDetail = view;
        view.setOnClickListener(new DetailClickListener(this, target));
    }

    @Override
    public void unbind() {
        ShowItemFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked cleared before the fields are nulled, working from the local copy
        // of the target.
        this.target = null;

        target.tvTitle = null;
        target.tvName = null;
        target.tvID = null;
        target.ivCode = null;
        target.tvCodeType = null;
        target.tvGrant = null;
        target.tvTip = null;
        target.llTip = null;
        target.llLicenseOn = null;
        target.llLicenseOff = null;
        target.tvSwitch = null;
        target.tvRefreshDate = null;
        target.tvOffTitle = null;
        target.llNoLicenseType = null;

        // Each stored view loses its click listener before its reference is dropped, so later
        // clicks no longer reach the listeners built with the target.
        this.viewIvCode.setOnClickListener(null);
        this.viewIvCode = null;
        this.viewTvSwitch.setOnClickListener(null);
        this.viewTvSwitch = null;
        this.viewIvLicenseManage.setOnClickListener(null);
        this.viewIvLicenseManage = null;
        this.viewIvLicenseManageBtn.setOnClickListener(null);
        this.viewIvLicenseManageBtn = null;
        this.viewBtnApply.setOnClickListener(null);
        this.viewBtnApply = null;
        this.viewTvOther.setOnClickListener(null);
        this.viewTvOther = null;
        this.viewTvDetail.setOnClickListener(null);
        this.viewTvDetail = null;
    }
}
