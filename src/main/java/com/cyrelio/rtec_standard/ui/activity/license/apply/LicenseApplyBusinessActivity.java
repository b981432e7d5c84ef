/*
 * Lets the user enter a business name and credit code, either by typing or by recognizing a photo
 * of the license, and submits them through LicensePresenter. Tapping the upload image opens
 * PicDialog. Choosing camera or gallery there records ocrType and shows PicExampleDialog, whose
 * confirm checks permissions and then starts the camera or image picker for a result.
 * onActivityResult checks the file, shows the loading dialog, hands the path to the presenter and
 * previews the image. The OcrView callbacks dismiss that dialog and fill the fields, and
 * hideOcrProgress moves on to LicenseBusinessActivity.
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
import com.cyrelio.rtec_standard.model.license.show.request.LicenseApplyBusinessRequest;
import com.cyrelio.rtec_standard.ui.activity.Camera2Activity;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity;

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

/**
 * Registered as listener for both picture dialogs and attached to the presenter as its view, so
 * the dialog and presenter callbacks land in the overridden methods below.
 */
public class LicenseApplyBusinessActivity extends BaseActivity<LicensePresenter> implements PicDialog.PicListener, PicExampleDialog.PicExampleListener, LicenseMarker, OcrView {

    /**
     * Set by the view binding, whose click handler calls uploadPic. It is made unclickable once a
     * picture is chosen, which leaves btnUploadPicAgain as the only way to pick again.
     */
    public ImageView ivUploadPic;

    /**
     * Made visible only after a picture has been loaded, and its tap reruns uploadPic.
     */
    public Button btnUploadPicAgain;

    public EditText etBusiness;

    public EditText etCode;

    /**
     * First dialog, used to choose camera or gallery. It is recreated on each uploadPic call.
     */
    public PicDialog picSourceDialog;

    /**
     * Second dialog, shown after a source is chosen, and its confirm leads to onConfirm2. It is
     * created only in uploadPic, so onCamera and onGallery depend on uploadPic having run first.
     */
    public PicExampleDialog picPickerDialog;

    /**
     * Created anew in each onActivityResult call and shown while the upload is processed. It is
     * null until the first result arrives, which is why the OCR callbacks check it before
     * dismissing.
     */
    public LoadingDialog loadingDialog6;

    /**
     * Stays -1 until a source is chosen, then holds typeCamera or typePick. onConfirm2 and the
     * permission result read it, and at -1 neither of their branches runs.
     */
    public int ocrType = -1;

    public final int typeCamera = 0;

    public final int typePick = 1;

    /**
     * Code used for permission requests, separate from the activity result codes 0 and 1.
     * Permission results carrying any other code are ignored.
     */
    public final int requestCode = 101;

    /**
     * Requested before opening the gallery.
     */
    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Requested before opening the camera, together with the two storage permissions.
     */
    public static String[] cameraPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,};

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_business;
    }

    // Request code 0 comes from the camera, 1 from the gallery
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A new dialog is built on every result, including a cancelled one, and it replaces any
        // earlier instance.
        loadingDialog6 = new LoadingDialog(this);
        RequestOptions requestOptions = new RequestOptions();
        // Rounds the preview corners by 5 dp converted to pixels for this screen. These options
        // replace the empty ones created above.
        requestOptions = RequestOptions.bitmapTransform(
                new RoundedCorners(ScreenUtils.dpToPx(this, 5)));

        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String path = bundle.getString("IMG_PATH");
            // A rejected file returns early. Otherwise the code takes the path from
            // ImageUtils.selectedFile rather than the one it passed in.
            if (!ImageUtils.checkUploadFile(this, path)) {
                return;
            }
            path = ImageUtils.selectedFile.getPath();
            // The dialog stays up until showBusinessLicense or showOcrFailure dismisses it.
            loadingDialog6.show();
            presenter.uploadBusinessLicenseFile(path);
            Glide.with(this)
                    .load(path)
                    .apply(requestOptions)
                    .into(ivUploadPic);
            // Disables the image tap, so only btnUploadPicAgain reopens the picker.
            ivUploadPic.setClickable(false);
            btnUploadPicAgain.setVisibility(View.VISIBLE);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // A null URI skips the upload and the preview entirely.
            Uri uri = data.getData();
            if (uri != null) {
                if (!ImageUtils.checkUploadFile(this, ImageUtils.getPathFromUri(this, uri))) {
                    return;
                }
                String path = ImageUtils.selectedFile.getPath();
                loadingDialog6.show();
                presenter.uploadBusinessLicenseFile(path);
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
        // The presenter is created and attached after super.onCreate. Click handlers and results
        // call it, so it must exist before any of them run.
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
        // Only results for this activity's own request code are acted on.
        if (requestCode == this.requestCode) {
            // Instead of reading grantResults, this checks the returned permissions again, so
            // every one of them must now be granted. The source recorded in ocrType is then
            // opened.
            if (grantResults.length > 0 && hasPermissions(this, permissions)) {
                if (ocrType == typeCamera) {
                    openCamera();
                } else if (ocrType == typePick) {
                    openGallery();
                }
            } else {
                // A denial or an empty result only shows a toast, and the user has to start the
                // pick again.
                showToast("\u65e0\u6cd5\u83b7\u5f97\u5fc5\u8981\u7684\u6743\u9650\uff01");
            }

        }
    }

    public void goBack() {
        startSlideActivity();
    }

    public void support() {
        // Opens WebActivity with a title and a URL passed as the WEB_TITLE and URL extras.
        Bundle bundle = new Bundle();
        bundle.putString("WEB_TITLE", "\u652f\u6301\u7701\u4efd");
        bundle.putString("URL", "http://support.example/question/5");
        ActivityNavigator.startSlideActivity(this, WebActivity.class, bundle, false);
    }

    public void uploadPic() {
        // Each call builds fresh dialogs. Only the source dialog is shown now, while the example
        // dialog waits for onCamera or onGallery.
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
        String business = etBusiness.getText().toString();
        String code = etCode.getText().toString();
        // Emptiness is checked on the raw text, and trimming happens only when the request is
        // built.
        if (TextUtils.isEmpty(business)){
            showToast("\u4e1a\u6237\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (TextUtils.isEmpty(code)){
            showToast("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        LicenseApplyBusinessRequest request = new LicenseApplyBusinessRequest();
        request.setOwnerName(business.trim());
        request.setUniformSocialCreditCode(code.trim());
        presenter.applyBusinessLicense2(request);
    }

    public final void openCamera() {
        // Request code 0 routes the result to the camera branch of onActivityResult, which reads
        // the image path from the IMG_PATH extra.
        Intent intent = new Intent(this, Camera2Activity.class);
        startActivityForResult(intent, 0);
    }

    public final void openGallery() {
        // A pick for any image type, and request code 1 routes the returned URI to the gallery
        // branch.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    @Override
    public void onCamera() {
        // ocrType is set before the example dialog appears, because onConfirm2 and any later
        // permission result read it.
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
        // If the permissions are already held, the source opens directly. Otherwise a request is
        // made, and onRequestPermissionsResult opens the source after a grant.
        if (ocrType == typeCamera) {
            if (!hasPermissions(this, cameraPermissions)) {
                ActivityCompat.requestPermissions(this, cameraPermissions, requestCode);
            } else {
                openCamera();
            }
        } else if (ocrType == typePick) {
            // The gallery path requests only the storage permissions
            if (!hasPermissions(this, storagePermissions)) {
                ActivityCompat.requestPermissions(this, storagePermissions, requestCode);
            } else {
                openGallery();
            }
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
        // The dialog is null if no picture was ever returned, hence the check.
        if (loadingDialog6 != null && loadingDialog6.isShowing()) {
            loadingDialog6.dismiss();
        }
        showToast(s);
    }

    @Override
    public void showVehicleLicense(OcrVehicleLicenseResponse ocrVehicleLicenseResponse) {

    }

    @Override
    public void showBusinessLicense(OcrBusinessLicenseResponse ocrBusinessLicenseResponse) {
        if (loadingDialog6 != null && loadingDialog6.isShowing()) {
            loadingDialog6.dismiss();
        }
        showToast("\u8bc6\u522b\u6210\u529f");
        // Fills the name and code fields from the recognized license, using its name and
        // registration number. The user can still edit both before calling apply.
        etBusiness.setText(ocrBusinessLicenseResponse.getName());
        etCode.setText(ocrBusinessLicenseResponse.getRegistrationNumber());
    }

    @Override
    public void hideOcrProgress() {
        // Shows a toast and moves on to LicenseBusinessActivity.
        showToast("\u7ecf\u8425\u8bb8\u53ef\u8bc1\u4fe1\u606f\u66f4\u65b0\u6210\u529f");
        ActivityNavigator.startSlideActivity(this, LicenseBusinessActivity.class, null, true);
    }

    @Override
    public void showFailure(String s) {

    }

    @Override
    public void showToast2(String s) {
        // Forwards the presenter's message to the base toast.
        showToast(s);
    }
}
