/*
 * Runs the ID card capture step of a two-step verification screen. The user picks front or back,
 * chooses camera detection or the gallery, and the returned bytes are stored for that side, shown,
 * and sent for OCR. isFrontSide is the shared state that later steps read to pick the slot, card
 * type and image view, so onClickFront or onClickBack must set it before a capture. Camera capture
 * checks runtime permissions, then a cached license, and fetches one on a background thread if
 * needed. Next uploads the stored bytes through the presenter; once uploaded is true it looks up a
 * phone by ID number instead.
 */
package com.cyrelio.rtec_standard.ui.activity.certification;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.certification.FileResponse;
import com.cyrelio.tracker.CyrelioDataAPI;
import com.megvii.demo.activity.IDCardDetectActivity;
import com.megvii.demo.utils.Configuration;
import com.megvii.demo.utils.WeakDataHolder;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;

import app.base.BaseActivity;
import app.base.BaseApplication;
import app.navigation.ActivityNavigator;
import app.log.Logger;
import app.prefs.PreferenceHelper;
import login.account.UploadPresenter;
import app.certification.callback.IdCardOcrCallback;
import app.certification.callback.IdCardCaptureCallback;
import app.certification.callback.IdCardImageTask;
import app.certification.callback.IdCardSetupTask;
import app.certification.callback.IdCardDetectLauncher;
import app.certification.callback.FrontOcrCallback;
import app.certification.callback.BackOcrCallback;
import app.modules.main.ui.activity.certification.ocr.FaceIdOcrClient;
import mine.views.FileUploadView;
import agreement.dialog.CommonDialog;
import app.modules.main.util.InputWatcher;
import app.dialog.PicDialog;
import app.dialog.PicExampleDialog;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class UpLoadIdCardActivity extends BaseActivity<UploadPresenter> implements FileUploadView, PicDialog.PicListener {

    public AppCompatTextView mTextViewJump;
    public AppCompatImageView mImageViewFront;
    public AppCompatImageView mImageViewBack;
    public LinearLayout mLayoutReloadFront;
    public LinearLayout mLayoutReloadBack;

    public AppCompatTextView mTextViewName;
    public AppCompatTextView mTextViewNumber;
    public AppCompatTextView mTextViewTime;

    public AppCompatButton mButtonNext;
    public StepView mSvBase;

    /**
     * Side the current capture is for: set in onClickFront and onClickBack, and read by
     * onActivityResult, configureCardType, clearText and showImage.
     */
    public boolean isFrontSide = true;
    /**
     * Bytes of the latest capture from either source; the OCR calls always send this field, not
     * the per-side copies.
     */
    public byte[] imageData;
    public PicDialog dialog;
    /**
     * Per-side copies kept for the upload in onClickNext; each stays null until that side has been
     * captured.
     */
    public byte[] frontImageData;
    public byte[] backImageData;


    public IDCardQualityLicenseManager licenseManager;
    /**
     * Set true by showUploadSuccess or by a showFileUpload that has both URLs; once true,
     * onClickNext calls findPhoneByIdNumber2 instead of uploading.
     */
    public boolean uploaded = false;
    /**
     * Labels for the two indicator steps, handed to mSvBase in onCreate.
     */
    public String[] names = {"身份证上传","人脸识别"};


    @Override
    public String getScreenName() {
        return "idcard_page";
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_idcard;
    }

    /**
     * Handles both image sources: request 100 is the detection screen and request 101 is the
     * system content picker. The loading indicator is reset on entry and hidden at the end unless
     * a branch returns after starting OCR.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hideLoading();
        showLoading();
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // The detection screen hands back its image through the shared holder under
                    // the key "IMAGE" rather than through the result intent.
                    imageData = (byte[]) WeakDataHolder.getInstance().getData("IMAGE");
                    if (imageData==null||imageData.length==0){
                        showToast(getString(R.string.ocr_fail_retry));
                        hideLoading();
                        return;
                    }
                    // Store under the side chosen before the capture, so capturing the back does
                    // not overwrite the front bytes.
                    if (isFrontSide){
                        frontImageData=imageData;
                    }else{
                        backImageData=imageData;
                    }

                    // OCR runs on imageData before the preview is drawn, and the method then
                    // returns without hiding the loading indicator.
                    recognizeIdCard();

                    if (imageData != null) {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                        showImage(bitmap,isFrontSide);
                        return;
                    }
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    showLoading();
                    Uri uri = data.getData();
                    ContentResolver cr = getContentResolver();
                    try (java.io.InputStream in = cr.openInputStream(uri)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        // Re-encodes as JPEG at quality 30, so gallery images reach the same byte
                        // path as camera captures but smaller.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, os);
                        imageData = os.toByteArray();
                        if (imageData==null||imageData.length==0){
                            showToast(getString(R.string.ocr_fail_retry));
                            hideLoading();
                            return;
                        }
                        if (isFrontSide){
                            // Each toByteArray call returns a new array, so imageData and the side
                            // slot are separate arrays with equal contents.
                            frontImageData=os.toByteArray();
                        }else{
                            backImageData=os.toByteArray();
                        }

                        recognizeIdCard();
                        showImage(bitmap,isFrontSide);
                        return;
                    } catch (java.io.IOException e) {
                        Logger.logDebug("Exception", e.getMessage());
                        return;
                    }
                }
                break;
        }
        hideLoading();
    }


    /**
     * The presenter must be created and attached before initPresenter calls it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new UploadPresenter(this);
        presenter.attachView(this);
        watchInput();
        initPresenter();
        mSvBase.setIndicateSteps(Arrays.asList(names));
        mSvBase.setProgress(2,1);
    }

    @Override
    public void onBackPressed() {
        onClickBackPress();
    }

    /**
     * Code 100 comes from requestCamera, which asks for camera plus two storage permissions, and
     * leads on to detection. Any other code is handled as the gallery request from requestGallery,
     * which asks for the two storage permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED){
                configureCardType();
                startDetection();
            } else {
                showToast(getString(R.string.reject_id_card_camera_tip));
            }
        }else{
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                openGallery();
            } else {
                showToast(getString(R.string.reject_id_card_storage_tip));
            }
        }

    }

    @Override
    public void showUploadError(String msg) {

       hideLoading();
        // Masks part of the message: characters at indexes 3 to 6 become four asterisks, so
        // "ABCDEFGHIJ" becomes "ABC****HIJ". The message must be at least seven characters long.
        String str = msg.substring(0, 3) + "****" + msg.substring(7);
        CommonDialog dialog = new CommonDialog(UpLoadIdCardActivity.this);
        dialog.create();
        dialog.setCancelable(false);
        dialog.setMessage(String.format(getString(R.string.bind_tip), str));
        dialog.setNegativeButton(getString(R.string.cancel), R.color.blue, view1 -> dialog.dismiss());
        // Continuing carries the recognised name and ID number on to face detection, the same
        // bundle that showCamera builds.
        dialog.setPositiveButton(getString(R.string.go_on), R.color.white, view1 -> {
            Bundle bundle = new Bundle();
            bundle.putString("NAME", mTextViewName.getText().toString());
            bundle.putString("ID_CARD_NUMBER", mTextViewNumber.getText().toString());
            ActivityNavigator.startSlideActivity(UpLoadIdCardActivity.this, FaceDetectActivity.class, bundle, true);
        });
        dialog.show();
    }

    @Override
    public void showUploadSuccess() {
        hideLoading();
        uploaded = true;
    }

    @Override
    public void showFileUpload(FileResponse fileResponse) {
        // Both image URLs are required; if either is missing, no image is restored and uploaded
        // stays false.
        if(fileResponse==null||TextUtils.isEmpty(fileResponse.getPortraitUrl())||TextUtils.isEmpty(fileResponse.getEmblemUrl())){
            hideLoading();
            return;
        }
        uploaded=true;
        if (!TextUtils.isEmpty(fileResponse.getPortraitUrl()))
        {
            uploadImage(fileResponse.getPortraitUrl(),true);
        }
        if (!TextUtils.isEmpty(fileResponse.getEmblemUrl()))
        {
            uploadImage(fileResponse.getEmblemUrl(),false);
        }

    }


    @Override
    public void showFileError(String msg) {
        hideLoading();
    }


    @Override
    public void showCamera() {
        hideLoading();
        Bundle bundle = new Bundle();
        bundle.putString("NAME", mTextViewName.getText().toString());
        bundle.putString("ID_CARD_NUMBER", mTextViewNumber.getText().toString());
        ActivityNavigator.startSlideActivity(UpLoadIdCardActivity.this, FaceDetectActivity.class, bundle,true);
    }

    @Override
    public void hideCamera() {
        hideLoading();
    }

    @Override
    public void showImageError(String msg) {
        hideLoading();
        showToast(msg);
    }

    /**
     * The camera request is posted 200 ms after the dialog is dismissed, instead of running in the
     * same call.
     */
    @Override
    public void onCamera() {
        dialog.dismiss();
        new Handler().postDelayed(() -> requestCamera(), 200);
    }

    @Override
    public void onGallery() {
        dialog.dismiss();
        requestGallery();
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }


    /**
     * The button starts disabled; the watcher is given the button and the same three fields that
     * onClickNext checks.
     */
    public final void watchInput() {
        mButtonNext.setEnabled(false);
        InputWatcher watcher = new InputWatcher();
        watcher.watch(true, mButtonNext, mTextViewName, mTextViewNumber, mTextViewTime);
    }

    public final void recognizeIdCard() {
        FaceIdOcrClient.getInstance().recognize(UpLoadIdCardActivity.this, "https://api.megvii.com/faceid/v3/ocridcard", "YOUR_API_KEY", "YOUR_API_SECRET", imageData, new IdCardOcrCallback(UpLoadIdCardActivity.this));
    }


    /**
     * The front side clears the name, the number and both temporary preference entries; the back
     * side clears only the expiry field.
     */
    public final void clearText() {
        if (isFrontSide){
            mTextViewName.setText("");
            mTextViewNumber.setText("");
            PreferenceHelper preferenceHelper = PreferenceHelper.forContext(BaseApplication.getInstance());
            preferenceHelper.putString("TEMP_NAME", "");
            preferenceHelper.putString("TEMP_ID_NUMBER", "");
        }else{
            mTextViewTime.setText("");
        }

    }

    public final void showSideSelect() {
        PicExampleDialog dialog = new PicExampleDialog();
        dialog.setListener(new IdCardCaptureCallback(this));
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Sets horizontal orientation, with card type 1 for the front and 2 for the back.
     */
    public final void configureCardType() {
        Configuration.setIsVertical(this, false);
        Configuration.setCardType(this, isFrontSide?1:2);
    }

    public final void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 101);
    }

    /**
     * Below Android 6 the runtime check is skipped. If any permission is missing, the method
     * returns and onRequestPermissionsResult resumes the flow with code 100.
     */
    public final void requestCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                return;
            }

        }
        // 开始身份证模式
        configureCardType();

        startDetection();
    }


    public final void requestGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //android 6以后需要动态申请权限
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                return;
            }
        }
        openGallery();
    }


    public final void showImageSelect() {
        dialog = new PicDialog();
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), null);
    }




    /**
     * A cached license with a positive expiry starts the detection screen at once with request
     * 100. Otherwise setup runs on a new thread; this includes the case where the check throws and
     * expire stays 0.
     */
    public void startDetection() {
        showLoading();
        licenseManager = new IDCardQualityLicenseManager(UpLoadIdCardActivity.this);
        long expire = 0;
        try {
            expire = licenseManager.checkCachedLicense();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (expire > 0) {
            // already registered
            startActivityForResult(new Intent(UpLoadIdCardActivity.this, IDCardDetectActivity.class), 100);

        } else {
            // 开启联网授权线程
            new Thread(new IdCardSetupTask(this)).start();
        }
    }


    /**
     * Returns true for the empty string, because the loop never runs.
     */
    public boolean isAllDigits(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i)))
                return false;
        }
        return true;
    }

    /**
     * All-digit numbers are split after 4 and 6 characters, so "1234567890" becomes
     * "1234.56.7890"; such input needs at least six characters or substring throws. Any other
     * input is returned unchanged.
     */
    public final String formatIdNumber(String idNumber) {
        if (isAllDigits(idNumber)) {
            String format1 = idNumber.substring(0, 4);
            String format2 = idNumber.substring(4, 6);
            String format3 = idNumber.substring(6);
            idNumber = format1 + "." + format2 + "." + format3;
        }

        return idNumber;
    }

    /**
     * Both the system back button and the back arrow end here; the activity finishes only after
     * the user confirms.
     */
    public void onClickBackPress() {
        CommonDialog dialog = new CommonDialog(UpLoadIdCardActivity.this);
        dialog.create();
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.quit_real_name));
        dialog.setNegativeButton(getString(R.string.back), R.color.blue, view -> dialog.dismiss());
        dialog.setPositiveButton(getString(R.string.sure), R.color.white, view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    public void onClickJump() {
        CommonDialog dialog = new CommonDialog(UpLoadIdCardActivity.this);
        dialog.create();
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.jump_tip));
        dialog.setNegativeButton(getString(R.string.back), R.color.blue, view -> dialog.dismiss());
        dialog.setPositiveButton(getString(R.string.jump), R.color.white, view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();

    }

    public void onClickFront() {
        isFrontSide = true;
        showSideSelect();
    }

    public void onClickBack() {
        isFrontSide = false;
        showSideSelect();
    }

    /**
     * Upload requires all three fields to be non-empty. Front bytes are sent with type "0" and
     * back bytes with "1", and a side never captured is skipped.
     */
    public void onClickNext() {
        CyrelioDataAPI.sharedInstance().track("idcard_page", "click_next");
        String name = mTextViewName.getText().toString();
        String number = mTextViewNumber.getText().toString();
        String time = mTextViewTime.getText().toString();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(number) && !TextUtils.isEmpty(time)) {
            if(!uploaded){
                if (frontImageData!=null){
                    presenter.uploadFile3( mTextViewNumber.getText().toString(), "0", frontImageData,uploaded);
                }
                if (backImageData!=null){
                    presenter.uploadFile3(mTextViewNumber.getText().toString(), "1", backImageData,uploaded);
                }

            }else{
                presenter.findPhoneByIdNumber2(mTextViewNumber.getText().toString());
            }
        } else {
            showToast(getString(R.string.upload_tip));
        }
    }

    public final void initPresenter()
    {
        showLoading();
        presenter.readFileByUrl2();
    }

    public final void showImage(Bitmap bitmap,boolean isFront)
    {
        if (isFront){
            mImageViewFront.setImageBitmap(bitmap);
            mLayoutReloadFront.setVisibility(View.VISIBLE);
        }else{
            mImageViewBack.setImageBitmap(bitmap);
            mLayoutReloadBack.setVisibility(View.VISIBLE);
        }

    }
    /**
     * A new task is created for each URL and run asynchronously; each task carries the side it
     * fills.
     */
    @SuppressLint("StaticFieldLeak")
    public final void uploadImage(String url, boolean isFront) {
        new IdCardImageTask(this, url,isFront).execute();
    }

    /**
     * Registers the license manager, fetches a license keyed by the UUID from Configuration, then
     * re-checks the cache. Only a positive expiry launches detection, and the launch is posted to
     * the UI thread so this method can run off it.
     */
    public final void initLicense(){
        Manager manager = new Manager(UpLoadIdCardActivity.this,true);

        // 导入权证
        manager.registerLicenseManager(licenseManager);
        final String uuid = Configuration.getUUID(this);

        manager.takeLicenseFromNetwork(licenseManager.getContext(uuid));

        if (licenseManager.checkCachedLicense() > 0){
            runOnUiThread(new IdCardDetectLauncher(this));
        }
    }

    /**
     * Sends imageData again, with a BackOcrCallback handling the result.
     */
    public final void recognizeFrontRetryTask(){
        FaceIdOcrClient.getInstance().recognize(this,
                "https://api.megvii.com/faceid/v3/ocridcard", "YOUR_API_KEY", "YOUR_API_SECRET", imageData, new BackOcrCallback(this));
    }

    /**
     * Sends imageData with a FrontOcrCallback handling the result.
     */
    public final void recognizeBackSide(){
        FaceIdOcrClient.getInstance().recognize(this,
                "https://api.megvii.com/faceid/v3/ocridcard", "YOUR_API_KEY", "YOUR_API_SECRET", imageData, new FrontOcrCallback(this));
    }
}
