/*
 * Binds LicenseBusinessOwnerActivity's layout to the activity's public view fields and wires click
 * listeners onto the four "more" links, the other entry and the back control. The constructor
 * fills every activity field that renderLicenses relies on: section containers, title frames, top
 * spacers, "more" links, the scroll content and the empty-state layout. It keeps each clickable
 * view in a field of this binding as well. unbind clears the activity's fields and detaches the
 * listeners, and may run only once.
 */
package com.cyrelio.rtec_standard.ui.activity.license.apply;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.license.activity.apply.LicenseBusinessOwnerBackClick;
import app.license.activity.apply.OwnerManageClick;
import app.license.activity.apply.OwnerAuthClick;
import app.license.activity.apply.OwnerCancelClick;
import app.license.activity.apply.OwnerOtherClick;
import app.license.activity.apply.OwnerBackClick;

public class LicenseBusinessOwnerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  public LicenseBusinessOwnerActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener; views that
   * are bound as fields only are reached through the target instead.
   */
  public View viewMoreMy;

  public View viewMoreManage;

  public View viewMoreAuth;

  public View viewMoreCancel;

  public View viewOther;

  public View viewGoBack;

  public LicenseBusinessOwnerActivity_ViewBinding(final LicenseBusinessOwnerActivity target,
      View source) {
    this.target = target;

    View view;
    // The spacer views are looked up untyped because the activity only toggles their visibility.
    // findRequiredView throws if an id is missing from the source view.
    target.marginTopMy = Utils.findRequiredView(source, R.id.margin_top_my, "field 'marginTopMy'");
    target.llBusinessMy = Utils.findRequiredViewAsType(source, R.id.ll_business_owner_my, "field 'llBusinessMy'", LinearLayout.class);
    target.flBusinessTitleMy = Utils.findRequiredViewAsType(source, R.id.fl_business_owner_title_my, "field 'flBusinessTitleMy'", FrameLayout.class);
    target.marginTopManage = Utils.findRequiredView(source, R.id.margin_top_manage, "field 'marginTopManage'");
    target.llBusinessManage = Utils.findRequiredViewAsType(source, R.id.ll_business_owner_management, "field 'llBusinessManage'", LinearLayout.class);
    target.flBusinessTitleManage = Utils.findRequiredViewAsType(source, R.id.fl_business_owner_title_manage, "field 'flBusinessTitleManage'", FrameLayout.class);
    target.llBusinessAuth = Utils.findRequiredViewAsType(source, R.id.ll_business_owner_auth, "field 'llBusinessAuth'", LinearLayout.class);
    target.flBusinessTitleAuth = Utils.findRequiredViewAsType(source, R.id.fl_business_owner_title_auth, "field 'flBusinessTitleAuth'", FrameLayout.class);
    target.marginTopCancel = Utils.findRequiredView(source, R.id.margin_top_cancel, "field 'marginTopCancel'");
    target.llBusinessCancel = Utils.findRequiredViewAsType(source, R.id.ll_business_owner_cancel, "field 'llBusinessCancel'", LinearLayout.class);
    target.flBusinessTitleCancel = Utils.findRequiredViewAsType(source, R.id.fl_business_owner_title_cancel, "field 'flBusinessTitleCancel'", FrameLayout.class);
    // Each "more" link is both stored on the activity as a TextView, whose visibility
    // renderLicenses sets, and given a listener object built with this binding and the activity.
    view = Utils.findRequiredView(source, R.id.more_my, "field 'tvMoreMy' and method 'goListMy'");
    target.tvMoreMy = Utils.castView(view, R.id.more_my, "field 'tvMoreMy'", TextView.class);
    viewMoreMy = view;
    view.setOnClickListener(new LicenseBusinessOwnerBackClick(this,target));
    view = Utils.findRequiredView(source, R.id.more_manage, "field 'tvMoreManage' and method 'goListManage'");
    target.tvMoreManage = Utils.castView(view, R.id.more_manage, "field 'tvMoreManage'", TextView.class);
    viewMoreManage = view;
    view.setOnClickListener(new OwnerManageClick(this,target));
    view = Utils.findRequiredView(source, R.id.more_auth, "field 'tvMoreAuth' and method 'goListAuth'");
    target.tvMoreAuth = Utils.castView(view, R.id.more_auth, "field 'tvMoreAuth'", TextView.class);
    viewMoreAuth = view;
    view.setOnClickListener(new OwnerAuthClick(this,target));
    view = Utils.findRequiredView(source, R.id.more_cancel, "field 'tvMoreCancel' and method 'goListCancel'");
    target.tvMoreCancel = Utils.castView(view, R.id.more_cancel, "field 'tvMoreCancel'", TextView.class);
    viewMoreCancel = view;
    view.setOnClickListener(new OwnerCancelClick(this,target));
    // renderLicenses swaps these two when all license groups are empty.
    target.content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'content'", ScrollView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // The other entry and the back control get listeners only; the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.tv_license_owner_other, "method 'goOther'");
    viewOther = view;
    view.setOnClickListener(new OwnerOtherClick(this,target));
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    viewGoBack = view;
    view.setOnClickListener(new OwnerBackClick(this,target));
  }

  @Override
  public void unbind() {
    LicenseBusinessOwnerActivity target = this.target;
    // A second call stops here and throws, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marginTopMy = null;
    target.llBusinessMy = null;
    target.flBusinessTitleMy = null;
    target.marginTopManage = null;
    target.llBusinessManage = null;
    target.flBusinessTitleManage = null;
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

    // Listeners are detached before the view fields are dropped, for all six clickable views.
    viewMoreMy.setOnClickListener(null);
    viewMoreMy = null;
    viewMoreManage.setOnClickListener(null);
    viewMoreManage = null;
    viewMoreAuth.setOnClickListener(null);
    viewMoreAuth = null;
    viewMoreCancel.setOnClickListener(null);
    viewMoreCancel = null;
    viewOther.setOnClickListener(null);
    viewOther = null;
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
