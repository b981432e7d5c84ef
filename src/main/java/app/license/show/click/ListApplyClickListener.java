/*
 * Forwards a tap on the apply control to LicenseOtherListActivity.goApply. The listener keeps the
 * view binding and the activity together, and the debounce logic is inherited from the base class.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseOtherListActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseOtherListActivity_ViewBinding;

/**
 * Apply click on LicenseOtherListActivity.
 * DebouncingOnClickListener filters rapid repeat taps before doClick calls goApply().
 */
public class ListApplyClickListener extends DebouncingOnClickListener {
    public final LicenseOtherListActivity_ViewBinding binding;
    public final LicenseOtherListActivity activity;

    /**
     * Both references are stored as given. The constructor does no work and makes no check.
     */
    public ListApplyClickListener(LicenseOtherListActivity_ViewBinding binding, LicenseOtherListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Called by the base class only for a tap it lets through, so goApply is not run for a
        // filtered repeat.
        this.activity.goApply();
    }
}
