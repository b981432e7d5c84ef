package app.dialog;

import android.view.View;

public class ConfirmClickListener3 implements View.OnClickListener {

    private final BiologyIdentifyDialog dialog;

    public ConfirmClickListener3(BiologyIdentifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // dismiss() runs before the listener's onConfirm, and also when no listener is set.
        dialog.dismiss();
        if (BiologyIdentifyDialog.getListener(dialog) != null) {
            BiologyIdentifyDialog.getListener(dialog).onConfirm();
        }
    }
}
