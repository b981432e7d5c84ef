/*
 * Routes a click on an "other" upload control of the road upload screen to
 * RoadNewApplyUploadActivity.onUploadClick. DebouncingOnClickListener discards repeat taps that
 * arrive before handling finishes.
 */
package app.ui.government.road.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity_ViewBinding;

public class RoadOtherUploadClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final RoadNewApplyUploadActivity_ViewBinding binding;
  public final RoadNewApplyUploadActivity activity;

  public RoadOtherUploadClickListener(RoadNewApplyUploadActivity_ViewBinding binding,
      RoadNewApplyUploadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes along unchanged, since it is the only input that tells this call apart
    // from the other upload listeners.
    activity.onUploadClick(view);
  }
}
