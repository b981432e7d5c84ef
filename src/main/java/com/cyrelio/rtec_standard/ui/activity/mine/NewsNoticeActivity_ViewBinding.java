/*
 * Connects NewsNoticeActivity to its layout. The toggle is stored as toggleNotices and its clicks
 * go to NewsNoticeChangeListener, while clicks on the title back view go to
 * NewsNoticeBackListener. Both clicked views are kept so unbind can detach their listeners.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.mine.listener.NewsNoticeChangeListener;
import app.mine.listener.NewsNoticeBackListener;

public class NewsNoticeActivity_ViewBinding implements Unbinder {
  public NewsNoticeActivity target;

  public View toggleView;

  public View goBackView;

  public NewsNoticeActivity_ViewBinding(final NewsNoticeActivity target, View source) {
    this.target = target;

    View view;
    // The same found view is cast to ToggleButton for the field and then reused below as the click
    // target. castView throws if it is not a ToggleButton.
    target.toggleNotices = Utils.castView(view = Utils.findRequiredView(source, R.id.toggle_notices, "field 'toggleNotices' and method 'onChange'"), R.id.toggle_notices, "field 'toggleNotices'", ToggleButton.class);
    toggleView = view;
    view.setOnClickListener(new NewsNoticeChangeListener(this,target));;
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    goBackView = view;
    view.setOnClickListener(new NewsNoticeBackListener(this,target));
  }

  @Override
  public void unbind() {
    NewsNoticeActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleNotices = null;

    toggleView.setOnClickListener(null);
    toggleView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
