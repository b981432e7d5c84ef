/*
 * Implements AcceptRegionDialog's listener for the job base info screen, so that cancelling the
 * region dialog simply closes it.
 */
package app.ui.government.job.listeners;

import com.cyrelio.rtec_standard.ui.activity.government.job.JobBaseInfoActivity;

import app.dialog.AcceptRegionDialog;

/**
 * Holds the dialog it reacts to, so the listener must be built with the same dialog instance it is
 * registered on.
 */
public class JobBaseInfoCancelListener implements AcceptRegionDialog.AcceptRegionListener {
  public final JobBaseInfoActivity activity;
  public final AcceptRegionDialog dialog;

  public JobBaseInfoCancelListener(JobBaseInfoActivity activity, AcceptRegionDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onCancel() {
    // Only dismisses; the activity reference is kept but no state on it changes here.
    dialog.dismiss();
  }
}
