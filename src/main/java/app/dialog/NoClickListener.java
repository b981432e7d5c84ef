package app.dialog;

import android.view.View;

public class NoClickListener implements View.OnClickListener {

    public final NewVersionDialog dialog;

    public NoClickListener(NewVersionDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Calls dismiss() first, then onCancel only when a listener is set.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (NewVersionDialog.getListener(dialog) != null) {
            NewVersionDialog.getListener(dialog).onCancel();
        }
    }
}
