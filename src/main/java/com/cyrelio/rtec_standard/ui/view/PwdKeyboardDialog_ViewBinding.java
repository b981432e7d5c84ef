/*
 * Binds `PwdKeyboardDialog`'s views and click handlers in ButterKnife's binder form. The
 * constructor finds each required view in the source tree, stores it in the dialog's public
 * fields, and attaches a separate click listener to the close, zero, undo and forgot-password
 * views. It keeps those four views so `unbind` can detach their listeners after clearing the
 * dialog's fields, and `unbind` throws if called twice.
 */
package com.cyrelio.rtec_standard.ui.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import agreement.dialog.PwdKeyboardCloseClick;
import agreement.dialog.PwdKeyboardZeroClick;
import agreement.dialog.PwdKeyboardUndoClick;
import agreement.dialog.PwdKeyboardForgetClick;

public class PwdKeyboardDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by `unbind`; a null value means the bindings are already gone.
   */
  public PwdKeyboardDialog target;

  /**
   * Saved so `unbind` can remove the close icon's listener.
   */
  public View viewIvCloseKey;

  /**
   * Saved so `unbind` can remove the zero key's listener.
   */
  public View viewTvZero;

  /**
   * Saved so `unbind` can remove the delete area's listener.
   */
  public View viewRlUndo;

  /**
   * Saved so `unbind` can remove the forgot-password link's listener; the dialog has no field for
   * this view.
   */
  public View viewTvForgetPsw;

  public PwdKeyboardDialog_ViewBinding(final PwdKeyboardDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or of another type, and the quoted text
    // names the field in the error.
    target.rvKeyboard = Utils.findRequiredViewAsType(source, R.id.rv_keyboard, "field 'rvKeyboard'", RecyclerView.class);
    // Views that serve as both a field and a click source are fetched untyped first, then cast
    // into the field, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.iv_close_key, "field 'ivCloseKey' and method 'onClick'");
    target.ivCloseKey = Utils.castView(view, R.id.iv_close_key, "field 'ivCloseKey'", AppCompatImageView.class);
    viewIvCloseKey = view;
    // Each clickable view gets its own listener class, built from this binding and the target
    // dialog.
    view.setOnClickListener(new PwdKeyboardCloseClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_zero, "field 'tvZero' and method 'onClick'");
    target.tvZero = Utils.castView(view, R.id.tv_zero, "field 'tvZero'", AppCompatTextView.class);
    viewTvZero = view;
    view.setOnClickListener(new PwdKeyboardZeroClick(this, target));
    view = Utils.findRequiredView(source, R.id.rl_undo, "field 'rlUndo' and method 'onClick'");
    target.rlUndo = Utils.castView(view, R.id.rl_undo, "field 'rlUndo'", RelativeLayout.class);
    viewRlUndo = view;
    view.setOnClickListener(new PwdKeyboardUndoClick(this, target));
    target.tvFirstNum = Utils.findRequiredViewAsType(source, R.id.tv_first_num, "field 'tvFirstNum'", AppCompatTextView.class);
    target.tvSecondNum = Utils.findRequiredViewAsType(source, R.id.tv_second_num, "field 'tvSecondNum'", AppCompatTextView.class);
    target.tvThirdNum = Utils.findRequiredViewAsType(source, R.id.tv_third_num, "field 'tvThirdNum'", AppCompatTextView.class);
    target.tvFourthNum = Utils.findRequiredViewAsType(source, R.id.tv_fourth_num, "field 'tvFourthNum'", AppCompatTextView.class);
    target.tvFifthNum = Utils.findRequiredViewAsType(source, R.id.tv_fifth_num, "field 'tvFifthNum'", AppCompatTextView.class);
    target.tvSixthNum = Utils.findRequiredViewAsType(source, R.id.tv_sixth_num, "field 'tvSixthNum'", AppCompatTextView.class);
    // Looked up only for a click listener, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_forget_psw, "method 'onClick'");
    viewTvForgetPsw = view;
    view.setOnClickListener(new PwdKeyboardForgetClick(this, target));
  }

  @Override
  public void unbind() {
    PwdKeyboardDialog target = this.target;
    // A second unbind throws here instead of failing on already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvKeyboard = null;
    target.ivCloseKey = null;
    target.tvZero = null;
    target.rlUndo = null;
    target.tvFirstNum = null;
    target.tvSecondNum = null;
    target.tvThirdNum = null;
    target.tvFourthNum = null;
    target.tvFifthNum = null;
    target.tvSixthNum = null;

    // All four listeners are detached through the saved views, since the dialog's fields were
    // already nulled above.
    viewIvCloseKey.setOnClickListener(null);
    viewIvCloseKey = null;
    viewTvZero.setOnClickListener(null);
    viewTvZero = null;
    viewRlUndo.setOnClickListener(null);
    viewRlUndo = null;
    viewTvForgetPsw.setOnClickListener(null);
    viewTvForgetPsw = null;
  }
}
