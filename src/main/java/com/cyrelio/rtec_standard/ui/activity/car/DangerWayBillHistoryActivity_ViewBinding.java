/*
 * Binds the history screen's rvList and back view, attaching a
 * DangerWayBillHistoryBackClickListener that receives this binding and the activity. unbind clears
 * the list field, detaches the listener and throws IllegalStateException on a second call.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.car.listener.DangerWayBillHistoryBackClickListener;

public class DangerWayBillHistoryActivity_ViewBinding implements Unbinder {
  public DangerWayBillHistoryActivity target;

  public View backButton;

  public DangerWayBillHistoryActivity_ViewBinding(DangerWayBillHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // findRequiredView fails if tv_title_go_back is absent from the layout. The quoted text names
    // goBack in that failure message.
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    backButton = view;
    view.setOnClickListener(new DangerWayBillHistoryBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    DangerWayBillHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
