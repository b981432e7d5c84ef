/*
 * Debounced click handler for the business-owner license screen that calls the activity's
 * goListManage method. It keeps the view binding and activity from construction.
 */
package app.license.activity.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseBusinessOwnerActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseBusinessOwnerActivity_ViewBinding;

public class OwnerManageClick extends DebouncingOnClickListener {
    public final LicenseBusinessOwnerActivity_ViewBinding binding;
    public final LicenseBusinessOwnerActivity activity;

    /**
     * The arguments are kept as passed, and a null activity is only noticed when a click arrives.
     */
    public OwnerManageClick(LicenseBusinessOwnerActivity_ViewBinding targetView, LicenseBusinessOwnerActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Because doClick sits behind ButterKnife's debounce, a burst of taps gives a single
        // goListManage call.
        this.activity.goListManage();
    }
}
