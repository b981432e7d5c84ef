/*
 * Runs the face-verification step of real-name certification: once permissions allow, it requests
 * a business token, lets the MegLive SDK run a liveness check and sends the result for
 * verification. Control goes from onClickDetect through checkCameraPermission and
 * checkStoragePermission to startMegLiveDetect, and onRequestPermissionsResult resumes that same
 * chain after each system prompt. The SDK callbacks onPreFinish and onDetectFinish lead from the
 * token to detection and then to verifyFace, with the shared progressDialog shown and hidden
 * around each step. showSuccess stores the real-name flag and reloads the user, and showUserInfo
 * then either offers a licence-sync dialog on first login or closes the screen.
 */
package com.cyrelio.rtec_standard.ui.activity.certification;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.mine.UpdateRealNameStatus;
import com.cyrelio.rtec_standard.model.mine.UserInfo;
import com.cyrelio.tracker.CyrelioDataAPI;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;

import app.rxbus.RxBus;
import app.base.BaseActivity;
import app.base.BaseApplication;
import app.log.Logger;
import app.navigation.ActivityNavigator;
import app.prefs.PreferenceHelper;
import app.download.LoadingDialog;
import login.account.AccountPresenter;
import app.certification.callback.DismissDialogTask;
import app.certification.callback.FaceDetectDialogCallback;
import app.certification.callback.FaceDetectTokenCallback;
import app.certification.callback.FaceResultCallback;
import app.certification.callback.ShowDialogTask;
import core.app.main.ui.activity.certification.face.FaceTokenHelper;
import core.app.main.ui.activity.certification.face.SignHelper;
import agreement.dialog.MessageDialogFragment;
import mine.views.UserInfoView;
import app.certificate.DataMasker;

import java.util.Arrays;

/**
 * 人脸识别
 */

public class FaceDetectActivity extends BaseActivity<AccountPresenter> implements UserInfoView, DetectCallback, PreCallback {

    public AppCompatImageView mImageViewFace;

    public AppCompatTextView mTextViewDetect;

    public StepView mSvBase;

    /**
     * Singleton manager set in initMegLive; onPreFinish uses it to start the detection.
     */
    public MegLiveManager megLiveManager;

    /**
     * Created in initMegLive, so initMegLive must run before requestBizToken or showProgress use
     * it; it is non-cancelable, so the back key cannot hide it while a request runs.
     */
    public LoadingDialog progressDialog;
    //用户姓名
    public String userName;
    //用户身份证号
    public String idCardNumber;

    /**
     * Holds the latest signature from SignHelper, rebuilt on every requestBizToken and verifyFace
     * call; it is not the token the SDK passes to its callbacks.
     */
    public String bizToken;

    /**
     * Server text for the first-login dialog, set by showNameError; when it is null or empty,
     * showUserInfo uses the built-in message.
     */
    public String tipMessage;

    public String[] stepNames = {"身份证上传", "人脸识别"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_detect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AccountPresenter();
        presenter.attachView(this);
        presenter.syncTip2();
        // The extras are read before initMegLive because it masks userName for the tip text, and
        // startMegLiveDetect later sends both values.
        userName = getIntent().getStringExtra("NAME");
        idCardNumber = getIntent().getStringExtra("ID_CARD_NUMBER");
        // initMegLive writes to mTextViewDetect, so the views must already be bound at this point.
        initMegLive();
        mSvBase.setIndicateSteps(Arrays.asList(stepNames));
        // The values 2 and 2 match the two labels in stepNames; SetServicePwdActivity passes 3 and
        // 3 for its three labels.
        mSvBase.setProgress(2, 2);
    }

    @Override
    public void onBackPressed() {
        // Back does not simply finish; it opens the ID-card upload screen, so the user returns to
        // the first step.
        ActivityNavigator.startSlideActivity(this, UpLoadIdCardActivity.class, null, true);
    }

    public void onClickBack() {
        onBackPressed();
    }

    public void onClickDetect() {
        CyrelioDataAPI.sharedInstance().track("face_page", "click_next");
        checkCameraPermission();
    }

    /**
     * 获取权限模块
     */
    public final void checkCameraPermission() {
        // Below API 23 permissions are granted at install time, so both checks are skipped and
        // detection starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = checkSelfPermission(Manifest.permission.CAMERA);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 is matched in onRequestPermissionsResult, which goes on to the
                // storage check when the camera is granted.
                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        100);
            } else {
                checkStoragePermission();
            }
        } else {
            startMegLiveDetect();
        }
    }

    public final void checkStoragePermission() {
        // Reached only after camera permission is granted; request code 101 resumes at
        // startMegLiveDetect in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    101);
        } else {
            startMegLiveDetect();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from staying attached to a destroyed window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showSuccess() {
        // Stores "1" under REAL_NAME_STATUS and posts UpdateRealNameStatus to RxBus subscribers
        // before the user data is reloaded.
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("REAL_NAME_STATUS",
                "1");
        RxBus.getInstance().post(new UpdateRealNameStatus());
        presenter.findUserByLogin2();
    }

    @Override
    public void onFirstLoginDataPulled() {
        finish();
    }

    @Override
    public void showNameError(String text) {
        //保存服务端返回的提示文案，为空时使用默认文案
        tipMessage = text;
    }

    @Override
    public void showPhoneError(String text) {
        showToast(text);
        finish();
    }

    @Override
    public void showFirstLoginDataError(String text) {
        showToast(text);
        finish();
    }

    /**
     * 首次登录时弹出证照同步授权对话框
     *
     * @param userInfo userInfo
     */
    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Only status 0 offers the sync dialog; any other value shows a success toast and closes
        // the screen.
        if (userInfo.getFirstLoginStatus() == 0) {
            MessageDialogFragment.Builder builder = MessageDialogFragment.builder();
            builder.setMsg(TextUtils.isEmpty(tipMessage) ? "恭喜您完成实名认证，如您已在山西、天津、广西完成证照申领，您可以点击同意完成证照信息同步。您是否同意授权同步证照信息？" : tipMessage);
            builder.setLeftBtn("取消");
            builder.setRightBtn("确定");
            MessageDialogFragment dialog = builder.create();
            // The callback gets this activity, the user and the dialog; this branch does not call
            // finish.
            dialog.setCallback(new FaceDetectDialogCallback(this, userInfo, dialog));
            dialog.show(getSupportFragmentManager(), "dialog");
        } else {
            showToast("恭喜您识别通过！");
            finish();
        }

    }

    @Override
    public void clearSession() {
        showToast("网络异常，请稍后再试！");
    }

    public final void initMegLive() {
        megLiveManager = MegLiveManager.getInstance();
        megLiveManager.setManifestPack(this, "com.cyrelio.rtec_standard");

        progressDialog = new LoadingDialog(this);
        progressDialog.setCancelable(false);

        // The face_detect format string gets the name as masked by DataMasker, not the raw name.
        mTextViewDetect.setText(String.format(getString(R.string.face_detect), DataMasker.maskName(userName)));
    }

    public final void startMegLiveDetect() {
        // This starts the network part of the flow once both permission checks have passed, or at
        // once below API 23.
        requestBizToken("meglive", 1,
                userName, idCardNumber, "", new byte[0]);
    }

    public final void requestBizToken(String verification_type,
                                      int verification_level,
                                      String userId,
                                      String name,
                                      String idcardNumber,
                                      byte[] faceImage) {
        // Shown directly, not through showProgress, because this runs on the UI thread from a
        // click or a permission result.
        progressDialog.show();
        // The signature covers a window from the current second to 360 seconds later: 360000 ms is
        // added before dividing by 1000, so a call at 1,700,000,000,123 ms signs 1,700,000,000 to
        // 1,700,000,360.
        bizToken = SignHelper.generateSign("YOUR_API_KEY", "YOUR_API_SECRET",
                System.currentTimeMillis() / 1000L, (System.currentTimeMillis() + 360000L) / 1000L);
        FaceTokenHelper.getInstance().fetchBizToken(this, "https://api.megvii.com/faceid/v3/sdk/get_biz_token", bizToken,
                "hmac_sha1", verification_type, verification_level, userId, name, idcardNumber,
                faceImage, new FaceDetectTokenCallback(this));
    }

    public final void showProgress() {
        // runOnUiThread runs the task at once on the main thread and posts it from any other
        // thread, so these two methods may be called from any thread.
        runOnUiThread(new ShowDialogTask(this));
    }

    public final void dismissProgress() {
        runOnUiThread(new DismissDialogTask(this));
    }


    @Override
    public void onPreStart() {
        showProgress();
    }

    @Override
    public void onPreFinish(String token, int errorCode, String errorMessage) {
        dismissProgress();
        // 1000 is the only code treated as success; any other code is logged and ends in a failure
        // toast, and the user must tap detect again.
        if (errorCode == 1000) {
            megLiveManager.setVerticalDetectionType(0);
            // Passing this activity sends the detection outcome to onDetectFinish.
            megLiveManager.startDetect(this);
        } else {
            Logger.logDebug("FacePreResult", "errorCode = " + errorCode + ", "
                    + "errorMessage = " + errorMessage);
            showToast(getString(R.string.face_detect_fail));
        }
    }

    @Override
    public void onDetectFinish(String token, int errorCode, String errorMessage, String result) {
        if (errorCode == 1000) {

            Logger.logTagged("FaceDetectResult", "data = " + result);
            // The SDK result string is turned into bytes with the platform default charset and
            // sent, with the SDK token, for verification.
            verifyFace(token, result.getBytes());
        } else {
            Logger.logDebug("FaceDetectResult", "errorCode = " + errorCode + ", "
                    + "errorMessage = " + errorMessage);
            showToast(getString(R.string.face_detect_fail));
        }
    }


    public final void verifyFace(String token, byte[] image) {
        // This runs from an SDK callback, so the dialog goes through showProgress.
        showProgress();
        // A new signature is made here because the one from requestBizToken may already be past
        // its 360-second window.
        bizToken = SignHelper.generateSign("YOUR_API_KEY", "YOUR_API_SECRET",
                System.currentTimeMillis() / 1000L, (System.currentTimeMillis() + 360000L) / 1000L);
        FaceTokenHelper.getInstance().verifyResult(
                this, "https://api.megvii.com/faceid/v3/sdk/verify",
                bizToken, "hmac_sha1", token, image, new FaceResultCallback(this));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            // 相机权限
            case 100:
                // An empty grantResults array, which Android returns when the request is
                // interrupted, counts as a denial.
                if (grantResults.length >= 1 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkStoragePermission();
                } else {
                    showToast(getString(R.string.reject_camera_tip));
                }
                break;
            // 存储权限
            case 101:
                if (grantResults.length >= 1 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startMegLiveDetect();
                } else {
                    showToast(getString(R.string.reject_storage_tip));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public String getScreenName() {
        return "face_page";
    }
}
