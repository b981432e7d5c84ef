/*
 * Routes a click on the business application screen's next control to
 * BusinessNewApplyActivity.onNext. It goes through ButterKnife's DebouncingOnClickListener, which
 * drops further clicks that arrive before the current one has been handled.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity_ViewBinding;

public class BusinessNextClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final BusinessNewApplyActivity_ViewBinding binding;
  public final BusinessNewApplyActivity activity;

  public BusinessNextClickListener(BusinessNewApplyActivity_ViewBinding binding,
      BusinessNewApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on, so onNext gets the same call whichever view this listener
    // is attached to.
    activity.onNext();
  }
}
