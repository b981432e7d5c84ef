/*
 * Forwards a tap on the job-license screen's apply control to the activity's goApply method.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity_ViewBinding;

public class JobApplyClick extends DebouncingOnClickListener {

    public final LicenseJobActivity_ViewBinding binding;
    public final LicenseJobActivity activity;

    public JobApplyClick(LicenseJobActivity_ViewBinding binding, LicenseJobActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * This is called through the debouncing base class, so rapid repeat taps lead to a single
     * goApply call.
     */
    @Override
    public void doClick(View v) {
        activity.goApply();
    }
}
