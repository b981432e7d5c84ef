package app.epidemic.xz540.listeners;

import android.os.Bundle;

import agreement.dialog.MessageDialogFragment;
import app.navigation.ActivityNavigator;

import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540CheckResponse;
import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540DetailActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540TripInfoActivity;

/**
 * Result of the "this vehicle still holds a pass" question: the dialog closes for either button,
 * and "right" (去结束) opens that pass, whose page offers to end it.
 */
public class RepeatApplyDialogListener implements MessageDialogFragment.Callback<String> {

    public final PassXz540TripInfoActivity activity;
    public final MessageDialogFragment dialog;
    public final PassXz540CheckResponse response;

    public RepeatApplyDialogListener(PassXz540TripInfoActivity activity, MessageDialogFragment dialog, PassXz540CheckResponse response) {
        this.activity = activity;
        this.dialog = dialog;
        this.response = response;
    }

    @Override
    public void onResult(String s) {
        dialog.dismiss();
        if ("right".equals(s)) {
            Bundle bundle = new Bundle();
            bundle.putString("certId", response.getCertId());
            ActivityNavigator.startSlideActivity(activity, PassXz540DetailActivity.class, bundle, false);
        }
    }
}
