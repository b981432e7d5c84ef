/*
 * Binds six views into the fields of GovBusinessOwnerListActivity and sets no click listeners; the
 * activity attaches the back button's listener itself in initView. unbind may run only once: it
 * clears target and then nulls each field, and a repeat call throws IllegalStateException.
 */
package com.cyrelio.rtec_standard.ui.activity.government;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

public class GovBusinessOwnerListActivity_ViewBinding implements Unbinder {
    public GovBusinessOwnerListActivity target;

    public GovBusinessOwnerListActivity_ViewBinding(GovBusinessOwnerListActivity target, View source) {
        this.target = target;

        // Each lookup is required, and a missing id or wrong view class throws. The header must
        // also sit in a LinearLayout, because adjustTitleBar casts its layout params to that type.
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_gov_notice_header, "field 'mLayoutTitle'", FrameLayout.class);
        target.mRvGovCardList = Utils.findRequiredViewAsType(source, R.id.rv_gov_card_list, "field 'mRvGovCardList'", RecyclerView.class);
        target.mTvListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'mTvListTitle'", AppCompatTextView.class);
        target.mTvGovTitle = Utils.findRequiredViewAsType(source, R.id.tv_gov_title, "field 'mTvGovTitle'", AppCompatTextView.class);
        target.mIvIcBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'mIvIcBack'", AppCompatImageView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GovBusinessOwnerListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutTitle = null;
        target.mRvGovCardList = null;
        target.mTvListTitle = null;
        target.mTvGovTitle = null;
        target.mIvIcBack = null;
        target.llNoData = null;
    }
}
