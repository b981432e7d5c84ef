/*
 * Routes a click on a second picture upload control of the road picture screen into
 * RoadUploadPicActivity.onUploadClick. The ButterKnife debouncing parent blocks taps that repeat
 * too quickly.
 */
package app.ui.government.road.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.road.RoadUploadPicActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadUploadPicActivity_ViewBinding;

public class RoadUploadPicClickListener2 extends butterknife.internal.DebouncingOnClickListener {
  public final RoadUploadPicActivity_ViewBinding binding;
  public final RoadUploadPicActivity activity;

  public RoadUploadPicClickListener2(RoadUploadPicActivity_ViewBinding binding,
      RoadUploadPicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Apart from the view it passes, this call is the same as in RoadUploadPicClickListener and
    // RoadUploadPicClickListener3.
    activity.onUploadClick(view);
  }
}
