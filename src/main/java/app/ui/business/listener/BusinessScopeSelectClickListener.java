/*
 * Routes a click on the scope selection control to BusinessNewApplyActivity.onScopeSelect.
 * Extending DebouncingOnClickListener means a rapid double tap triggers the selection only once,
 * not twice.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity_ViewBinding;

public class BusinessScopeSelectClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final BusinessNewApplyActivity_ViewBinding binding;
  public final BusinessNewApplyActivity activity;

  public BusinessScopeSelectClickListener(BusinessNewApplyActivity_ViewBinding binding,
      BusinessNewApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument is ignored, so the activity decides what to show purely from its own
    // state.
    activity.onScopeSelect();
  }
}
