package app.dialog;

import android.view.View;

public class BiologyCancelClickListener implements View.OnClickListener {

    private final BiologySettingDialog dialog;

    public BiologyCancelClickListener(BiologySettingDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * dismiss() runs before the listener's onCancel, and also when no listener is set.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (BiologySettingDialog.getListener(dialog) != null) {
            BiologySettingDialog.getListener(dialog).onCancel();
        }
    }
}
