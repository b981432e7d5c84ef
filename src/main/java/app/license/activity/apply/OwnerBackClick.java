/*
 * Debounced back-button handler for the business-owner license screen that calls the activity's
 * goBack method. It keeps the binding and activity passed to its constructor.
 */
package app.license.activity.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseBusinessOwnerActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseBusinessOwnerActivity_ViewBinding;

public class OwnerBackClick extends DebouncingOnClickListener {
    public final LicenseBusinessOwnerActivity_ViewBinding binding;
    public final LicenseBusinessOwnerActivity activity;

    /**
     * The references are stored unchecked, so a null activity surfaces only on the first click.
     */
    public OwnerBackClick(LicenseBusinessOwnerActivity_ViewBinding targetView, LicenseBusinessOwnerActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ButterKnife calls doClick only while clicks are not being debounced, so a double tap
        // calls goBack once.
        this.activity.goBack();
    }
}
