/*
 * Forwards a tap on the mine section's "more" control to LicenseOtherTypeActivity.goListMy. The
 * listener keeps the view binding and the activity, and the debounce logic comes from the base
 * class.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseOtherTypeActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseOtherTypeActivity_ViewBinding;

/**
 * "More" (mine section) click on LicenseOtherTypeActivity.
 * DebouncingOnClickListener filters rapid repeat taps before doClick calls goListMy().
 */
public class MoreMyClickListener extends DebouncingOnClickListener {
    public final LicenseOtherTypeActivity_ViewBinding binding;
    public final LicenseOtherTypeActivity activity;

    /**
     * Both references are stored as given. The constructor does no other work.
     */
    public MoreMyClickListener(LicenseOtherTypeActivity_ViewBinding binding, LicenseOtherTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Called by the base class only for a tap it accepts, so a filtered repeat does not open
        // the list twice.
        this.activity.goListMy();
    }
}
