/*
 * Shows the waybill history with the same list setup as DangerWayBillActivity, but with a
 * DangerWaybillAdapter built with true and no history button. goBack leaves the screen through
 * startSlideActivity. rvList must be bound before onCreate reaches initView.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;

import app.statusbar.StatusBarUtils;
import app.base.BaseActivity;
import app.car.adapter.DangerWaybillAdapter;

/**
 * @description 危险品详单
 */
public class DangerWayBillHistoryActivity extends BaseActivity {
    public RecyclerView rvList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_danger_waybill_histroy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        initView();
    }

    public final void initView() {
        // True here is what sets this list apart from the current-waybill list, which passes
        // false.
        DangerWaybillAdapter adapter = new DangerWaybillAdapter(this, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
    }

    public void goBack() {
        startSlideActivity();
    }
}
