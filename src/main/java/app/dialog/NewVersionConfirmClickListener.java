package app.dialog;

import android.view.View;

public class NewVersionConfirmClickListener implements View.OnClickListener {

    public final NewVersionDialog dialog;

    public NewVersionConfirmClickListener(NewVersionDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Calls dismiss() first, then onConfirm only when a listener is set.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (NewVersionDialog.getListener(dialog) != null) {
            NewVersionDialog.getListener(dialog).onConfirm();
        }
    }
}
