package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.cyrelio.rtec_standard.ui.activity.WebActivity;

/**
 * "去设置" of the camera-permission dialog: the pending file chooser is answered with a cancel, as
 * the other button does, and the app's system settings page opens so the permission can be
 * granted there.
 */
public class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    private final WebActivity activity;

    public OpenSettingsClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.cancelFileChooserCallbacks();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
