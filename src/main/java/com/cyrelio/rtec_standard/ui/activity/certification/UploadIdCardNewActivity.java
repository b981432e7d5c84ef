/*
 * Drives the upload of an ID card's front image. The user picks the camera or the gallery,
 * onActivityResult prepares the chosen file through FileUtils, and the presenter uploads it. A
 * successful OCR fills in the name and number and shows the image. onFinish checks the ID number,
 * then binds name and number. Real-name success stores a status flag, posts an event and fetches
 * user info, which either opens a sync confirmation dialog or ends the activity. imagePath, name
 * and idNumber are shared between these steps, so they must be set by the earlier callbacks before
 * the later ones use them.
 */
package com.cyrelio.rtec_standard.ui.activity.certification;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.certification.OcrIdFrontResponse;
import com.cyrelio.rtec_standard.model.mine.UpdateRealNameStatus;
import com.cyrelio.rtec_standard.model.mine.UserInfo;
import com.cyrelio.rtec_standard.ui.activity.Camera2Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import modules.main.common.base.AppContextProvider;
import modules.main.common.base.BaseActivity;
import modules.main.common.base.BasePresenter;
import modules.main.common.event.EventBus;
import modules.main.common.storage.SharedPrefs;
import modules.main.common.util.DpUtils;
import modules.main.app.presenter.certification.IdCardPresenter;
import modules.main.app.ui.activity.certification.ConfirmSyncListener;
import modules.main.app.ui.activity.certification.ImageSourceListener;
import modules.main.app.ui.contract.certification.IdCardView;
import modules.main.app.ui.dialog.BindTipDialog;
import modules.main.app.ui.dialog.ConfirmDialog;
import modules.main.app.util.FileUtils;
import modules.main.app.widget.ChooseDialog;
import modules.main.app.widget.ImageSourceDialog;

@Deprecated
public class UploadIdCardNewActivity extends BaseActivity<IdCardPresenter> implements IdCardView, ChooseDialog.ChooseDialogCallback {

    /**
     * Captured in onFinish and reused by onIdNumberChecked, onRealNameSuccess and the bind-tip
     * dialog's positive button.
     */
    public String name, idNumber;
    /**
     * Set in onActivityResult, then replaced there by the prepared file's path. onOcrSuccess later
     * loads it into ivFront.
     */
    public String imagePath;
    /**
     * Filled by onSyncTipLoaded. If it is null or empty, onUserInfoLoaded falls back to its
     * built-in message.
     */
    public String tipMessage;

    public TextView tvName;
    public TextView tvNumber;
    public ImageView ivFront;
    public TextView tvReUpload;

    public ChooseDialog chooseDialog;

    /**
     * These request codes only need to differ from each other. They let onActivityResult and
     * onRequestPermissionsResult tell the camera, gallery and permission requests apart.
     */
    public final int pickRequestCode = 1;
    public final int cameraRequestCode = 0;
    public final int cameraPermissionRequestCode = 101;
    public final int storagePermissionRequestCode = 102;
    /**
     * Order matters: onRequestPermissionsResult checks grantResults at indexes 0 to 2 for this
     * array and 0 to 1 for storagePermissions, matching the order in which they are requested.
     */
    public static String[] cameraPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public static String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static void openChooseDialog(UploadIdCardNewActivity activity) {
        activity.showChooseDialog();
    }

    /**
     * Returns the presenter field inherited from BaseActivity.
     */
    public static BasePresenter presenterOf(UploadIdCardNewActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_id_card_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and attached to this view before loadData is called.
        presenter = new IdCardPresenter(this);
        ((IdCardPresenter) presenter).attachView(this);
        presenter.loadData();
    }


    /**
     * Both fields are trimmed, so text made only of whitespace counts as empty. For example, a
     * name of "  " shows the upload_tip toast and skips the check. When both are filled, the
     * check's outcome arrives in onIdNumberChecked or onIdNumberCheckFailed.
     */
    public void onFinish() {
        name = tvName.getText().toString().trim();
        idNumber = tvNumber.getText().toString().trim();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idNumber)) {
            presenter.checkIdNumber(idNumber);
            return;
        }

        showToast(getString(R.string.upload_tip));
    }

    public void onIvFront() {
        showImageSourceDialog();
    }

    public void onReUpload() {
        showImageSourceDialog();
    }


    public void onClickBack() {
        onBackPressed();
    }

    public final void openCamera() {
        startActivityForResult(new Intent(this, Camera2Activity.class),
                cameraRequestCode);
    }

    public final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, pickRequestCode);
    }


    /**
     * The camera and the gallery both lead into the same prepare-and-upload step. Any other result
     * leaves imagePath as it was and skips that step.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The camera result carries its file path in the IMG_PATH extra.
            imagePath = bundle.getString("IMG_PATH");
        } else if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            Uri dataUri = data.getData();
            if (dataUri != null) {
                imagePath = FileUtils.getPathFromUri(this, dataUri);
            } else {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // If preparation fails, the method returns before both the upload and the super call. On
        // success, the path becomes that of FileUtils.imageFile, so the uploaded file and the one
        // shown later are the prepared copy.
        if (!FileUtils.prepareImage(this, imagePath))
            return;
        imagePath = FileUtils.imageFile.getPath();
        presenter.uploadFrontImage(imagePath);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If every requested permission is granted, the matching source opens. Any denial falls
        // through to the toast at the end, while unrelated request codes return silently.
        if (requestCode == cameraPermissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
                return;
            }
        } else if (requestCode == storagePermissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
                return;
            }
        } else {
            return;
        }
        showToast("无法获得必要的权限！");
    }

    /**
     * Returns false at the first denied permission. An empty array returns true.
     */
    public final boolean hasPermissions(androidx.appcompat.app.AppCompatActivity context, String[] permissions) {
        for (final String permission : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


    public final void showChooseDialog() {
        // A new dialog is created on each call and kept in chooseDialog so that onTakePhoto,
        // onPickPhoto and cancel can dismiss it.
        chooseDialog = new ChooseDialog();
        chooseDialog.setCallback(this);
        chooseDialog.showDialog(getSupportFragmentManager(), null);
    }

    public final void showImageSourceDialog() {
        // Unlike the chooser, this dialog is not kept in a field. Its choices go to an
        // ImageSourceListener that holds this activity.
        ImageSourceDialog imageSourceDialog = new ImageSourceDialog();
        imageSourceDialog.setListener(new ImageSourceListener(this));
        imageSourceDialog.showDialog(getSupportFragmentManager(), null);
    }


    @Override
    public void onIdNumberChecked() {
        // Binds the same name and idNumber that onFinish captured before the check.
        presenter.bindIdCard(name, idNumber);
    }

    @Override
    public void onRealNameSuccess() {
        // Marks the real-name status as "1" and posts UpdateRealNameStatus before fetching user
        // info. The fetch's result arrives in onUserInfoLoaded or onUserInfoFailed.
        SharedPrefs.getInstance(AppContextProvider.getContext()).putString("REAL_NAME_STATUS", "1");
        EventBus.getDefault().post(new UpdateRealNameStatus());

        presenter.fetchUserInfo();
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(AppContextProvider.getContext());
        sharedPrefs.putString("TEMP_NAME", name);
        sharedPrefs.putString("TEMP_ID_NUMBER", idNumber);
    }

    @Override
    public void onCloseRequested() {
        finish();
    }

    public final void showFrontImage(String imagePath) {

        RequestOptions requestOptions = new RequestOptions();
        // The 4 dp corner radius is converted to pixels for the current display.
        requestOptions = requestOptions.bitmapTransform(new RoundedCorners(DpUtils.dp2px(this, 4.0F)));

        Glide.with(this)
                .load(imagePath)
                .apply(requestOptions)
                .into(ivFront);

        // Once an image is shown, ivFront is disabled and the re-upload link appears, so any
        // further change goes through tvReUpload.
        tvReUpload.setVisibility(View.VISIBLE);
        ivFront.setEnabled(false);
    }

    @Override
    public void onTakePhoto() {
        // When permissions are missing, the camera only opens later from
        // onRequestPermissionsResult. The chooser is dismissed in both cases.
        if (!hasPermissions(this, cameraPermissions)) {
            androidx.core.app.ActivityCompat.requestPermissions(this, cameraPermissions, cameraPermissionRequestCode);
        } else {
            openCamera();
        }
        if (chooseDialog != null && chooseDialog.isVisible()) {
            chooseDialog.dismissDialog();
        }
    }

    @Override
    public void onPickPhoto() {
        // Same flow as onTakePhoto, but for storage permissions and the gallery.
        if (!hasPermissions(this, storagePermissions)) {
            androidx.core.app.ActivityCompat.requestPermissions(this, storagePermissions, storagePermissionRequestCode);
        } else {
            openGallery();
        }
        if (chooseDialog != null && chooseDialog.isVisible()) {
            chooseDialog.dismissDialog();
        }
    }

    @Override
    public void cancel() {
        if (chooseDialog != null && chooseDialog.isVisible()) {
            chooseDialog.dismissDialog();
        }
    }

    @Override
    public void onOcrSuccess(OcrIdFrontResponse ocrResponse) {
        tvName.setText(ocrResponse.getName());
        tvNumber.setText(ocrResponse.getNumber());

        // imagePath here is the prepared file path set in onActivityResult before the upload.
        showFrontImage(imagePath);
    }

    @Override
    public void onIdNumberCheckFailed(String tip) {
        showToast(tip);
    }


    @Override
    public void onUploadFailed(String tip) {
        showToast(tip);
    }

    @Override
    public void onBindFailed(String tip) {
        // A bind failure and a user-info failure both close the activity. Upload, OCR and ID check
        // failures only show a toast, so the user can try again.
        showToast(tip);
        finish();
    }


    @Override
    public void onOcrFailed(String tip) {
        showToast(tip);
    }


    @Override
    public void onUserInfoFailed(String tip) {
        showToast(tip);
        finish();
    }

    @Override
    public void onSyncTipLoaded(String tip) {
        tipMessage = tip;
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        // A first-login status of 0 opens the sync confirmation, whose listener receives both
        // userInfo and the dialog. Any other value shows a success toast and finishes.
        if (userInfo.getFirstLoginStatus() == 0) {
            ConfirmDialog.ConfirmDialogBuilder builder = ConfirmDialog.builder();
            builder.setMessage(!TextUtils.isEmpty(tipMessage) ? tipMessage : "恭喜您完成实人认证，如您已在山西、天津、广西完成证照申领，您可以点击同意完成证照信息同步。您是否同意授权同步证照信息？");
            builder.setNegativeText("取消");
            builder.setPositiveText("确定");
            ConfirmDialog confirmDialog = builder.build();
            confirmDialog.setOnConfirmListener(new ConfirmSyncListener(this, userInfo, confirmDialog));
            confirmDialog.showDialog(getSupportFragmentManager(), "dialog");
        } else {
            showToast("恭喜您识别通过！");
            finish();
        }
    }

    @Override
    public void showBindTip(String phoneNumber) {
        final BindTipDialog dialog = new BindTipDialog(this);

        dialog.build();

        dialog.setDialogCancelable(false);

        // Keeps the first three characters and everything from index 7 onward. For example,
        // "12345678901" becomes "123****8901".
        String numberSecure = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
        String tip = String.format(getString(R.string.bind_tip), numberSecure);

        dialog.setMessage(tip);
        dialog.setNegativeButton(getString(R.string.cancel), R.color.blue, view -> dialog.dismissDialog());
        // "Go on" calls bindIdCard again with the same name and idNumber. The dialog cannot be
        // cancelled, so the user has to pick a button.
        dialog.setPositiveButton(getString(R.string.go_on), R.color.white, view -> ((IdCardPresenter) presenter).bindIdCard(name, idNumber));

        dialog.showDialog();
    }

}
