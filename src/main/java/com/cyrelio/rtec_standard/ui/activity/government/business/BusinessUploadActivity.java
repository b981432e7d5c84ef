/*
 * Collects two document images for a business application and submits them. Each upload slot
 * starts a pick with chooseType, using the slot's view id. The base class reports the result to
 * onImageUploaded with that same id. That method shows the picture, swaps the placeholder icon for
 * a re-upload button and stores the returned image id in the shared request map. onNext checks
 * both map entries and only then hands businessId and the request to the presenter, whose warning
 * callback opens face detection for the same business.
 */
package com.cyrelio.rtec_standard.ui.activity.government.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.business.request.GovBusinessSubmitRequest;
import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity;

import app.government.business.presenter.SubmitPresenter;
import app.government.business.view.GovBusinessMessageView;
import app.gov.verify.BaseIdPhotoActivity;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;

import java.util.Arrays;

/**
 * 提交材料页：上传安全生产管理制度文本和车辆技术等级证书
 */
public class BusinessUploadActivity extends BaseIdPhotoActivity<SubmitPresenter, GovBusinessMessageView>
        implements GovBusinessMessageView {
    public StepView mSvBase;

    public ImageView ivUploadPic1;
    public ImageView ivUploadIcon1;
    public Button btnUploadPicAgain1;

    public ImageView ivUploadPic2;
    public ImageView ivUploadIcon2;
    public Button btnUploadPicAgain2;

    public String[] stepTitles = {"基本信息", "运营信息", "提交材料", "身份认证"};

    public long businessId;
    public GovBusinessSubmitRequest request;

    @Override
    public GovBusinessMessageView getView() {
        return this;
    }

    @Override
    public SubmitPresenter createPresenter() {
        return new SubmitPresenter();
    }

    @Override
    public void showBusinessError(String message) {
        showToast(message);
    }

    @Override
    public void showBusinessWarning(String message) {
        // Passes the fixed type 2, item 32 and this page's businessId, so the face-detection
        // screen is tied to the same business record.
        Bundle bundle = new Bundle();
        bundle.putInt("gov_type", 2);
        bundle.putInt("gov_type_item", 32);
        bundle.putLong("gov_business_id", businessId);
        ActivityNavigator.startSlideActivity(this, GovFaceDetectActivity.class, bundle, false);
    }

    @Override
    public void initView() {
        super.initView();

        // Bundle.getLong yields 0 when the key is absent; the intent must carry extras, since
        // getExtras is dereferenced directly.
        businessId = getIntent().getExtras().getLong("gov_business_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_upload;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);

        // initViews needs mSvBase already bound, and must run before any upload result arrives,
        // because onImageUploaded and onNext use the request it creates.
        initViews();
    }

    @Override
    public void onImageUploaded(int id, String path, String imageId) {
        switch (id) {
            case R.id.iv_upload_pic_1:
                loadImage(ivUploadPic1, path);
                // The picture itself stops reacting to taps; from now on only the re-upload button
                // starts a new pick for this slot.
                ivUploadPic1.setClickable(false);
                ivUploadIcon1.setVisibility(View.GONE);
                btnUploadPicAgain1.setVisibility(View.VISIBLE);
                btnUploadPicAgain1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reuses the slot's own view id, so the next result comes back to this
                        // same case and replaces the SAFETY_TEXT entry.
                        chooseType(R.id.iv_upload_pic_1);
                    }
                });
                // Map.put overwrites, so a re-upload keeps only the newest image id under this
                // key.
                request.getImages().put("SAFETY_TEXT", imageId);
                break;
            case R.id.iv_upload_pic_2:
                loadImage(ivUploadPic2, path);
                ivUploadPic2.setClickable(false);
                ivUploadIcon2.setVisibility(View.GONE);
                btnUploadPicAgain2.setVisibility(View.VISIBLE);
                btnUploadPicAgain2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseType(R.id.iv_upload_pic_2);
                    }
                });
                request.getImages().put("CAR_SKILL_LEVEL", imageId);
                break;
            default:
                break;
        }
    }

    public final void initViews() {
        request = new GovBusinessSubmitRequest();

        mSvBase.setIndicateSteps(Arrays.asList(stepTitles));
        // The first argument equals the four entries in stepTitles, and the second equals the
        // one-based position of 提交材料, which is 3.
        mSvBase.setProgress(4, 3);
    }

    public void onNext() {
        // TextUtils.isEmpty is true both for a missing key (null) and for an empty id, so either
        // blocks submission; only the first missing slot is reported and nothing is sent.
        if (TextUtils.isEmpty(request.getImages().get("SAFETY_TEXT"))) {
            showToast("请上传运输企业安全生产管理制度文本或者个体运输业户安全运营承诺书");
            return;
        }

        if (TextUtils.isEmpty(request.getImages().get("CAR_SKILL_LEVEL"))) {
            showToast("车辆技术等级证书或车辆技术即亲测合格证复印件");
            return;
        }

        presenter.submitBusiness(businessId, request);
    }

    public void onUploadClick(View view) {
        chooseType(view.getId());
    }
}
