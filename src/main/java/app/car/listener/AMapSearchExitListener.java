/*
 * Dialog button handler that finishes the map search activity on click, without looking at the
 * dialog or the index of the pressed button.
 */
package app.car.listener;

import android.content.DialogInterface;

import com.cyrelio.rtec_standard.ui.activity.car.AMapSearchActivity;

public class AMapSearchExitListener implements DialogInterface.OnClickListener {

    private final AMapSearchActivity activity;

    public AMapSearchExitListener(AMapSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
