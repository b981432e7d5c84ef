/*
 * Lists the cars bound to the user and offers a way to add one. onCreate sets the status bar
 * colour, creates BindCarPresenter and attaches this view. onResume asks for the list, so the list
 * is fetched again every time the screen returns, for example from AddCarActivity. The result
 * either fills the RecyclerView or shows the empty layout. The binding class makes that empty
 * layout the click target for adding a car.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.BindCarResponse;
import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;

import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;
import app.mine.BindCarPresenter;
import app.rtec.standard.ui.adapter.BindCarAdapter;
import home.view.BindCarListView;

import java.util.List;

public class MyCarActivity extends BaseActivity<BindCarPresenter> implements BindCarListView {
    public RecyclerView rvList;
    public LinearLayout llEmpty;

    @Override
    public void showCarListError(String errorStr) {
        showToast(errorStr);
    }

    @Override
    public void showCarList(List<BindCarResponse> list) {
        // A null list and an empty list are handled the same way: the list is hidden and the empty
        // layout is shown.
        if (list != null && list.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            // A new adapter and layout manager are made for every non-empty result, replacing
            // whatever was shown before.
            setupCarList(list);
        } else {
            rvList.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car;
    }

    public void onPressGoBack() {
        startSlideActivity();
    }

    public void onAddCar() {
        // The final false is passed to ActivityNavigator; this screen is not finished here.
        ActivityNavigator.startSlideActivity(this, AddCarActivity.class, null, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, this.getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);

        presenter = new BindCarPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading is done here rather than in onCreate so that each return to the screen shows the
        // current bindings.
        presenter.loadBindCarList();
    }

    public final void setupCarList(List<BindCarResponse> list) {
        BindCarAdapter adapter = new BindCarAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(adapter);
    }
}
