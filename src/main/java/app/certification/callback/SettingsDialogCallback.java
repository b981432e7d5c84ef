/*
 * Handles the biometric-settings dialog on the service-password screen. Confirming opens the
 * system settings screen, cancelling dismisses the dialog, and both paths finish the activity.
 */
package app.certification.callback;

import android.content.Intent;
import android.provider.Settings;

import com.cyrelio.rtec_standard.ui.activity.certification.SetServicePwdActivity;

import app.dialog.BiologySettingDialog;

public class SettingsDialogCallback implements BiologySettingDialog.BiologySettingListener {
    public final SetServicePwdActivity activity;
    public final BiologySettingDialog dialog;

    public SettingsDialogCallback(SetServicePwdActivity activity, BiologySettingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent();
        // 打开系统设置
        intent.setAction(Settings.ACTION_SETTINGS);
        activity.startActivity(intent);
        // The activity finishes right after launching settings, so returning from settings does
        // not land back on this screen.
        activity.finish();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        activity.finish();
    }
}
