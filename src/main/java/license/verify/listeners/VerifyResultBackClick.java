/*
 * Forwards a tap on the verification result screen's back control to the activity's goBack method.
 */
package license.verify.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.verify.LicenseVerifyResultActivity;
import com.cyrelio.rtec_standard.ui.activity.license.verify.LicenseVerifyResultActivity_ViewBinding;

public class VerifyResultBackClick extends DebouncingOnClickListener {

    public final LicenseVerifyResultActivity_ViewBinding binding;
    public final LicenseVerifyResultActivity activity;

    public VerifyResultBackClick(LicenseVerifyResultActivity_ViewBinding binding, LicenseVerifyResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class lets only the first of several rapid repeat taps reach this
     * method, so goBack runs once.
     */
    @Override
    public void doClick(View v) {
        activity.goBack();
    }
}
