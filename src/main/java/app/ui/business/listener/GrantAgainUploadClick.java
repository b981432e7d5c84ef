/*
 * Sends a click on one of the new-application screen's upload controls to
 * BusinessNewApplyActivity.onUploadClick. The ButterKnife debouncing base class drops taps made
 * before its posted re-enable runs.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GrantAgainUploadClick extends DebouncingOnClickListener {
  public final BusinessNewApplyActivity_ViewBinding binding;
  public final BusinessNewApplyActivity activity;

  public GrantAgainUploadClick(BusinessNewApplyActivity_ViewBinding binding, BusinessNewApplyActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The clicked View is passed on unchanged; like the other upload listeners for this activity,
   * this is what onUploadClick receives.
   */
  @Override
  public void doClick(View v) {
    activity.onUploadClick(v);
  }
}
