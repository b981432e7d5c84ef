/*
 * Forwards a tap on the business-license screen's reload control to the activity's onReload
 * method.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity_ViewBinding;

public class BusinessReloadClick extends DebouncingOnClickListener {

    public final LicenseBusinessActivity_ViewBinding binding;
    public final LicenseBusinessActivity activity;

    public BusinessReloadClick(LicenseBusinessActivity_ViewBinding binding, LicenseBusinessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * This is reached only through the debouncing base class, so a rapid double tap starts one
     * reload instead of two.
     */
    @Override
    public void doClick(View v) {
        activity.onReload();
    }
}
