package app.dialog;

import android.view.View;

/**
 * Cancel button of AcceptRegionDialog.
 */
public class RegionCancelClickListener implements View.OnClickListener {
    public final AcceptRegionDialog dialog;

    public RegionCancelClickListener(AcceptRegionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // dismiss() runs first. onCancel is called only when a listener is set.
        dialog.dismiss();
        if (AcceptRegionDialog.getListener(dialog)!=null) {
            AcceptRegionDialog.getListener(dialog).onCancel();
        }
    }
}
