/*
 * Connects GovCardListActivity's six view fields to views found by id in source, and clears them
 * again on unbind. No listeners are attached here, since the activity registers its own back-icon
 * click in initView.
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

public class GovCardListActivity_ViewBinding implements Unbinder {
    public GovCardListActivity target;

    /**
     * Each lookup throws if its id is absent or the view is not of the given type, so the layout
     * passed as source must contain all six ids.
     */
    public GovCardListActivity_ViewBinding(GovCardListActivity target, View source) {
        this.target = target;
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_gov_notice_header, "field 'mLayoutTitle'", FrameLayout.class);
        target.mRvGovCardList = Utils.findRequiredViewAsType(source, R.id.rv_gov_card_list, "field 'mRvGovCardList'", RecyclerView.class);
        target.mTvListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'mTvListTitle'", AppCompatTextView.class);
        target.mTvGovTitle = Utils.findRequiredViewAsType(source, R.id.tv_gov_title, "field 'mTvGovTitle'", AppCompatTextView.class);
        target.mIvIcBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'mIvIcBack'", AppCompatImageView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled. A second call
        // finds target null and throws IllegalStateException.
        GovCardListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling these drops the activity's references to its views once the layout is no longer
        // in use.
        target.mLayoutTitle = null;
        target.mRvGovCardList = null;
        target.mTvListTitle = null;
        target.mTvGovTitle = null;
        target.mIvIcBack = null;
        target.llNoData = null;
    }
}
