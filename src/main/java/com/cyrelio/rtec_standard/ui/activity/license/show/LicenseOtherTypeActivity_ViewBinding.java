/*
 * Connects LicenseOtherTypeActivity to its layout. The constructor looks up every required view in
 * source and assigns it to the activity's public fields. It sets click listeners on the four
 * "more" links, the apply view, the back view and the reload button. Each clickable view is also
 * kept in a field of this binding so unbind can remove its listener. unbind may run only once: it
 * clears target first, then nulls every activity field and detaches every listener.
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

import app.license.show.click.MoreAuthClickListener;
import app.license.show.click.MoreCancelClickListener;
import app.license.show.click.MoreManageClickListener;
import app.license.show.click.MoreMyClickListener;
import app.license.show.click.TypeApplyClickListener;
import app.license.show.click.TypeBackClickListener;
import app.license.show.click.TypeReloadClickListener;

public class LicenseOtherTypeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which also makes a second unbind throw at the guard.
   */
  public LicenseOtherTypeActivity target;

  public View moreMyView;

  public View moreManageView;

  public View moreAuthView;

  public View moreCancelView;

  public View applyView;

  public View goBackView;

  public View reloadView;

  public LicenseOtherTypeActivity_ViewBinding(final LicenseOtherTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing, so the layout must contain every id used
    // here. This includes the three margin spacers that fillViews toggles.
    target.llBusinessMy = Utils.findRequiredViewAsType(source, R.id.ll_business_my, "field 'llBusinessMy'", LinearLayout.class);
    target.flBusinessTitleMy = Utils.findRequiredViewAsType(source, R.id.fl_business_title_my, "field 'flBusinessTitleMy'", FrameLayout.class);
    // The spacers are bound as plain View because the activity changes only their visibility.
    target.marginTopManage = Utils.findRequiredView(source, R.id.margin_top_manage, "field 'marginTopManage'");
    target.llBusinessManage = Utils.findRequiredViewAsType(source, R.id.ll_business_manage, "field 'llBusinessManage'", LinearLayout.class);
    target.flBusinessTitleManage = Utils.findRequiredViewAsType(source, R.id.fl_business_title_manage, "field 'flBusinessTitleManage'", FrameLayout.class);
    target.marginTopAuth = Utils.findRequiredView(source, R.id.margin_top_auth, "field 'marginTopAuth'");
    target.llBusinessAuth = Utils.findRequiredViewAsType(source, R.id.ll_business_auth, "field 'llBusinessAuth'", LinearLayout.class);
    target.flBusinessTitleAuth = Utils.findRequiredViewAsType(source, R.id.fl_business_title_auth, "field 'flBusinessTitleAuth'", FrameLayout.class);
    target.marginTopCancel = Utils.findRequiredView(source, R.id.margin_top_cancel, "field 'marginTopCancel'");
    target.llBusinessCancel = Utils.findRequiredViewAsType(source, R.id.ll_business_cancel, "field 'llBusinessCancel'", LinearLayout.class);
    target.flBusinessTitleCancel = Utils.findRequiredViewAsType(source, R.id.fl_business_title_cancel, "field 'flBusinessTitleCancel'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The same view is stored as tvMoreMy and also given a click listener. Its description string
    // names both uses, so a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.more_my, "field 'tvMoreMy' and method 'goListMy'");
    target.tvMoreMy = Utils.castView(view, R.id.more_my, "field 'tvMoreMy'", TextView.class);
    moreMyView = view;
    view.setOnClickListener(new MoreMyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.more_manage, "field 'tvMoreManage' and method 'goListManage'");
    target.tvMoreManage = Utils.castView(view, R.id.more_manage, "field 'tvMoreManage'", TextView.class);
    moreManageView = view;
    view.setOnClickListener(new MoreManageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.more_auth, "field 'tvMoreAuth' and method 'goListAuth'");
    target.tvMoreAuth = Utils.castView(view, R.id.more_auth, "field 'tvMoreAuth'", TextView.class);
    moreAuthView = view;
    view.setOnClickListener(new MoreAuthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.more_cancel, "field 'tvMoreCancel' and method 'goListCancel'");
    target.tvMoreCancel = Utils.castView(view, R.id.more_cancel, "field 'tvMoreCancel'", TextView.class);
    moreCancelView = view;
    view.setOnClickListener(new MoreCancelClickListener(this, target));
    target.content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'content'", ScrollView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.ll404 = Utils.findRequiredViewAsType(source, R.id.ll_404, "field 'll404'", LinearLayout.class);
    // The apply, back and reload views set no activity field; they exist only for their listeners,
    // and this binding keeps them so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tv_license_apply, "method 'goApply'");
    applyView = view;
    view.setOnClickListener(new TypeApplyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    goBackView = view;
    view.setOnClickListener(new TypeBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReload'");
    reloadView = view;
    view.setOnClickListener(new TypeReloadClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be cleared before the rest of the teardown runs.
    LicenseOtherTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvTitle = null;
    target.tvMoreMy = null;
    target.tvMoreManage = null;
    target.tvMoreAuth = null;
    target.tvMoreCancel = null;
    target.content = null;
    target.llNoData = null;
    target.tvNoData = null;
    target.ll404 = null;

    // Listeners are removed before the view references are dropped, since each listener was built
    // with this binding and the activity.
    moreMyView.setOnClickListener(null);
    moreMyView = null;
    moreManageView.setOnClickListener(null);
    moreManageView = null;
    moreAuthView.setOnClickListener(null);
    moreAuthView = null;
    moreCancelView.setOnClickListener(null);
    moreCancelView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
