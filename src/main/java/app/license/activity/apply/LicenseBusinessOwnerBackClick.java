/*
 * Sends a debounced click to LicenseBusinessOwnerActivity.goListMy rather than to a goBack method,
 * so the back action on this screen goes through that navigation; repeat taps before the listener
 * re-enables are dropped.
 */
package app.license.activity.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseBusinessOwnerActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseBusinessOwnerActivity_ViewBinding;

public class LicenseBusinessOwnerBackClick extends DebouncingOnClickListener {
    public final LicenseBusinessOwnerActivity_ViewBinding binding;
    public final LicenseBusinessOwnerActivity activity;

    public LicenseBusinessOwnerBackClick(LicenseBusinessOwnerActivity_ViewBinding binding, LicenseBusinessOwnerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Main-thread click dispatch reaches this point at most once per debounce window.
        this.activity.goListMy();
    }
}
