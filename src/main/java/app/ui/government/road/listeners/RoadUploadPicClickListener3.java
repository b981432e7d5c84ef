/*
 * Routes a click on a third picture upload control of the road picture screen to
 * RoadUploadPicActivity.onUploadClick. Debouncing keeps a quick double tap from starting two
 * picture uploads.
 */
package app.ui.government.road.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.road.RoadUploadPicActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadUploadPicActivity_ViewBinding;

public class RoadUploadPicClickListener3 extends butterknife.internal.DebouncingOnClickListener {
  public final RoadUploadPicActivity_ViewBinding binding;
  public final RoadUploadPicActivity activity;

  public RoadUploadPicClickListener3(RoadUploadPicActivity_ViewBinding binding,
      RoadUploadPicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The forwarded view is the only argument the shared upload handler receives to tell this
    // control from the other two.
    activity.onUploadClick(view);
  }
}
