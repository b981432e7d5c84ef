/*
 * Tapping the Apply control reaches LicenseOtherTypeActivity.goApply through this listener, which
 * holds both the activity and its view binding.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseOtherTypeActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseOtherTypeActivity_ViewBinding;

/**
 * Apply click on LicenseOtherTypeActivity.
 * DebouncingOnClickListener filters rapid repeat taps before doClick calls goApply().
 */
public class TypeApplyClickListener extends DebouncingOnClickListener {
    public final LicenseOtherTypeActivity_ViewBinding binding;
    public final LicenseOtherTypeActivity activity;

    /**
     * Both references are stored as given. A null activity fails only when a tap arrives.
     */
    public TypeApplyClickListener(LicenseOtherTypeActivity_ViewBinding binding, LicenseOtherTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped View is not read, so every tap runs the same goApply.
        this.activity.goApply();
    }
}
