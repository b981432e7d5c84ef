/*
 * Dialog button handler that calls WebActivity.cancelFileChooserCallbacks for any button, because
 * neither the dialog nor which is read.
 */
package app.ui;

import android.content.DialogInterface;

import com.cyrelio.rtec_standard.ui.activity.WebActivity;

public class WebDialogClickListener implements DialogInterface.OnClickListener {

    private final WebActivity activity;

    public WebDialogClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.cancelFileChooserCallbacks();
    }
}
