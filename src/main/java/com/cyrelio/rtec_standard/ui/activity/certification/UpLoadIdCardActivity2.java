/*
 * Runs the ID card step of a two-step flow: the user picks the front or back face, captures it
 * with the IDCardDetectActivity scanner or picks it from the gallery, and the bytes go to
 * IdCardPresenter2 for recognition. The isFront flag, set by onClickFront or onClickBack, decides
 * which face each later step works on: the card type given to the scanner, which byte field is
 * filled, which views the OCR result fills and what clearTexts empties. Camera and storage
 * permissions are explained in BindTipDialog prompts before they are requested, and
 * onRequestPermissionsResult resumes the route that asked. Presenter callbacks fill the name,
 * number and expiry views, and onClickNext submits an image once all three are present.
 */
package com.cyrelio.rtec_standard.ui.activity.certification;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.certification.SearchOcrInfo;
import com.cyrelio.tracker.CyrelioDataAPI;
import com.megvii.demo.activity.IDCardDetectActivity;
import com.megvii.demo.utils.Configuration;
import com.megvii.demo.utils.WeakDataHolder;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;

import app.module.core.base.BaseActivity;
import app.module.core.base.AppContextProvider;
import app.module.core.log.Logger;
import app.module.core.prefs.SharedPrefs;
import app.module.main.presenter.certification.IdCardPresenter2;
import app.module.main.ui.activity.certification.LicenseCheckRunnable;
import app.module.main.ui.activity.certification.PhotoChooserListener;
import app.module.main.ui.activity.certification.ConfirmInfoListener;
import app.module.main.ui.activity.certification.ImageLoadListener;
import app.module.main.ui.activity.certification.ShowLicenseDialogRunnable;
import app.module.main.ui.view.certification.IdCardView2;
import app.module.main.ui.dialog.BindTipDialog;
import app.module.main.utils.ViewEnabler;
import app.module.main.widget.ChooseDialog;
import app.module.main.widget.ImageSourceDialog;
import app.module.main.widget.ConfirmInfoDialog;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class UpLoadIdCardActivity2 extends BaseActivity<IdCardPresenter2> implements IdCardView2, ChooseDialog.ChooseDialogCallback {

    public StepView mSvBase;
    public AppCompatImageView mImageViewFront;
    public AppCompatImageView mImageViewBack;
    public AppCompatButton mButtonNext;
    public AppCompatTextView mTextViewTime;
    public AppCompatTextView mTextViewNumber;
    public AppCompatTextView mTextViewName;
    public AppCompatTextView mTextViewJump;
    public LinearLayout mLayoutReloadFront;
    public LinearLayout mLayoutReloadBack;

    /**
     * Created in startDetect; checkLicense registers this same instance, so it must run after
     * startDetect has assigned it.
     */
    public IDCardQualityLicenseManager qualityLicenseManager;
    public final int cameraPermissionCode = 101;
    public final int storagePermissionCode = 102;
    /**
     * Used when storage is requested on the way to the camera, so that a grant resumes detection
     * rather than opening the gallery.
     */
    public final int retryStoragePermissionCode = 103;
    public static String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA
    };
    public static String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public ChooseDialog photoDialog;
    /**
     * The face the current capture is for, with true meaning front; it is set before each capture
     * by onClickFront or onClickBack.
     */
    public boolean isFront = true;
    /**
     * Raw image bytes kept per face; portraitImage comes only from the scanner's Portrait_IMAGE
     * data and is set to null when the front comes from the gallery.
     */
    public byte[] frontImage;
    public byte[] backImage;
    public byte[] portraitImage;
    /**
     * Set by onTokenReceived.
     */
    public String token;
    public String[] stepTitles = new String[]{"身份证上传", "人脸识别"};

    @Override
    public String getScreenName() {
        return "idcard_page";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_idcard_2;
    }

    /**
     * Undoes one face's OCR output after a failed upload: for the front it clears name, number and
     * the cached TEMP_NAME and TEMP_ID_NUMBER prefs; for the back it clears only the expiry date.
     */
    public final void clearTexts() {
        if (isFront) {
            mTextViewName.setText("");
            mTextViewNumber.setText("");
            SharedPrefs sp = SharedPrefs.getInstance(AppContextProvider.getAppContext());
            sp.putString("TEMP_NAME", "");
            sp.putString("TEMP_ID_NUMBER", "");
        } else {
            mTextViewTime.setText("");
        }
    }

    public final void checkLicense() {
        // Takes a license from the network for the UUID from Configuration, then reads the cache
        // again; a positive value shows ShowLicenseDialogRunnable through runOnUiThread, so the
        // caller may be on another thread.
        final Manager manager = new Manager(this, true);
        manager.registerLicenseManager(qualityLicenseManager);
        String uuid = Configuration.getUUID(this);
        manager.takeLicenseFromNetwork(qualityLicenseManager.getContext(uuid));
        if (qualityLicenseManager.checkCachedLicense() > 0)
            runOnUiThread(new ShowLicenseDialogRunnable(this));
    }

    public final void showConfirmDialog() {
        // Name and number are read from the text views at call time, so whatever OCR last wrote is
        // what the user confirms and what the listener receives.
        String name = mTextViewName.getText().toString();
        String number = mTextViewNumber.getText().toString();
        ConfirmInfoDialog dialog = new ConfirmInfoDialog("姓名：" + name, "身份证号：" + number);
        dialog.setListener(new ConfirmInfoListener(this, name, number));
        dialog.show(getSupportFragmentManager(), null);
    }

    public final void configureCardType() {
        // The front maps to card type 1 and the back to 2; this must run before startDetect so the
        // scanner is set for the current face.
        Configuration.setIsVertical(this, false);
        Configuration.setCardType(this, isFront ? 1 : 2);
    }

    public final void initInputState() {
        mButtonNext.setEnabled(false);
        new ViewEnabler().apply(true, mButtonNext, mTextViewName, mTextViewNumber, mTextViewTime);
    }

    @Override
    public void onDetectReset() {
    }

    public final void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Result code 101 is an activity request code; it has the same number as
        // cameraPermissionCode, but permission results arrive in onRequestPermissionsResult, so
        // the two never meet.
        startActivityForResult(intent, 101);
    }

    public final void checkCameraPermission() {
        // Camera is checked first; storage gets its own prompt only once camera is granted, and
        // that prompt requests under retryStoragePermissionCode so a grant leads to detection.
        // With both granted, detection starts at once.
        if (!hasPermissions(this, cameraPermissions)) {
            final BindTipDialog dialog = new BindTipDialog(getContext());
            dialog.init();
            dialog.setCancelable(false);
            dialog.setTitle(getString(R.string.camera_dialog_title));
            dialog.setMessage(getString(R.string.camera_dialog_message));
            // Declining only shows a toast; nothing is requested.
            dialog.setLeftButton(getString(R.string.camera_dialog_left_button), R.color.blue, view -> {
                dialog.dismiss();
                showToast(getString(R.string.reject_id_card_camera_tip));
            });
            dialog.setRightButton(getString(R.string.camera_dialog_right_button), R.color.white, view -> {
                dialog.dismiss();
                ActivityCompat.requestPermissions(this, cameraPermissions, cameraPermissionCode);
            });
            dialog.show();
        } else if (!hasPermissions(this, storagePermissions)) {
            final BindTipDialog dialog = new BindTipDialog(getContext());
            dialog.init();
            dialog.setCancelable(false);
            dialog.setTitle(getString(R.string.gallery_dialog_title));
            dialog.setMessage(getString(R.string.gallery_dialog_message));
            dialog.setLeftButton(getString(R.string.gallery_dialog_left_button), R.color.blue, view -> {
                dialog.dismiss();
                showToast(getString(R.string.reject_id_card_storage_tip));
            });
            dialog.setRightButton(getString(R.string.gallery_dialog_right_button), R.color.white, view -> {
                dialog.dismiss();
                ActivityCompat.requestPermissions(UpLoadIdCardActivity2.this, storagePermissions, retryStoragePermissionCode);
            });
            dialog.show();
        } else {
            configureCardType();
            startDetect();
        }
    }

    public final void checkGalleryPermission() {
        // Same prompt as on the camera route, but the request uses storagePermissionCode, so a
        // grant opens the gallery.
        if (!hasPermissions(this, storagePermissions)) {
            final BindTipDialog dialog = new BindTipDialog(getContext());
            dialog.init();
            dialog.setCancelable(false);
            dialog.setTitle(getString(R.string.gallery_dialog_title));
            dialog.setMessage(getString(R.string.gallery_dialog_message));
            dialog.setLeftButton(getString(R.string.gallery_dialog_left_button), R.color.blue, view -> {
                dialog.dismiss();
                showToast(getString(R.string.reject_id_card_storage_tip));
            });
            dialog.setRightButton(getString(R.string.gallery_dialog_right_button), R.color.white, view -> {
                dialog.dismiss();
                ActivityCompat.requestPermissions(this, storagePermissions, storagePermissionCode);
            });
            dialog.show();
        } else {
            openGallery();
        }
    }

    public final void showPhotoChooser() {
        // The chooser's listener holds this activity; isFront must already have been set by
        // onClickFront or onClickBack.
        final ImageSourceDialog dialog = new ImageSourceDialog();
        dialog.setListener(new PhotoChooserListener(this));
        dialog.show(getSupportFragmentManager(), null);
    }

    public final boolean hasPermissions(AppCompatActivity context, String[] permissions) {
        for (String permission : permissions) {
            // Returns false at the first denied permission; an empty array counts as granted.
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED)
                return false;
        }
        return true;
    }

    public final void showPhotoDialog() {
        // A new ChooseDialog is made on each call; cancel, onCameraClick and onGalleryClick
        // dismiss this field, so they depend on this method having run.
        photoDialog = new ChooseDialog();
        photoDialog.setCallback(this);
        photoDialog.show(getSupportFragmentManager(), null);
    }

    public void startDetect() {
        // The loading indicator is shown before the license check and stays up through
        // startDetect's work.
        showLoading();
        qualityLicenseManager = new IDCardQualityLicenseManager(this);
        long expireTime = 0;
        try{
            // If the check throws, expireTime stays 0 and the flow takes the network license path,
            // the same as with no license.
            expireTime = qualityLicenseManager.checkCachedLicense();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // A positive cached expiry starts the scanner under request code 100; otherwise
        // LicenseCheckRunnable runs on a new thread, off the main thread.
        if (expireTime > 0)
            startActivityForResult(new Intent(this, IDCardDetectActivity.class), 100);
        else new Thread(new LicenseCheckRunnable(this)).start();
    }

    @Override
    public void onOcrSuccess(SearchOcrInfo info) {
        hideLoading();
        // For the front, the front image gets the portrait URL and the name and number are shown
        // and cached in prefs; for the back, only the back image and the expiry date are filled.
        if (isFront) {
            Glide.with(this).load(info.getPortraitUrl()).into(mImageViewFront);
            mLayoutReloadFront.setVisibility(View.VISIBLE);
            mTextViewName.setText(info.getName());
            mTextViewNumber.setText(info.getIdCardNumber());
            SharedPrefs sp = SharedPrefs.getInstance(AppContextProvider.getAppContext());
            sp.putString("TEMP_NAME", info.getName());
            sp.putString("TEMP_ID_NUMBER", info.getIdCardNumber());
        } else {
            Glide.with(this).load(info.getEmblemUrl()).into(mImageViewBack);
            mLayoutReloadBack.setVisibility(View.VISIBLE);
            mTextViewTime.setText(info.getValidDateEnd());
        }
    }

    @Override
    public void onOcrFullSuccess(SearchOcrInfo info) {
        String portrait = info.getPortraitUrl(), emblem = info.getEmblemUrl();
        // Both image URLs must be non-empty; if either is missing, the call changes nothing.
        if (TextUtils.isEmpty(portrait) || TextUtils.isEmpty(emblem)) return;
        // The portrait goes to an ImageLoadListener target that holds this activity, rather than
        // straight into mImageViewFront.
        Glide.with(this).load(info.getPortraitUrl()).into(new ImageLoadListener(this));
        Glide.with(this).load(info.getEmblemUrl()).into(mImageViewBack);
        mLayoutReloadBack.setVisibility(View.VISIBLE);
        mTextViewName.setText(info.getName());
        mTextViewNumber.setText(info.getIdCardNumber());
        mTextViewTime.setText(info.getValidDateEnd());
        SharedPrefs sp = SharedPrefs.getInstance(AppContextProvider.getAppContext());
        sp.putString("TEMP_NAME", info.getName());
        sp.putString("TEMP_ID_NUMBER", info.getIdCardNumber());
    }

    @Override
    public void cancel() {
        photoDialog.dismiss();
    }

    @Override
    public void onTokenReceived(String token) {
        this.token = token;
        // Bind status is queried for the ID number shown at this moment.
        presenter.queryBindStatus(mTextViewNumber.getText().toString());
    }

    @Override
    public void onCameraClick() {
        photoDialog.dismiss();
        // The permission check runs 200 ms after the dismissal, posted on a Handler bound to this
        // thread's looper.
        new Handler().postDelayed(this::checkCameraPermission, 200);
    }

    @Override
    public void onGalleryClick() {
        photoDialog.dismiss();
        checkGalleryPermission();
    }

    @Override
    public void onInfoConfirmed() {
        hideLoading();
        // The loading indicator is hidden before the confirm dialog opens.
        showConfirmDialog();
    }

    @Override
    public void onMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onUploadFailed(String msg) {
        hideLoading();
        showToast(msg);
        // clearTexts reads the current isFront, so only the face that was just uploaded is
        // cleared.
        clearTexts();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any indicator left from startDetect is hidden and a new one is shown; branches that give
        // up call hideLoading again.
        hideLoading();
        showLoading();
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // The scanner leaves its image in WeakDataHolder under IMAGE; null or empty bytes show
            // the retry toast instead of calling recognize.
            byte[] bytes = (byte[]) WeakDataHolder.getInstance().getData("IMAGE");
            if (bytes == null || bytes.length == 0) {
                showToast(getString(R.string.ocr_fail_retry));
                UpLoadIdCardActivity2.this.hideLoading();
            } else {
                if (isFront) {
                    frontImage = bytes;
                    // Only front scans read Portrait_IMAGE, which onClickNext prefers when it
                    // submits.
                    portraitImage = (byte[]) WeakDataHolder.getInstance().getData("Portrait_IMAGE");
                } else backImage = bytes;
                presenter.recognize(bytes);
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            showLoading();
            Uri uri = data.getData();
            ContentResolver cr = this.getContentResolver();
            try (InputStream in = cr.openInputStream(uri)) {
                // A stream that does not decode gives a null bitmap, so nothing is written, img is
                // empty and the retry toast shows; otherwise the image is re-encoded as JPEG at
                // quality 30 of 100.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                byte[] img = baos.toByteArray();
                if (img == null || img.length == 0) {
                    showToast(getString(R.string.ocr_fail_retry));
                    UpLoadIdCardActivity2.this.hideLoading();
                } else {
                    if (isFront) {
                        frontImage = baos.toByteArray();
                        // A gallery front has no scanner portrait, so setting this to null makes
                        // onClickNext submit frontImage.
                        portraitImage = null;
                    } else backImage = baos.toByteArray();
                    presenter.recognize(img);
                }
            } catch (FileNotFoundException e) {
                // A missing file is logged and reported with a retry toast.
                Logger.error("Exception", e.getMessage());
                showToast(getString(R.string.ocr_fail_retry));
                UpLoadIdCardActivity2.this.hideLoading();
            } catch (IOException e) {
                Logger.error("Exception", e.getMessage());
            }
        } else {
            // Cancelled results and other request codes only remove the indicator.
            hideLoading();
        }
    }

    @Override
    public void onVerifyFailed(String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the quit confirmation instead of finishing at once.
        onClickBackPress();
    }

    public void onClickBack() {
        // isFront is set before the chooser opens, so every later step works on the back face.
        isFront = false;
        showPhotoChooser();
    }

    public void onClickBackPress() {
        final BindTipDialog dialog = new BindTipDialog(UpLoadIdCardActivity2.this);
        dialog.init();
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.quit_real_name));
        dialog.setLeftButton(getString(R.string.back), R.color.blue, view -> dialog.dismiss());
        // Only the right button finishes the activity; the left button just closes the dialog.
        dialog.setRightButton(getString(R.string.sure), R.color.white, view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    public void onClickFront() {
        isFront = true;
        showPhotoChooser();
    }

    public void onClickJump() {
        final BindTipDialog dialog = new BindTipDialog(this);
        dialog.init();
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.jump_tip));
        dialog.setLeftButton(getString(R.string.back), R.color.blue, view -> dialog.dismiss());
        dialog.setRightButton(getString(R.string.jump), R.color.white, view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * Validates and submits. For example, a front captured by the scanner submits portraitImage,
     * while a front picked from the gallery left portraitImage null, so frontImage is submitted.
     */
    public void onClickNext() {
        // The click is tracked before validation, so rejected taps are recorded too.
        CyrelioDataAPI.sharedInstance().track("idcard_page", "click_next");
        // All three fields must be non-empty; they are filled either by front and back
        // onOcrSuccess calls or by one onOcrFullSuccess.
        if (TextUtils.isEmpty(mTextViewName.getText().toString())
                || TextUtils.isEmpty(mTextViewNumber.getText().toString())
                || TextUtils.isEmpty(mTextViewTime.getText().toString())) {
            showToast(getString(R.string.upload_tip));
        } else if (portraitImage != null && portraitImage.length > 0) presenter.submit(portraitImage);
        else presenter.submit(frontImage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and attached first and started last; mSvBase and the other
        // views must already be bound when these lines run.
        presenter = new IdCardPresenter2(this);
        presenter.attachView(this);
        mSvBase.setIndicateSteps(Arrays.asList(stepTitles));
        mSvBase.setCurrentStep(2, 1);
        initInputState();
        presenter.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == cameraPermissionCode) {
            // With camera granted, storage is checked next and, if missing, is prompted under
            // retryStoragePermissionCode so its grant also leads to detection.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!hasPermissions(this, storagePermissions)) {
                    final BindTipDialog dialog = new BindTipDialog(getContext());
                    dialog.init();
                    dialog.setCancelable(false);
                    dialog.setTitle(getString(R.string.gallery_dialog_title));
                    dialog.setMessage(getString(R.string.gallery_dialog_message));
                    dialog.setLeftButton(getString(R.string.gallery_dialog_left_button), R.color.blue, view -> {
                        dialog.dismiss();
                        showToast(getString(R.string.reject_id_card_storage_tip));
                    });
                    dialog.setRightButton(getString(R.string.gallery_dialog_right_button), R.color.white, view -> {
                        dialog.dismiss();
                        ActivityCompat.requestPermissions(this, storagePermissions, retryStoragePermissionCode);
                    });
                    dialog.show();
                } else {
                    configureCardType();
                    startDetect();
                }
            } else showToast(getString(R.string.reject_id_card_camera_tip));
        } else if (requestCode == storagePermissionCode) {
            // Both storage entries must be granted, at indices 0 and 1 in storagePermissions
            // order.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                openGallery();
            else showToast(getString(R.string.reject_id_card_storage_tip));
        } else if (requestCode == retryStoragePermissionCode) {
            // A grant here completes the camera route; a denial shows the camera tip because
            // detection, not the gallery, was what asked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                configureCardType();
                startDetect();
            } else showToast(getString(R.string.reject_id_card_camera_tip));
        }
    }

    @Override
    public void onBindRequired(String phone) {
        hideLoading();
        final BindTipDialog dialog = new BindTipDialog(this);
        dialog.init();
        dialog.setCancelable(false);
        // The phone is masked by keeping the first three characters and everything from index 7:
        // 12345678901 becomes 123****8901.
        dialog.setMessage(String.format(getString(R.string.bind_tip), phone.substring(0, 3) + "****" + phone.substring(7)));
        dialog.setLeftButton(getString(R.string.cancel), R.color.blue, view -> dialog.dismiss());
        // Continuing opens the confirm dialog with the name and number currently shown.
        dialog.setRightButton(getString(R.string.go_on), R.color.white, view -> showConfirmDialog());
        dialog.show();
    }

}
