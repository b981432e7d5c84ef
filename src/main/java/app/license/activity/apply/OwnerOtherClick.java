/*
 * Debounced click handler for the business-owner license screen that calls the activity's goOther
 * method. It holds the binding and activity it was constructed with.
 */
package app.license.activity.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseBusinessOwnerActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseBusinessOwnerActivity_ViewBinding;

public class OwnerOtherClick extends DebouncingOnClickListener {
    public final LicenseBusinessOwnerActivity_ViewBinding binding;
    public final LicenseBusinessOwnerActivity activity;

    /**
     * The arguments are stored unchecked, so a null activity causes a failure on click, not here.
     */
    public OwnerOtherClick(LicenseBusinessOwnerActivity_ViewBinding targetView, LicenseBusinessOwnerActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ButterKnife drops taps made while clicks are debounced, so goOther is not run twice by a
        // quick double tap.
        this.activity.goOther();
    }
}
