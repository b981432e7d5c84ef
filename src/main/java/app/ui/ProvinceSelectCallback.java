/*
 * Handles the answer from a province dialog shown over MainActivity for a given ProvinceSupport.
 * The dialog is dismissed first. Then the left label makes that province current in AppSettings,
 * and the right label opens ProvinceChooseActivity with the province attached.
 */
package app.ui;

import android.os.Bundle;

import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.ProvinceChooseActivity;

import agreement.dialog.MessageDialogFragment;
import app.config.AppSettings;
import app.navigation.ActivityNavigator;

public class ProvinceSelectCallback implements MessageDialogFragment.Callback<String> {

    private final MainActivity activity;
    private final MessageDialogFragment dialog;
    private final ProvinceSupport info;

    public ProvinceSelectCallback(MainActivity activity, MessageDialogFragment dialog, ProvinceSupport info) {
        this.activity = activity;
        this.dialog = dialog;
        this.info = info;
    }

    @Override
    public void onResult(String label) {
        dialog.dismiss();
        // Any label other than left or right only dismisses the dialog, and a null label throws on
        // equals.
        if (label.equals("left")) {
            AppSettings.setCurrentProvince(info);
        } else if (label.equals("right")) {
            Bundle bundle = new Bundle();
            // The province travels as a Parcelable under province_default_trans, the key
            // ProvinceChooseActivity reads it from.
            bundle.putParcelable("province_default_trans", info);
            ActivityNavigator.startSlideActivity(activity, ProvinceChooseActivity.class, bundle, false);
        }
    }
}
