/*
 * Handles the biology setting dialog. Confirm opens the device's main Settings screen through
 * Settings.ACTION_SETTINGS. Cancel dismisses the dialog.
 */
package app.mine.listener;

import android.content.Intent;
import android.provider.Settings;

import app.dialog.BiologySettingDialog;

import com.cyrelio.rtec_standard.ui.activity.mine.BiologyIdentifyActivity;

public class BiologyIdentifySettingsCallback implements BiologySettingDialog.BiologySettingListener {

    public final BiologyIdentifyActivity activity;
    public final BiologySettingDialog dialog;

    public BiologyIdentifySettingsCallback(BiologyIdentifyActivity activity, BiologySettingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // The dialog is not dismissed on this path; only onCancel dismisses it.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_SETTINGS);
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
