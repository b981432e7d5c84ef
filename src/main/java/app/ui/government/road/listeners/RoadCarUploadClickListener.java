/*
 * Routes a click on a car upload control of the road upload screen to
 * RoadNewApplyUploadActivity.onUploadClick. DebouncingOnClickListener drops taps that arrive while
 * an earlier one is still being handled.
 */
package app.ui.government.road.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity_ViewBinding;

public class RoadCarUploadClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final RoadNewApplyUploadActivity_ViewBinding binding;
  public final RoadNewApplyUploadActivity activity;

  public RoadCarUploadClickListener(RoadNewApplyUploadActivity_ViewBinding binding,
      RoadNewApplyUploadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is forwarded as is; it is what separates this call from the other listeners using
    // onUploadClick.
    activity.onUploadClick(view);
  }
}
