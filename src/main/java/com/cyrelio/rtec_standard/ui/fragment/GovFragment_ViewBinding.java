/*
 * Assigns GovFragment's list, title layout, notice frame, unread badge and province label from the
 * fragment's view, and sets them back to null on unbind. It adds no click listeners; GovFragment
 * registers its own in initData.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

public class GovFragment_ViewBinding implements Unbinder {
  public GovFragment target;

  public GovFragment_ViewBinding(GovFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so fragment_gov must
    // provide all five views.
    target.govCategoryView = Utils.findRequiredViewAsType(source, R.id.rv_gov_category, "field 'govCategoryView'", RecyclerView.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", FrameLayout.class);
    target.flNotice = Utils.findRequiredViewAsType(source, R.id.fl_notice, "field 'flNotice'", FrameLayout.class);
    target.ivMsgUnread = Utils.findRequiredViewAsType(source, R.id.iv_msg_unread, "field 'ivMsgUnread'", ImageView.class);
    target.mTvProvinceName = Utils.findRequiredViewAsType(source, R.id.tv_province_name, "field 'mTvProvinceName'", TextView.class);
  }

  @Override
  public void unbind() {
    GovFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.govCategoryView = null;
    target.mLayoutTitle = null;
    target.flNotice = null;
    target.ivMsgUnread = null;
    target.mTvProvinceName = null;
  }
}
