/*
 * Shows the summary of a government application and submits it. initViews reads the type item and
 * business id from the launching intent. onCreate tints the status bar, creates and attaches a
 * JobPresenter, then calls initView. initView sets the title and step indicator for the type item,
 * and for items 12, 13, 14 and 16 it asks the presenter for the stored request. The presenter
 * answers through showJobBidRequest or showJobOtherRequest, which fill commitView with label/value
 * rows. The commit button sends businessId to the presenter; an error toasts and goes to
 * MainActivity.
 */
package com.cyrelio.rtec_standard.ui.activity.government;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.job.request.GovJobBidRequest;
import com.cyrelio.rtec_standard.model.government.job.request.GovJobOtherRequest;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.widget.GovCommitView;

import app.base.BaseActivity;
import app.certificate.TypeCodeMapper;
import app.government.business.view.GovBusinessJobView;
import app.license.presenter.JobPresenter;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;

/**
 * Param transfer data：
 *
 *  gov_type : intent.getIntExtra("gov_type", 0);
 *  gov_type_item: intent.getIntExtra("gov_type_item", 0);
 *  gov_business_id : intent.getLongExtra("gov_business_id", -1);
 */
public class GovCommitActivity extends BaseActivity<JobPresenter> implements GovBusinessJobView {

    /**
     * Read from the "gov_type" extra; defaults to 0.
     */
    public int govType;
    /**
     * Type item from "gov_type_item". It picks the title, the step labels and which presenter load
     * runs in initView, and the application-item row in showJobOtherRequest.
     */
    public int govTypeItem;

    /**
     * Business id from "gov_business_id"; -1 when the extra is missing, but 0 when there is no
     * intent at all.
     */
    public long businessId;
    /**
     * Assigned by GovCommitActivity_ViewBinding and set back to null by its unbind.
     */
    public TextView tvTitle;
    public GovCommitView commitView;
    public StepView mSvBase;

    /**
     * Step label sets of 3, 2 and 4 entries. In initView the first argument to setProgress always
     * equals the length of the set just applied.
     */
    public String[] stepsWithMaterials = {"基本信息", "提交材料", "身份认证"};
    public String[] stepsBasicIdentity = {"基本信息", "身份认证"};
    public String[] stepsFull = {"基本信息", "运营信息", "提交材料", "身份认证"};
    /**
     * Set true for items 14, 12 and 16 and false for 13. All other items leave it false.
     */
    public boolean isUpdateFlow = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gov_commit;
    }

    @Override
    public void initViews() {
        // The superclass runs first, then the intent extras are copied into fields.
        super.initViews();
        Intent intent = getIntent();
        // With a null intent every field keeps its Java default of 0, so initView falls to its
        // default branch.
        if (null != intent) {
            govType = intent.getIntExtra("gov_type", 0);
            govTypeItem = intent.getIntExtra("gov_type_item", 0);
            businessId = intent.getLongExtra("gov_business_id", -1);
        }
    }

    public void goBack() {
        // Bound to the title bar back view; delegates to the base activity's startSlideActivity.
        startSlideActivity();
    }

    public void onCommit() {
        // Bound to btn_commit. If the id extra was missing, -1 is submitted.
        presenter.submitJob(businessId);
    }

    public final void initView() {
        // These defaults stay only for unmatched items. For example, item 0 takes the default
        // branch and keeps three labels with progress (3, 2).
        mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
        mSvBase.setProgress(3, 2);
        // Items 15 and 206 use the two-step set and item 32 the four-step set; the rest use three
        // steps at (3, 3). Only 13, 14 and 12 load "other" info and only 16 loads bid info.
        switch (govTypeItem) {
            case 15:
                tvTitle.setText(getString(R.string.title_notice_job_cancel));
                mSvBase.setIndicateSteps(Arrays.asList(stepsBasicIdentity));
                mSvBase.setProgress(2, 2);
                break;

            case 13:
                tvTitle.setText(getString(R.string.title_notice_job_assessment));
                mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
                mSvBase.setProgress(3, 3);
                isUpdateFlow = false;
                // The result comes back in showJobOtherRequest, where case 13 fills in a fixed
                // application-item label.
                presenter.loadJobOtherInfo("QUALI_CREDITTEST", businessId);
                break;

            case 17:
                tvTitle.setText(getString(R.string.title_notice_job_reissue));
                mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
                mSvBase.setProgress(3, 3);
                break;

            case 25:
                tvTitle.setText(getString(R.string.title_notice_road_reissue));
                mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
                mSvBase.setProgress(3, 3);
                break;

            case 24:
                tvTitle.setText(getString(R.string.title_notice_road_approve));
                mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
                mSvBase.setProgress(3, 3);
                break;

            case 206:
                tvTitle.setText(getString(R.string.title_notice_road_cancel));
                mSvBase.setIndicateSteps(Arrays.asList(stepsBasicIdentity));
                mSvBase.setProgress(2, 2);
                break;

            case 22:
                tvTitle.setText(getString(R.string.title_notice_road_bid));
                mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
                mSvBase.setProgress(3, 3);
                break;

            case 32:
                tvTitle.setText(getString(R.string.title_notice_business_bid));
                mSvBase.setIndicateSteps(Arrays.asList(stepsFull));
                mSvBase.setProgress(4, 4);
                break;

            case 14:
                tvTitle.setText(getString(R.string.title_notice_job_change));
                mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
                mSvBase.setProgress(3, 3);
                isUpdateFlow = true;
                // The result comes back in showJobOtherRequest, where case 14 takes the
                // application item from the request's main item.
                presenter.loadJobOtherInfo("QUALI_UPDATE", businessId);
                break;

            case 12:
                tvTitle.setText(getString(R.string.title_notice_job_replace));
                mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
                mSvBase.setProgress(3, 3);
                isUpdateFlow = true;
                // Case 12 falls through to case 14 in showJobOtherRequest, so both are handled the
                // same way.
                presenter.loadJobOtherInfo("QUALI_CHANGE", businessId);
                break;

            case 16:
                tvTitle.setText(getString(R.string.title_notice_job_bid));
                mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
                mSvBase.setProgress(3, 3);
                isUpdateFlow = true;
                // The result comes back in showJobBidRequest rather than showJobOtherRequest.
                presenter.loadJobBidInfo(businessId);
                break;

            // The title keeps whatever the layout supplies, and no data is loaded, so commitView
            // is never filled.
            default:
                break;
        }
    }

    // Operations
    @Override
    public void showJobMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showJobStatus(String msg) {
        showToast(msg);
    }

    @Override
    public void showJobBidRequest(GovJobBidRequest request) {
        // LinkedHashMap keeps insertion order, so commitView gets the rows in exactly the order
        // put here. This gives six rows, including the ID-card number.
        LinkedHashMap<String, String> commitMap = new LinkedHashMap<>();
        commitMap.put("姓名：", request.getName());
        commitMap.put("联系电话：", request.getTelephone());
        commitMap.put("身份证号：", request.getCertNumber());
        // TypeCodeMapper turns the request's work-type code into its Chinese label.
        commitMap.put("从业类型：", TypeCodeMapper.codeToChinese(request.getWorkType()));
        commitMap.put("服务单位：", request.getCompany());
        // Apply event
        String eventStr = "证照新办";
        // Bid requests always show the same fixed application item.
        commitMap.put("申请事项：", eventStr);
        commitView.setData(commitMap);
    }

    @Override
    public void showJobOtherRequest(GovJobOtherRequest request) {
        // Same row layout as the bid case, except the licence number replaces the ID-card number.
        LinkedHashMap<String, String> commitMap = new LinkedHashMap<>();
        commitMap.put("姓名：", request.getName());
        commitMap.put("联系电话：", request.getTelephone());
        commitMap.put("从业资格证号：", request.getLicenseNumber());
        commitMap.put("从业类型：", TypeCodeMapper.codeToChinese(request.getWorkType()));
        commitMap.put("服务单位：", request.getCompany());
        // Apply event
        String eventStr = "";
        // The application-item row is added only for items 12, 14 and 13. Any other item ends up
        // with five rows.
        switch (govTypeItem) {
            // 从业换证
            case 12:
                // 从业信息
            case 14:
                eventStr = request.getMainItem();
                commitMap.put("申请事项：", eventStr);
                break;

            case 13:
                eventStr = "诚信考核";
                commitMap.put("申请事项：", eventStr);
                break;

            default:
                break;
        }
        // Hands the ordered rows to the custom view for display.
        commitView.setData(commitMap);
    }

    // Notification
    @Override
    public void showJobWarning(String msg) {
        showToast(msg);
    }

    @Override
    public void showJobError(String msg) {
        // After the toast, control leaves this flow for MainActivity with no extras.
        showToast(msg);
        ActivityNavigator.startSlideActivity(this, MainActivity.class, null, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colours the status bar before the presenter is created.
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);

        // MVP
        presenter = new JobPresenter();
        // Attaching routes the presenter's show* callbacks to this activity. It must come before
        // initView, whose cases call the presenter.
        presenter.attachView(this);

        // Runs last so the presenter exists for the cases that load data.
        initView();
    }
}
