package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity_ViewBinding;

/**
 * 我的道路无线电许可证-点击事件
 */
public class RoadMyListClick extends DebouncingOnClickListener {
    public final LicenseRoadActivity_ViewBinding binding;
    public final LicenseRoadActivity activity;

    public RoadMyListClick(LicenseRoadActivity_ViewBinding targetView, LicenseRoadActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    /**
     * Debounced by the ButterKnife base class, so quick repeated taps reach goListMy only once
     * until the first is handled.
     */
    @Override
    public void doClick(View v) {
        this.activity.goListMy();
    }
}
