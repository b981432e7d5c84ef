package app.dialog;

import android.view.View;

public class BiologyConfirmClickListener implements View.OnClickListener {

    private final BiologySettingDialog dialog;

    public BiologyConfirmClickListener(BiologySettingDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * dismiss() runs before the listener's onConfirm, and also when no listener is set.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (BiologySettingDialog.getListener(dialog) != null) {
            BiologySettingDialog.getListener(dialog).onConfirm();
        }
    }
}
