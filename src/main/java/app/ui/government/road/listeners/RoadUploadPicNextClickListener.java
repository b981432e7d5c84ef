/*
 * Routes a click on the next control of the road picture screen to RoadUploadPicActivity.onNext.
 * The debouncing base class stops a double tap from moving ahead twice.
 */
package app.ui.government.road.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.road.RoadUploadPicActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadUploadPicActivity_ViewBinding;

public class RoadUploadPicNextClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final RoadUploadPicActivity_ViewBinding binding;
  public final RoadUploadPicActivity activity;

  public RoadUploadPicNextClickListener(RoadUploadPicActivity_ViewBinding binding,
      RoadUploadPicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No view is passed, so the next step always runs the same way for every view this listener is
    // bound to.
    activity.onNext();
  }
}
