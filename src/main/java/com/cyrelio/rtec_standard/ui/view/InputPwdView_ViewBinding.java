/*
 * Binds `InputPwdView`'s view fields and click handlers from an inflated root, in ButterKnife's
 * binder form. The constructor looks up each required view by id, writes it into the target's
 * public fields, and attaches click listeners to the zero and undo views. It keeps those two views
 * so `unbind` can detach the listeners after nulling the target's fields. A binding can be unbound
 * only once.
 */
package com.cyrelio.rtec_standard.ui.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import agreement.dialog.PwdClickListener;
import agreement.dialog.PwdSecondaryClickListener;

public class InputPwdView_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which is how a second unbind is detected.
   */
  public InputPwdView target;

  /**
   * Kept only so `unbind` can remove the click listener from the zero view.
   */
  public View viewTvZero;

  /**
   * Kept only so `unbind` can remove the click listener from the undo view.
   */
  public View viewRlUndo;

  public InputPwdView_ViewBinding(final InputPwdView target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is absent or the view has another type;
    // the quoted text names the field in that message.
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_pwd_title, "field 'mTextViewTitle'", AppCompatTextView.class);
    target.mTextViewTip = Utils.findRequiredViewAsType(source, R.id.tv_title_tip, "field 'mTextViewTip'", AppCompatTextView.class);
    target.rvKeyboard = Utils.findRequiredViewAsType(source, R.id.rv_keyboard, "field 'rvKeyboard'", RecyclerView.class);
    // Zero is looked up untyped first, because the same view both fills `tvZero` and receives a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_zero, "field 'tvZero' and method 'onClick'");
    target.tvZero = Utils.castView(view, R.id.tv_zero, "field 'tvZero'", AppCompatTextView.class);
    viewTvZero = view;
    // The listener gets both this binding and the target, so a zero tap can reach the target's
    // click handling.
    view.setOnClickListener(new PwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_undo, "field 'rlUndo' and method 'onClick'");
    target.rlUndo = Utils.castView(view, R.id.rl_undo, "field 'rlUndo'", RelativeLayout.class);
    viewRlUndo = view;
    // The undo view gets its own listener type, built the same way from this binding and the
    // target.
    view.setOnClickListener(new PwdSecondaryClickListener(this, target));
    target.tvFirstNum = Utils.findRequiredViewAsType(source, R.id.tv_first_num, "field 'tvFirstNum'", AppCompatTextView.class);
    target.tvSecondNum = Utils.findRequiredViewAsType(source, R.id.tv_second_num, "field 'tvSecondNum'", AppCompatTextView.class);
    target.tvThirdNum = Utils.findRequiredViewAsType(source, R.id.tv_third_num, "field 'tvThirdNum'", AppCompatTextView.class);
    target.tvFourthNum = Utils.findRequiredViewAsType(source, R.id.tv_fourth_num, "field 'tvFourthNum'", AppCompatTextView.class);
    target.tvFifthNum = Utils.findRequiredViewAsType(source, R.id.tv_fifth_num, "field 'tvFifthNum'", AppCompatTextView.class);
    target.tvSixthNum = Utils.findRequiredViewAsType(source, R.id.tv_sixth_num, "field 'tvSixthNum'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    InputPwdView target = this.target;
    // Throws on a second call instead of failing with a null pointer on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mTextViewTip = null;
    target.rvKeyboard = null;
    target.tvZero = null;
    target.rlUndo = null;
    target.tvFirstNum = null;
    target.tvSecondNum = null;
    target.tvThirdNum = null;
    target.tvFourthNum = null;
    target.tvFifthNum = null;
    target.tvSixthNum = null;

    // Listeners are removed only after the target fields are cleared; the saved views are still
    // held here, so this step can run.
    viewTvZero.setOnClickListener(null);
    viewTvZero = null;
    viewRlUndo.setOnClickListener(null);
    viewRlUndo = null;
  }
}
