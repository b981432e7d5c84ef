/*
 * Routes a click on a location-device upload control of the road upload screen to
 * RoadNewApplyUploadActivity.onUploadClick. Rapid duplicate taps are dropped by the debouncing
 * base class.
 */
package app.ui.government.road.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity_ViewBinding;

public class RoadLocDeviceUploadClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final RoadNewApplyUploadActivity_ViewBinding binding;
  public final RoadNewApplyUploadActivity activity;

  public RoadLocDeviceUploadClickListener(RoadNewApplyUploadActivity_ViewBinding binding,
      RoadNewApplyUploadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // This listener passes the view on unchanged, just as every other upload listener on this
    // activity does.
    activity.onUploadClick(view);
  }
}
