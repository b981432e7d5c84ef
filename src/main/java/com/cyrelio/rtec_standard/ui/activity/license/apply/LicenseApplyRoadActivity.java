/*
 * Collects a vehicle plate number, typed or recognized from a photo, and submits it with
 * business_id and certId taken from the launching intent's extras. uploadPic shows PicDialog, and
 * onCamera or onGallery records ocrType and shows PicExampleDialog. Its confirm opens
 * CameraVehicleActivity once camera permissions are held, or opens the gallery directly.
 * onActivityResult sends the checked file to recognizeVehicleLicense. showVehicleLicense fills the
 * plate field, and apply checks its length before calling applyRoadLicense2.
 */
package com.cyrelio.rtec_standard.ui.activity.license.apply;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.OcrBusinessLicenseResponse;
import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseResponse;
import com.cyrelio.rtec_standard.model.license.show.request.LicenseApplyRoadRequest;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.car.CameraVehicleActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity;

import app.base.BaseActivity;
import app.download.LoadingDialog;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;
import app.util.ScreenUtils;
import app.license.apply.LicensePresenter;
import ocr.view.OcrView;
import app.certificate.ImageUtils;
import app.certificate.LicenseMarker;
import app.dialog.PicDialog;
import app.dialog.PicExampleDialog;

public class LicenseApplyRoadActivity extends BaseActivity<LicensePresenter> implements PicDialog.PicListener, PicExampleDialog.PicExampleListener, LicenseMarker, OcrView {

    /**
     * Made unclickable once a picture is chosen, which leaves btnUploadPicAgain as the way to pick
     * again.
     */
    public ImageView ivUploadPic;

    public Button btnUploadPicAgain;

    public EditText etNum;

    public PicDialog picSourceDialog;

    public PicExampleDialog picPickerDialog;

    /**
     * Stays -1 until onCamera or onGallery sets it, and onConfirm2 reads it to choose the source.
     */
    public int ocrType = -1;

    public final int typeCamera = 0;

    public final int typePick = 1;

    /**
     * Used only for the camera permission request.
     */
    public final int requestCode = 101;

    /**
     * Created in each onActivityResult call. showVehicleLicense and showFailure dismiss it
     * directly.
     */
    public LoadingDialog loadingDialog7;

    /**
     * Requested only on the camera path, and the gallery path requests nothing.
     */
    public static String[] cameraPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,};

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_road;
    }

    // Request code 0 comes from the camera, 1 from the gallery
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A new dialog is built on every result, including a cancelled one.
        loadingDialog7 = new LoadingDialog(this);
        RequestOptions requestOptions = new RequestOptions();

        // Rounds the preview corners by 5 dp converted to pixels.
        requestOptions = RequestOptions.bitmapTransform(
                new RoundedCorners(ScreenUtils.dpToPx(this, 5)));

        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String path = bundle.getString("IMG_PATH");
            // A rejected file returns early, and the path then comes from ImageUtils.selectedFile.
            if (!ImageUtils.checkUploadFile(this, path)) {
                return;
            }
            path = ImageUtils.selectedFile.getPath();

            loadingDialog7.show();
            // Sends the file for vehicle license recognition, and showVehicleLicense is the
            // callback that fills the plate from such a result.
            presenter.recognizeVehicleLicense(path);

            Glide.with(this)
                    .load(path)
                    .apply(requestOptions)
                    .into(ivUploadPic);
            // Disables the image tap, so only btnUploadPicAgain reopens the picker.
            ivUploadPic.setClickable(false);
            btnUploadPicAgain.setVisibility(View.VISIBLE);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // A null URI skips the upload and the preview.
            Uri uri = data.getData();
            if (uri != null) {
                if (!ImageUtils.checkUploadFile(this, ImageUtils.getPathFromUri(this, uri))) {
                    return;
                }
                String path = ImageUtils.selectedFile.getPath();

                loadingDialog7.show();
                presenter.recognizeVehicleLicense(path);

                Glide.with(this)
                        .load(ImageUtils.selectedFile)
                        .apply(requestOptions)
                        .into(ivUploadPic);
                ivUploadPic.setClickable(false);
                btnUploadPicAgain.setVisibility(View.VISIBLE);
            }
        }

        // super is reached on every path except the two early returns for a rejected file.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        presenter = new LicensePresenter();
        presenter.attachView(this);
    }

    // True unless one of the permissions is denied
    public final boolean hasPermissions(AppCompatActivity context, String[] permissions) {
        // The loop stops at the first denied permission, and an empty array yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.requestCode) {
            // Reads the first three results in cameraPermissions order: read storage, write
            // storage, camera. All three must be granted. Only the camera path requests
            // permissions, so a grant opens the camera.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                // Any denial only shows a toast.
                showToast("\u65e0\u6cd5\u83b7\u5f97\u5fc5\u8981\u7684\u6743\u9650\uff01");
            }

        }
    }

    public void goBack() {
        startSlideActivity();
    }

    public void support() {
        Bundle bundle = new Bundle();
        bundle.putString("WEB_TITLE", "\u652f\u6301\u7701\u4efd");
        bundle.putString("URL", "http://support.example/question/5");
        ActivityNavigator.startSlideActivity(this, WebActivity.class, bundle, false);
    }

    public void uploadPic() {
        // Each call builds fresh dialogs, and the example dialog is shown later by onCamera or
        // onGallery.
        picSourceDialog = new PicDialog();
        picSourceDialog.setListener(this);
        picSourceDialog.show(getSupportFragmentManager(), null);
        picPickerDialog = new PicExampleDialog();
        picPickerDialog.setListener(this);
    }

    public void uploadPicAgain() {
        uploadPic();
    }

    public void apply() {

        String num = etNum.getText().toString();
        Bundle bundle = getIntent().getExtras();
        // Both IDs stay empty strings when the intent has no extras. With extras but a missing
        // key, getString returns null.
        String business_id = "";
        String certId = "";
        if (null != bundle) {
            business_id = bundle.getString("business_id");
            certId = bundle.getString("certId");
        }
        if (TextUtils.isEmpty(num)) {
            showToast("\u8f66\u724c\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // The length is checked on the untrimmed text. A 7- or 8-character entry passes, while a
        // 6- or 9-character one shows a toast and stops.
        if (num.length() != 7 && num.length() != 8) {
            showToast("\u8bf7\u586b\u6b63\u786e\u7684\u8f66\u8f86\u53f7\u724c\uff01");
            return;
        }
        LicenseApplyRoadRequest request = new LicenseApplyRoadRequest();
        request.setVehiclePlateNumber(num.trim());
        // The business_id from the intent is sent as the uniform social credit code.
        request.setUniformSocialCreditCode(business_id);
        request.setCertId(certId);
        presenter.applyRoadLicense2(request);
    }

    public final void openCamera() {
        // Request code 0 sends the result to the camera branch, which expects the image path under
        // IMG_PATH.
        Intent intent = new Intent(this, CameraVehicleActivity.class);
        startActivityForResult(intent, 0);
    }

    public final void openGallery() {
        // Request code 1 sends the picked URI to the gallery branch.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    @Override
    public void onCamera() {
        // ocrType is recorded before the example dialog shows, because onConfirm2 reads it.
        ocrType = typeCamera;
        picPickerDialog.show(getSupportFragmentManager(), null);
        if (picSourceDialog != null && picSourceDialog.isVisible()){
            picSourceDialog.dismiss();
        }
    }

    @Override
    public void onGallery() {
        ocrType = typePick;
        picPickerDialog.show(getSupportFragmentManager(), null);
        if (picSourceDialog != null && picSourceDialog.isVisible()){
            picSourceDialog.dismiss();
        }
    }

    @Override
    public void onConfirm2() {
        // The camera path checks permissions first, while the gallery path opens at once and a -1
        // ocrType does nothing.
        if (ocrType == typeCamera) {
            if (!hasPermissions(this, cameraPermissions)) {
                ActivityCompat.requestPermissions(this, cameraPermissions, requestCode);
            } else {
                openCamera();
            }
        } else if (ocrType == typePick) {
            openGallery();
        }
    }

    @Override
    public void cancel() {
        // Closes the source dialog only if it exists and is showing.
        if (picSourceDialog != null && picSourceDialog.isVisible()){
            picSourceDialog.dismiss();
        }
    }

    @Override
    public void showOcrFailure(String s) {

    }

    @Override
    public void showVehicleLicense(OcrVehicleLicenseResponse ocrVehicleLicenseResponse) {
        showToast("\u8bc6\u522b\u6210\u529f");
        // Dismisses the loading dialog and puts the recognized plate into etNum, where the user
        // can check it before calling apply.
        loadingDialog7.dismiss();
        etNum.setText(ocrVehicleLicenseResponse.getPlate_no());
    }

    @Override
    public void showBusinessLicense(OcrBusinessLicenseResponse ocrBusinessLicenseResponse) {

    }

    @Override
    public void hideOcrProgress() {
        // Shows a toast and moves on to LicenseRoadActivity.
        showToast("\u9053\u8def\u8fd0\u8f93\u8bc1\u4fe1\u606f\u66f4\u65b0\u6210\u529f");
        ActivityNavigator.startSlideActivity(this, LicenseRoadActivity.class, null, true);
    }

    @Override
    public void showFailure(String s) {
        // Dismisses the loading dialog and then shows the presenter's message.
        loadingDialog7.dismiss();
        showToast(s);
    }

    @Override
    public void showToast2(String s) {
        showToast(s);
    }
}
