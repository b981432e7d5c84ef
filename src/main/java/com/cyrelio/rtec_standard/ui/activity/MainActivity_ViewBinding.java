/*
 * Binds MainActivity's bottom-bar and container view fields from a source view by ID, then clears
 * them again. findRequiredViewAsType fails when a view is missing or of another type, and the
 * quoted field name goes into its message. unbind nulls every field and the target, so each
 * binding can be released only once.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

public class MainActivity_ViewBinding implements Unbinder {

  public MainActivity target;

  /**
   * Fields are assigned in order, so a failed lookup stops the constructor and leaves the later
   * fields unset.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.llBottomBarHome = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar_home, "field 'llBottomBarHome'", LinearLayout.class);
    target.llBottomBarGov = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar_gov, "field 'llBottomBarGov'", LinearLayout.class);
    target.llBottomBarService = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar_service, "field 'llBottomBarService'", LinearLayout.class);
    target.llBottomBarMy = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar_my, "field 'llBottomBarMy'", LinearLayout.class);
    target.llBottomBarShow = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar_show, "field 'llBottomBarShow'", LinearLayout.class);
    target.ivBottomBarHome = Utils.findRequiredViewAsType(source, R.id.iv_bottom_bar_home, "field 'ivBottomBarHome'", ImageView.class);
    target.ivBottomBarGov = Utils.findRequiredViewAsType(source, R.id.iv_bottom_bar_gov, "field 'ivBottomBarGov'", ImageView.class);
    target.ivBottomBarService = Utils.findRequiredViewAsType(source, R.id.iv_bottom_bar_service, "field 'ivBottomBarService'", ImageView.class);
    target.ivBottomBarMy = Utils.findRequiredViewAsType(source, R.id.iv_bottom_bar_my, "field 'ivBottomBarMy'", ImageView.class);
    // ivShow is the image with id iv_bottom_bar_show, the view MainActivity listens on for the
    // show tab; llBottomBarShow above is bound separately.
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_bottom_bar_show, "field 'ivShow'", ImageView.class);
    target.tvBottomBarHome = Utils.findRequiredViewAsType(source, R.id.tv_bottom_bar_home, "field 'tvBottomBarHome'", TextView.class);
    target.tvBottomBarGov = Utils.findRequiredViewAsType(source, R.id.tv_bottom_bar_gov, "field 'tvBottomBarGov'", TextView.class);
    target.tvBottomBarService = Utils.findRequiredViewAsType(source, R.id.tv_bottom_bar_service, "field 'tvBottomBarService'", TextView.class);
    target.tvBottomBarMy = Utils.findRequiredViewAsType(source, R.id.tv_bottom_bar_my, "field 'tvBottomBarMy'", TextView.class);
    target.tvBottomBarShow = Utils.findRequiredViewAsType(source, R.id.tv_bottom_bar_show, "field 'tvBottomBarShow'", TextView.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Nulling target right after this check is what makes a second unbind call find null and
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottomBarHome = null;
    target.llBottomBarGov = null;
    target.llBottomBarService = null;
    target.llBottomBarMy = null;
    target.llBottomBarShow = null;
    target.ivBottomBarHome = null;
    target.ivBottomBarGov = null;
    target.ivBottomBarService = null;
    target.ivBottomBarMy = null;
    target.ivShow = null;
    target.tvBottomBarHome = null;
    target.tvBottomBarGov = null;
    target.tvBottomBarService = null;
    target.tvBottomBarMy = null;
    target.tvBottomBarShow = null;
    target.flMain = null;
  }
}
