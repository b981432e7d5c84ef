/*
 * Binds LicenseBusinessActivity's layout. The constructor writes eighteen views into the
 * activity's public fields and attaches click objects to seven views, and unbind reverses both.
 * The four "more" links are both a field and a click target, so each is looked up once and then
 * cast to TextView. Every click object gets this binding and the activity. The constructor needs
 * the inflated layout in source, and unbind may run only once; after it the activity's view fields
 * are null and must not be used.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.license.show.click.BusinessApplyClick;
import app.license.show.click.BusinessAuthListClick;
import app.license.show.click.BusinessBackClick;
import app.license.show.click.BusinessCancelListClick;
import app.license.show.click.BusinessManageListClick;
import app.license.show.click.BusinessMyListClick;
import app.license.show.click.BusinessReloadClick;

import com.cyrelio.rtec_standard.R;

public class LicenseBusinessActivity_ViewBinding implements Unbinder {
    /**
     * activity doubles as the bound flag: unbind checks it for null and refuses a second call.
     */
    public LicenseBusinessActivity activity;
    /**
     * Kept so unbind can remove the listeners it attached.
     */
    public View viewMineMore, viewManagerMore, viewAuthMore, viewCancelMore;
    public View viewApply, viewBack, viewReload;

    public LicenseBusinessActivity_ViewBinding(final LicenseBusinessActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType throws if the id is missing or the view is not the given class,
        // with the quoted field name in the message.
        activity.llBusinessMy = Utils.findRequiredViewAsType(source, R.id.ll_business_my, "field 'llBusinessMy'", LinearLayout.class);
        activity.flBusinessTitleMy = Utils.findRequiredViewAsType(source, R.id.fl_business_title_my, "field 'flBusinessTitleMy'", FrameLayout.class);
        activity.marginTopManage = Utils.findRequiredView(source, R.id.margin_top_manage, "field 'marginTopManage'");
        activity.llBusinessManage = Utils.findRequiredViewAsType(source, R.id.ll_business_manage, "field 'llBusinessManage'", LinearLayout.class);
        activity.flBusinessTitleManage = Utils.findRequiredViewAsType(source, R.id.fl_business_title_manage, "field 'flBusinessTitleManage'", FrameLayout.class);
        activity.marginTopAuth = Utils.findRequiredView(source, R.id.margin_top_auth, "field 'marginTopAuth'");
        activity.llBusinessAuth = Utils.findRequiredViewAsType(source, R.id.ll_business_auth, "field 'llBusinessAuth'", LinearLayout.class);
        activity.flBusinessTitleAuth = Utils.findRequiredViewAsType(source, R.id.fl_business_title_auth, "field 'flBusinessTitleAuth'", FrameLayout.class);
        activity.marginTopCancel = Utils.findRequiredView(source, R.id.margin_top_cancel, "field 'marginTopCancel'");
        activity.llBusinessCancel = Utils.findRequiredViewAsType(source, R.id.ll_business_cancel, "field 'llBusinessCancel'", LinearLayout.class);
        activity.flBusinessTitleCancel = Utils.findRequiredViewAsType(source, R.id.fl_business_title_cancel, "field 'flBusinessTitleCancel'", FrameLayout.class);

        // The link is fetched once as a plain View for the listener and then cast for the field,
        // so one lookup serves both.
        viewMineMore = Utils.findRequiredView(source, R.id.more_my, "field 'tvMoreMy' and method 'goListMy'");
        activity.tvMoreMy = Utils.castView(viewMineMore, R.id.more_my, "field 'tvMoreMy'", TextView.class);
        viewMineMore.setOnClickListener(new BusinessMyListClick(this, activity));

        viewManagerMore = Utils.findRequiredView(source, R.id.more_manage, "field 'tvMoreManage' and method 'goListManage'");
        activity.tvMoreManage = Utils.castView(viewManagerMore, R.id.more_manage, "field 'tvMoreManage'", TextView.class);
        viewManagerMore.setOnClickListener(new BusinessManageListClick(this, activity));

        viewAuthMore = Utils.findRequiredView(source, R.id.more_auth, "field 'tvMoreAuth' and method 'goListAuth'");
        activity.tvMoreAuth = Utils.castView(viewAuthMore, R.id.more_auth, "field 'tvMoreAuth'", TextView.class);
        viewAuthMore.setOnClickListener(new BusinessAuthListClick(this, activity));

        viewCancelMore = Utils.findRequiredView(source, R.id.more_cancel, "field 'tvMoreCancel' and method 'goListCancel'");
        activity.tvMoreCancel = Utils.castView(viewCancelMore, R.id.more_cancel, "field 'tvMoreCancel'", TextView.class);
        viewCancelMore.setOnClickListener(new BusinessCancelListClick(this, activity));

        // These are the three panels that showLicenseVerified and showVerifyError switch between.
        activity.content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'content'", ScrollView.class);
        activity.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        activity.ll404 = Utils.findRequiredViewAsType(source, R.id.ll_404, "field 'll404'", LinearLayout.class);

        viewApply = Utils.findRequiredView(source, R.id.tv_license_apply, "method 'goApply'");
        viewApply.setOnClickListener(new BusinessApplyClick(this, activity));

        viewBack = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        viewBack.setOnClickListener(new BusinessBackClick(this, activity));

        // The description names onReload as this view's handler, the retry path after an error.
        viewReload = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReload'");
        viewReload.setOnClickListener(new BusinessReloadClick(this, activity));
    }

    @Override
    public void unbind() {
        // A local copy keeps the activity reachable, so its fields can still be cleared after the
        // binding's own reference is nulled.
        LicenseBusinessActivity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        activity = null;

        // Nulling the fields stops the activity from holding onto the views after unbinding.
        target.llBusinessMy = null;
        target.flBusinessTitleMy = null;
        target.marginTopManage = null;
        target.llBusinessManage = null;
        target.flBusinessTitleManage = null;
        target.marginTopAuth = null;
        target.llBusinessAuth = null;
        target.flBusinessTitleAuth = null;
        target.marginTopCancel = null;
        target.llBusinessCancel = null;
        target.flBusinessTitleCancel = null;
        target.tvMoreMy = null;
        target.tvMoreManage = null;
        target.tvMoreAuth = null;
        target.tvMoreCancel = null;
        target.content = null;
        target.llNoData = null;
        target.ll404 = null;

        // Listeners are removed before the references are dropped, because each click object holds
        // this binding and the activity.
        viewMineMore.setOnClickListener(null);
        viewMineMore = null;

        viewManagerMore.setOnClickListener(null);
        viewManagerMore = null;

        viewAuthMore.setOnClickListener(null);
        viewAuthMore = null;

        viewCancelMore.setOnClickListener(null);
        viewCancelMore = null;

        viewApply.setOnClickListener(null);
        viewApply = null;

        viewBack.setOnClickListener(null);
        viewBack = null;

        viewReload.setOnClickListener(null);
        viewReload = null;
    }
}
