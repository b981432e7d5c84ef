/*
 * Routes a click on an upload control of the business application screen to
 * BusinessNewApplyActivity.onUploadClick. DebouncingOnClickListener suppresses quick repeat taps.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity_ViewBinding;

public class BusinessUploadClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final BusinessNewApplyActivity_ViewBinding binding;
  public final BusinessNewApplyActivity activity;

  public BusinessUploadClickListener(BusinessNewApplyActivity_ViewBinding binding,
      BusinessNewApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is handed on because IdFrontAgainUploadClick and IdFrontIconUploadClick
    // call this same onUploadClick, and the view is all that tells the calls apart.
    activity.onUploadClick(view);
  }
}
