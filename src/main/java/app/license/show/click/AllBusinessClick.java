/*
 * Debounced handler on the license information home page that calls the activity's
 * onLicenseBusinessClick method to move to the amateur station license screen.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseAllActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseAllActivity_ViewBinding;

/**
 * 无线电许可信息管理-首页-去业余无线电台执照
 */
public class AllBusinessClick extends DebouncingOnClickListener {
    public final LicenseAllActivity_ViewBinding binding;
    public final LicenseAllActivity activity;

    /**
     * The activity and binding are stored as given, without any null check.
     */
    public AllBusinessClick(LicenseAllActivity_ViewBinding targetView, LicenseAllActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The debounce drops taps made before clicks are re-enabled, so the next screen is not
        // started twice from one double tap.
        this.activity.onLicenseBusinessClick();
    }
}
