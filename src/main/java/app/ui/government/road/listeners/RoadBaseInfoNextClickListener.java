/*
 * Routes a click on the next control of the road base info screen to RoadBaseInfoActivity.onNext.
 * The debouncing base class stops a double tap from advancing twice.
 */
package app.ui.government.road.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.road.RoadBaseInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadBaseInfoActivity_ViewBinding;

public class RoadBaseInfoNextClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final RoadBaseInfoActivity_ViewBinding binding;
  public final RoadBaseInfoActivity activity;

  public RoadBaseInfoNextClickListener(RoadBaseInfoActivity_ViewBinding binding,
      RoadBaseInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No view is passed, so moving on is decided entirely by the activity.
    activity.onNext();
  }
}
