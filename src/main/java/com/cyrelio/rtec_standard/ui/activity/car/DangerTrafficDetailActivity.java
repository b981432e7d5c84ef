/*
 * Shows one hazardous-goods waybill. initViews takes a DangerTrafficResponse from the launching
 * Intent. onCreate then styles the status bar, wires the back arrow and the goods list in
 * initView, and copies the response's fields into text views in bindData. The view fields start
 * null and must be filled by a view binding before initView uses them. bindData needs both detail
 * and the adapter created in initView, so initView must come first.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.DangerTrafficResponse;

import app.statusbar.StatusBarUtils;
import app.base.BaseActivity;
import app.car.adapter.DangerGoodsAdapter;

/**
 * @description 危险货物详情界面
 */
public class DangerTrafficDetailActivity extends BaseActivity implements View.OnClickListener {
    public TextView tvDispatchPerson;
    public ImageView ivTitleGoBack;
    public TextView tvDisPatchTime;
    public TextView tvDispatchNo;
    public TextView tvConsignPerson;
    public TextView tvConsignPhone;
    public TextView tvLoadingAddress;
    public TextView getTvLoadingPhone;
    public TextView tvLoadingPerson;
    public TextView tvLoadingDate;
    public TextView tvReceiptPerson;
    public TextView tvReceiptPhone;
    public TextView tvReceiptAddress;
    public TextView tvReceiptDate;
    public TextView tvCarriageCompany;
    public TextView tvCarriageDriver;
    public TextView tvCarriageJob;
    public TextView tvCarriageEscort;
    public TextView tvCarriageJobEscort;
    public TextView tvCarriagePlateNo;
    public TextView tvCarriageRoad;
    public TextView tvCarriageTrailer;
    public TextView tvCarriageRoadTrailer;
    public TextView tvGoodsStatus;
    public RecyclerView rvDangerGoodsInfo;

    /**
     * Holds the waybill read from the Intent extra "danger_traffic_detail". It stays null if the
     * Intent or the extra is absent, and bindData uses it without a null check.
     */
    public DangerTrafficResponse detail;
    public DangerGoodsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_danger_traffic_detail;
    }

    /**
     * Calls the base implementation first, then reads the extra. The cast throws
     * ClassCastException if the extra holds some other Serializable type.
     */
    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        if (intent != null) {
            detail = (DangerTrafficResponse) intent.getSerializableExtra("danger_traffic_detail");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, in initView, so any other id does
        // nothing.
        if (v.getId() == R.id.iv_title_go_back) {
            startSlideActivity();
        }
    }

    @Override
    public String getScreenName() {
        return "waybill_detail_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        // This order is required, because bindData fills the adapter that initView creates.
        initView();
        bindData();
    }

    public final void initView() {
        ivTitleGoBack.setOnClickListener(this);
        // Created here rather than in bindData so the RecyclerView has its adapter before any rows
        // are added.
        adapter = new DangerGoodsAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDangerGoodsInfo.setLayoutManager(layoutManager);
        rvDangerGoodsInfo.setAdapter(adapter);
    }

    public final void bindData() {
        // Goods rows are built from the tank volume together with the detail entries of the goods
        // object. getWayBillGoodsVo must return non-null here.
        adapter.addGoods(detail.getTankVolume(), detail.getWayBillGoodsVo().getDetails());

        tvDispatchPerson.setText(detail.getDispatcher());
        tvDisPatchTime.setText(detail.getDispatchDate());
        tvDispatchNo.setText(detail.getWayBillNo());

        tvConsignPerson.setText(detail.getShipperName());
        tvConsignPhone.setText(detail.getShipperPhoneNo());
        tvLoadingPerson.setText(detail.getLoadingName());
        getTvLoadingPhone.setText(detail.getLoadingPhoneNo());
        tvLoadingAddress.setText(detail.getDeparture());
        tvLoadingDate.setText(detail.getLoadingConfirmationTime());

        tvReceiptPerson.setText(detail.getReceiverName());
        tvReceiptPhone.setText(detail.getReceiverPhoneNo());
        tvReceiptAddress.setText(detail.getDestination());
        tvReceiptDate.setText(detail.getWaybillCompletionDate());

        tvCarriageCompany.setText(detail.getCarrierUnitName());
        // Name and phone are joined by one space. Java string concatenation writes a null part as
        // the text "null".
        tvCarriageDriver.setText(detail.getDriverName() + " " + detail.getDriverPhoneNo());
        tvCarriageJob.setText(detail.getDriverQualification());
        tvCarriageEscort.setText(detail.getEscortName() + " " + detail.getEscortPhoneNo());
        tvCarriageJobEscort.setText(detail.getEscortQualification());
        // TextUtils.isEmpty treats null and "" alike, so a missing colour shows the bare plate
        // number. Otherwise plate and colour fill the danger_no_color format string.
        if (TextUtils.isEmpty(detail.getVehicleColor())) {
            tvCarriagePlateNo.setText(detail.getPlateNo());
        } else {
            tvCarriagePlateNo.setText(getString(R.string.danger_no_color, detail.getPlateNo(), detail.getVehicleColor()));
        }

        tvCarriageRoad.setText(detail.getTransportationNo());
        tvCarriageTrailer.setText(detail.getTrailerPlateNo());
        tvCarriageRoadTrailer.setText(detail.getTrailerTransportationNo());
        // Maps the status code to a label: "10" new, "30" in transit, "50" completed, "0" voided.
        // Any other code, such as "20", leaves the label empty. getWaybillStatus must not return
        // null, because equals is called on it.
        String status = "";
        if (detail.getWaybillStatus().equals("10")) {
            status = "新建";
        } else if (detail.getWaybillStatus().equals("30")) {
            status = "运输中";
        } else if (detail.getWaybillStatus().equals("50")) {
            status = "完成";
        } else if (detail.getWaybillStatus().equals("0")) {
            status = "作废";
        }
        tvGoodsStatus.setText(status);
    }
}
