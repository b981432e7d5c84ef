package app.dialog;

import android.view.View;

public class FingerprintGoSettingClickListener implements View.OnClickListener {

    private final FingerprintDialog dialog;

    public FingerprintGoSettingClickListener(FingerprintDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Notifies the listener first, then calls dismiss(). dismiss() runs even when no listener is set.
     */
    @Override
    public void onClick(View v) {
        if (FingerprintDialog.getListener(dialog) != null) {
            FingerprintDialog.getListener(dialog).onGoFingerprint();
        }
        dialog.dismiss();
    }
}
