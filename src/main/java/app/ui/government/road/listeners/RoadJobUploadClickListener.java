/*
 * Routes a click on a job upload control of the road upload screen to
 * RoadNewApplyUploadActivity.onUploadClick. The ButterKnife debouncing parent filters out repeated
 * fast taps.
 */
package app.ui.government.road.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity_ViewBinding;

public class RoadJobUploadClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final RoadNewApplyUploadActivity_ViewBinding binding;
  public final RoadNewApplyUploadActivity activity;

  public RoadJobUploadClickListener(RoadNewApplyUploadActivity_ViewBinding binding,
      RoadNewApplyUploadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Forwarding the clicked view is what allows the one shared handler to serve every upload
    // control on the screen.
    activity.onUploadClick(view);
  }
}
