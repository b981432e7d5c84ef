/*
 * Implements AcceptRegionDialog's listener for the job bid info screen, closing the region dialog
 * when it is cancelled.
 */
package app.ui.government.job.listeners;

import com.cyrelio.rtec_standard.ui.activity.government.job.JobBidInfoActivity;

import app.dialog.AcceptRegionDialog;

/**
 * The dialog given to the constructor must be the one this listener is attached to, or cancelling
 * would close the wrong dialog.
 */
public class JobBidCancelListener implements AcceptRegionDialog.AcceptRegionListener {
  public final JobBidInfoActivity activity;
  public final AcceptRegionDialog dialog;

  public JobBidCancelListener(JobBidInfoActivity activity, AcceptRegionDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onCancel() {
    // Leaves the activity untouched; no selection is recorded on cancel.
    dialog.dismiss();
  }
}
