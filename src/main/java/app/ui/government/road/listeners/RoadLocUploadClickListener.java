/*
 * Routes a click on a location upload control of the road upload screen into
 * RoadNewApplyUploadActivity.onUploadClick. DebouncingOnClickListener stops a double tap from
 * starting two uploads.
 */
package app.ui.government.road.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity_ViewBinding;

public class RoadLocUploadClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final RoadNewApplyUploadActivity_ViewBinding binding;
  public final RoadNewApplyUploadActivity activity;

  public RoadLocUploadClickListener(RoadNewApplyUploadActivity_ViewBinding binding,
      RoadNewApplyUploadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The forwarded view is all that separates this call from the location-device listener's
    // identical call.
    activity.onUploadClick(view);
  }
}
