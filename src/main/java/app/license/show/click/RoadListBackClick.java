/*
 * Debounced back handler for the road license search screen that calls the activity's goBack
 * method.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadListActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadListActivity_ViewBinding;

/**
 * 道路无线电台执照-搜索-返回
 */
public class RoadListBackClick extends DebouncingOnClickListener {
    public final LicenseRoadListActivity_ViewBinding binding;
    public final LicenseRoadListActivity activity;

    /**
     * The binding and activity are stored unchecked, so a null activity fails only when doClick
     * runs.
     */
    public RoadListBackClick(LicenseRoadListActivity_ViewBinding targetView, LicenseRoadListActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ButterKnife's debounce means repeated taps on back produce one goBack call.
        this.activity.goBack();
    }
}
