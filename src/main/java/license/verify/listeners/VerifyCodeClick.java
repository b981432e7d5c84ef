/*
 * Forwards a tap on the license verification screen's code control to the activity's getVerifyCode
 * method.
 */
package license.verify.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.verify.LicenseVerifyActivity;
import com.cyrelio.rtec_standard.ui.activity.license.verify.LicenseVerifyActivity_ViewBinding;

public class VerifyCodeClick extends DebouncingOnClickListener {

    public final LicenseVerifyActivity_ViewBinding binding;
    public final LicenseVerifyActivity activity;

    public VerifyCodeClick(LicenseVerifyActivity_ViewBinding binding, LicenseVerifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class drops rapid repeat taps, so a double tap leads to a single
     * getVerifyCode call.
     */
    @Override
    public void doClick(View v) {
        activity.getVerifyCode();
    }
}
