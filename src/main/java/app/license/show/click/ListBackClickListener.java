/*
 * Forwards a tap on the back control to LicenseOtherListActivity.goBack. The listener keeps the
 * view binding and the activity, and the debounce logic is inherited from the base class.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseOtherListActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseOtherListActivity_ViewBinding;

/**
 * Back click on LicenseOtherListActivity.
 * DebouncingOnClickListener filters rapid repeat taps before doClick calls goBack().
 */
public class ListBackClickListener extends DebouncingOnClickListener {
    public final LicenseOtherListActivity_ViewBinding binding;
    public final LicenseOtherListActivity activity;

    /**
     * Both references are stored as given, with no checks.
     */
    public ListBackClickListener(LicenseOtherListActivity_ViewBinding binding, LicenseOtherListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Reached only for a tap the base class lets through, so a filtered repeat never calls
        // goBack twice.
        this.activity.goBack();
    }
}
