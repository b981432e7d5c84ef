/*
 * Handles taps on the business scope dialog's close icon. It reads the dialog's listener when the
 * tap happens and calls cancel only if one is set.
 */
package app.dialog;

import android.view.View;

public class BusinessScopeCancelClickListener implements View.OnClickListener {
    public final BusinessScopeDialog dialog;

    public BusinessScopeCancelClickListener(BusinessScopeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (BusinessScopeDialog.getListener(dialog) != null) {
            BusinessScopeDialog.getListener(dialog).cancel();
        }
    }
}
