/*
 * Routes a click on the next control of the road upload screen to
 * RoadNewApplyUploadActivity.onNext. It is the one listener for that activity shown here that does
 * not call onUploadClick.
 */
package app.ui.government.road.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyUploadActivity_ViewBinding;

public class RoadNewApplyUploadNextClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final RoadNewApplyUploadActivity_ViewBinding binding;
  public final RoadNewApplyUploadActivity activity;

  public RoadNewApplyUploadNextClickListener(RoadNewApplyUploadActivity_ViewBinding binding,
      RoadNewApplyUploadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No view is forwarded, unlike the upload listeners for this activity, so the same step always
    // runs.
    activity.onNext();
  }
}
