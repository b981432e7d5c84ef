/*
 * Routes a click on a driver back-side upload control of the road upload screen to the shared
 * RoadNewApplyUploadActivity.onUploadClick. The debouncing base class ignores rapid duplicate
 * taps.
 */
package app.ui.government.road.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity_ViewBinding;

public class RoadDriverBackUploadClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final RoadNewApplyUploadActivity_ViewBinding binding;
  public final RoadNewApplyUploadActivity activity;

  public RoadDriverBackUploadClickListener(RoadNewApplyUploadActivity_ViewBinding binding,
      RoadNewApplyUploadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Apart from the clicked view, this call is identical to the one made by the front-side driver
    // listener, so the view is what the activity has to go on.
    activity.onUploadClick(view);
  }
}
