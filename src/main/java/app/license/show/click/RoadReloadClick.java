package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity_ViewBinding;

/**
 * 无线电许可信息管理-道路无线电台执照-重新加载
 */
public class RoadReloadClick extends DebouncingOnClickListener {
    public final LicenseRoadActivity_ViewBinding binding;
    public final LicenseRoadActivity activity;

    public RoadReloadClick(LicenseRoadActivity_ViewBinding targetView, LicenseRoadActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    /**
     * Debouncing keeps rapid taps from starting several reloads at once. Only the first tap in a
     * burst reaches onReload.
     */
    @Override
    public void doClick(View v) {
        this.activity.onReload();
    }
}
