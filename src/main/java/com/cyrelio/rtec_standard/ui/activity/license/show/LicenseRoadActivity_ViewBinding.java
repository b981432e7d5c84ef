/*
 * Binds LicenseRoadActivity's view fields to its layout and attaches click listeners to the more,
 * apply, back and reload controls. The constructor finds each view by id with the Butterknife
 * helpers, which throw when a required view is missing and put the description string in the
 * message. The clickable views are also kept in this object's fields so that unbind can detach
 * their listeners. unbind nulls the target's fields and may succeed only once.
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

import app.license.show.click.RoadAuthListClick;
import app.license.show.click.RoadApplyClick;
import app.license.show.click.RoadBackClick;
import app.license.show.click.RoadCancelListClick;
import app.license.show.click.RoadMyListClick;
import app.license.show.click.RoadReloadClick;

public class LicenseRoadActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    public LicenseRoadActivity target;

    /**
     * These six views are kept only so unbind can remove the listener from each clickable view.
     */
    public View viewMoreMy;//我的
    public View viewMoreAuth;//授权的
    public View viewMoreCancel;//注销的
    public View viewLicenseApply;//申请
    public View viewGoBack;//返回
    public View viewReload;//重新加载

    public LicenseRoadActivity_ViewBinding(LicenseRoadActivity target, View source) {
        this.target = target;

        View view;
        target.llRoadMy = Utils.findRequiredViewAsType(source, R.id.ll_road_my, "field 'llRoadMy'", LinearLayout.class);
        target.flRoadTitleMy = Utils.findRequiredViewAsType(source, R.id.fl_road_title_my, "field 'flRoadTitleMy'", FrameLayout.class);
        target.marginTop = Utils.findRequiredView(source, R.id.margin_top, "field 'marginTop'");
        target.llRoadAuth = Utils.findRequiredViewAsType(source, R.id.ll_road_auth, "field 'llRoadAuth'", LinearLayout.class);
        target.flRoadTitleAuth = Utils.findRequiredViewAsType(source, R.id.fl_road_title_auth, "field 'flRoadTitleAuth'", FrameLayout.class);
        target.marginTopAuth = Utils.findRequiredView(source, R.id.margin_top_auth, "field 'marginTopAuth'");
        target.llRoadCancel = Utils.findRequiredViewAsType(source, R.id.ll_road_cancel, "field 'llRoadCancel'", LinearLayout.class);
        target.flRoadTitleCancel = Utils.findRequiredViewAsType(source, R.id.fl_road_title_cancel, "field 'flRoadTitleCancel'", FrameLayout.class);
        // The same view is found once, then cast into the target's TextView field and given a
        // listener built from this binding and the target. The description names both the field
        // and the method it serves.
        view = Utils.findRequiredView(source, R.id.more_my, "field 'tvMoreMy' and method 'goListMy'");
        target.tvMoreMy = Utils.castView(view, R.id.more_my, "field 'tvMoreMy'", TextView.class);
        viewMoreMy = view;
        view.setOnClickListener(new RoadMyListClick(this, target));
        view = Utils.findRequiredView(source, R.id.more_auth, "field 'tvMoreAuth' and method 'goListAuth'");
        target.tvMoreAuth = Utils.castView(view, R.id.more_auth, "field 'tvMoreAuth'", TextView.class);
        viewMoreAuth = view;
        view.setOnClickListener(new RoadAuthListClick(this, target));
        view = Utils.findRequiredView(source, R.id.more_cancel, "field 'tvMoreCancel' and method 'goListCancel'");
        target.tvMoreCancel = Utils.castView(view, R.id.more_cancel, "field 'tvMoreCancel'", TextView.class);
        viewMoreCancel = view;
        view.setOnClickListener(new RoadCancelListClick(this, target));
        target.content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'content'", ScrollView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.ll404 = Utils.findRequiredViewAsType(source, R.id.ll_404, "field 'll404'", LinearLayout.class);
        // The apply, back and reload views have no field on the activity; only this binding holds
        // them.
        view = Utils.findRequiredView(source, R.id.tv_license_apply, "method 'goApply'");
        viewLicenseApply = view;
        view.setOnClickListener(new RoadApplyClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        viewGoBack = view;
        view.setOnClickListener(new RoadBackClick(this, target));
        view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReload'");
        viewReload = view;
        view.setOnClickListener(new RoadReloadClick(this, target));
    }

    @Override
    public void unbind() {
        LicenseRoadActivity target = this.target;
        // A second unbind fails here with an explicit error instead of working on a target that
        // has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoadMy = null;
        target.flRoadTitleMy = null;
        target.marginTop = null;
        target.llRoadAuth = null;
        target.flRoadTitleAuth = null;
        target.marginTopAuth = null;
        target.llRoadCancel = null;
        target.flRoadTitleCancel = null;
        target.tvMoreMy = null;
        target.tvMoreAuth = null;
        target.tvMoreCancel = null;
        target.content = null;
        target.llNoData = null;
        target.ll404 = null;

        // Setting each listener to null drops the view's reference to a listener object built with
        // this binding and the activity.
        viewMoreMy.setOnClickListener(null);
        viewMoreMy = null;
        viewMoreAuth.setOnClickListener(null);
        viewMoreAuth = null;
        viewMoreCancel.setOnClickListener(null);
        viewMoreCancel = null;
        viewLicenseApply.setOnClickListener(null);
        viewLicenseApply = null;
        viewGoBack.setOnClickListener(null);
        viewGoBack = null;
        viewReload.setOnClickListener(null);
        viewReload = null;
    }
}
