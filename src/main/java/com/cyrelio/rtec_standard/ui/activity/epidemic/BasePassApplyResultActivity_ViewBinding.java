package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

/**
 * Binds the result tip and wires the back control; each screen's binding wires its second control
 * (the application list or "done") after this constructor and clears it after unbind() here.
 */
public abstract class BasePassApplyResultActivity_ViewBinding<T extends BasePassApplyResultActivity> implements Unbinder {
  public T target;

  /**
   * Only views that get a click listener are kept here, so unbind() can detach each listener.
   */
  public View viewBack;

  public BasePassApplyResultActivity_ViewBinding(final T target, View source) {
    this.target = target;
    View view;
    target.tvSuccessTip = Utils.findRequiredViewAsType(source, R.id.tv_success_tip, "field 'tvSuccessTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(createBackListener(target));
  }

  /**
   * The back control's listener, which calls target.onClickBack(). Called from the constructor,
   * before the subclass's own fields are set.
   */
  public abstract View.OnClickListener createBackListener(T target);

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuccessTip = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
