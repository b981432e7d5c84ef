/*
 * First screen of a new road application. In onCreate it sets the step indicator to the first of
 * three steps, and its next action opens RoadNewApplyUploadActivity.
 */
package com.cyrelio.rtec_standard.ui.activity.government.road;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.widget.GovGetLicenseWay;

import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;

import java.util.Arrays;

public class RoadNewApplyActivity extends BaseActivity {
    public GovGetLicenseWay govGetLicenseWay;
    public View dLine2;
    public StepView mSvRoadBase;
    public TextView tvTitle;
    public String[] stepTitles = {"基本信息", "提交材料", "身份认证"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_road_new_apply;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        initView();
    }

    public final void initView() {
        this.mSvRoadBase.setIndicateSteps(Arrays.asList(this.stepTitles));
        // Three steps with this screen at position 1. The upload screen continues at position 2.
        this.mSvRoadBase.setProgress(3, 1);
    }

    public void onNext() {
        // The bundle is null, so the upload screen gets no gov_type extras; that screen sends its
        // own fixed codes onward.
        ActivityNavigator.startSlideActivity(this, RoadNewApplyUploadActivity.class, null, false);
    }
}
