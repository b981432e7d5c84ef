/*
 * Dialog button handler for the map search screen: a click opens the app settings through the
 * activity, whatever the dialog or the index of the pressed button.
 */
package app.car.listener;

import android.content.DialogInterface;

import com.cyrelio.rtec_standard.ui.activity.car.AMapSearchActivity;

public class AMapSearchConfirmListener implements DialogInterface.OnClickListener {

    private final AMapSearchActivity activity;

    public AMapSearchConfirmListener(AMapSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openAppSettings();
    }
}
