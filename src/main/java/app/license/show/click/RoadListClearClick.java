/*
 * Debounced handler for the clear button on the road license search screen. It calls the
 * activity's clearEditText method to empty the search field.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadListActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadListActivity_ViewBinding;

/**
 * 道路无线电台执照-搜索-清除
 */
public class RoadListClearClick extends DebouncingOnClickListener {
    public final LicenseRoadListActivity_ViewBinding binding;
    public final LicenseRoadListActivity activity;

    /**
     * Both arguments are stored as given, with no null check.
     */
    public RoadListClearClick(LicenseRoadListActivity_ViewBinding targetView, LicenseRoadListActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The debounce drops taps made before clicks are re-enabled, so clearEditText runs once
        // per burst of taps.
        this.activity.clearEditText();
    }
}
