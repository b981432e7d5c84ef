/*
 * Lets the user enter one or more drivers for a business (name, certificate number, work type and
 * three uploaded photos) and hands them to the presenter to save, or to update one existing
 * driver. Each row is an inflated item layout held by a DriverItemHolder and paired by index with
 * a GovBusinessDriverSaveRequest in requests. appendDriverRow grows both lists together, and every
 * later lookup relies on the same index. onImageUploaded fills the row at currentIndex, the value
 * setCurrentIndex writes. onConfirm checks every row in order and only then calls updateDriver or
 * saveDriver.
 */
package com.cyrelio.rtec_standard.ui.activity.government.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.business.request.GovBusinessDriverSaveRequest;
import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessDriverResponse;

import app.statusbar.StatusBarUtils;
import app.government.business.presenter.DriverPresenter;
import app.gov.verify.BaseIdPhotoActivity;
import app.ui.business.listener.AddDriverRefreshClick;
import app.ui.business.listener.DriverFrontPicClick;
import app.ui.business.listener.DriverBackPicClick;
import app.ui.business.listener.DriverJobPicClick;
import app.ui.business.listener.WorkTypePickerClick;
import app.government.business.view.GovBusinessDriverView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 添加驾驶员
 */
public class BusinessAddDriverActivity extends BaseIdPhotoActivity<DriverPresenter, GovBusinessDriverView> implements GovBusinessDriverView {

    /**
     * Container that every driver row is inflated into; the view binding sets it, so
     * appendDriverRow can only run after binding.
     */
    public LinearLayout llContent;

    public long businessId;
    public long driverId;
    public boolean isUpdate;
    /**
     * Cap on rows read from the intent: the last row's add link is hidden once its index reaches
     * limitNum, so with limitNum 2 rows 0, 1 and 2 can be reached, at most limitNum + 1.
     */
    public int limitNum;

    /**
     * Compared in onImageUploaded to route an upload to the front, back or qualification photo
     * slot of the current row.
     */
    public final int frontRequestCode = 17;
    public final int backRequestCode = 34;
    public final int jobRequestCode = 51;
    /**
     * Row whose photo is being uploaded; onImageUploaded uses it to pick both the holder and the
     * request.
     */
    public int currentIndex;

    /**
     * One request per row, in the same order as itemHolders; onConfirm reads both lists with the
     * same index.
     */
    public List<GovBusinessDriverSaveRequest> requests = new ArrayList<>();
    public List<DriverItemHolder> itemHolders = new ArrayList<>();

    // Used by the row click listeners.
    public static int setCurrentIndex(BusinessAddDriverActivity activity, int index) {
        activity.currentIndex = index;
        return index;
    }

    /**
     * Gives outside code a way to add a row through the final appendDriverRow.
     */
    public static void appendRow(BusinessAddDriverActivity activity) {
        activity.appendDriverRow();
    }

    /**
     * Returns the activity's own list, so edits made through it are what onConfirm later sends.
     */
    public static List<GovBusinessDriverSaveRequest> getRequests(BusinessAddDriverActivity activity) {
        return activity.requests;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_add_driver;
    }

    /**
     * Looks up every widget of one item_add_driver row once; line1 shows only on the last row and
     * line2 on the others.
     */
    public class DriverItemHolder {
        public View line1, line2;
        public TextView addDriverText;
        public EditText nameInput;
        public EditText certificateInput;
        public EditText workTypeInput;
        public Button confirmButton;

        public ImageView frontPicView;
        public ImageView frontIconView;
        public Button frontAgainButton;
        public ImageView backPicView;
        public ImageView backIconView;
        public Button backAgainButton;
        public ImageView jobPicView;
        public ImageView jobIconView;
        public Button jobAgainButton;

        public DriverItemHolder(View containerView) {
            line1 = containerView.findViewById(R.id.line1);
            line2 = containerView.findViewById(R.id.line2);
            addDriverText = containerView.findViewById(R.id.tv_add_driver);
            nameInput = containerView.findViewById(R.id.et_name);
            certificateInput = containerView.findViewById(R.id.et_num);
            workTypeInput = containerView.findViewById(R.id.tv_type);
            confirmButton = containerView.findViewById(R.id.btn_confirm);

            frontPicView = containerView.findViewById(R.id.iv_upload_pic_driver_front);
            frontIconView = containerView.findViewById(R.id.iv_upload_icon_driver_front);
            frontAgainButton = containerView.findViewById(R.id.btn_upload_pic_again_driver_front);

            backPicView = containerView.findViewById(R.id.iv_upload_pic_driver_back);
            backIconView = containerView.findViewById(R.id.iv_upload_icon_driver_back);
            backAgainButton = containerView.findViewById(R.id.btn_upload_pic_again_driver_back);

            jobPicView = containerView.findViewById(R.id.iv_upload_pic_job);
            jobIconView = containerView.findViewById(R.id.iv_upload_icon_job);
            jobAgainButton = containerView.findViewById(R.id.btn_upload_pic_again_job);
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        // Keys missing from the extras read as 0 or false, so without gov_business_is_update the
        // screen opens in add mode.
        Bundle bundle = getIntent().getExtras();
        businessId = bundle.getLong("gov_business_id");
        driverId = bundle.getLong("gov_business_driver_id");
        isUpdate = bundle.getBoolean("gov_business_is_update");
        limitNum = bundle.getInt("gov_business_limit_num");
    }

    @Override
    public GovBusinessDriverView getView() {
        return this;
    }

    @Override
    public DriverPresenter createPresenter() {
        return new DriverPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this,
                getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);

        // Must come after the binding has set llContent, because appendDriverRow inflates into it.
        initViews2();
    }

    public final void initViews2() {
        // The first row is always added; in update mode it stays the only row, because the add
        // link is hidden, and showDriverInfo fills it.
        appendDriverRow();

        if (isUpdate) {
            // 显示信息
            presenter.loadDriver(driverId);
        }
    }

    public final void appendDriverRow() {
        // The holder and request are added before the view, keeping list indexes equal to child
        // order.
        View view = LayoutInflater.from(llContent.getContext()).inflate(R.layout.item_add_driver, llContent, false);
        DriverItemHolder itemHolder = new DriverItemHolder(view);
        itemHolders.add(itemHolder);
        GovBusinessDriverSaveRequest saveRequest = new GovBusinessDriverSaveRequest();
        requests.add(saveRequest);
        llContent.addView(view);

        // Every row is restyled on each append because the old last row must lose its add link and
        // swap line1 for line2. Going from one to two rows, row 0 gets the link hidden and line2,
        // and row 1 becomes the last row.
        int len = itemHolders.size();
        for (int i = 0; i < len; ++i) {
            DriverItemHolder holder = itemHolders.get(i);
            if (i == len - 1) {
                // The add link is hidden in update mode or once the last index reaches limitNum.
                if (isUpdate || i >= limitNum) {
                    // 不显示
                    holder.addDriverText.setVisibility(View.GONE);
                } else {
                    // 显示
                    holder.addDriverText.setVisibility(View.VISIBLE);
                    holder.addDriverText.setOnClickListener(new AddDriverRefreshClick(this));
                }
                holder.line1.setVisibility(View.VISIBLE);
                holder.line2.setVisibility(View.GONE);
            } else {
                holder.addDriverText.setVisibility(View.GONE);
                holder.line1.setVisibility(View.GONE);
                holder.line2.setVisibility(View.VISIBLE);
            }

            // Each row's listeners are recreated with that row's index i on every append,
            // replacing the ones set before.
            holder.workTypeInput.setOnClickListener(new WorkTypePickerClick(this, holder, i));
            holder.frontPicView.setOnClickListener(new DriverFrontPicClick(this, i));
            holder.backPicView.setOnClickListener(new DriverBackPicClick(this, i));
            holder.jobPicView.setOnClickListener(new DriverJobPicClick(this, i));
            holder.frontAgainButton.setOnClickListener(new DriverFrontPicClick(this, i));
            holder.backAgainButton.setOnClickListener(new DriverBackPicClick(this, i));
            holder.jobAgainButton.setOnClickListener(new DriverJobPicClick(this, i));
        }
    }

    @Override
    public void onImageUploaded(int requestCode, String localPath, String netPath) {
        // The row comes from currentIndex; the request code only picks which of its three photo
        // slots is filled.
        DriverItemHolder itemHolder = itemHolders.get(currentIndex);
        HashMap<String, String> images;
        switch (requestCode) {
            case frontRequestCode:
                loadImage(itemHolder.frontPicView, localPath);
                // The picture stops taking clicks once set; the again button, now shown, carries
                // the same listener for retaking.
                itemHolder.frontPicView.setClickable(false);
                itemHolder.frontIconView.setVisibility(View.GONE);
                itemHolder.frontAgainButton.setVisibility(View.VISIBLE);

                // The local path only feeds the preview; the request keeps netPath under the key
                // that onConfirm checks.
                images = requests.get(currentIndex).getImages();
                images.put("DRIVE_LICENCE_MAIN", netPath);
                break;
            case backRequestCode:
                loadImage(itemHolder.backPicView, localPath);
                itemHolder.backPicView.setClickable(false);
                itemHolder.backIconView.setVisibility(View.GONE);
                itemHolder.backAgainButton.setVisibility(View.VISIBLE);

                images = requests.get(currentIndex).getImages();
                images.put("DRIVE_LICENCE_SECOND", netPath);
                break;
            case jobRequestCode:
                loadImage(itemHolder.jobPicView, localPath);
                itemHolder.jobPicView.setClickable(false);
                itemHolder.jobIconView.setVisibility(View.GONE);
                itemHolder.jobAgainButton.setVisibility(View.VISIBLE);

                images = requests.get(currentIndex).getImages();
                images.put("QUALIFICATION", netPath);
            default:
                break;
        }
    }

    @Override
    public void showDriverInfo(GovBusinessDriverResponse driver) {
        // A loaded driver always goes into row 0, the only row in update mode.
        DriverItemHolder itemHolder = itemHolders.get(0);
        itemHolder.nameInput.setText(driver.getName());
        itemHolder.certificateInput.setText(driver.getCertificateCode());
        // The work type is sent as loaded unless it is picked again, as the picker sets it.
        requests.get(0).setWorkType(driver.getWorkType());
        // Codes other than these two leave the field empty with a hint, so onConfirm rejects the
        // row until a type is picked.
        if ("DRIVER".equals(driver.getWorkType())) {
            itemHolder.workTypeInput.setText("普货驾驶员");
        } else if ("SUPERCARGO".equals(driver.getWorkType())) {
            itemHolder.workTypeInput.setText("普货押运员");
        } else {
            itemHolder.workTypeInput.setText("");
            itemHolder.workTypeInput.setHint("请选择");
        }
    }

    @Override
    public void showDriverMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showDriverSaveError(String msg) {
        showToast(msg);
    }

    @Override
    public void showDriverDeleteError(String msg) {
        // Delete and load errors close the screen before the toast, while save and update errors
        // keep it open for another try.
        finish();
        showToast(msg);
    }

    @Override
    public void showDriverLoadError(String msg) {
        finish();
        showToast(msg);
    }

    @Override
    public void showDriverUpdateError(String msg) {
        showToast(msg);
    }

    /**
     * Walks the rows in order, copying businessId, name and certificate into each request. The
     * work-type text is only checked for emptiness, not copied. The first failing check of the
     * first failing row is shown and nothing is sent; for example, an empty name in the second row
     * gives the 第2个 name message.
     */
    public void onConfirm() {
        int len = itemHolders.size();
        for (int i = 0; i < len; ++i) {
            DriverItemHolder itemHolder = itemHolders.get(i);
            GovBusinessDriverSaveRequest request = requests.get(i);
            request.setBusinessId(businessId);

            String name = itemHolder.nameInput.getText().toString().trim();
            String code = itemHolder.certificateInput.getText().toString().trim();
            String type = itemHolder.workTypeInput.getText().toString().trim();
            String tip;
            if (TextUtils.isEmpty(name)) {
                tip = "第" + (i + 1) + "个驾驶员姓名不能为空！";
            } else {
                request.setName(name);

                if (TextUtils.isEmpty(code)) {
                    tip = "第" + (i + 1) + "个驾驶员从业资格证号不能为空！";
                } else {
                    request.setCertificateCode(code);

                    if (TextUtils.isEmpty(type)) {
                        tip = "第" + (i + 1) + "个驾驶员从业资格类型不能为空！";
                    } else {
                        if (TextUtils.isEmpty(request.getImages().get("DRIVE_LICENCE_MAIN"))) {
                            tip = "请上传第" + (i + 1) + "驾驶员驾驶证正面！";
                        } else if (TextUtils.isEmpty(request.getImages().get("DRIVE_LICENCE_SECOND"))) {
                            tip = "请上传第" + (i + 1) + "驾驶员驾驶证背面！";
                        } else if (TextUtils.isEmpty(request.getImages().get("QUALIFICATION"))) {
                            tip = "请上传第" + (i + 1) + "驾驶员从业资格证！";
                        } else {
                            // A row passes only when name, certificate, type and all three images
                            // are present; continue skips the toast and moves to the next row.
                            continue;
                        }
                    }
                }
            }

            showToast(tip);
            return;
        }

        // Update mode sends only the first request with driverId, while add mode sends the whole
        // list in one call.
        if (isUpdate) {
            presenter.updateDriver(driverId, requests.get(0));
        } else {
            presenter.saveDriver(requests);
        }
    }

}
