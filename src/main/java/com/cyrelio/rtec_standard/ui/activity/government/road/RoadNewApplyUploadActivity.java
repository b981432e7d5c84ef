/*
 * Second step of a new road application, where the user supplies photos for eleven document slots.
 * onUploadClick passes the tapped view's id to chooseType from BaseIdPhotoActivity.
 * onImageUploaded matches its type argument against the same slot image ids, so the two ids must
 * agree for a slot to update. A finished upload loads the url into that slot's preview, hides its
 * icon and shows its button. onNext then opens face detection with fixed codes.
 */
package com.cyrelio.rtec_standard.ui.activity.government.road;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity;

import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;
import app.license.presenter.PlaceholderPresenter;
import app.gov.verify.BaseIdPhotoActivity;
import app.view.license.LicenseBaseView;

import java.util.Arrays;

public class RoadNewApplyUploadActivity extends BaseIdPhotoActivity<PlaceholderPresenter, LicenseBaseView> implements LicenseBaseView {
    /**
     * One button per slot, shown once that slot holds an uploaded image.
     */
    public Button btnBusiness;
    public Button btnCar;
    public Button btnDriverBack;
    public Button btnDriverFront;
    public Button btnJob;
    public Button btnLicense;
    public Button btnLoc;
    public Button btnLocDevice;
    public Button btnOther;
    public Button btnRoad;
    public Button btnTest;
    /**
     * Each slot pairs a preview image with an icon view. The icon is hidden once the preview shows
     * an upload.
     */
    public ImageView ivBusiness;
    public ImageView ivBusinessIcon;
    public ImageView ivCar;
    public ImageView ivCarIcon;
    public ImageView ivDriverBack;
    public ImageView ivDriverBackIcon;
    public ImageView ivDriverFront;
    public ImageView ivDriverFrontIcon;
    public ImageView ivJob;
    public ImageView ivJobIcon;
    public ImageView ivLicense;
    public ImageView ivLicenseIcon;
    public ImageView ivLoc;
    public ImageView ivLocDevice;
    public ImageView ivLocDeviceIcon;
    public ImageView ivLocIcon;
    public ImageView ivOther;
    public ImageView ivOtherIcon;
    public ImageView ivRoad;
    public ImageView ivRoadIcon;
    public ImageView ivTest;
    public ImageView ivTestIcon;
    public StepView mSvRoadBase;
    public int govType;
    public int govTypeItem;
    public TextView tvTitle;
    /**
     * The same three labels as the basic-info screen, keeping the indicator consistent across the
     * flow.
     */
    public String[] stepTitles = {"基本信息", "提交材料", "身份认证"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_road_new_apply_upload;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        initStepView();
    }

    public final void initStepView() {
        this.mSvRoadBase.setIndicateSteps(Arrays.asList(this.stepTitles));
        // Step 2 of 3, following step 1 on RoadNewApplyActivity.
        this.mSvRoadBase.setProgress(3, 2);
    }

    public void onNext() {
        Bundle bundle = new Bundle();
        // Fixed values rather than intent extras, so face detection always receives gov_type 2 and
        // item 22 from this screen.
        bundle.putInt("gov_type", 2);
        bundle.putInt("gov_type_item", 22);
        ActivityNavigator.startSlideActivity(this, GovFaceDetectActivity.class, bundle, false);
    }

    /**
     * The clicked view's id is the slot key that flows through chooseType and comes back as type
     * in onImageUploaded.
     */
    public void onUploadClick(View v) {
        chooseType(v.getId());
    }

    @Override
    public void onImageUploaded(int type, String url, String fileName) {
        // For example, type equal to R.id.iv_upload_pic_car loads url into ivCar, hides ivCarIcon
        // and shows btnCar. An id matching no slot reaches the inner default and changes nothing.
        switch (type) {
            case R.id.iv_upload_pic_business:
                loadImage(this.ivBusiness, url);
                // Turning off clicks on a filled preview means tapping the image no longer reaches
                // its click handling, and the button shown below takes its place.
                this.ivBusiness.setClickable(false);
                this.ivBusinessIcon.setVisibility(View.GONE);
                this.btnBusiness.setVisibility(View.VISIBLE);
                return;
            case R.id.iv_upload_pic_car:
                loadImage(this.ivCar, url);
                this.ivCar.setClickable(false);
                this.ivCarIcon.setVisibility(View.GONE);
                this.btnCar.setVisibility(View.VISIBLE);
                return;
            case R.id.iv_upload_pic_driver_back:
                loadImage(this.ivDriverBack, url);
                this.ivDriverBack.setClickable(false);
                this.ivDriverBackIcon.setVisibility(View.GONE);
                this.btnDriverBack.setVisibility(View.VISIBLE);
                return;
            case R.id.iv_upload_pic_driver_front:
                loadImage(this.ivDriverFront, url);
                this.ivDriverFront.setClickable(false);
                this.ivDriverFrontIcon.setVisibility(View.GONE);
                this.btnDriverFront.setVisibility(View.VISIBLE);
                return;
            // The ids are split across two switches, but the result is the same as one flat
            // switch: each case updates only its own slot and returns.
            default:
                switch (type) {
                    case R.id.iv_upload_pic_job:
                        loadImage(this.ivJob, url);
                        this.ivJob.setClickable(false);
                        this.ivJobIcon.setVisibility(View.GONE);
                        this.btnJob.setVisibility(View.VISIBLE);
                        return;
                    case R.id.iv_upload_pic_license:
                        loadImage(this.ivLicense, url);
                        this.ivLicense.setClickable(false);
                        this.ivLicenseIcon.setVisibility(View.GONE);
                        this.btnLicense.setVisibility(View.VISIBLE);
                        return;
                    case R.id.iv_upload_pic_loc:
                        loadImage(this.ivLoc, url);
                        this.ivLoc.setClickable(false);
                        this.ivLocIcon.setVisibility(View.GONE);
                        this.btnLoc.setVisibility(View.VISIBLE);
                        return;
                    case R.id.iv_upload_pic_loc_device:
                        loadImage(this.ivLocDevice, url);
                        this.ivLocDevice.setClickable(false);
                        this.ivLocDeviceIcon.setVisibility(View.GONE);
                        this.btnLocDevice.setVisibility(View.VISIBLE);
                        return;
                    case R.id.iv_upload_pic_other:
                        loadImage(this.ivOther, url);
                        this.ivOther.setClickable(false);
                        this.ivOtherIcon.setVisibility(View.GONE);
                        this.btnOther.setVisibility(View.VISIBLE);
                        return;
                    case R.id.iv_upload_pic_road_apply:
                        loadImage(this.ivRoad, url);
                        this.ivRoad.setClickable(false);
                        this.ivRoadIcon.setVisibility(View.GONE);
                        this.btnRoad.setVisibility(View.VISIBLE);
                        return;
                    case R.id.iv_upload_pic_test:
                        loadImage(this.ivTest, url);
                        this.ivTest.setClickable(false);
                        this.ivTestIcon.setVisibility(View.GONE);
                        this.btnTest.setVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
        }
    }

    @Override
    public PlaceholderPresenter createPresenter() {
        // Satisfies BaseIdPhotoActivity's generic presenter type. getView below returns the
        // activity itself as the LicenseBaseView.
        return new PlaceholderPresenter();
    }

    @Override
    public LicenseBaseView getView() {
        return this;
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        // Absent extras leave both codes at 0.
        if (intent != null) {
            this.govType = intent.getIntExtra("gov_type", 0);
            this.govTypeItem = intent.getIntExtra("gov_type_item", 0);
        }
    }
}
