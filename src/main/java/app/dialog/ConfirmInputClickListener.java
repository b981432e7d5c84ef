/*
 * Confirm handler for GraphVerifyDialog: it passes the input text, trimmed of surrounding
 * whitespace, to the listener. It does not dismiss the dialog, and with no listener the tap does
 * nothing.
 */
package app.dialog;

import android.view.View;

public class ConfirmInputClickListener implements View.OnClickListener {
    public final GraphVerifyDialog dialog;

    public ConfirmInputClickListener(GraphVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (GraphVerifyDialog.getListener(dialog) != null) {
            GraphVerifyDialog.getListener(dialog).onGraphEntered(GraphVerifyDialog.getInput(dialog).getText().toString().trim());
        }
    }
}
