/*
 * Forwards a tap on the back control of LicenseShowManageActivity to its goBack. The listener
 * keeps the view binding and the activity, and the debounce logic comes from the base class.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseShowManageActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseShowManageActivity_ViewBinding;

/**
 * Back click on LicenseShowManageActivity.
 * DebouncingOnClickListener filters rapid repeat taps before doClick calls goBack().
 */
public class OnGoBackClickListener extends DebouncingOnClickListener {
    public final LicenseShowManageActivity_ViewBinding binding;
    public final LicenseShowManageActivity activity;

    /**
     * Both references are stored as given, with no checks.
     */
    public OnGoBackClickListener(LicenseShowManageActivity_ViewBinding binding, LicenseShowManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Reached only for a tap the base class lets through, so a filtered repeat does not call
        // goBack again.
        this.activity.goBack();
    }
}
