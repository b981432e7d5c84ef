/*
 * Binds the waybill list screen. rvList is found by type, and the history and back views each get
 * a click listener built with both this binding and the activity. unbind clears rvList, detaches
 * both listeners and drops the view references, and throws if called twice.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.car.listener.DangerWayBillBackClickListener;
import app.car.listener.DangerWayBillHistoryClickListener;

public class DangerWayBillActivity_ViewBinding implements Unbinder {
  public DangerWayBillActivity target;

  /**
   * Kept so unbind can remove the listener that the constructor set.
   */
  public View historyButton;

  public View backButton;

  public DangerWayBillActivity_ViewBinding(DangerWayBillActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // findRequiredView fails if tv_history is missing from the layout. The quoted text names
    // goHistory in that failure message.
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'goHistory'");
    historyButton = view;
    view.setOnClickListener(new DangerWayBillHistoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    backButton = view;
    view.setOnClickListener(new DangerWayBillBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    DangerWayBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    // Detaching the listeners before dropping the references stops the views holding listeners
    // that reference the binding and the activity.
    historyButton.setOnClickListener(null);
    historyButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
