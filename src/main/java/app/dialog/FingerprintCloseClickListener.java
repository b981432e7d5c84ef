package app.dialog;

import android.view.View;

public class FingerprintCloseClickListener implements View.OnClickListener {

    private final FingerprintDialog dialog;

    public FingerprintCloseClickListener(FingerprintDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Notifies the listener first, then calls dismiss(). dismiss() runs even without a listener.
     */
    @Override
    public void onClick(View v) {
        if (FingerprintDialog.getListener(dialog) != null) {
            FingerprintDialog.getListener(dialog).onClose();
        }
        dialog.dismiss();
    }
}
