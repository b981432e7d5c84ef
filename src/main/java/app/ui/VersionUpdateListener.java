/*
 * Handles the new-version dialog for MainActivity. Confirming shows the download dialog when
 * ArrayChecks.containsAll accepts storagePermissions, and otherwise requests them. Cancelling
 * moves on with startSlideActivity for a forced update, or calls checkSessionAndPrepare.
 */
package app.ui;

import androidx.core.app.ActivityCompat;

import com.cyrelio.rtec_standard.model.home.response.VersionResponse;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;

import app.certificate.ArrayChecks;
import app.dialog.NewVersionDialog;

public class VersionUpdateListener implements NewVersionDialog.NewVersionListener {

    private final MainActivity activity;
    private final VersionResponse response;

    public VersionUpdateListener(MainActivity activity, VersionResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onConfirm() {
        if (ArrayChecks.containsAll(activity, MainActivity.storagePermissions)) {
            activity.showDownloadDialog(response);
        } else {
            // Request code 101 identifies this request in the activity's permission result, and
            // the download dialog is not shown from here.
            ActivityCompat.requestPermissions(activity, MainActivity.storagePermissions, 101);
        }
    }

    @Override
    public void onCancel() {
        if (response.isForceUpdate()) {
            activity.runOnUiThread(() -> activity.startSlideActivity());
        } else {
            activity.checkSessionAndPrepare();
        }
    }

}
