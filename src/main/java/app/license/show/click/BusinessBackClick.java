/*
 * Forwards a tap on the business-license screen's back control to the activity's goBack method.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity_ViewBinding;

public class BusinessBackClick extends DebouncingOnClickListener {

    public final LicenseBusinessActivity_ViewBinding binding;
    public final LicenseBusinessActivity activity;

    public BusinessBackClick(LicenseBusinessActivity_ViewBinding binding, LicenseBusinessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class calls doClick from onClick and drops repeat taps that arrive
     * before it re-enables itself, so a burst of taps calls goBack once.
     */
    @Override
    public void doClick(View v) {
        activity.goBack();
    }
}
