/*
 * Collects photos for a job qualification update and sends them to the presenter once the required
 * ones are present. A tap on a slot's icon or on its retry button goes through onClick to the
 * inherited chooseType or chooseTypeAndSide, along with that view's id. onImageUploaded later
 * receives the same id, shows the preview, swaps the icon for the retry button and records the url
 * in request under a fixed key. submit checks that the four identity and licence keys are present,
 * then hands request to the presenter with "QUALI_UPDATE". The presenter answers through
 * showActionError, which only toasts, or showActionWarning, which starts GovFaceDetectActivity for
 * the returned business id.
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

import app.navigation.ActivityNavigator;
import app.government.job.presenter.OtherSubmitPresenter;
import app.gov.verify.BaseIdPhotoActivity;
import app.view.government.job.GovJobActionView;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.job.request.GovJobOtherSubmitRequest;
import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity;

import java.util.Arrays;

/**
 * Acts as its own presenter view and click listener: getView returns this, and createPresenter
 * builds a new OtherSubmitPresenter.
 */
public class JobChangeSubmitActivity extends BaseIdPhotoActivity<OtherSubmitPresenter, GovJobActionView> implements GovJobActionView, View.OnClickListener {

    /**
     * Header bar; adjustTitleForStatusBar casts its layout params, so its parent must supply
     * LinearLayout.LayoutParams.
     */
    public FrameLayout mLayoutTitle;

    public AppCompatImageView mIcBack;

    /**
     * Each upload slot uses three views: the Icon is shown until a photo arrives, the Bg view
     * holds the preview, and the Again button becomes visible afterwards for a re-upload.
     */
    public ImageView mIvIdentifyFrontIcon;
    public ImageView mIvIdentifyBackIcon;
    public ImageView mIvDriveFrontIcon;
    public ImageView mIvDriveBackIcon;
    public ImageView mIvContractIcon;
    public ImageView mIvOtherIcon;
    public ImageView mIvIdentifyFrontBg;
    public ImageView mIvIdentifyBackBg;
    public ImageView mIvDriveFrontBg;
    public ImageView mIvDriveBackBg;
    public ImageView mIvContractBg;
    public ImageView mIvOtherBg;

    public Button mBtnIdentifyFrontAgain;
    public Button mBtnIdentifyBackAgain;
    public Button mBtnDriveFrontAgain;
    public Button mBtnDriveBackAgain;
    public Button mBtnContractAgain;
    public Button mBtnOtherAgain;

    public Button mBtnNext;

    public StepView mSvJobBase;

    /**
     * Read from the launch intent (default 0) and only forwarded, unchanged, to face detection.
     */
    public int govType, govTypeItem;
    /**
     * Stays -1 when the intent has no gov_job_id; it is copied into request and also passed to the
     * presenter on submit.
     */
    public long jobId = -1;
    /**
     * Built in setupViews; its image map is the only record of which slots hold a url, and submit
     * decides from it whether to proceed.
     */
    public GovJobOtherSubmitRequest request;

    /**
     * Labels for the step indicator; setupViews passes 3 to setProgress, which equals this array's
     * length, so the two must change together.
     */
    public String[] stepTitles = {"基本信息", "提交材料", "身份认证"};

    @Override
    public void showActionError(String msg) {
        showToast(msg);
    }

    /**
     * bid must parse as a decimal long; otherwise Long.parseLong throws NumberFormatException and
     * nothing is started.
     */
    @Override
    public void showActionWarning(String bid) {
        Bundle bundle = new Bundle();
        bundle.putInt("gov_type", govType);
        bundle.putInt("gov_type_item", govTypeItem);
        bundle.putLong("gov_business_id", Long.parseLong(bid));
        ActivityNavigator.startSlideActivity(this, GovFaceDetectActivity.class, bundle, false);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through with no action.
        switch (v.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;

            // side: 0 = front, 1 = back
            case R.id.iv_upload_identify_front_icon:
            case R.id.btn_upload_identify_front_again:
                chooseTypeAndSide(v.getId(), 0);
                break;
            case R.id.iv_upload_identify_back_icon:
            case R.id.btn_upload_identify_back_again:
                chooseTypeAndSide(v.getId(), 1);
                break;
            // The licence, contract and other slots use chooseType with no side; only the two ID
            // card slots pass one.
            case R.id.iv_upload_drive_front_icon:
            case R.id.btn_upload_drive_front_again:
            case R.id.iv_upload_drive_back_icon:
            case R.id.btn_upload_drive_back_again:
            case R.id.iv_upload_contract_icon:
            case R.id.btn_upload_contract_again:
            case R.id.iv_upload_other_icon:
            case R.id.btn_upload_other_again:
                chooseType(v.getId());
                break;

            case R.id.btn_next:
                submit();
                break;
        }
    }

    /**
     * id is the view id that onClick passed to chooseType or chooseTypeAndSide, so a slot's icon
     * and its retry button reach the same branch. resPath drives the local preview, while url is
     * what gets submitted. A second upload for a slot writes its url under the same key.
     */
    @Override
    public void onImageUploaded(int id, String resPath, String url) {
        switch (id) {
            case R.id.iv_upload_identify_front_icon:
            case R.id.btn_upload_identify_front_again:
                loadImage(mIvIdentifyFrontBg, resPath);
                mIvIdentifyFrontIcon.setVisibility(View.GONE);
                mBtnIdentifyFrontAgain.setVisibility(View.VISIBLE);
                request.getImages().put("ID_CARD_FRONT", url);
                break;
            case R.id.iv_upload_identify_back_icon:
            case R.id.btn_upload_identify_back_again:
                loadImage(mIvIdentifyBackBg, resPath);
                mIvIdentifyBackIcon.setVisibility(View.GONE);
                mBtnIdentifyBackAgain.setVisibility(View.VISIBLE);
                request.getImages().put("ID_CARD_BACK", url);
                break;
            case R.id.iv_upload_drive_front_icon:
            case R.id.btn_upload_drive_front_again:
                loadImage(mIvDriveFrontBg, resPath);
                mIvDriveFrontIcon.setVisibility(View.GONE);
                mBtnDriveFrontAgain.setVisibility(View.VISIBLE);
                request.getImages().put("DRIVE_LICENCE_MAIN", url);
                break;
            case R.id.iv_upload_drive_back_icon:
            case R.id.btn_upload_drive_back_again:
                loadImage(mIvDriveBackBg, resPath);
                mIvDriveBackIcon.setVisibility(View.GONE);
                mBtnDriveBackAgain.setVisibility(View.VISIBLE);
                request.getImages().put("DRIVE_LICENCE_SECOND", url);
                break;
            case R.id.iv_upload_contract_icon:
            case R.id.btn_upload_contract_again:
                loadImage(mIvContractBg, resPath);
                mIvContractIcon.setVisibility(View.GONE);
                mBtnContractAgain.setVisibility(View.VISIBLE);
                request.getImages().put("CONTRACT", url);
                break;
            case R.id.iv_upload_other_icon:
            case R.id.btn_upload_other_again:
                loadImage(mIvOtherBg, resPath);
                mIvOtherIcon.setVisibility(View.GONE);
                mBtnOtherAgain.setVisibility(View.VISIBLE);
                request.getImages().put("OTHER", url);
                break;
        }
    }

    /**
     * Both helpers use bound view fields, so they must run after super.onCreate. setupViews also
     * copies jobId into request, so the id stays -1 unless initViews has already filled it in by
     * then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTitleForStatusBar();
        setupViews();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_change_submit;
    }

    /**
     * With no intent, the fields keep their defaults: jobId -1 and both types 0.
     */
    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        if (intent != null) {
            jobId = intent.getLongExtra("gov_job_id", -1);
            govType = intent.getIntExtra("gov_type", 0);
            govTypeItem = intent.getIntExtra("gov_type_item", 0);
        }
    }

    /**
     * Creates request here, so calling this again would drop every url collected so far; each
     * clickable view gets this activity as its listener.
     */
    public final void setupViews() {
        mSvJobBase.setIndicateSteps(Arrays.asList(stepTitles));
        mSvJobBase.setProgress(3, 2);

        request = new GovJobOtherSubmitRequest();
        request.setId(jobId);

        mIcBack.setOnClickListener(this);

        mIvIdentifyFrontIcon.setOnClickListener(this);
        mIvIdentifyBackIcon.setOnClickListener(this);
        mIvDriveFrontIcon.setOnClickListener(this);
        mIvDriveBackIcon.setOnClickListener(this);
        mIvContractIcon.setOnClickListener(this);
        mIvOtherIcon.setOnClickListener(this);

        mBtnIdentifyFrontAgain.setOnClickListener(this);
        mBtnIdentifyBackAgain.setOnClickListener(this);
        mBtnDriveFrontAgain.setOnClickListener(this);
        mBtnDriveBackAgain.setOnClickListener(this);
        mBtnContractAgain.setOnClickListener(this);
        mBtnOtherAgain.setOnClickListener(this);

        mBtnNext.setOnClickListener(this);
    }

    /**
     * Checks the required images in a fixed order and toasts only the first one that is missing.
     * For example, with both ID card sides uploaded but no licence front, the message names the
     * licence front and the presenter is not called. Contract and other images are never checked,
     * so they are optional.
     */
    public final void submit() {
        if (!request.getImages().containsKey("ID_CARD_FRONT")) {
            showToast(String.format(getString(R.string.pic_not_upload), getString(R.string.gov_job_identify_front)));
            return;
        }
        if (!request.getImages().containsKey("ID_CARD_BACK")) {
            showToast(String.format(getString(R.string.pic_not_upload), getString(R.string.gov_job_identify_back)));
            return;
        }

        if (!request.getImages().containsKey("DRIVE_LICENCE_MAIN")) {
            showToast(String.format(getString(R.string.pic_not_upload), getString(R.string.gov_job_license_front)));
            return;
        }
        if (!request.getImages().containsKey("DRIVE_LICENCE_SECOND")) {
            showToast(String.format(getString(R.string.pic_not_upload), getString(R.string.gov_job_license_back)));
            return;
        }

        // jobId is passed separately even though request already carries it from setId.
        presenter.saveOtherSubmit("QUALI_UPDATE", jobId, request);
    }

    /**
     * Grows the header by the status bar height and pushes its content down by the same amount.
     * For example, a 56px header under a 24px status bar becomes 80px tall with 24px of top
     * padding, so its visible content keeps 56px. The cast throws ClassCastException if the parent
     * does not supply LinearLayout.LayoutParams.
     */
    public final void adjustTitleForStatusBar() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        params.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    public GovJobActionView getView() {
        return this;
    }

    @Override
    public OtherSubmitPresenter createPresenter() {
        return new OtherSubmitPresenter();
    }
}
