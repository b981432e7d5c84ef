/*
 * Shows up to three picture slots, displays each picture once the inherited upload flow reports
 * it, and then passes the request type on to GovFaceDetectActivity. initViews reads gov_type and
 * gov_type_item from the intent, and initSteps uses the item value to set the title, the step
 * indicator and whether the second item is shown. A tap on a slot, or on its upload-again button,
 * sends that slot's view id to chooseType, and onImageUploaded switches on those same ids to fill
 * a slot.
 */
package com.cyrelio.rtec_standard.ui.activity.government.road;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Serves as its own LicenseBaseView, returned by getView, and uses a PlaceholderPresenter from
 * createPresenter.
 */
public class RoadUploadPicActivity extends BaseIdPhotoActivity<PlaceholderPresenter, LicenseBaseView> implements LicenseBaseView {
    /**
     * Taken from the gov_type extra and only forwarded to the next screen in onNext.
     */
    public int govType;
    /**
     * Selects the title and steps in initSteps; the values 23, 24, 25 and 206 are handled, and any
     * other value leaves the header as laid out.
     */
    public int govTypeItem;
    /**
     * Heading and row of the second item, hidden for 206 and shown for 23 and 24.
     */
    public TextView itemTitle2;
    public LinearLayout llItem2;
    public StepView mSvRoadBase;
    // Step labels; the cancel flow has no materials step.
    public String[] steps = {"基本信息", "提交材料", "身份认证"};
    public String[] cancelSteps = {"基本信息", "身份认证"};

    /**
     * The picture, icon and button fields are filled by RoadUploadPicActivity_ViewBinding and
     * nulled by its unbind.
     */
    public Button btnUploadPicAgain1;

    public Button btnUploadPicAgain2;

    public Button btnUploadPicAgain3;

    public ImageView ivUploadIcon1;

    public ImageView ivUploadIcon2;

    public ImageView ivUploadIcon3;

    public ImageView ivUploadPic1;

    public ImageView ivUploadPic2;

    public ImageView ivUploadPic3;

    public TextView tvTitle;

    // Shows the uploaded picture in its slot and offers the upload-again button.
    @Override
    public void onImageUploaded(int viewId, String filePath, String fileName) {
        Button btn;
        // Only the three slot ids are handled, and any other id returns with nothing changed.
        // After a load the picture stops being clickable and its icon is hidden.
        switch (viewId) {
            case R.id.iv_upload_pic_1:
                loadImage(this.ivUploadPic1, filePath);
                this.ivUploadPic1.setClickable(false);
                this.ivUploadIcon1.setVisibility(View.GONE);
                btn = this.btnUploadPicAgain1;
                break;
            case R.id.iv_upload_pic_2:
                loadImage(this.ivUploadPic2, filePath);
                this.ivUploadPic2.setClickable(false);
                this.ivUploadIcon2.setVisibility(View.GONE);
                btn = this.btnUploadPicAgain2;
                break;
            case R.id.iv_upload_pic_3:
                loadImage(this.ivUploadPic3, filePath);
                this.ivUploadPic3.setClickable(false);
                this.ivUploadIcon3.setVisibility(View.GONE);
                btn = this.btnUploadPicAgain3;
                break;
            default:
                return;
        }
        // Shows the slot's upload-again button.
        btn.setVisibility(View.VISIBLE);
        // The lambda keeps viewId, so a tap on slot 2's button calls
        // chooseType(R.id.iv_upload_pic_2) again; a later upload to the slot replaces this
        // listener instead of adding another.
        btn.setOnClickListener(v -> chooseType(viewId));
    }

    /**
     * Passes the tapped view's id to the inherited chooseType; the slot ids are the ones
     * onImageUploaded switches on.
     */
    public void onUploadClick(View v) {
        chooseType(v.getId());
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, and a null intent leaves both fields at 0; with 0,
            // initSteps changes nothing.
            this.govType = intent.getIntExtra("gov_type", 0);
            this.govTypeItem = intent.getIntExtra("gov_type_item", 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_road_upload_pic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.setLightMode(this);
        // initSteps reads govTypeItem and writes to the bound views, so both must be set by the
        // time this line runs.
        initSteps();
    }

    @Override
    public LicenseBaseView getView() {
        return this;
    }

    /**
     * Forwards both type values under the keys they were read from, so the face-detect screen
     * receives the same request type.
     */
    public void onNext() {
        Bundle bundle = new Bundle();
        bundle.putInt("gov_type", this.govType);
        bundle.putInt("gov_type_item", this.govTypeItem);
        ActivityNavigator.startSlideActivity(this, GovFaceDetectActivity.class, bundle, false);
    }

    @Override
    public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter();
    }

    /**
     * Example: 206 shows the two cancel steps with setProgress(2, 1) and hides item 2; 23 and 24
     * show three steps with setProgress(3, 1) and show item 2; 25 shows three steps but leaves
     * item 2 as it was. In each branch the first setProgress argument equals the number of steps
     * just set.
     */
    public final void initSteps() {
        int i = this.govTypeItem;
        // Every switch case returns, so only 206 reaches the cancel layout below.
        if (i != 206) {
            switch (i) {
                case 23:
                    this.tvTitle.setText(R.string.title_notice_road_replace);
                    this.mSvRoadBase.setIndicateSteps(Arrays.asList(this.steps));
                    this.mSvRoadBase.setProgress(3, 1);
                    this.itemTitle2.setVisibility(View.VISIBLE);
                    this.llItem2.setVisibility(View.VISIBLE);
                    return;
                case 24:
                    this.tvTitle.setText(R.string.title_notice_road_approve);
                    this.mSvRoadBase.setIndicateSteps(Arrays.asList(this.steps));
                    this.mSvRoadBase.setProgress(3, 1);
                    this.itemTitle2.setVisibility(View.VISIBLE);
                    this.llItem2.setVisibility(View.VISIBLE);
                    return;
                case 25:
                    this.tvTitle.setText(R.string.title_notice_road_reissue);
                    this.mSvRoadBase.setIndicateSteps(Arrays.asList(this.steps));
                    this.mSvRoadBase.setProgress(3, 1);
                    return;
                default:
                    return;
            }
        }
        this.tvTitle.setText(R.string.title_notice_road_cancel);
        this.mSvRoadBase.setIndicateSteps(Arrays.asList(this.cancelSteps));
        this.mSvRoadBase.setProgress(2, 1);
        this.itemTitle2.setVisibility(View.GONE);
        this.llItem2.setVisibility(View.GONE);
    }
}
