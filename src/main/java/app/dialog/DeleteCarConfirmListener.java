package app.dialog;

import android.view.View;

/**
 * Confirm button of CarInfoDialog. dismiss() runs first, then onConfirm, but only if a listener is set.
 */
public class DeleteCarConfirmListener implements View.OnClickListener {

    public final CarInfoDialog dialog;

    public DeleteCarConfirmListener(CarInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (CarInfoDialog.getListener(dialog) != null) {
            CarInfoDialog.getListener(dialog).onConfirm();
        }
    }
}
