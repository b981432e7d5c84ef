/*
 * Binds MyCarActivity's list and empty-state views. It also attaches click listeners for adding a
 * car and going back, and unbind detaches them. A missing id makes the Butter Knife lookup throw.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.mine.listener.MyCarAddListener;
import app.mine.listener.MyCarBackListener;

public class MyCarActivity_ViewBinding implements Unbinder {
  public MyCarActivity target;

  public View emptyView;

  public View backView;

  public MyCarActivity_ViewBinding(final MyCarActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // ll_empty is both the llEmpty field and the onAddCar click target, so the add action is
    // reachable only while the empty layout is visible.
    view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onAddCar'");
    target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    emptyView = view;
    view.setOnClickListener(new MyCarAddListener(this, target));
    // tv_title_go_back is looked up only to attach the back listener; the activity has no field
    // for it.
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'onPressGoBack'");
    backView = view;
    view.setOnClickListener(new MyCarBackListener(this, target));
  }

  @Override
  public void unbind() {
    MyCarActivity target = this.target;
    // Throws on a second unbind because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.llEmpty = null;

    // Listeners are removed through the stored views, since the activity fields are nulled just
    // above.
    emptyView.setOnClickListener(null);
    emptyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
