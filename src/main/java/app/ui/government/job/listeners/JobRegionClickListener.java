/*
 * Routes a click on the region control of the job base info screen to
 * JobBaseInfoActivity.onRegionClick. DebouncingOnClickListener discards taps that repeat before
 * handling completes.
 */
package app.ui.government.job.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.job.JobBaseInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.government.job.JobBaseInfoActivity_ViewBinding;

public class JobRegionClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final JobBaseInfoActivity_ViewBinding binding;
  public final JobBaseInfoActivity activity;

  public JobRegionClickListener(JobBaseInfoActivity_ViewBinding binding,
      JobBaseInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is not used, so onRegionClick acts the same for every view this listener is bound
    // to.
    activity.onRegionClick();
  }
}
