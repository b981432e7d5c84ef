/*
 * Routes a click on a license upload control of the road upload screen into the shared
 * RoadNewApplyUploadActivity.onUploadClick. DebouncingOnClickListener suppresses taps that repeat
 * too quickly.
 */
package app.ui.government.road.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity_ViewBinding;

public class RoadLicenseUploadClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final RoadNewApplyUploadActivity_ViewBinding binding;
  public final RoadNewApplyUploadActivity activity;

  public RoadLicenseUploadClickListener(RoadNewApplyUploadActivity_ViewBinding binding,
      RoadNewApplyUploadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is the only thing that sets this call apart from the other listeners that call
    // onUploadClick.
    activity.onUploadClick(view);
  }
}
