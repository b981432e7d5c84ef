/*
 * Face check for a forgotten service password. onCreate prepares the MegLiveManager and a loading
 * dialog, then asks UserPresenter for the user's real name and ID number, which showUserInfo
 * stores. A tap on detect asks for camera and then storage permission before startMegLiveDetect
 * fetches a biz token; FaceVerifyRequestCallback handles that answer, and the SDK reports through
 * onPreStart and onPreFinish. A successful pre-check starts detection, onDetectFinish passes the
 * result to verifyFace, and FaceVerifyResultCallback handles the verification answer. The loading
 * dialog is shown and dismissed through runOnUiThread, so callers on other threads can use it.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.mine.UserInfo;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;

import app.base.BaseActivity;
import app.certificate.DataMasker;
import app.certification.callback.FaceVerifyCallback;
import app.certification.callback.ocr.OcrCallback;
import app.download.LoadingDialog;
import app.license.presenter.UserPresenter;
import app.log.Logger;
import app.mine.listener.FaceVerifyDismissTask;
import app.mine.listener.FaceVerifyRequestCallback;
import app.mine.listener.FaceVerifyResultCallback;
import app.mine.listener.FaceVerifyShowTask;
import app.view.license.UserInfoView;
import core.app.main.ui.activity.certification.face.FaceTokenHelper;
import core.app.main.ui.activity.certification.face.SignHelper;

/**
 * 人脸识别 for a forgotten service password: the signed-in user's face is checked against their
 * real name and ID number, and a pass leads to NewServicePwdActivity (VERIFY_FROM
 * "FaceVerifyActivity").
 */
public class FaceVerifyActivity extends BaseActivity<UserPresenter> implements UserInfoView, DetectCallback, PreCallback {

    public AppCompatTextView mTextViewDetect;

    /**
     * Set in initMegLive; startDetect in onPreFinish and the static accessor used by the callbacks
     * both need it set first.
     */
    public MegLiveManager megLiveManager;

    public LoadingDialog progressDialog;

    /**
     * userName and idCardNumber are filled by showUserInfo and sent with the biz-token request.
     */
    public String userName;

    public String idCardNumber;

    /**
     * Rebuilt before each server call, since each one carries its own time window.
     */
    public String signature;

    public static MegLiveManager getMegLiveManager(FaceVerifyActivity activity) {
        return activity.megLiveManager;
    }

    public static LoadingDialog getLoadingDialog(FaceVerifyActivity activity) {
        return activity.progressDialog;
    }

    public static void dismissLoading(FaceVerifyActivity activity) {
        activity.dismissProgress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_verify;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new UserPresenter();
        presenter.attachView(this);
        initMegLive();
        // User info is requested after the SDK setup, so the manager and dialog exist whatever
        // answer comes back.
        presenter.loadUserInfo();
    }

    public final void initMegLive() {
        megLiveManager = MegLiveManager.getInstance();
        // Registers this app's package name with the SDK.
        megLiveManager.setManifestPack(this, "com.cyrelio.rtec_standard");

        progressDialog = new LoadingDialog(this);
        // Not cancelable: the user cannot dismiss the loading dialog while a request is running;
        // only dismissProgress or onDestroy closes it.
        progressDialog.setCancelable(false);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        userName = userInfo.getRealName();
        idCardNumber = userInfo.getIdNumber();
        // The detect prompt shows the masked real name in the face_detect format string.
        mTextViewDetect.setText(String.format(getString(R.string.face_detect), DataMasker.maskName(userName)));
    }

    @Override
    public void showUserError(String msg) {
        showToast(msg);
    }

    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back leaves through startSlideActivity instead of the default back handling.
        startSlideActivity();
    }

    /**
     * Leaves the forgotten-password check, closing any loading dialog first.
     */
    public void onClickCancel() {
        dismissProgress();
        finish();
    }

    public void onClickDetect() {
        checkCameraPermission();
    }

    public final void checkCameraPermission() {
        // Below API 23 permissions are granted at install, so detection starts without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = checkSelfPermission(Manifest.permission.CAMERA);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 is matched in onRequestPermissionsResult, which goes on to the
                // storage check once the camera is granted.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
            } else {
                checkStoragePermission();
            }
        } else {
            startMegLiveDetect();
        }
    }

    public final void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 101 is matched in onRequestPermissionsResult, which starts detection
            // once storage is granted.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
        } else {
            startMegLiveDetect();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                // grantResults can be empty when a request is interrupted; that case is treated as
                // a refusal and shows the tip.
                if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkStoragePermission();
                } else {
                    showToast(getString(R.string.reject_camera_tip));
                }
                break;
            case 101:
                if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startMegLiveDetect();
                } else {
                    showToast(getString(R.string.reject_storage_tip));
                }
                break;
            default:
                break;
        }
    }

    public final void startMegLiveDetect() {
        // Called directly rather than through showProgress, since this path starts on the UI
        // thread from a tap or a permission result.
        progressDialog.show();
        // Both times are Unix seconds: the window opens now and ends 360 seconds later, so
        // currentTimeMillis 1,000,000 gives 1000 and 1360.
        signature = SignHelper.generateSign("YOUR_API_KEY", "YOUR_API_SECRET",
                System.currentTimeMillis() / 1000L, (System.currentTimeMillis() + 360000L) / 1000L);
        // The name and ID number stored by showUserInfo go with the token request; the answer goes
        // to FaceVerifyRequestCallback through forward.
        FaceTokenHelper.getInstance().fetchBizToken(this, "https://api.megvii.com/faceid/v3/sdk/get_biz_token", signature,
                "hmac_sha1", "meglive", 1, userName, idCardNumber, "", new byte[0],
                forward(new FaceVerifyRequestCallback(this)));
    }

    public final void verifyFace(String token, byte[] data) {
        showProgress();
        signature = SignHelper.generateSign("YOUR_API_KEY", "YOUR_API_SECRET",
                System.currentTimeMillis() / 1000L, (System.currentTimeMillis() + 360000L) / 1000L);
        // The token and the detection data from onDetectFinish are sent for verification, signed
        // with a fresh signature.
        FaceTokenHelper.getInstance().verifyResult(this, "https://api.megvii.com/faceid/v3/sdk/verify",
                signature, "hmac_sha1", token, data, forward(new FaceVerifyResultCallback(this)));
    }

    /**
     * FaceTokenHelper answers an OcrCallback; the answer is handed on unchanged.
     */
    public static OcrCallback forward(final FaceVerifyCallback callback) {
        return new OcrCallback() {
            @Override
            public void onSuccess(String responseBody) {
                callback.onSuccess(responseBody);
            }

            @Override
            public void onFailure(int statusCode, byte[] responseBody) {
                callback.onFailure(statusCode, responseBody);
            }
        };
    }

    public final void showProgress() {
        // Posted to the UI thread because SDK and network callbacks may call this from other
        // threads.
        runOnUiThread(new FaceVerifyShowTask(this));
    }

    public final void dismissProgress() {
        runOnUiThread(new FaceVerifyDismissTask(this));
    }

    @Override
    public void onPreStart() {
        showProgress();
    }

    @Override
    public void onPreFinish(String token, int errorCode, String errorMessage) {
        dismissProgress();
        // Only errorCode 1000 continues to detection; any other code is logged and the user sees
        // face_detect_fail.
        if (errorCode == 1000) {
            megLiveManager.setVerticalDetectionType(0);
            megLiveManager.startDetect(this);
        } else {
            Logger.logDebug("FacePreResult", "errorCode = " + errorCode + ", errorMessage = " + errorMessage);
            showToast(getString(R.string.face_detect_fail));
        }
    }

    @Override
    public void onDetectFinish(String token, int errorCode, String errorMessage, String data) {
        if (errorCode == 1000) {
            // data.getBytes() encodes with the platform default charset, which is UTF-8 on
            // Android.
            verifyFace(token, data.getBytes());
        } else {
            Logger.logDebug("FaceDetectResult", "errorCode = " + errorCode + ", errorMessage = " + errorMessage);
            showToast(getString(R.string.face_detect_fail));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed on destroy so its window does not outlive the activity; the null
        // check covers a destroy before initMegLive has run.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
