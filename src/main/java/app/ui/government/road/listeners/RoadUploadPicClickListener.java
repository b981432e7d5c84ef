/*
 * Routes a click on a picture upload control of the road picture screen to
 * RoadUploadPicActivity.onUploadClick. DebouncingOnClickListener drops rapid duplicate taps.
 */
package app.ui.government.road.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.road.RoadUploadPicActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadUploadPicActivity_ViewBinding;

public class RoadUploadPicClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final RoadUploadPicActivity_ViewBinding binding;
  public final RoadUploadPicActivity activity;

  public RoadUploadPicClickListener(RoadUploadPicActivity_ViewBinding binding,
      RoadUploadPicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The numbered variants of this listener make the very same call, so the forwarded view is the
    // only thing that tells them apart.
    activity.onUploadClick(view);
  }
}
