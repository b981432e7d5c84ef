/*
 * Routes a click on an icon-style upload control into BusinessNewApplyActivity.onUploadClick, the
 * same handler used by the other business upload listeners. DebouncingOnClickListener keeps a
 * double tap from firing twice.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity_ViewBinding;

public class IdFrontIconUploadClick extends butterknife.internal.DebouncingOnClickListener {
  public final BusinessNewApplyActivity_ViewBinding binding;
  public final BusinessNewApplyActivity activity;

  public IdFrontIconUploadClick(BusinessNewApplyActivity_ViewBinding binding,
      BusinessNewApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Forwarding the view lets one shared activity method serve every upload control.
    activity.onUploadClick(view);
  }
}
