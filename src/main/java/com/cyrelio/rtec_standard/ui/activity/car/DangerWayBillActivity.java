/*
 * Shows the current hazardous-goods waybill list. onCreate styles the status bar and sets up a
 * vertical RecyclerView with a DangerWaybillAdapter built with false. goBack leaves the screen and
 * goHistory opens the history screen. rvList must be bound before onCreate reaches initView.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;

import app.statusbar.StatusBarUtils;
import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.car.adapter.DangerWaybillAdapter;

/**
 * @description 危险品详单界面
 */
public class DangerWayBillActivity extends BaseActivity {
    public RecyclerView rvList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_danger_waybill;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        initView();
    }

    public final void initView() {
        // The adapter is referenced only by the RecyclerView. Passing false here instead of true,
        // as DangerWayBillHistoryActivity does, is the only difference in how the two lists are
        // set up.
        DangerWaybillAdapter adapter = new DangerWaybillAdapter(this, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
    }

    public void goBack() {
        startSlideActivity();
    }

    public void goHistory() {
        // Opens DangerWayBillHistoryActivity through ActivityNavigator, with null and false as the
        // remaining arguments.
        ActivityNavigator.startSlideActivity(this, DangerWayBillHistoryActivity.class, null, false);

    }
}
