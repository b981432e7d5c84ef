/*
 * Debounced handler on the amateur station license screen that calls the activity's goListManage
 * method to open the management application list.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity_ViewBinding;

/**
 * 业余无线电台执照-管理申请
 */
public class BusinessManageListClick extends DebouncingOnClickListener {
    public final LicenseBusinessActivity_ViewBinding binding;
    public final LicenseBusinessActivity activity;

    /**
     * The arguments are stored as given, with no null check.
     */
    public BusinessManageListClick(LicenseBusinessActivity_ViewBinding targetView, LicenseBusinessActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ButterKnife drops taps made before clicks are re-enabled, so goListManage runs once per
        // burst of taps.
        this.activity.goListManage();
    }
}
