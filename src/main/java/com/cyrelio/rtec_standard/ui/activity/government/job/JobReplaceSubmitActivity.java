/*
 * Collects photos for a job qualification change and sends them once the required ones are
 * present, using the status-view callbacks. There are five upload slots: the ID card front and
 * back, the licence front and back, and an other slot; no contract slot exists. Clicks on a slot's
 * icon or retry button reach the inherited chooser with that view's id. onImageUploaded gets the
 * id back, previews the file and stores the url in request. submit requires both ID card sides and
 * both licence sides, then calls saveAltOtherSubmit with "QUALI_CHANGE". showStatusError toasts
 * the message, and showStatusWarning starts GovFaceDetectActivity for the returned business id.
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
import app.government.job.presenter.OtherSubmitAltPresenter;
import app.gov.verify.BaseIdPhotoActivity;
import app.view.government.job.GovJobStatusView;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.job.request.GovJobOtherSubmitRequest;
import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity;

import java.util.Arrays;

/**
 * Serves as its own GovJobStatusView and click listener; createPresenter gives each instance a new
 * OtherSubmitAltPresenter.
 */
public class JobReplaceSubmitActivity extends BaseIdPhotoActivity<OtherSubmitAltPresenter, GovJobStatusView> implements
        GovJobStatusView, View.OnClickListener {

    /**
     * Header resized by adjustTitleForStatusBar, which needs LinearLayout.LayoutParams from its
     * parent.
     */
    public FrameLayout mLayoutTitle;

    public AppCompatImageView mIcBack;

    /**
     * Per slot, the Icon is shown until a photo is uploaded, then it is hidden while the Bg view
     * shows the preview and the Again button appears.
     */
    public ImageView mIvIdentifyFrontIcon;
    public ImageView mIvIdentifyBackIcon;
    public ImageView mIvDriveFrontIcon;
    public ImageView mIvDriveBackIcon;
    public ImageView mIvOtherIcon;
    public ImageView mIvIdentifyFrontBg;
    public ImageView mIvIdentifyBackBg;
    public ImageView mIvDriveFrontBg;
    public ImageView mIvDriveBackBg;
    public ImageView mIvOtherBg;

    public Button mBtnIdentifyFrontAgain;
    public Button mBtnIdentifyBackAgain;
    public Button mBtnDriveFrontAgain;
    public Button mBtnDriveBackAgain;
    public Button mBtnOtherAgain;

    public Button mBtnNext;

    public StepView mSvJobBase;

    /**
     * Defaults to 0 when absent from the intent; these values are forwarded only to face
     * detection.
     */
    public int govType, govTypeItem;
    /**
     * -1 means the intent had no gov_job_id.
     */
    public long jobId = -1;
    /**
     * Its image map records which slots hold a url; submit reads it before calling the presenter.
     */
    public GovJobOtherSubmitRequest request;

    /**
     * Three indicator labels; the 3 passed to setProgress equals this length.
     */
    public String[] stepTitles = {"基本信息", "提交材料", "身份认证"};

    @Override
    public void showStatusError(String msg) {
        showToast(msg);
    }

    /**
     * bid has to be a decimal long string, because Long.parseLong throws NumberFormatException on
     * anything else.
     */
    @Override
    public void showStatusWarning(String bid) {
        Bundle bundle = new Bundle();
        bundle.putInt("gov_type", govType);
        bundle.putInt("gov_type_item", govTypeItem);
        bundle.putLong("gov_business_id", Long.parseLong(bid));
        ActivityNavigator.startSlideActivity(this, GovFaceDetectActivity.class, bundle, false);
    }

    @Override
    public void onClick(View v) {
        // An id not listed here does nothing.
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
            // The licence and other slots call chooseType without a side.
            case R.id.iv_upload_drive_front_icon:
            case R.id.btn_upload_drive_front_again:
            case R.id.iv_upload_drive_back_icon:
            case R.id.btn_upload_drive_back_again:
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
     * id matches what onClick passed on, so the icon and the retry button of a slot share a
     * branch. Uploading again for a slot writes the new url under the same key.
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
     * The helpers use bound views, so they follow super.onCreate. The jobId that setupViews copies
     * is -1 unless initViews has run first.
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
        return R.layout.activity_job_replace_submit;
    }

    /**
     * Fields keep their defaults if there is no intent.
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
     * Rebuilding request here would drop earlier uploads if this ran twice; the step indicator
     * gets all three titles.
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
        mIvOtherIcon.setOnClickListener(this);

        mBtnIdentifyFrontAgain.setOnClickListener(this);
        mBtnIdentifyBackAgain.setOnClickListener(this);
        mBtnDriveFrontAgain.setOnClickListener(this);
        mBtnDriveBackAgain.setOnClickListener(this);
        mBtnOtherAgain.setOnClickListener(this);

        mBtnNext.setOnClickListener(this);
    }

    /**
     * Toasts only the first missing required image, in the order ID card front, ID card back,
     * licence front, licence back. For example, if only the licence back is missing, that is the
     * one named. The other image is optional.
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

        // Sends "QUALI_CHANGE" where the change-submit screen sends "QUALI_UPDATE"; jobId also
        // travels inside request.
        presenter.saveAltOtherSubmit("QUALI_CHANGE", jobId, request);
    }

    /**
     * Adds the status bar height to the header and the same amount as top padding. For example,
     * 48px plus 24px gives 72px, leaving 48px for the content below the padding.
     */
    public final void adjustTitleForStatusBar() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        params.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    public GovJobStatusView getView() {
        return this;
    }

    @Override
    public OtherSubmitAltPresenter createPresenter() {
        return new OtherSubmitAltPresenter();
    }
}
