/*
 * Forwards a tap on the job-license screen's reload control to the activity's onReload method.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity_ViewBinding;

public class JobReloadClick extends DebouncingOnClickListener {

    public final LicenseJobActivity_ViewBinding binding;
    public final LicenseJobActivity activity;

    public JobReloadClick(LicenseJobActivity_ViewBinding binding, LicenseJobActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * This is reached through the debouncing base class, so rapid repeat taps trigger a single
     * reload.
     */
    @Override
    public void doClick(View v) {
        activity.onReload();
    }
}
