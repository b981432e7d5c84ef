package app.ui;

import b.h.a.b_2;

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
        // Without all storage permissions, b_2.a is called with them and code 101 instead of
        // showing the download dialog.
        if (ArrayChecks.containsAll(activity, MainActivity.getStoragePermissions())) {
            MainActivity.callShowDownloadDialog(activity,response);
        } else {
            b_2.a(activity, MainActivity.getStoragePermissions(), 101);
        }
    }

    @Override
    public void onCancel() {
        // A forced update cannot be skipped: cancelling goes to the slide activity on the UI
        // thread instead of the session check.
        if (response.isForceUpdate()) {
            activity.runOnUiThread(() -> activity.startSlideActivity());
        } else {
            MainActivity.callCheckSession(activity);
        }
    }

}
