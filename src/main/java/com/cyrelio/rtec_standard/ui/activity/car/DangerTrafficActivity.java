/*
 * Shows one hazardous-goods waybill, identified by the certId extra that initViews reads from the
 * intent. onCreate attaches a DangerWayBillPresenter, wires the click handlers and asks for that
 * certificate's waybill, and the presenter answers through showDangerTraffic or showDangerError. A
 * non-null waybill fills the text fields and QR image and is kept for the detail screen; a null
 * one or an error shows the no-waybill panel. Clicks either go back, open the detail screen with
 * the stored waybill, or open a web view whose URL carries certId, and both forward clicks are
 * tracked under this screen's name.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.DangerTrafficResponse;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.tracker.CyrelioDataAPI;

import app.base.BaseActivity;
import app.statusbar.StatusBarUtils;
import car.DangerWayBillPresenter;
import car.views.DangerTrafficView;
import com.bumptech.glide.Glide;
import app.navigation.ActivityNavigator;

/**
 * @Description: 危化品运单页面
 */
public class DangerTrafficActivity extends BaseActivity<DangerWayBillPresenter> implements DangerTrafficView, View.OnClickListener {

    public ImageView ivTitleGoBack;
    public TextView tvDangerPlateNo;
    public TextView tvDangerDate;
    public TextView tvDangerDeparture;
    public TextView tvDangerDestination;
    public ImageView ivDangerOcr;
    public TextView tvDangerBillNo;
    public FrameLayout flDangerDetail;
    public LinearLayout llHaveWaybill;
    public RelativeLayout rlNoWaybill;

    public FrameLayout flDangerDigital;

    /**
     * Remains null until a non-null response arrives, so tapping the detail panel before then
     * passes a null waybill to the detail screen.
     */
    public DangerTrafficResponse waybill;
    /**
     * Stays null when there is no intent or no certId extra; the load request and the web URL use
     * whatever value it holds then.
     */
    public String certId;

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        if (intent != null)
            certId = intent.getStringExtra("certId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_danger_traffic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.setLightMode(this);

        presenter = new DangerWayBillPresenter();
        presenter.attachView(this);

        initView();

        // The request runs after initView, so the click handlers are already set when the response
        // arrives.
        presenter.loadDangerWayBillDetail(certId);
    }

    public final void initView() {
        ivTitleGoBack.setOnClickListener(this);
        flDangerDetail.setOnClickListener(this);
        flDangerDigital.setOnClickListener(this);
    }

    @Override
    public void showDangerTraffic(DangerTrafficResponse dangerTrafficResponse) {
        // A null response is treated like an error and shows the empty-state panel instead of the
        // waybill panel.
        if (dangerTrafficResponse == null) {
            llHaveWaybill.setVisibility(View.GONE);
            rlNoWaybill.setVisibility(View.VISIBLE);
        } else {
            llHaveWaybill.setVisibility(View.VISIBLE);
            rlNoWaybill.setVisibility(View.GONE);

            waybill = dangerTrafficResponse;
            tvDangerPlateNo.setText(dangerTrafficResponse.getPlateNo());
            tvDangerDeparture.setText(dangerTrafficResponse.getDeparture());
            tvDangerDestination.setText(dangerTrafficResponse.getDestination());
            // The bill number is inserted into a formatted string resource rather than shown on
            // its own.
            tvDangerBillNo.setText(getString(R.string.danger_bill_no, dangerTrafficResponse.getWayBillNo()));
            // The QR code comes as Base64 text and is decoded to bytes, then to a bitmap, which
            // Glide loads into the image view.
            byte[] decode = Base64.decode(dangerTrafficResponse.getQrCodeBase64(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            Glide.with(DangerTrafficActivity.this).load(bitmap).into(ivDangerOcr);
        }
    }

    @Override
    public void showDangerError(String msg) {
        // Errors show the same empty-state panel as a null response; msg is not displayed.
        llHaveWaybill.setVisibility(View.GONE);
        rlNoWaybill.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Back returns at once and unknown ids return without navigating; only the two tracked
        // panels fall through to the shared navigation call below.
        Bundle bundle = null;
        Class<?> jumpTo = null;
        switch (v.getId()) {
            case R.id.iv_title_go_back:
                startSlideActivity();
                return;
            case R.id.fl_danger_detail:{
                CyrelioDataAPI.sharedInstance().track(getScreenName(), "click_waybill_detail");
                bundle = new Bundle();
                bundle.putSerializable("danger_traffic_detail", waybill);
                jumpTo = DangerTrafficDetailActivity.class;
                break;
            }
            case R.id.fl_danger_digital:{
                CyrelioDataAPI.sharedInstance().track(getScreenName(), "click_Ewaybill");
                bundle = new Bundle();
                bundle.putString("WEB_TITLE", "电子运单");
                // certId is concatenated into the query string exactly as it is stored.
                bundle.putString("URL", "http://webform.example/form?certId="+certId+"&province=shanxi_140000");
                jumpTo = WebActivity.class;
                break;
            }
            default:
                return;
        }
        ActivityNavigator.startSlideActivity(this, jumpTo, bundle, false);
    }

    @Override
    public String getScreenName() {
        return "waybill_QRcode_page";
    }
}
