/*
 * Debounced back handler for the road station license screen that calls the activity's goBack
 * method.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity_ViewBinding;

/**
 * 无线电许可信息管理-道路无线电台执照-返回
 */
public class RoadBackClick extends DebouncingOnClickListener {
    public final LicenseRoadActivity_ViewBinding binding;
    public final LicenseRoadActivity activity;

    /**
     * The references are stored as passed, and a null activity is noticed only when a click comes.
     */
    public RoadBackClick(LicenseRoadActivity_ViewBinding targetView, LicenseRoadActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Because of ButterKnife's debounce, a double tap on back calls goBack once.
        this.activity.goBack();
    }
}
