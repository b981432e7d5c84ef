package app.dialog;

import android.view.View;

/**
 * Click handler for the tips dialog's close icon. It forwards the click to the dialog's dismiss().
 */
public class DismissClickListener implements View.OnClickListener {
    public final TrafficViolationTipsDialog dialog;

    public DismissClickListener(TrafficViolationTipsDialog trafficViolationTipsDialog) {
        dialog = trafficViolationTipsDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
