/*
 * Dialog button handler that calls MainActivity.openAppSettings for any button, since neither the
 * dialog nor which is read.
 */
package app.ui;

import android.content.DialogInterface;

import com.cyrelio.rtec_standard.ui.activity.MainActivity;

public class MainDialogListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public MainDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openAppSettings();
    }
}
