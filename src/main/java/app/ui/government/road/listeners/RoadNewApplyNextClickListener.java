/*
 * Routes a click on the next control of the new road application screen to
 * RoadNewApplyActivity.onNext. The debouncing base class keeps a quick double tap from advancing
 * twice.
 */
package app.ui.government.road.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyActivity_ViewBinding;

public class RoadNewApplyNextClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final RoadNewApplyActivity_ViewBinding binding;
  public final RoadNewApplyActivity activity;

  public RoadNewApplyNextClickListener(RoadNewApplyActivity_ViewBinding binding,
      RoadNewApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is dropped, so onNext runs the same way whichever bound view was tapped.
    activity.onNext();
  }
}
