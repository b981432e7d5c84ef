package com.cyrelio.rtec_standard.ui.activity.compdetect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import app.license.LicenseAuxPresenter;
import app.core.business.ui.activity.compdetect.CountdownTimer;
import app.base.BaseView;
import app.base.BaseActivity;

public class CompDetectResultActivity extends BaseActivity<LicenseAuxPresenter> implements BaseView, View.OnClickListener {

    public FrameLayout mLayoutTitle;
    public TextView tvTitle;
    public ImageView mImgResultUpload;

    public ImageView mIcBack;
    public TextView mTvResultStatusInfo;
    public TextView mTvResultTip;
    public Button mBtnIKnow;
    public Button mBtnBack;

    /**
     * Boxed, and read with a default of false when the extra is missing; updateResultView unboxes
     * it.
     */
    public Boolean uploadSuccess;
    /**
     * Null on the success path, because CompDetectUploadActivity sends no message there.
     */
    public String uploadStatusInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_result_comp_detect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new LicenseAuxPresenter();
        presenter.attachView(this);

        initView();

        adjustTitleForStatusBar();
    }

    /**
     * 适应状态栏
     */
    public final void adjustTitleForStatusBar() {
        // The cast requires the title's parent to be a LinearLayout; the height grows and the top
        // padding moves its content by the same status bar height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        // 标题栏高度增加状态栏的高度
        params.height += getStatusBarHeight();
        // 标题栏内容向下移动状态栏的高度
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public final void initView() {
        if (getIntent() != null) {
            // A missing "upload_success" extra reads as false, so the failure layout is shown.
            uploadSuccess = getIntent().getBooleanExtra("upload_success", false);
            uploadStatusInfo = getIntent().getStringExtra("upload_status_info");
        }
        // This must run before the visibility check below, because it decides whether mBtnIKnow is
        // visible.
        updateResultView(uploadSuccess);
        mBtnIKnow.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        mIcBack.setOnClickListener(this);
        // Only the success branch shows mBtnIKnow, so the countdown runs only after a successful
        // upload.
        if (mBtnIKnow.getVisibility() == View.VISIBLE) {
            // 6000 ms in total with a 1000 ms interval; both are handed to CountdownTimer together
            // with this activity.
            startCountdown(6000L, 1000);
        }
    }

    /**
     * 启动倒计时
     */
    public final void startCountdown(long millisInFuture, long countDownInterval) {
        if (millisInFuture > 0 && countDownInterval > 0) {
            new CountdownTimer(this, millisInFuture, countDownInterval).start();
        } else {
            mBtnIKnow.setText(getString(R.string.btn_i_know));
        }
    }

    /**
     * 更新结果界面显示
     */
    public final void updateResultView(Boolean uploadStatus) {
        tvTitle.setText("综检拍照");
        // Unboxes the flag: true selects the success layout and false the failure layout.
        if (uploadStatus) {
            mImgResultUpload.setImageResource(R.drawable.icon_upload_success);
            mTvResultTip.setText(getString(R.string.tip_truck_upload_inspect_success));
            mBtnIKnow.setVisibility(View.VISIBLE);
            mBtnBack.setVisibility(View.GONE);
        } else {
            mImgResultUpload.setImageResource(R.drawable.icon_upload_fail);
            mTvResultTip.setText(getString(R.string.tip_back_repeat));
            mBtnIKnow.setVisibility(View.GONE);
            mBtnBack.setVisibility(View.VISIBLE);
            // The status message view is made visible only when a non-empty message arrived;
            // otherwise it keeps its layout state.
            if (!TextUtils.isEmpty(uploadStatusInfo)) {
                mTvResultStatusInfo.setText(uploadStatusInfo);
                mTvResultStatusInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 返回按钮不可用时忽略返回键
        if (mIcBack.isEnabled()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
            case R.id.btn_back:
            case R.id.btn_i_know:
                finish();
                break;
            default:
                break;
        }
    }


}
