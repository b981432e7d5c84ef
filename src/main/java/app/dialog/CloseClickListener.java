/*
 * Close-icon handler for GoRealNameDialog; unlike the go button, it opens no other screen.
 */
package app.dialog;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {

    public final GoRealNameDialog dialog;

    public CloseClickListener(GoRealNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only dismiss() runs. No listener is notified.
        dialog.dismiss();
    }
}
