/*
 * Dialog button handler that asks MainActivity's presenter to load the default province, passing
 * an empty string, whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

import com.cyrelio.rtec_standard.ui.activity.MainActivity;

public class MainLogoutListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public MainLogoutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.loadDefaultProvince("");
    }
}
