/*
 * Collects details of one or more vehicles for a business application and sends them through
 * CarPresenter. Each vehicle row is an inflated item_add_car view wrapped in a CarRowHolder, and
 * requests holds a request object at the same index, so addCarRow appends to both lists together.
 * In update mode the single row is filled through presenter.loadCar and showCarInfo, and onConfirm
 * sends only the first request with carId; otherwise the whole request list goes to saveCar. The
 * presenter reports back through the GovBusinessCarView methods, and load or delete failures close
 * the screen.
 */
package com.cyrelio.rtec_standard.ui.activity.government.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.business.request.GovBusinessCarSaveRequest;
import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessCarResponse;

import app.statusbar.StatusBarUtils;
import app.government.business.presenter.CarPresenter;
import app.gov.verify.BaseIdPhotoActivity;
import app.ui.business.listener.AddCarRefreshClick;
import app.ui.business.listener.CarTypePickerClick;
import app.government.business.view.GovBusinessCarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加车辆信息
 */
public class BusinessAddCarActivity extends BaseIdPhotoActivity<CarPresenter, GovBusinessCarView> implements GovBusinessCarView {
    public LinearLayout llContent;

    /**
     * Filled from the extras in initViews; without extras the activity finishes and these stay 0
     * and false.
     */
    public long businessId;
    public long carId;
    public boolean isUpdate;
    /**
     * Compared with the last row's index in addCarRow to decide whether another row may be added.
     */
    public int limitNum;

    /**
     * Index-aligned with carRows, so the request at i is filled from the row at i in onConfirm.
     */
    public List<GovBusinessCarSaveRequest> requests = new ArrayList<>();
    public List<CarRowHolder> carRows = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_add_car;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        initCarList();
    }

    @Override
    public GovBusinessCarView getView() {
        return this;
    }

    @Override
    public CarPresenter createPresenter() {
        return new CarPresenter();
    }

    @Override
    public void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            businessId = bundle.getLong("gov_business_id");
            carId = bundle.getLong("gov_business_car_id");
            isUpdate = bundle.getBoolean("gov_business_is_update");
            limitNum = bundle.getInt("gov_business_limit_num");
        } else {
            finish();
        }
    }

    public void onConfirm() {
        // Rows are checked in order, and within each row the fields are checked in the order
        // shown; the first empty one shows a toast with the 1-based row number and stops. Requests
        // of earlier rows are already filled by then, and a later pass overwrites them. Example:
        // with two rows where row 2 lacks the width, the toast names row 2 and nothing is sent.
        for (int i = 0; i < carRows.size(); i++) {
            CarRowHolder holder = carRows.get(i);
            GovBusinessCarSaveRequest request = requests.get(i);
            request.setBusinessId(businessId);
            String vehicleType = holder.typeView.getText().toString().trim();
            String brandAndModel = holder.brandModelEdit.getText().toString().trim();
            String number = holder.numberEdit.getText().toString().trim();
            String evaluateLevel = holder.levelEdit.getText().toString().trim();
            String length = holder.lengthEdit.getText().toString().trim();
            String width = holder.widthEdit.getText().toString().trim();
            String high = holder.highEdit.getText().toString().trim();
            String approveTon = holder.weightEdit.getText().toString().trim();
            // The type text is only checked for presence here; the picker, or a loaded car, has
            // set the request's type.
            if (!TextUtils.isEmpty(vehicleType)) {
                if (!TextUtils.isEmpty(brandAndModel)) {
                    request.setBrandAndModel(brandAndModel);
                    if (!TextUtils.isEmpty(number)) {
                        request.setNumber(number);
                        if (!TextUtils.isEmpty(evaluateLevel)) {
                            request.setEvaluateLevel(evaluateLevel);
                            if (!TextUtils.isEmpty(length)) {
                                request.setLength(length);
                                if (!TextUtils.isEmpty(width)) {
                                    request.setWidth(width);
                                    if (!TextUtils.isEmpty(high)) {
                                        request.setHigh(high);
                                        if (!TextUtils.isEmpty(approveTon)) {
                                            request.setApproveTon(approveTon);
                                        } else {
                                            showToast("第" + (i + 1) + "个车辆信息质量不能为空！");
                                            return;
                                        }
                                    } else {
                                        showToast("第" + (i + 1) + "个车辆信息高不能为空！");
                                        return;
                                    }
                                } else {
                                    showToast("第" + (i + 1) + "个车辆信息宽不能为空！");
                                    return;
                                }
                            } else {
                                showToast("第" + (i + 1) + "个车辆信息长不能为空！");
                                return;
                            }
                        } else {
                            showToast("第" + (i + 1) + "个车辆信息车辆技术等级不能为空！");
                            return;
                        }
                    } else {
                        showToast("第" + (i + 1) + "个车辆信息数量不能为空！");
                        return;
                    }
                } else {
                    showToast("第" + (i + 1) + "个车辆信息厂牌型号不能为空！");
                    return;
                }
            } else {
                showToast("请选择第" + (i + 1) + "个车辆购置方式！");
                return;
            }
        }
        // Update mode has only the first row, because addCarRow hides the add button while
        // isUpdate is set, so request 0 is the edited car.
        if (isUpdate) {
            presenter.updateCar(carId, requests.get(0));
        } else {
            presenter.saveCar(requests);
        }
    }

    @Override
    public void onImageUploaded(int idType, String url, String b64) {

    }

    @Override
    public void showCarInfo(GovBusinessCarResponse carResponse) {
        CarRowHolder holder = carRows.get(0);
        // Only "PURCHASED_VEHICLES" shows the purchased-vehicle label; any other value shows the
        // planned-purchase label.
        if (carResponse.getVehicleType().equals("PURCHASED_VEHICLES")) {
            holder.typeView.setText("已购车辆");
        } else {
            holder.typeView.setText("拟购车辆");
        }
        // The type is sent as loaded unless it is picked again, as the picker sets it.
        requests.get(0).setVehicleType(carResponse.getVehicleType());
        holder.brandModelEdit.setText(carResponse.getBrandAndModel());
        holder.numberEdit.setText(carResponse.getNumber());
        holder.levelEdit.setText(carResponse.getEvaluateLevel());
        holder.lengthEdit.setText(carResponse.getLength());
        holder.widthEdit.setText(carResponse.getWidth());
        holder.highEdit.setText(carResponse.getHigh());
        holder.widthEdit.setText(carResponse.getWidth());
        holder.weightEdit.setText(carResponse.getApproveTon());
    }

    @Override
    public void showCarSaveError(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void showCarUpdateError(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void showCarLoadError(String errMsg) {
        // Without the loaded car there is nothing to edit, so the screen closes, and the message
        // is still shown as a toast.
        finish();
        showToast(errMsg);
    }

    @Override
    public void showCarDeleteError(String errMsg) {
        finish();
        showToast(errMsg);
    }

    @Override
    public void showCarMessage(String msg) {
        showToast(msg);
    }

    /**
     * Uses isUpdate and carId as read by initViews; the first row must exist before loadCar,
     * because showCarInfo writes into row 0.
     */
    public final void initCarList() {
        addCarRow();
        if (isUpdate) {
            presenter.loadCar(carId);
        }
    }

    public final void addCarRow() {
        // Inflated against llContent to get its layout params but not attached; it is added by
        // hand after the holder and request are stored.
        View view = LayoutInflater.from(llContent.getContext()).inflate(R.layout.item_add_car, llContent, false);
        carRows.add(new CarRowHolder(view));
        requests.add(new GovBusinessCarSaveRequest());
        llContent.addView(view);

        // 只有最后一行显示添加按钮，其余行显示分隔线
        for (int i = 0; i < carRows.size(); i++) {
            CarRowHolder holder = carRows.get(i);
            if (i == carRows.size() - 1) {
                // The add button also needs i below limitNum: with limitNum 2 it shows on the last
                // row at index 0 or 1 and hides once a third row exists, so up to limitNum + 1
                // rows can be made.
                if (!isUpdate && i < limitNum) {
                    holder.addDriverView.setVisibility(View.VISIBLE);
                    holder.addDriverView.setOnClickListener(new AddCarRefreshClick(this));
                } else {
                    holder.addDriverView.setVisibility(View.GONE);
                }
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.addDriverView.setVisibility(View.GONE);
                holder.lineView.setVisibility(View.VISIBLE);
            }
            // Type listeners are rebuilt for every row on each call, so each one carries its
            // holder and current index.
            holder.typeView.setOnClickListener(new CarTypePickerClick(this, holder, i));
        }
    }

    /**
     * Holds the views of one inflated row, looked up once so that onConfirm and showCarInfo can
     * read and write them by index.
     */
    public class CarRowHolder {
        public View lineView;
        public LinearLayout bootLayout;
        public TextView addDriverView;
        public TextView typeView;
        public EditText brandModelEdit;
        public EditText numberEdit;
        public EditText levelEdit;
        public EditText lengthEdit;
        public EditText widthEdit;
        public EditText highEdit;
        public EditText weightEdit;

        public CarRowHolder(View row) {
            lineView = row.findViewById(R.id.line2);
            bootLayout = row.findViewById(R.id.ll_boot);
            addDriverView = row.findViewById(R.id.tv_add_driver);
            typeView = row.findViewById(R.id.tv_type);
            brandModelEdit = row.findViewById(R.id.et_brand_model);
            numberEdit = row.findViewById(R.id.et_number);
            levelEdit = row.findViewById(R.id.et_level);
            lengthEdit = row.findViewById(R.id.et_length);
            widthEdit = row.findViewById(R.id.et_width);
            highEdit = row.findViewById(R.id.et_high);
            weightEdit = row.findViewById(R.id.et_weight);
        }
    }
}
