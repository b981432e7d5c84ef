/*
 * Collects document photos (ID card front and back, driving licence main and second pages,
 * education, no-accident record, other) into a request and submits it with a job id. initViews
 * reads the job id from the launching intent, and initViews5 builds a GovJobBidSubmitRequest
 * around it and routes every icon, retake button, back and Next click to onClick. Photo taps go to
 * the inherited chooseTypeAndSide or chooseType. onImageUploaded, switched on the same view ids,
 * shows the photo, swaps the icon for its retake button and stores the returned key in the
 * request's images map. Next hands the request to the presenter, and showListError opens face
 * detection for a business id.
 */
package com.cyrelio.rtec_standard.ui.activity.government.job;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.job.request.GovJobBidSubmitRequest;
import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity;

import app.navigation.ActivityNavigator;
import app.government.job.presenter.GovJobBidSubmitPresenter;
import app.gov.verify.BaseIdPhotoActivity;
import app.view.government.job.GovJobListView;

import java.util.Arrays;
import java.util.HashMap;

public class JobBidSubmitActivity extends BaseIdPhotoActivity<GovJobBidSubmitPresenter, GovJobListView> implements GovJobListView, View.OnClickListener {

    public FrameLayout mLayoutTitle;

    //返回按钮
    public AppCompatImageView mIcBack;

    //进度条步步高
    public StepView mSvJobBase;

    //照片图标
    public ImageView mIvBidIdeFrontIcon;

    public ImageView mIvBidIdeBackIcon;

    public ImageView mIvBidDriveFrontIcon;

    public ImageView mIvBidDriveBackIcon;

    public ImageView mIvBidEduIcon;

    public ImageView mIvBidAccidentIcon;

    public ImageView mIvBidOtherIcon;

    //照片背景
    public ImageView mIvBidIdeFrontBg;

    public ImageView mIvBidIdeBackBg;

    public ImageView mIvBidDriveFrontBg;

    public ImageView mIvBidDriveBackBg;

    public ImageView mIvBidEduBg;

    public ImageView mIvBidAccidentBg;

    public ImageView mIvBidOtherBg;

    //再拍一张
    public Button mBtnBidIdeFrontAgain;

    public Button mBtnBidIdeBackAgain;

    public Button mBtnBidDriveFrontAgain;

    public Button mBtnBidDriveBackAgain;

    public Button mBtnBidEduAgain;

    public Button mBtnBidAccidentAgain;

    public Button mBtnBidIdeOtherAgain;

    //下一步
    public Button mBtnNext;


    /**
     * Stays -1 when the intent is missing or has no gov_job_id extra, and that value then goes
     * both into the request id and to the presenter.
     */
    public long jobId = -1;
    /**
     * Created once in initViews5; its images map gathers one upload key per slot name until Next
     * submits it.
     */
    public GovJobBidSubmitRequest request;

    /**
     * The three step labels given to the step view, in display order.
     */
    public String[] stepTitles = new String[]{"基本信息", "提交材料", "身份认证"};

    @Override
    public GovJobListView getView() {
        return this;
    }

    @Override
    public GovJobBidSubmitPresenter createPresenter() {
        return new GovJobBidSubmitPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_job_bid_submit;
    }

    /**
     * adjustTitlePadding and initViews5 dereference the bound view fields, so they must come after
     * super.onCreate; initViews5 also copies jobId, which is still -1 unless initViews has already
     * read the extra.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustTitlePadding();
        initViews5();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void initViews() {
        super.initViews();

        Intent intent = getIntent();
        if (intent != null) {
            jobId = intent.getLongExtra("gov_job_id", -1);
        }
    }

    /**
     * Sets up the step indicator, creates the request with the current jobId, and makes this
     * activity the click listener for back, all seven photo icons, all seven retake buttons and
     * Next.
     */
    public final void initViews5(){
        mSvJobBase.setIndicateSteps(Arrays.asList(stepTitles));
        mSvJobBase.setProgress(3,2);

        request = new GovJobBidSubmitRequest();
        request.setId(jobId);

        mIcBack.setOnClickListener(this);

        mIvBidIdeFrontIcon.setOnClickListener(this);
        mIvBidIdeBackIcon.setOnClickListener(this);

        mIvBidDriveFrontIcon.setOnClickListener(this);
        mIvBidDriveBackIcon.setOnClickListener(this);

        mIvBidEduIcon.setOnClickListener(this);
        mIvBidAccidentIcon.setOnClickListener(this);
        mIvBidOtherIcon.setOnClickListener(this);

        mBtnBidIdeFrontAgain.setOnClickListener(this);
        mBtnBidIdeBackAgain.setOnClickListener(this);

        mBtnBidDriveFrontAgain.setOnClickListener(this);
        mBtnBidDriveBackAgain.setOnClickListener(this);

        mBtnBidEduAgain.setOnClickListener(this);
        mBtnBidAccidentAgain.setOnClickListener(this);
        mBtnBidIdeOtherAgain.setOnClickListener(this);

        mBtnNext.setOnClickListener(this);
    }

    /**
     * 适当调整标题行高度
     */
    public final void adjustTitlePadding() {
        // Grows the title bar by the status-bar height and pads its top by the same amount, so the
        // content keeps its original height below the status bar: a 48 px title with a 24 px
        // status bar becomes 72 px with 24 px top padding. The cast requires the title's parent to
        // be a LinearLayout, and the sum assumes a fixed pixel height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        params.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    public void onClick(View v) {
        // The identity-card slots pass a side to chooseTypeAndSide, 0 for the front views and 1
        // for the back views. The other five slots, icon and retake button alike, go through
        // chooseType with only the view id.
        switch (v.getId()){
            case R.id.ic_back:
                onBackPressed();
                break;

            case R.id.iv_bid_identify_front_icon:
            case R.id.btn_bid_identify_front_again:
                chooseTypeAndSide(v.getId(), 0);
                break;

            case R.id.iv_bid_identify_back_icon:
            case R.id.btn_bid_identify_back_again:
                chooseTypeAndSide(v.getId(), 1);
                break;

            case R.id.iv_bid_drive_front_icon:
            case R.id.btn_bid_drive_front_again:
            case R.id.iv_bid_drive_back_icon:
            case R.id.btn_bid_drive_back_again:
            case R.id.iv_bid_edu_icon:
            case R.id.btn_bid_edu_again:
            case R.id.iv_bid_accident_icon:
            case R.id.btn_bid_accident_again:
            case R.id.iv_bid_other_icon:
            case R.id.btn_bid_other_again:
                chooseType(v.getId());
                break;

            case R.id.btn_next:
                // Submits whatever the images map holds at this moment, from no entries up to the
                // seven slot keys.
                presenter.saveGovJobBidSubmit(jobId, request);
                break;
            default:
                break;
        }
    }

    /**
     * The case labels mirror onClick, so an icon and its retake button fill the same slot. put
     * replaces any earlier key, so a retake overwrites the slot rather than adding a second entry.
     * An id with no case leaves everything unchanged.
     */
    @Override
    public void onImageUploaded(int viewId, String imagePath, String key) {
        switch (viewId) {
            case R.id.iv_bid_identify_front_icon:
            case R.id.btn_bid_identify_front_again:
                loadImage(mIvBidIdeFrontBg, imagePath);
                mIvBidIdeFrontIcon.setVisibility(View.GONE);
                mBtnBidIdeFrontAgain.setVisibility(View.VISIBLE);
                request.getImages().put("ID_CARD_FRONT", key);
                break;
            case R.id.iv_bid_identify_back_icon:
            case R.id.btn_bid_identify_back_again:
                loadImage(mIvBidIdeBackBg, imagePath);
                mIvBidIdeBackIcon.setVisibility(View.GONE);
                mBtnBidIdeBackAgain.setVisibility(View.VISIBLE);
                request.getImages().put("ID_CARD_BACK", key);
                break;
            case R.id.iv_bid_drive_front_icon:
            case R.id.btn_bid_drive_front_again:
                loadImage(mIvBidDriveFrontBg, imagePath);
                mIvBidDriveFrontIcon.setVisibility(View.GONE);
                mBtnBidDriveFrontAgain.setVisibility(View.VISIBLE);
                request.getImages().put("DRIVE_LICENCE_MAIN", key);
                break;
            case R.id.iv_bid_drive_back_icon:
            case R.id.btn_bid_drive_back_again:
                loadImage(mIvBidDriveBackBg, imagePath);
                mIvBidDriveBackIcon.setVisibility(View.GONE);
                mBtnBidDriveBackAgain.setVisibility(View.VISIBLE);
                request.getImages().put("DRIVE_LICENCE_SECOND", key);
                break;
            case R.id.iv_bid_edu_icon:
            case R.id.btn_bid_edu_again:
                loadImage(mIvBidEduBg, imagePath);
                mIvBidEduIcon.setVisibility(View.GONE);
                mBtnBidEduAgain.setVisibility(View.VISIBLE);
                request.getImages().put("EDUCATION", key);
                break;
            case R.id.iv_bid_accident_icon:
            case R.id.btn_bid_accident_again:
                loadImage(mIvBidAccidentBg, imagePath);
                mIvBidAccidentIcon.setVisibility(View.GONE);
                mBtnBidAccidentAgain.setVisibility(View.VISIBLE);
                request.getImages().put("THREE_YEARS_NO_ACCIDENT", key);
                break;
            case R.id.iv_bid_other_icon:
            case R.id.btn_bid_other_again:
                loadImage(mIvBidOtherBg, imagePath);
                mIvBidOtherIcon.setVisibility(View.GONE);
                mBtnBidIdeOtherAgain.setVisibility(View.VISIBLE);
                request.getImages().put("OTHER", key);
                break;
        }
    }

    @Override
    public void showListError(String bussinessId) {

        Bundle bundle = new Bundle();
        bundle.putInt("gov_type", 1);
        bundle.putInt("gov_type_item", 16);
        // Long.parseLong throws NumberFormatException on null or non-numeric text such as "12a",
        // so the string must be a plain decimal id.
        bundle.putLong("gov_business_id", Long.parseLong(bussinessId));
        ActivityNavigator.startSlideActivity(this,
                GovFaceDetectActivity.class, bundle, false);
    }

    @Override
    public void showListWarning(String warningMessage) {
        showToast(warningMessage);
    }
}
