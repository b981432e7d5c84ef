/*
 * Reacts to the update dialog's download events for MainActivity. After install, a forced update
 * moves on with startSlideActivity, and a failed download hands its url to installApk.
 */
package app.ui;

import com.cyrelio.rtec_standard.model.home.response.VersionResponse;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;

import app.dialog.AppUpdateDialog;

public class AppUpdateDownloadListener implements AppUpdateDialog.AppUpdateListener {

    private final MainActivity activity;
    private final VersionResponse version;

    public AppUpdateDownloadListener(MainActivity activity, VersionResponse version) {
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void onInstall() {
        if (version.isForceUpdate()) {
            // When the update is not forced, installing triggers nothing here.
            activity.runOnUiThread(() -> activity.startSlideActivity());
        }
    }

    @Override
    public void onDownloadFail(String url) {
        activity.installApk(url);
    }
}
