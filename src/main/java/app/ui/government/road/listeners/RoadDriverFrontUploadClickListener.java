/*
 * Routes a click on a driver front-side upload control of the road upload screen into
 * RoadNewApplyUploadActivity.onUploadClick. DebouncingOnClickListener stops a quick double tap
 * from firing twice.
 */
package app.ui.government.road.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity_ViewBinding;

public class RoadDriverFrontUploadClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final RoadNewApplyUploadActivity_ViewBinding binding;
  public final RoadNewApplyUploadActivity activity;

  public RoadDriverFrontUploadClickListener(RoadNewApplyUploadActivity_ViewBinding binding,
      RoadNewApplyUploadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Its only difference from the back-side listener's call is the clicked view it forwards.
    activity.onUploadClick(view);
  }
}
