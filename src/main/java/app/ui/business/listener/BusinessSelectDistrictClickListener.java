/*
 * Routes a click on the district picker control to BusinessNewApplyActivity.onSelectDistrict.
 * DebouncingOnClickListener filters out repeated taps that land before the first one is processed.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity_ViewBinding;

public class BusinessSelectDistrictClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final BusinessNewApplyActivity_ViewBinding binding;
  public final BusinessNewApplyActivity activity;

  public BusinessSelectDistrictClickListener(BusinessNewApplyActivity_ViewBinding binding,
      BusinessNewApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Nothing from the view reaches the activity; the district selection starts the same way from
    // any view this listener is set on.
    activity.onSelectDistrict();
  }
}
