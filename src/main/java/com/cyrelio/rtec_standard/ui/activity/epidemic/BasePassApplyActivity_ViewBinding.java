/*
 * Binds into BasePassApplyActivity's public fields the six views its list screens use: title bar,
 * back icon, apply button, list, refresh layout and empty-state panel. The constructor fills the
 * fields and unbind() empties them again.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;

/**
 * Sets fields only. The activity adds its own listeners in initView, so unbind just clears the
 * fields. Each application list screen's binding is this one, typed to its screen.
 */
public class BasePassApplyActivity_ViewBinding<T extends BasePassApplyActivity<?, ?, ?>> implements Unbinder {
  public T target;

  public BasePassApplyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks that id, so a layout
    // without one of these views fails here rather than later in initView.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_my_progress_header, "field 'mLayoutTitle'", FrameLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'mIvBack'", AppCompatImageView.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_pass_apply, "field 'btnApply'", TextView.class);
    target.mRvApply = Utils.findRequiredViewAsType(source, R.id.rv_pass_apply, "field 'mRvApply'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of clearing again. Nulling this.target first means the
    // binding stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so none of its methods that touch views
    // may run after unbind().
    target.mLayoutTitle = null;
    target.mIvBack = null;
    target.btnApply = null;
    target.mRvApply = null;
    target.refreshLayout = null;
    target.llNoData = null;
  }
}
