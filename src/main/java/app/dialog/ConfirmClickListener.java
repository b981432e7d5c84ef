package app.dialog;

import android.view.View;

/**
 * Confirm button of DeleteDriverCarDialog.
 */
public class ConfirmClickListener implements View.OnClickListener {

    public final DeleteDriverCarDialog dialog;

    public ConfirmClickListener(DeleteDriverCarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // dismiss() runs first. The listener is optional and is called afterwards.
        dialog.dismiss();
        if (DeleteDriverCarDialog.getListener(dialog) != null) {
            DeleteDriverCarDialog.getListener(dialog).onConfirm();
        }
    }
}
