package app.dialog;

import android.view.View;

public class CancelClickListener2 implements View.OnClickListener {

    private final BiologyIdentifyDialog dialog;

    public CancelClickListener2(BiologyIdentifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Y() runs before the listener's onCancel, and also when no listener is set.
        dialog.Y();
        if (BiologyIdentifyDialog.getListener(dialog) != null) {
            BiologyIdentifyDialog.getListener(dialog).onCancel();
        }
    }
}
