/*
 * Runs face verification as the identity step of a government application. onCreate attaches a
 * UserPresenter, requests the user's info and sets the title and steps. showUserInfo stores the
 * name and id number and prepares the MegLive SDK and loading dialog. Tapping detect checks the
 * camera and then storage permission, signs a request and asks for a biz token. The SDK then calls
 * onPreFinish, which starts detection, and onDetectFinish, which sends the result to verifyFace.
 * Failure shows the error panel; onFaceSuccess opens GovCommitActivity with this activity's
 * extras.
 */
package com.cyrelio.rtec_standard.ui.activity.government;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.mine.UserInfo;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;

import app.base.BaseActivity;
import app.modules.main.ui.activity.certification.api.FaceVerifyApi;
import app.modules.main.ui.activity.certification.api.SignUtils;
import app.download.LoadingDialog;
import app.gov.verify.DismissDialogTask;
import app.gov.verify.FaceTokenCallback;
import app.gov.verify.FaceVerifyCallback;
import app.gov.verify.ShowDialogTask;
import app.certificate.DataMasker;
import app.license.presenter.UserPresenter;
import app.log.Logger;
import app.navigation.ActivityNavigator;
import app.view.license.UserInfoView;

import java.util.Arrays;

/**
 * Face detect
 *
 * @see GovCommitActivity
 * <p>
 * Param transfer data：
 * gov_type : intent.getIntExtra("gov_type", 0);
 * gov_type_item: intent.getIntExtra("gov_type_item", 0);
 */
public class GovFaceDetectActivity extends BaseActivity<UserPresenter> implements DetectCallback, PreCallback, UserInfoView {

    /**
     * Only govTypeItem is read here. All extras, including any business id, are still forwarded
     * unchanged in onFaceSuccess.
     */
    public int govType;
    public int govTypeItem;
    public LinearLayout llContent;
    public LinearLayout llWrong;
    public StepView mSvBase;
    public TextView tvTitle;
    public AppCompatImageView mImageViewFace;
    public AppCompatTextView mTextViewDetect;
    public String[] stepsWithMaterials = {"基本信息", "提交材料", "身份认证"};
    public String[] stepsBasicIdentity = {"基本信息", "身份认证"};
    public String[] stepsFull = {"基本信息", "运营信息", "提交材料", "身份认证"};

    /**
     * Null until showUserInfo runs initSdk. requestBizToken returns early while it is null, so
     * tapping detect before user info arrives has no visible effect.
     */
    public MegLiveManager megLiveManager;
    /**
     * Both are filled from the presenter's user info and passed to the biz-token request.
     */
    public String idNumber;
    public String realName;
    /**
     * Recomputed before every token and verify request, each with its own validity window.
     */
    public String signature;
    /**
     * Created in initSdk and made non-cancelable; its null check also guards requestBizToken.
     */
    public LoadingDialog loadingDialog5;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gov_face_detect;
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        // A null intent leaves govTypeItem at 0, which takes initView's default branch.
        if (null != intent) {
            govType = intent.getIntExtra("gov_type", 0);
            govTypeItem = intent.getIntExtra("gov_type_item", 0);
        }
    }

    public void onClickBack() {
        // startSlideActivity is overridden below to just finish this activity.
        startSlideActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new UserPresenter();
        // Data
        presenter.attachView(this);
        // The reply arrives through showUserInfo, which starts SDK setup, or through
        // showUserError.
        presenter.loadUserInfo();

        // Runs at once and does not wait for the user info.
        initView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 matches the camera request. A grant moves on to the storage check, and an empty
        // result array counts as a denial.
        if (requestCode == 100) {// REQUEST_CODE_ASK_CAMERA
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkStoragePermission();
            } else {
                showToast(getString(R.string.reject_camera_tip));
            }
        } else if (requestCode == 101) {// REQUEST_CODE_ASK_STORAGE
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startMegLive();
            } else {
                showToast(getString(R.string.reject_storage_tip));
            }
        }
    }

    public void onClickDetect() {
        // First step of the chain: camera, then storage, then the biz token.
        checkCameraPermission();
    }

    @Override
    public void onDetectFinish(String bizToken, int errorCode, String errorMessage, String data) {
        // Only code 1000 moves on to verification; every other code counts as a failure.
        if (errorCode == 1000) {
            Logger.logTagged("FaceDetectResult", "data = " + data);
            // getBytes uses the platform default charset to turn the SDK's data string into the
            // payload sent for verification.
            verifyFace(bizToken, data.getBytes());
        } else {
            Logger.logDebug("FaceDetectResult", "errorCode = " + errorCode + ", errorMessage = " + errorMessage);
            showFaceFail();
        }
    }

    @Override
    public void onPreFinish(String token, int errorCode, String errorMessage) {
        // Called first on both outcomes to close the dialog that onPreStart opened.
        dismissLoading();
        if (errorCode == 1000) {
            megLiveManager.setVerticalDetectionType(0);
            // Passing this as the callback routes the detection result to onDetectFinish.
            megLiveManager.startDetect(this);
        } else {
            Logger.logDebug("FacePreResult", "errorCode = " + errorCode + ", errorMessage = " + errorMessage);
            showFaceFail();
        }
    }

    @Override
    public void onPreStart() {
        showLoading2();
    }

    public final void showLoading2() {
        // Goes through runOnUiThread, so it can be called from SDK callback threads as well as the
        // main thread.
        runOnUiThread(new ShowDialogTask(this));
    }

    public final void showFaceFail() {
        // Hides the main content and shows the failure panel, then closes any loading dialog.
        llContent.setVisibility(View.GONE);
        llWrong.setVisibility(View.VISIBLE);
        dismissLoading();
        showToast(getString(R.string.face_detect_fail));
    }

    public final void onFaceSuccess() {
        dismissLoading();
        showToast("恭喜您识别通过！");
        // Forwards the incoming extras unchanged, so GovCommitActivity.initViews reads the same
        // gov_type_item and any gov_business_id.
        ActivityNavigator.startSlideActivity(this,GovCommitActivity.class,getIntent().getExtras(),true);
    }

    public final void startMegLive() {
        // Asks for liveness type 1 with the stored name and id number, an empty card name and an
        // empty image.
        requestBizToken("meglive", 1, realName, idNumber, "", new byte[0]);
    }

    // Operations
    @Override
    public void showUserInfo(UserInfo userInfo) {
        realName = userInfo.getRealName();
        idNumber = userInfo.getIdNumber();
        // SDK setup depends on user info. If the load ends in showUserError, megLiveManager stays
        // null and detection never starts.
        initSdk();
    }

    @Override
    public void showUserError(String error) {
        showToast(error);
    }

    public final void initSdk() {
        /* 获取MegLiveManager单例 */
        megLiveManager = MegLiveManager.getInstance();
        /* 设置接入系统的包名 */
        megLiveManager.setManifestPack(this, "com.cyrelio.rtec_standard");
        // Not cancelable, so the user cannot dismiss it while a request is running.
        loadingDialog5 = new LoadingDialog(this);
        loadingDialog5.setCancelable(false);
        // Fills the tip string's format with the masked real name from DataMasker.
        mTextViewDetect.setText(String.format(getString(R.string.face_detect), DataMasker.maskName(realName)));
    }

    public final void checkStoragePermission() {
        // Below API 23 there is no runtime check, so it goes straight to starting MegLive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);  // REQUEST_CODE_ASK_STORAGE
        } else {
            startMegLive();
        }
    }

    public final void checkCameraPermission() {
        // Below API 23 both permission checks are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);  // REQUEST_CODE_ASK_CAMERA
            } else {
                checkStoragePermission();
            }
        } else {
            startMegLive();
        }
    }

    public final void requestBizToken(String type, int liveness, String realname, String idcardnum, String idcardname, byte[] img) {
        // Guards against a tap before initSdk has run.
        if (loadingDialog5 == null || megLiveManager == null) {
            return;
        }
        // Signature valid from now for 360 seconds
        signature = SignUtils.sign("YOUR_MEGVII_API_KEY", "YOUR_MEGVII_API_SECRET", System.currentTimeMillis() / 1000, (System.currentTimeMillis() + 360000) / 1000);
        // Shown before the network call. It is closed later through dismissLoading, either in
        // onPreFinish or on failure.
        loadingDialog5.show();
        // FaceTokenCallback is given this activity so it can handle the token response.
        FaceVerifyApi.getInstance().getBizToken(
                this,
                "https://api.megvii.com/faceid/v3/sdk/get_biz_token",
                signature,
                "hmac_sha1",
                type,
                liveness,
                realname,
                idcardnum,
                idcardname,
                img,
                new FaceTokenCallback(this)
        );
    }

    public final void dismissLoading() {
        // Posted to the UI thread, like showLoading2, so it can be called from any thread.
        runOnUiThread(new DismissDialogTask(this));
    }

    public final void verifyFace(String bizToken, byte[] certificate) {
        // Signed again with a fresh 360-second window, because time has passed since the token
        // request.
        signature = SignUtils.sign("YOUR_MEGVII_API_KEY", "YOUR_MEGVII_API_SECRET", System.currentTimeMillis() / 1000, (System.currentTimeMillis() + 360000) / 1000);
        showLoading2();
        // FaceVerifyCallback is given this activity so it can handle the verify response.
        FaceVerifyApi.getInstance().verify(
                this,
                "https://api.megvii.com/faceid/v3/sdk/verify",
                signature,
                "hmac_sha1",
                bizToken,
                certificate,
                new FaceVerifyCallback(this));
    }

    /**
     * Uses the same title and step mapping as GovCommitActivity.initView, but triggers no data
     * loads.
     */
    public final void initView() {
        mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
        mSvBase.setProgress(3, 2);
        switch (govTypeItem) {
            case 15:
                tvTitle.setText(getString(R.string.title_notice_job_cancel));
                mSvBase.setIndicateSteps(Arrays.asList(stepsBasicIdentity));
                mSvBase.setProgress(2, 2);
                break;

            case 13:
                tvTitle.setText(getString(R.string.title_notice_job_assessment));
                mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
                mSvBase.setProgress(3, 3);
                break;

            case 17:
                tvTitle.setText(getString(R.string.title_notice_job_reissue));
                mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
                mSvBase.setProgress(3, 3);
                break;

            case 25:
                tvTitle.setText(getString(R.string.title_notice_road_reissue));
                mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
                mSvBase.setProgress(3, 3);
                break;

            case 24:
                tvTitle.setText(getString(R.string.title_notice_road_approve));
                mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
                mSvBase.setProgress(3, 3);
                break;

            case 206:
                tvTitle.setText(getString(R.string.title_notice_road_cancel));
                mSvBase.setIndicateSteps(Arrays.asList(stepsBasicIdentity));
                mSvBase.setProgress(2, 2);
                break;

            case 22:
                tvTitle.setText(getString(R.string.title_notice_road_bid));
                mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
                mSvBase.setProgress(3, 3);
                break;

            case 32:
                tvTitle.setText(getString(R.string.title_notice_business_bid));
                mSvBase.setIndicateSteps(Arrays.asList(stepsFull));
                mSvBase.setProgress(4, 4);
                break;

            case 14:
                tvTitle.setText(getString(R.string.title_notice_job_change));
                mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
                mSvBase.setProgress(3, 3);
                break;

            case 12:
                tvTitle.setText(getString(R.string.title_notice_job_replace));
                mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
                mSvBase.setProgress(3, 3);
                break;

            case 16:
                tvTitle.setText(getString(R.string.title_notice_job_bid));
                mSvBase.setIndicateSteps(Arrays.asList(stepsWithMaterials));
                mSvBase.setProgress(3, 3);
                break;

            // Unmatched items keep the three-step defaults set above and the layout's title.
            default:
                break;
        }
    }

    @Override
    public void startSlideActivity() {
        // Back only closes this screen, returning to whichever activity launched it.
        finish();
    }

}
