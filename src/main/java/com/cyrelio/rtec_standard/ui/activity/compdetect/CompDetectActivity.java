/*
 * Collects a vehicle plate number and plate colour, builds a LicenseApplyRoadRequest from them,
 * and passes the request to a confirmation dialog. On create, a LicensePresenter is attached and
 * asked for the plate colours and the photo count. It answers through showPlateColors, which
 * builds the colour dialog, and showPlateNumber, which fills the tips text. apply validates the
 * plate and copies business_id and certId from the intent extras before opening PicDialog. When an
 * image pick returns, the picked path and the stored applyRequest go on to
 * CompDetectUploadActivity, so the request sent there is whatever the last apply call built.
 */
package com.cyrelio.rtec_standard.ui.activity.compdetect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.PlateColor;
import com.cyrelio.rtec_standard.model.license.show.request.LicenseApplyRoadRequest;

import app.dialog.ColorListDialog;
import app.dialog.PicDialog;
import app.license.LicensePresenter;
import app.core.business.ui.activity.compdetect.ConfirmDialogCallback;
import app.view.base.PlateView;
import app.certificate.ButtonStateHelper;
import app.certificate.ImageUtils;
import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;

import java.util.List;

public class CompDetectActivity extends BaseActivity<LicensePresenter> implements PlateView, ColorListDialog.ColorSelectListener {

    public EditText etNum;
    public TextView tvColor;
    public Button btnApply;
    public LinearLayout llTips;
    public TextView tvTips;
    public TextView tvTitle;

    /**
     * Set by showPlateColors together with colorDialog, from the same list the dialog displays.
     */
    public List<PlateColor> colorList;
    /**
     * Assigned only in onColorSelected and only for a non-null colour; apply reads both its code
     * and its name.
     */
    public PlateColor selectedColor;
    /**
     * Rebuilt on every successful apply call and later parcelled by onActivityResult as the upload
     * page's "truck_trans_info" extra.
     */
    public LicenseApplyRoadRequest applyRequest;//提交参数对象

    public ColorListDialog colorDialog;

    /**
     * Tags the ACTION_PICK request so onActivityResult can tell its result apart from other
     * requests.
     */
    public final int PICK_IMAGE_REQUEST_CODE = 0x102;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comp_detect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        presenter = new LicensePresenter();
        presenter.attachView(this);
        // The list comes back through showPlateColors; until then colorDialog stays null and
        // selectColor does nothing.
        presenter.loadPlateColors();

        ButtonStateHelper buttonStateHelper = new ButtonStateHelper();
        buttonStateHelper.bindInputs(true, true, btnApply, etNum, tvColor);
        getIntent().getExtras();
        llTips.setVisibility(View.VISIBLE);
        tvTitle.setText("综检拍照");
        // The count is delivered to showPlateNumber and shown in the tips bar, which the line
        // above has just made visible.
        presenter.loadPhotoCount();
    }

    @Override
    public void showPlateNumber(String num) {
        // The count is inserted as given; for num "3" the tip says three vehicle photos have been
        // uploaded.
        tvTips.setText("您已完成上传" + num + "张车辆照片。");
    }

    public void onTipsClose() {
        llTips.setVisibility(View.GONE);
    }

    public void selectColor() {
        // Guards taps that arrive before the presenter has delivered the colour list.
        if (null != colorDialog)
            colorDialog.show(getSupportFragmentManager(), null);
    }

    public void apply() {
        // The raw text is length-checked before trimming; "粤A12345 " with a trailing space is 8
        // characters, passes, and is stored trimmed to 7.
        String plateNum = etNum.getText().toString();
        Bundle bundle = getIntent().getExtras();
        // Empty defaults apply only when the intent has no extras; with extras but a missing key,
        // Bundle.getString gives null.
        String businessId = "";
        String certId = "";
        if (bundle != null) {
            businessId = bundle.getString("business_id");
            certId = bundle.getString("certId");
        }
        if (TextUtils.isEmpty(plateNum)) {
            showToast("车牌号不能为空");
            return;
        } else {
            // Only lengths 7 and 8 pass; a 6-character entry shows the toast and builds no
            // request.
            if (plateNum.length() != 7 && plateNum.length() != 8) {
                showToast("请填正确的车辆号牌！");
                return;
            }
        }
        applyRequest = new LicenseApplyRoadRequest();
        applyRequest.setVehiclePlateNumber(plateNum.trim());
        applyRequest.setUniformSocialCreditCode(businessId);
        applyRequest.setCertId(certId);
        // The colour code and its display name both come from selectedColor, so a colour must have
        // been picked before this point.
        applyRequest.setVehiclePlateColor(selectedColor.getCode());
        applyRequest.setColor(selectedColor.getName());

        showConfirmDialog(applyRequest);
    }

    public final void showConfirmDialog(final LicenseApplyRoadRequest dateBean) {
        PicDialog dialog = new PicDialog();
        // The callback is given this activity, the dialog itself and the request, so it can act on
        // all three when the user confirms.
        dialog.setListener(new ConfirmDialogCallback(this, dialog, dateBean));
        dialog.show(getSupportFragmentManager(),null);
    }

    public void goBack() {
        startSlideActivity();
    }

    @Override
    public void showPlateColors(List<PlateColor> list) {
        colorList = list;
        // A new dialog is built each time a list arrives, replacing any earlier one.
        colorDialog = new ColorListDialog(this, list);
    }

    @Override
    public void onColorSelected(PlateColor color) {
        if (null != color) {
            selectedColor = color;
            tvColor.setText(color.getName());
        }
        // The dialog is dismissed even when the selection is null; in that case the previous
        // colour and label are kept.
        colorDialog.dismiss();
    }

    /**
     * Static entry point that just forwards to the instance method startPickImage.
     */
    public static void launchImagePicker(CompDetectActivity activity) {
        activity.startPickImage();
    }

    public final void startPickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes skip this block and only reach super.
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                // The extra keys "TRUCK_PIC_PATH" and "truck_trans_info" are the ones
                // CompDetectUploadActivity.initView reads back.
                String imagePath = ImageUtils.getPathFromUri(this, uri);
                //进入上传页
                Bundle bundle = new Bundle();
                bundle.putString("TRUCK_PIC_PATH", imagePath);
                bundle.putParcelable("truck_trans_info", applyRequest);
                ActivityNavigator.startSlideActivity(this,CompDetectUploadActivity.class,bundle,false);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
