/*
 * Shows the app's version, a service phone number fetched by SettingsPresenter, and a version
 * check that can lead to installing a downloaded APK. onCreate fills the version labels, resizes
 * the title bar for the status bar, then attaches the presenter and asks for the service phone;
 * the presenter answers through showServicePhone, showServicePhoneError and showVersion. The
 * version check runs only when both storage permissions pass the check, otherwise it requests them
 * instead. The static helpers give outside callers access to the updateHelper field and to
 * installApk.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.VersionResponse;

import app.base.BaseActivity;
import app.mine.SettingsPresenter;
import app.certificate.ArrayChecks;
import app.dialog.NewVersionDialog;
import app.dialog.AppUpdateDialog;
import app.mine.listener.AboutUpdateListener;
import app.util.UserUtils;
import home.view.HomeVersionView;
import androidx.core.app.ActivityCompat;

import java.io.File;

public class AboutActivity extends BaseActivity<SettingsPresenter> implements HomeVersionView {
    public FrameLayout mLayoutTitle;
    public AppCompatTextView mTextViewVersionBig;
    public AppCompatTextView mTextViewVersion;
    public AppCompatImageView mImgAboutUs;
    public LinearLayout mLlServiceTelPhone;
    public AppCompatTextView mTvServiceTelephone;
    public LinearLayout mLlVersionInfo;


    /**
     * Created anew in showVersion each time a newer version with a download link is reported.
     */
    public NewVersionDialog updateDialog;
    /**
     * Only assigned through the static setUpdateHelper.
     */
    public AppUpdateDialog updateHelper;


    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        //调整titleBar的padding，适配状态栏
        adjustTitleBarPadding();

        presenter = new SettingsPresenter();
        presenter.attachView(this);
        presenter.fetchServicePhone();
    }

    public void initView() {
        // Both labels show the same version name, each through its own format string.
        mTextViewVersionBig.setText(String.format(getString(R.string.version_big), UserUtils.getVersionName(this)));
        mTextViewVersion.setText(String.format(getString(R.string.version_small), UserUtils.getVersionName(this)));
    }

    /**
     * Grows the title bar's height by the status bar height and pads its top by the same amount,
     * so its content keeps its space below the status bar; the title bar's layout params must be
     * LinearLayout.LayoutParams for the cast to hold.
     */
    public final void adjustTitleBarPadding() {
        ((LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams()).height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onClickBack() {
        startSlideActivity();
    }

    public void onServiceTelephoneClick() {
        // While the number text is empty, for example before showServicePhone has filled it, a tap
        // does nothing.
        if (!TextUtils.isEmpty(mTvServiceTelephone.getText().toString())) {
            dialPhone(mTvServiceTelephone.getText().toString());
        }
    }

    public void onVersionCheckClick() {
        // When the permission check fails, only the request with code 101 is made and no version
        // check happens on that tap.
        if (!ArrayChecks.containsAll(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
        } else {
            presenter.checkAppVersion();
        }
    }

    @Override
    public void showVersion(VersionResponse version) {
        // A dialog needs both a newer version and a non-empty download link; otherwise the toast
        // reports the app as current.
        if (version.isNewVersion() && !TextUtils.isEmpty(version.getDownloadLink())){
            updateDialog = new NewVersionDialog(new AboutUpdateListener(this, version), version.getVersion());
            updateDialog.show(getSupportFragmentManager(), null);
        } else {
            showToast("已经是最新版本！");
        }
    }

    @Override
    public void showServicePhone(String phone) {
        // A null or empty phone leaves the label's current text in place.
        if (!TextUtils.isEmpty(phone)){
            mTvServiceTelephone.setText(phone);
        }
    }

    @Override
    public void showServicePhoneError(String error) {
        showToast(error);
    }

    public final void dialPhone(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Shared by every instance; both permissions are requested together in onVersionCheckClick.
     */
    public static String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public final int permissionRequestCode = 101;


    public static AppUpdateDialog getUpdateHelper(AboutActivity activity) {
        return activity.updateHelper;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static AppUpdateDialog setUpdateHelper(AboutActivity activity, AppUpdateDialog appUpdateDialog) {
        activity.updateHelper = appUpdateDialog;
        return activity.updateHelper;
    }

    public static void installApk(AboutActivity activity, String apkPath) {
        activity.installApk(apkPath);
    }

    public final void installApk(String apkPath){
        Intent intent = null;
        File apkFile = new File(apkPath);
        Uri fileUri;
        // From API 24 a file URI shared with another app is rejected, so a content URI is built
        // through FileProvider under the authority package name plus ".fileProvider", with read
        // permission granted; older versions use the file URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //provider authorities
            intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            fileUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            fileUri = Uri.fromFile(apkFile);
        }
        // This MIME type makes the system route the intent to the package installer.
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

}
