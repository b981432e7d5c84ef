/*
 * Listens to the AppUpdateDialog that AboutUpdateListener opens. onInstall does nothing.
 * onDownloadFail passes the apk path to AboutActivity.installApk, using the activity held by that
 * update listener.
 */
package app.mine.listener;

import app.dialog.AppUpdateDialog;

import com.cyrelio.rtec_standard.ui.activity.mine.AboutActivity;

public class AboutDownloadCallback implements AppUpdateDialog.AppUpdateListener {

    public final AboutUpdateListener callback;

    public AboutDownloadCallback(AboutUpdateListener callback) {
        this.callback = callback;
    }

    @Override
    public void onInstall() {

    }

    @Override
    public void onDownloadFail(String apkPath) {
        AboutActivity.installApk(callback.activity, apkPath);
    }
}
