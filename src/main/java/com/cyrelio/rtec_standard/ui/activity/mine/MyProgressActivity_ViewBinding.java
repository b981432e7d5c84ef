/*
 * Looks up all of MyProgressActivity's views in the inflated layout and stores them in its public
 * fields, and unbind clears them again. No click listeners are attached here: the tabs and ic_back
 * are bound as plain fields, and the activity's initView registers itself as their click listener.
 * Every lookup goes through the Butter Knife required-view helpers, which throw when an id is
 * missing or the view has the wrong type. This means the layout must provide all seventeen ids.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;

public class MyProgressActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  public MyProgressActivity target;

  public MyProgressActivity_ViewBinding(MyProgressActivity target, View source) {
    this.target = target;

    // mLayoutTitle must have LinearLayout parameters, because adjustTitleForStatusBar casts them
    // to that type.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_my_progress_header, "field 'mLayoutTitle'", FrameLayout.class);
    target.mRvMyProgress = Utils.findRequiredViewAsType(source, R.id.rv_my_progress, "field 'mRvMyProgress'", RecyclerView.class);
    // ic_back is bound as a field here instead of getting a listener, because the activity wires
    // its own back click.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'mIvBack'", AppCompatImageView.class);
    // The four tab containers are paired by name with the ids that the activity's onClick switch
    // checks.
    target.mLlToSubmit = Utils.findRequiredViewAsType(source, R.id.ll_to_submit, "field 'mLlToSubmit'", LinearLayout.class);
    target.mLlInProgress = Utils.findRequiredViewAsType(source, R.id.ll_in_progress, "field 'mLlInProgress'", LinearLayout.class);
    target.mLlConfirmed = Utils.findRequiredViewAsType(source, R.id.ll_be_confirmed, "field 'mLlConfirmed'", LinearLayout.class);
    target.mLlHaveDone = Utils.findRequiredViewAsType(source, R.id.ll_have_done, "field 'mLlHaveDone'", LinearLayout.class);
    target.mTvToSubmit = Utils.findRequiredViewAsType(source, R.id.tv_to_submit, "field 'mTvToSubmit'", TextView.class);
    target.mTvInProgress = Utils.findRequiredViewAsType(source, R.id.tv_in_progress, "field 'mTvInProgress'", TextView.class);
    target.mTvBeConfirmed = Utils.findRequiredViewAsType(source, R.id.tv_be_confirmed, "field 'mTvBeConfirmed'", TextView.class);
    target.mTvHaveDone = Utils.findRequiredViewAsType(source, R.id.tv_have_done, "field 'mTvHaveDone'", TextView.class);
    // The tab indicator images are shown or hidden by the activity to mark the selected tab.
    target.mIvToSubmit = Utils.findRequiredViewAsType(source, R.id.iv_to_submit, "field 'mIvToSubmit'", ImageView.class);
    target.mIvInProgress = Utils.findRequiredViewAsType(source, R.id.iv_in_progress, "field 'mIvInProgress'", ImageView.class);
    target.mIvBeConfirmed = Utils.findRequiredViewAsType(source, R.id.iv_be_confirmed, "field 'mIvBeConfirmed'", ImageView.class);
    target.mIvHaveDone = Utils.findRequiredViewAsType(source, R.id.iv_have_done, "field 'mIvHaveDone'", ImageView.class);
    // refreshLayout is set to load-more mode by the activity once the views are wired.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyProgressActivity target = this.target;
    // A second unbind throws because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are nulled; the listeners the activity set on these views are not removed here.
    target.mLayoutTitle = null;
    target.mRvMyProgress = null;
    target.mIvBack = null;
    target.mLlToSubmit = null;
    target.mLlInProgress = null;
    target.mLlConfirmed = null;
    target.mLlHaveDone = null;
    target.mTvToSubmit = null;
    target.mTvInProgress = null;
    target.mTvBeConfirmed = null;
    target.mTvHaveDone = null;
    target.mIvToSubmit = null;
    target.mIvInProgress = null;
    target.mIvBeConfirmed = null;
    target.mIvHaveDone = null;
    target.refreshLayout = null;
    target.llNoData = null;
  }
}
