/*
 * Scroll listener for the road license search results that hides the search screen's custom soft
 * keyboard whenever the scroll state changes while that keyboard is showing.
 */
package app.license.show.click;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadListActivity;

/**
 * 道路无线电台执照-搜索-滚动监听
 */
public class RoadListScrollListener extends RecyclerView.OnScrollListener {

    public final LicenseRoadListActivity activity;

    public RoadListScrollListener(LicenseRoadListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView _recyclerView, int newState) {
        // The superclass call comes first, so default RecyclerView handling still runs.
        super.onScrollStateChanged(_recyclerView, newState);
        // The controller is created lazily by RoadListTouchListener, so it stays null until the
        // first touch, and scrolling then hides nothing.
        if (null != LicenseRoadListActivity.getKeyboardController(activity)) {
            // Each getKeyboardController call reads the activity's current controller again
            // instead of caching it.
            if (LicenseRoadListActivity.getKeyboardController(activity).isKeyboardVisible()) {
                LicenseRoadListActivity.getKeyboardController(activity).hideKeyboard();
            }
        }
    }
}
