/*
 * Looks up each view of the obtain screen by id in the given root view and stores it in the
 * matching field of the activity. unbind clears those fields again. The obtain button is not bound
 * here, so the activity finds it itself.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;

public class PassHb130ObtainActivity_ViewBinding implements Unbinder {
  public PassHb130ObtainActivity target;

  public PassHb130ObtainActivity_ViewBinding(PassHb130ObtainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted field name is used in that error message.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_my_progress_header, "field 'mLayoutTitle'", FrameLayout.class);
    target.mRvMyProgress = Utils.findRequiredViewAsType(source, R.id.rv_my_progress, "field 'mRvMyProgress'", RecyclerView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'mIvBack'", AppCompatImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PassHb130ObtainActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.mRvMyProgress = null;
    target.mIvBack = null;
    target.refreshLayout = null;
    target.llNoData = null;
  }
}
