/*
 * Click handler for the business-owner license screen that passes a debounced tap on to the
 * activity's goListAuth method. It keeps the view binding and activity it was built with.
 */
package app.license.activity.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseBusinessOwnerActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseBusinessOwnerActivity_ViewBinding;

public class OwnerAuthClick extends DebouncingOnClickListener {
    public final LicenseBusinessOwnerActivity_ViewBinding binding;
    public final LicenseBusinessOwnerActivity activity;

    /**
     * Both references are stored as given, with no null check, so a null activity fails only when
     * doClick runs.
     */
    public OwnerAuthClick(LicenseBusinessOwnerActivity_ViewBinding targetView, LicenseBusinessOwnerActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ButterKnife's debounce calls doClick, so taps that arrive before it re-enables clicks
        // are dropped instead of opening the list twice.
        this.activity.goListAuth();
    }
}
