/*
 * Passes a driver-list delete, identified by its long id, to the activity's presenter as
 * deleteDriver. At each call the presenter is fetched through presenterOf and cast to
 * OperationPresenter.
 */
package app.ui.business.listener;

import app.car.adapter.DriverListAdapter;
import app.government.business.presenter.OperationPresenter;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessOperationActivity;

public class OperationDriverDeleteCallback implements DriverListAdapter.DriverSelectListener {
  public final BusinessOperationActivity activity;

  public OperationDriverDeleteCallback(BusinessOperationActivity activity) {

    this.activity = activity;
  }

  /**
   * If the presenter is of any other type, the cast throws ClassCastException.
   */
  @Override
  public void onDelete(long id) {
    ((OperationPresenter) BusinessOperationActivity.presenterOf(activity)).deleteDriver(id);
  }
}
