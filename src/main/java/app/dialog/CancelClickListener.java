/*
 * Cancel-button handler for DeleteDriverCarDialog: it closes the dialog and reports onCancel to
 * whatever listener the dialog holds.
 */
package app.dialog;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final DeleteDriverCarDialog dialog;

    public CancelClickListener(DeleteDriverCarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // dismiss() runs before the optional onCancel.
        dialog.dismiss();
        // The listener is read at click time, so one set after the view was built is still
        // reached.
        if (DeleteDriverCarDialog.getListener(dialog) != null) {
            DeleteDriverCarDialog.getListener(dialog).onCancel();
        }
    }
}
