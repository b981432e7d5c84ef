package app.dialog;

import android.view.View;

/**
 * Cancel button of CarInfoDialog. dismiss() runs first, then onCancel if a listener is set.
 */
public class DeleteCarCancelListener implements View.OnClickListener {

    public final CarInfoDialog dialog;

    public DeleteCarCancelListener(CarInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (CarInfoDialog.getListener(dialog) != null) {
            CarInfoDialog.getListener(dialog).onCancel();
        }
    }
}
