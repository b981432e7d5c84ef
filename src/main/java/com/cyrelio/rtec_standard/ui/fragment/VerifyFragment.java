/*
 * Fragment for the fragment_verify layout with an empty initData; VerifyFragment_ViewBinding fills
 * mLayoutTitle and names its three goApply methods as click targets.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.widget.LinearLayout;

import com.cyrelio.rtec_standard.R;

import app.base.BaseFragment;

public class VerifyFragment extends BaseFragment {
    public LinearLayout mLayoutTitle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify;
    }

    @Override
    public void initData() {
    }

    public void goApplyJob() {
        throw null;
    }

    public void goApplyBusiness() {
        throw null;
    }

    public void goApplyRoad() {
        throw null;
    }


}
