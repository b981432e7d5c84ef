/*
 * Routes a click on an application upload control of the road upload screen to
 * RoadNewApplyUploadActivity.onUploadClick. ButterKnife's DebouncingOnClickListener blocks repeat
 * taps that come too quickly.
 */
package app.ui.government.road.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity_ViewBinding;

public class RoadApplyUploadClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final RoadNewApplyUploadActivity_ViewBinding binding;
  public final RoadNewApplyUploadActivity activity;

  public RoadApplyUploadClickListener(RoadNewApplyUploadActivity_ViewBinding binding,
      RoadNewApplyUploadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Many road upload listeners call this same method, so the clicked view is the only argument
    // that tells this call apart.
    activity.onUploadClick(view);
  }
}
