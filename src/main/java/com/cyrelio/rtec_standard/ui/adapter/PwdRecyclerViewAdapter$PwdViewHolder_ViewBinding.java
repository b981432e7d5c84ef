/*
 * Fills the text view of a PwdViewHolder from its item layout and clears it again on unbind.
 * ButterKnife.bind in the holder's constructor resolves to this class by name.
 */
package com.cyrelio.rtec_standard.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

public class PwdRecyclerViewAdapter$PwdViewHolder_ViewBinding implements Unbinder {
  public PwdRecyclerViewAdapter.PwdViewHolder target;

  public PwdRecyclerViewAdapter$PwdViewHolder_ViewBinding(PwdRecyclerViewAdapter.PwdViewHolder target,
      View source) {
    this.target = target;

    // Throws if R.id.tv_pwd is missing or is not an AppCompatTextView, so item_pwd must contain
    // one.
    target.mTextViewPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'mTextViewPwd'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PwdRecyclerViewAdapter.PwdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewPwd = null;
  }
}
