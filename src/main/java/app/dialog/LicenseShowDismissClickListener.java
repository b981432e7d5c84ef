/*
 * Click handler that calls cancel() on the owning LicenseShowDialog's listener, read through
 * getListener, and does nothing when no listener is set. It does not dismiss the dialog itself.
 */
package app.dialog;

import android.view.View;

public class LicenseShowDismissClickListener implements View.OnClickListener {

    public final LicenseShowDialog owner;

    public LicenseShowDismissClickListener(LicenseShowDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (LicenseShowDialog.getListener(owner) != null) {
            LicenseShowDialog.getListener(owner).cancel();
        }
    }
}
