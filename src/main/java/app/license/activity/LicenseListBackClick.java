/*
 * Forwards a debounced click to LicenseListActivity.goBack, so a quick double tap reaches goBack
 * once instead of twice.
 */
package app.license.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.LicenseListActivity;
import com.cyrelio.rtec_standard.ui.activity.license.LicenseListActivity_ViewBinding;

public class LicenseListBackClick extends DebouncingOnClickListener {
    public final LicenseListActivity_ViewBinding binding;
    public final LicenseListActivity activity;

    public LicenseListBackClick(LicenseListActivity_ViewBinding binding, LicenseListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Runs on the main thread from the view's click dispatch; repeat presses inside the
        // debounce window never get here.
        this.activity.goBack();
    }
}
