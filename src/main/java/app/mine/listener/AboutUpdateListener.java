/*
 * Answers the new-version prompt on the About screen. onCancel does nothing. onConfirm builds an
 * AppUpdateDialog for the response's download link, stores it on the activity and shows it through
 * the activity's support fragment manager.
 */
package app.mine.listener;

import app.dialog.AppUpdateDialog;
import app.dialog.NewVersionDialog;

import com.cyrelio.rtec_standard.model.home.response.VersionResponse;
import com.cyrelio.rtec_standard.ui.activity.mine.AboutActivity;

public class AboutUpdateListener implements NewVersionDialog.NewVersionListener {

    public final AboutActivity activity;
    public final VersionResponse response;

    public AboutUpdateListener(AboutActivity activity, VersionResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        // The dialog is stored on the activity before it is shown because the next line reads it
        // back through getUpdateHelper instead of keeping a local variable.
        AboutActivity.setUpdateHelper(activity, new AppUpdateDialog(new AboutDownloadCallback(this),
                response.getDownloadLink()));
        AboutActivity.getUpdateHelper(activity).show(activity.getSupportFragmentManager(), null);
    }
}
