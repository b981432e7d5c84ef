/*
 * Shows the basic-information screen of a road licence flow. Its title, optional widgets and step
 * indicator depend on an item code taken from the launching intent. initViews stores gov_type and
 * gov_type_item. onCreate then calls initView, which configures the screen from govTypeItem, so it
 * relies on initViews having run first. onNext forwards both codes. Item 206 leads to face
 * detection, and any other item leads to the picture-upload screen.
 */
package com.cyrelio.rtec_standard.ui.activity.government.road;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity;
import com.cyrelio.rtec_standard.widget.GovGetLicenseWay;

import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;

import java.util.Arrays;

public class RoadBaseInfoActivity extends BaseActivity {
    public GovGetLicenseWay govGetLicenseWay;
    public View dLine2;
    public int govType;
    public int govTypeItem;
    public StepView mSvRoadBase;
    public TextView tvTitle;
    /**
     * Labels for basic information, submit materials and identity verification, used by items 23,
     * 24 and 25.
     */
    public String[] stepTitles = {"基本信息", "提交材料", "身份认证"};
    /**
     * The same labels without the materials step, used only for item 206.
     */
    public String[] cancelStepTitles = {"基本信息", "身份认证"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_road_base_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        initView();
    }

    public final void initView() {
        int i2 = this.govTypeItem;
        // Any other code matches no case, including 0 when the extra was missing. The title,
        // visibility and step view then keep whatever the layout defines.
        if (i2 != 206) {
            switch (i2) {
                case 23:
                    this.tvTitle.setText(R.string.title_notice_road_replace);
                    this.dLine2.setVisibility(View.VISIBLE);
                    this.govGetLicenseWay.setVisibility(View.VISIBLE);
                    this.mSvRoadBase.setIndicateSteps(Arrays.asList(this.stepTitles));
                    // The first argument equals the number of steps set just above, and the second
                    // is this screen's position. Here that is 1, against 2 on the upload screen.
                    this.mSvRoadBase.setProgress(3, 1);
                    break;
                case 24:
                    this.tvTitle.setText(R.string.title_notice_road_approve);
                    this.dLine2.setVisibility(View.VISIBLE);
                    this.govGetLicenseWay.setVisibility(View.VISIBLE);
                    this.mSvRoadBase.setIndicateSteps(Arrays.asList(this.stepTitles));
                    this.mSvRoadBase.setProgress(3, 1);
                    break;
                case 25:
                    this.tvTitle.setText(R.string.title_notice_road_reissue);
                    // Unlike items 23 and 24, item 25 hides both the divider and the licence
                    // pickup widget.
                    this.dLine2.setVisibility(View.GONE);
                    this.govGetLicenseWay.setVisibility(View.GONE);
                    this.mSvRoadBase.setIndicateSteps(Arrays.asList(this.stepTitles));
                    this.mSvRoadBase.setProgress(3, 1);
                    break;
            }
        } else {
            // Cancellation has no material upload step
            this.tvTitle.setText(R.string.title_notice_road_cancel);
            this.dLine2.setVisibility(View.GONE);
            this.govGetLicenseWay.setVisibility(View.GONE);
            this.mSvRoadBase.setIndicateSteps(Arrays.asList(this.cancelStepTitles));
            // Two steps, matching cancelStepTitles, with this screen as step 1.
            this.mSvRoadBase.setProgress(2, 1);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        if (intent != null) {
            // Absent extras default to 0, which initView does not recognise.
            this.govType = intent.getIntExtra("gov_type", 0);
            this.govTypeItem = intent.getIntExtra("gov_type_item", 0);
        }
    }

    public void onNext() {
        Bundle bundle = new Bundle();
        bundle.putInt("gov_type", this.govType);
        bundle.putInt("gov_type_item", this.govTypeItem);
        // Item 206 goes straight to GovFaceDetectActivity, and every other value goes to
        // RoadUploadPicActivity. Both codes travel on in the bundle so the next screen continues
        // the same flow.
        ActivityNavigator.startSlideActivity(this, this.govTypeItem == 206 ? GovFaceDetectActivity.class : RoadUploadPicActivity.class, bundle, false);
    }
}
