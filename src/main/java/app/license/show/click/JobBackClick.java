/*
 * Forwards a tap on the job-license screen's back control to the activity's goBack method.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity_ViewBinding;

public class JobBackClick extends DebouncingOnClickListener {

    public final LicenseJobActivity_ViewBinding binding;
    public final LicenseJobActivity activity;

    public JobBackClick(LicenseJobActivity_ViewBinding binding, LicenseJobActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class ignores taps that land before it re-enables itself, so a double tap runs
     * goBack only once.
     */
    @Override
    public void doClick(View v) {
        activity.goBack();
    }
}
