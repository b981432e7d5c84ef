/*
 * Forwards a tap from the job-license screen to the activity's goListCancel method.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity_ViewBinding;

public class JobListCancelClick extends DebouncingOnClickListener {

    public final LicenseJobActivity_ViewBinding binding;
    public final LicenseJobActivity activity;

    public JobListCancelClick(LicenseJobActivity_ViewBinding binding, LicenseJobActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class routes onClick here only for the first of several rapid repeat
     * taps.
     */
    @Override
    public void doClick(View v) {
        activity.goListCancel();
    }
}
