/*
 * Collects up to three assessment documents (study record, three-year no-accident proof, other)
 * for a job application and submits them. initView reads the job id and type codes from the
 * intent. initViews then builds the request around that job id and routes every click to onClick,
 * which goes back, starts an image pick keyed by the tapped view's id, or submits. onImageUploaded
 * maps that id back to a slot, shows the picture and records the image id in the request. The
 * presenter's warning callback opens face detection with the stored type codes.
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
import com.cyrelio.rtec_standard.model.government.job.request.GovJobOtherSubmitRequest;
import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity;

import app.gov.verify.BaseIdPhotoActivity;
import app.government.job.presenter.GovJobOtherSubmitPresenter;
import app.view.government.job.GovJobMessageView;
import app.navigation.ActivityNavigator;

import java.util.Arrays;

/**
 * 资格测试材料提交页
 */
public class JobAssessmentSubmitActivity extends BaseIdPhotoActivity<GovJobOtherSubmitPresenter, GovJobMessageView>
        implements GovJobMessageView, View.OnClickListener {
    public FrameLayout mLayoutTitle;
    public AppCompatImageView mIcBack;

    public ImageView mIvStudyIcon;
    public ImageView mIvAccidentIcon;
    public ImageView mIvOtherIcon;
    public ImageView mIvStudyBg;
    public ImageView mIvAccidentBg;
    public ImageView mIvOtherBg;

    public long jobId = -1L;
    /**
     * govType and govTypeItem default to 0 when absent from the intent and are passed unchanged to
     * face detection.
     */
    public int govType;
    public int govTypeItem;

    public Button mBtnStudyAgain;
    public Button mBtnAccidentAgain;
    public Button mBtnOtherAgain;
    public Button mBtnNext;
    public StepView mSvJobBase;

    public String[] stepTitles = {"基本信息", "提交材料", "身份认证"};

    public GovJobOtherSubmitRequest request;

    @Override
    public GovJobMessageView getView() {
        return this;
    }

    @Override
    public GovJobOtherSubmitPresenter createPresenter() {
        return new GovJobOtherSubmitPresenter();
    }

    @Override
    public void showJobNoticeError(String message) {
        showToast(message);
    }

    @Override
    public void showJobNoticeWarning(String businessId) {
        Bundle bundle = new Bundle();
        bundle.putInt("gov_type", govType);
        bundle.putInt("gov_type_item", govTypeItem);
        // Long.parseLong throws NumberFormatException if the id from the presenter is null or not
        // a plain decimal number.
        bundle.putLong("gov_business_id", Long.parseLong(businessId));
        ActivityNavigator.startSlideActivity(this, GovFaceDetectActivity.class, bundle, false);
    }

    @Override
    public void initView() {
        super.initView();

        Intent intent = getIntent();
        // Without an intent the fields keep their defaults: jobId -1, and govType and govTypeItem
        // 0.
        if (intent != null) {
            jobId = intent.getLongExtra("gov_job_id", -1L);
            govType = intent.getIntExtra("gov_type", 0);
            govTypeItem = intent.getIntExtra("gov_type_item", 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_assessment_submit;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.iv_upload_study_icon:
            case R.id.btn_upload_study_again:
            case R.id.iv_upload_accident_icon:
            case R.id.btn_upload_accident_again:
            case R.id.iv_upload_other_icon:
            case R.id.btn_upload_other_again:
                // The placeholder icon and its re-upload button pass different ids, yet
                // onImageUploaded treats each pair as one slot, so either of them starts a pick
                // that fills the same image.
                chooseType(view.getId());
                break;
            case R.id.btn_next:
                // Submits whatever images the request holds at this moment, under the fixed
                // QUALI_CREDITTEST code and this page's jobId.
                presenter.saveGovJobOtherSubmit("QUALI_CREDITTEST",
                        jobId, request);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both steps use bound views (mLayoutTitle, mSvJobBase and the buttons), which must
        // already be set at this point.
        applyStatusBarPadding();
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onImageUploaded(int id, String path, String imageId) {
        switch (id) {
            case R.id.iv_upload_study_icon:
            case R.id.btn_upload_study_again:
                loadImage(mIvStudyBg, path);
                mIvStudyIcon.setVisibility(View.GONE);
                mBtnStudyAgain.setVisibility(View.VISIBLE);
                request.getImages().put("STUDY_SITUATION", imageId);
                break;
            case R.id.iv_upload_accident_icon:
            case R.id.btn_upload_accident_again:
                loadImage(mIvAccidentBg, path);
                mIvAccidentIcon.setVisibility(View.GONE);
                mBtnAccidentAgain.setVisibility(View.VISIBLE);
                // Re-uploading replaces the previous id under the same key, since Map.put
                // overwrites.
                request.getImages().put("THREE_YEARS_NO_ACCIDENT", imageId);
                break;
            case R.id.iv_upload_other_icon:
            case R.id.btn_upload_other_again:
                loadImage(mIvOtherBg, path);
                mIvOtherIcon.setVisibility(View.GONE);
                mBtnOtherAgain.setVisibility(View.VISIBLE);
                request.getImages().put("OTHER", imageId);
                break;
            default:
                break;
        }
    }

    public final void initViews() {
        mSvJobBase.setIndicateSteps(Arrays.asList(stepTitles));
        // 3 matches the three stepTitles entries, and 2 is the one-based position of 提交材料.
        mSvJobBase.setProgress(3, 2);

        request = new GovJobOtherSubmitRequest();
        // jobId is copied here once, so initView must already have read it; otherwise the request
        // carries -1.
        request.setId(jobId);

        mIcBack.setOnClickListener(this);
        mIvStudyIcon.setOnClickListener(this);
        mIvAccidentIcon.setOnClickListener(this);
        mIvOtherIcon.setOnClickListener(this);
        mBtnStudyAgain.setOnClickListener(this);
        mBtnAccidentAgain.setOnClickListener(this);
        mBtnOtherAgain.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
    }

    public final void applyStatusBarPadding() {
        // 增加通知栏的高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();

        // Height and top padding grow by the same amount, so the content area keeps its size: a 48
        // px header with a 24 px status bar becomes 72 px tall with 24 px of top padding. The cast
        // requires the header's parent to be a LinearLayout.
        params.height += getStatusBarHeight();

        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }
}
