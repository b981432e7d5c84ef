/*
 * Shows the picked truck photo and the plate number and colour passed from CompDetectActivity,
 * then lets the user confirm the upload or leave. Confirming hands the image path and request to
 * StationPhotoPresenter. The presenter answers through the MessageView methods: showMessage opens
 * CompDetectResultActivity as a failure carrying the message, and dismissDialog opens it as a
 * success. A result with request code 130 replaces the preview and the path to upload.
 */
package com.cyrelio.rtec_standard.ui.activity.compdetect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.request.LicenseApplyRoadRequest;

import app.license.StationPhotoPresenter;
import app.view.base.MessageView;
import app.certificate.ImageUtils;
import app.base.BaseActivity;
import app.navigation.ActivityNavigator;

import com.bumptech.glide.Glide;

public class CompDetectUploadActivity extends BaseActivity<StationPhotoPresenter> implements MessageView, View.OnClickListener {

    public FrameLayout mLayoutTitle;
    public ImageView mIcBack;
    public ImageView mImgTruckUpload;
    public Button mBtnCameraRepeat;
    public Button mBtnConfirmUpload;
    public LinearLayout mLlTruckInfo;
    public TextView mTvPolicyNo;
    public TextView mTvPolicyColor;

    /**
     * Comes from the "TRUCK_PIC_PATH" extra and may be replaced in onActivityResult;
     * submitStationPhoto sends whatever value it holds at the time.
     */
    public String truckPicPath;
    /**
     * The LicenseApplyRoadRequest built by CompDetectActivity.apply; initView dereferences it
     * outside the intent check, so the extra must be present.
     */
    public LicenseApplyRoadRequest truckTransInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_comp_detect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new StationPhotoPresenter();
        presenter.attachView(this);

        initView();
        adjustTitleForStatusBar();
    }

    /**
     * 适应状态栏
     */
    public final void adjustTitleForStatusBar() {
        // Casts to RelativeLayout.LayoutParams, unlike the result screen's LinearLayout cast, so
        // the title's parent here must be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLayoutTitle.getLayoutParams();// 标题栏高度增加状态栏的高度
        params.height += getStatusBarHeight();
        // 标题栏内容向下移动状态栏的高度
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public final void initView() {
        if (getIntent() != null) {
            truckPicPath = getIntent().getStringExtra("TRUCK_PIC_PATH");
            truckTransInfo = getIntent().getParcelableExtra("truck_trans_info");
            Glide.with(this).load(truckPicPath).into(mImgTruckUpload);
        }
        mLlTruckInfo.setVisibility(View.VISIBLE);
        // The plate number and the colour name are put into the policy_no and policy_color format
        // strings.
        mTvPolicyNo.setText(String.format(getString(R.string.policy_no), truckTransInfo.getVehiclePlateNumber()));
        mTvPolicyColor.setText(String.format(getString(R.string.policy_color), truckTransInfo.getColor()));
        mIcBack.setOnClickListener(this);
        mBtnConfirmUpload.setOnClickListener(this);
        mBtnCameraRepeat.setOnClickListener(this);
    }

    @Override
    public void showMessage(String msg) {// 失败
        // The presenter's message becomes "upload_status_info", which the result page shows only
        // when it is non-empty.
        Bundle bundle = new Bundle();
        bundle.putBoolean("upload_success", false);
        bundle.putString("upload_status_info", msg);
        ActivityNavigator.startSlideActivity(this, CompDetectResultActivity.class, bundle, true);
    }

    @Override
    public void dismissDialog() {// 成功
        // No status info is sent, so the result page leaves its message view alone.
        Bundle bundle = new Bundle();
        bundle.putBoolean("upload_success", true);
        ActivityNavigator.startSlideActivity(this, CompDetectResultActivity.class, bundle, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.btn_confirm_upload:
                // 确认上传
                presenter.submitStationPhoto(truckPicPath, truckTransInfo);
                break;
            case R.id.btn_camera_repeat:
                // Retaking a photo just closes this screen, the same as the back icon.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 130 with RESULT_OK is handled here.
        if (requestCode == 130 && resultCode == RESULT_OK) {
            // The returned Intent must carry extras with a "TRUCK_PIC_PATH" entry.
            truckPicPath = data.getExtras().getString("TRUCK_PIC_PATH");
            // The preview updates before the check, so on a failed check the method returns with
            // truckPicPath still holding this path.
            Glide.with(this).load(truckPicPath).into(mImgTruckUpload);
            // 检查待上传的文件
            if (!ImageUtils.checkUploadFile(this, truckPicPath)) {
                return;
            }
            // 使用检查后的文件路径
            truckPicPath = ImageUtils.selectedFile.getPath();

        }
    }
}
