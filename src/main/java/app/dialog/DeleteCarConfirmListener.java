package app.dialog;

import android.view.View;

/**
 * Confirm button of CarInfoDialog. Y() runs first, then onConfirm, but only if a listener is set.
 */
public class DeleteCarConfirmListener implements View.OnClickListener {

    public final CarInfoDialog dialog;

    public DeleteCarConfirmListener(CarInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.Y();
        if (CarInfoDialog.getListener(dialog) != null) {
            CarInfoDialog.getListener(dialog).onConfirm();
        }
    }
}
