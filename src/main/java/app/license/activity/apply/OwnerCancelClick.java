/*
 * Debounced handler for the business-owner license screen that calls the activity's goListCancel
 * method when clicked. It stores the binding and activity it is given.
 */
package app.license.activity.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseBusinessOwnerActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseBusinessOwnerActivity_ViewBinding;

public class OwnerCancelClick extends DebouncingOnClickListener {
    public final LicenseBusinessOwnerActivity_ViewBinding binding;
    public final LicenseBusinessOwnerActivity activity;

    /**
     * No validation is done here, so a null activity throws only when doClick runs.
     */
    public OwnerCancelClick(LicenseBusinessOwnerActivity_ViewBinding targetView, LicenseBusinessOwnerActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // This runs through ButterKnife's debounce, so repeated taps before clicks are re-enabled
        // do not open the cancel list again.
        this.activity.goListCancel();
    }
}
