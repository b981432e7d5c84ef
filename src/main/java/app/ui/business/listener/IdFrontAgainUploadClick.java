/*
 * Routes a click on another upload control of the business application screen into the shared
 * BusinessNewApplyActivity.onUploadClick handler. Repeated fast taps are debounced by the
 * ButterKnife base class.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity_ViewBinding;

public class IdFrontAgainUploadClick extends butterknife.internal.DebouncingOnClickListener {
  public final BusinessNewApplyActivity_ViewBinding binding;
  public final BusinessNewApplyActivity activity;

  public IdFrontAgainUploadClick(BusinessNewApplyActivity_ViewBinding binding,
      BusinessNewApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through unchanged; it is the only argument that separates this call from
    // the other listeners that invoke onUploadClick.
    activity.onUploadClick(view);
  }
}
