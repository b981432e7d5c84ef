package app.dialog;

import android.view.View;

public class RefreshClickListener implements View.OnClickListener {

    public final LicenseShowDialog owner;

    public RefreshClickListener(LicenseShowDialog owner) {
        this.owner = owner;
    }

    /**
     * Only notifies onMore(). A tap does nothing when no listener is set.
     */
    @Override
    public void onClick(View v) {
        if (LicenseShowDialog.getListener(owner) != null) {
            LicenseShowDialog.getListener(owner).onMore();
        }
    }
}
