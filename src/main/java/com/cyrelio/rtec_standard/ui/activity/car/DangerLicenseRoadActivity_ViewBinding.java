/*
 * Binds DangerLicenseRoadActivity's ten view fields from the layout and attaches four click
 * listeners, each built with this binding and the activity, to the more links for mine and
 * granted, the back title and the reload button. The View references kept for those four clicks
 * are what unbind uses to detach the listeners.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.car.listener.DangerLicenseAuthClickListener;
import app.car.listener.DangerLicenseBackClickListener;
import app.car.listener.DangerLicenseMyClickListener;
import app.car.listener.DangerLicenseReloadClickListener;

public class DangerLicenseRoadActivity_ViewBinding implements Unbinder {
  public DangerLicenseRoadActivity target;

  public View moreMyView;

  public View moreAuthView;

  public View goBackView;

  public View reloadView;

  public DangerLicenseRoadActivity_ViewBinding(final DangerLicenseRoadActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or has another view type,
    // so the layout must define every id used here.
    target.llRoadMy = Utils.findRequiredViewAsType(source, R.id.ll_road_my, "field 'llRoadMy'", LinearLayout.class);
    target.flRoadTitleMy = Utils.findRequiredViewAsType(source, R.id.fl_road_title_my, "field 'flRoadTitleMy'", FrameLayout.class);
    // marginTop is bound as a plain View, so any view type works for margin_top.
    target.marginTop = Utils.findRequiredView(source, R.id.margin_top, "field 'marginTop'");
    target.llRoadAuth = Utils.findRequiredViewAsType(source, R.id.ll_road_auth, "field 'llRoadAuth'", LinearLayout.class);
    target.flRoadTitleAuth = Utils.findRequiredViewAsType(source, R.id.fl_road_title_auth, "field 'flRoadTitleAuth'", FrameLayout.class);
    // The same view serves as the tvMoreMy field and as a click target, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.more_my, "field 'tvMoreMy' and method 'goListMy'");
    target.tvMoreMy = Utils.castView(view, R.id.more_my, "field 'tvMoreMy'", TextView.class);
    moreMyView = view;
    view.setOnClickListener(new DangerLicenseMyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.more_auth, "field 'tvMoreAuth' and method 'goListAuth'");
    target.tvMoreAuth = Utils.castView(view, R.id.more_auth, "field 'tvMoreAuth'", TextView.class);
    moreAuthView = view;
    view.setOnClickListener(new DangerLicenseAuthClickListener(this, target));
    // sv_content binds to the field content, which the activity hides and shows as the whole list
    // area.
    target.content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'content'", ScrollView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.ll404 = Utils.findRequiredViewAsType(source, R.id.ll_404, "field 'll404'", LinearLayout.class);
    // The back title and reload button are click-only: no activity field holds them, only this
    // binding.
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    goBackView = view;
    view.setOnClickListener(new DangerLicenseBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReload'");
    reloadView = view;
    view.setOnClickListener(new DangerLicenseReloadClickListener(this, target));
  }

  @Override
  public void unbind() {
    DangerLicenseRoadActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten activity fields go back to null, so activity code that touches them after unbind
    // gets a NullPointerException.
    target.llRoadMy = null;
    target.flRoadTitleMy = null;
    target.marginTop = null;
    target.llRoadAuth = null;
    target.flRoadTitleAuth = null;
    target.tvMoreMy = null;
    target.tvMoreAuth = null;
    target.content = null;
    target.llNoData = null;
    target.ll404 = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // objects that reference the activity.
    moreMyView.setOnClickListener(null);
    moreMyView = null;
    moreAuthView.setOnClickListener(null);
    moreAuthView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
