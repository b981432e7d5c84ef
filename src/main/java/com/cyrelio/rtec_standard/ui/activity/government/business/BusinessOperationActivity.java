/*
 * Shows the operation step of a business application. onCreate attaches an OperationPresenter,
 * sets up the step bar and creates the two list adapters. Each onResume asks the presenter to load
 * data for businessId. showOperationResult fills the driver and vehicle lists or swaps in their
 * empty layouts. addDriver and addCar open add screens with the remaining capacity, and onNext
 * opens the upload step once both lists hold more than one item. The view fields and click wiring
 * come from BusinessOperationActivity_ViewBinding.
 */
package com.cyrelio.rtec_standard.ui.activity.government.business;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessOperationResponse;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;
import app.government.business.presenter.OperationPresenter;
import app.ui.business.listener.OperationCarDeleteCallback;
import app.ui.business.listener.OperationDriverDeleteCallback;
import app.car.adapter.DriverListAdapter;
import app.car.adapter.VehicleListAdapter;
import app.government.business.view.GovBusinessOperationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BusinessOperationActivity extends BaseActivity<OperationPresenter>
      implements GovBusinessOperationView {

  public StepView mSvBase;
  public RelativeLayout rlDriver;
  public RelativeLayout rlCar;
  public RecyclerView rvDriver;
  public RecyclerView rvCar;
  public LinearLayout llDriverEmpty;
  public LinearLayout llCarEmpty;
  public TextView tvAddDriver;
  public TextView tvAddCar;

  //司机列表适配器
  public DriverListAdapter driverAdapter;
  //车辆列表适配器
  public VehicleListAdapter carAdapter;


  /**
   * Labels passed to the step bar in onCreate. Their order is the order in which the steps are
   * shown.
   */
  public String[] stepTitles = {"基本信息", "运营信息", "提交材料", "身份认证"};

  /**
   * Read from the intent extras in initViews. It is passed to each screen started from here and to
   * every load request.
   */
  public long businessId;

  // Returns the activity's presenter
  public static BasePresenter presenterOf(BusinessOperationActivity activity) {
    return activity.presenter;
  }

  // Returns the activity's presenter
  public static BasePresenter presenterFrom(BusinessOperationActivity activity) {
    return activity.presenter;
  }

  @Override
  public void initViews() {
    super.initViews();
    Bundle bundle = getIntent().getExtras();
    // The launching intent must carry extras. If the key is absent, getLong yields 0, and that
    // value is then sent on as the business id.
    businessId = bundle.getLong("gov_business_id");
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_business_operation;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //修改状态栏颜色
    StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
    StatusBarUtils.apply(this);
    // onResume calls loadOperationInfo on every resume and relies on the presenter being created
    // and attached here.
    presenter = new OperationPresenter();
    presenter.attachView(this);
    mSvBase.setIndicateSteps(Arrays.asList(stepTitles));
    mSvBase.setProgress(4, 2);
    // The adapters are created here, before the first load is requested in onResume.
    initView();
  }

  public final void initView() {
    //初始化driver列表
    driverAdapter = new DriverListAdapter(this);
    // Each list gets a delete callback that holds this activity.
    driverAdapter.setSelectListener(new OperationDriverDeleteCallback(this));
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvDriver.setLayoutManager(linearLayoutManager);
    rvDriver.setAdapter(driverAdapter);
    //初始化车辆列表
    carAdapter = new VehicleListAdapter(this);
    carAdapter.setOnDeleteListener(new OperationCarDeleteCallback(this));
    LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvCar.setLayoutManager(linearLayoutManager1);
    rvCar.setAdapter(carAdapter);
  }

  /**
   * 添加司机
   */
  public void addDriver() {
    // Five is the cap on the adapter's item count. The next screen gets the remaining room: for
    // example, a count of 3 passes a limit of 2. At a count of 5 or more the tap does nothing.
    if (driverAdapter.getItemCount() < 5) {
      Bundle bundle = new Bundle();
      // false is sent under the is_update key, together with the remaining limit and the business
      // id.
      bundle.putBoolean("gov_business_is_update", false);
      bundle.putInt("gov_business_limit_num",
          5 - driverAdapter.getItemCount());
      bundle.putLong("gov_business_id", businessId);
      ActivityNavigator.startSlideActivity(this, BusinessAddDriverActivity.class, bundle,
          false);
    }
  }

  /**
   * 添加车辆
   */
  public void addCar() {
    // Applies the same cap and limit rule as addDriver, using the vehicle adapter and
    // BusinessAddCarActivity.
    if (carAdapter.getItemCount() < 5) {
      Bundle bundle = new Bundle();
      bundle.putBoolean("gov_business_is_update", false);
      bundle.putInt("gov_business_limit_num",
          5 - carAdapter.getItemCount());
      bundle.putLong("gov_business_id", businessId);
      ActivityNavigator.startSlideActivity(this, BusinessAddCarActivity.class, bundle, false);
    }
  }

  /**
   * 进入下个页面
   */
  public void onNext() {
    // Both lists need at least one entry besides the title row. Otherwise the tap is ignored and no message is shown.
    if (carAdapter.getItemCount() > 1) {
      if (driverAdapter.getItemCount() > 1) {
        // Only the business id is passed to the upload step.
        Bundle bundle = new Bundle();
        bundle.putLong("gov_business_id", businessId);
        ActivityNavigator
            .startSlideActivity(this, BusinessUploadActivity.class, bundle,
                false);
      }
    }
  }


  /**
   * This message callback and all four error callbacks only show a toast; none of them changes the
   * lists or any field.
   */
  @Override
  public void showOperationMessage(String msg) {
    showToast(msg);
  }

  @Override
  public void showOperationResult(GovBusinessOperationResponse operationResponse) {
    List<GovBusinessOperationResponse.DriverListBean> driverListBeans =
        operationResponse.getDriverList();
    List<GovBusinessOperationResponse.VehicleListBean> vehicleListBeans =
        operationResponse.getVehicleList();
    // On a null or empty list the adapter is cleared, so its item count, used by addDriver and
    // onNext, drops to 1 (the title row only).
    if (driverListBeans != null && driverListBeans.size() > 0) {
      //设置列表数据
      driverAdapter.setDrivers(driverListBeans);
      // The add link is hidden at 5 or more items, matching the cap in addDriver. Below that count
      // the link is shown again, so a list that shrinks brings it back.
      if (driverAdapter.getItemCount() >= 5) {
        tvAddDriver.setVisibility(View.GONE);
      } else {
        tvAddDriver.setVisibility(View.VISIBLE);
      }
      rlDriver.setVisibility(View.VISIBLE);
      llDriverEmpty.setVisibility(View.GONE);
    } else {
      // In the empty case the list container is hidden and the empty layout is shown in its place.
      driverAdapter.setDrivers(new ArrayList<GovBusinessOperationResponse.DriverListBean>());
      rlDriver.setVisibility(View.GONE);
      llDriverEmpty.setVisibility(View.VISIBLE);
    }
    if (vehicleListBeans != null && vehicleListBeans.size() > 0) {
      //设置列表数据
      carAdapter.setVehicles(vehicleListBeans);
      // The vehicle branch follows the same rules as the driver branch, with the cap checked
      // against the vehicle adapter.
      if (carAdapter.getItemCount() >= 5) {
        tvAddCar.setVisibility(View.GONE);
      } else {
        tvAddCar.setVisibility(View.VISIBLE);
      }
      rlCar.setVisibility(View.VISIBLE);
      llCarEmpty.setVisibility(View.GONE);
    } else {
      carAdapter.setVehicles(new ArrayList<GovBusinessOperationResponse.VehicleListBean>());
      rlCar.setVisibility(View.GONE);
      llCarEmpty.setVisibility(View.VISIBLE);
    }

  }


  @Override
  public void showOperationError(String msg) {
    showToast(msg);
  }

  @Override
  public void showOperationLoadError(String msg) {
    showToast(msg);
  }

  @Override
  public void showOperationSaveError(String msg) {
    showToast(msg);
  }

  @Override
  public void showOperationDeleteError(String msg) {
    showToast(msg);
  }

  @Override
  public void onResume() {
    // Runs on every return to the screen, including after the add screens started by addDriver or
    // addCar close, so the lists are requested again each time.
    super.onResume();
    //加载运营信息
    presenter.loadOperationInfo(businessId);
  }
}
