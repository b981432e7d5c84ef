/*
 * Passes a vehicle-list delete, identified by its long id, to the activity's presenter as
 * deleteCar. At each call the presenter is fetched through presenterFrom and cast to
 * OperationPresenter.
 */
package app.ui.business.listener;

import app.car.adapter.VehicleListAdapter;
import app.government.business.presenter.OperationPresenter;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessOperationActivity;

public class OperationCarDeleteCallback implements VehicleListAdapter.OnVehicleDeleteListener {
  public final BusinessOperationActivity activity;

  public OperationCarDeleteCallback(BusinessOperationActivity activity) {

    this.activity = activity;
  }

  /**
   * If the presenter is of any other type, the cast throws ClassCastException.
   */
  @Override
  public void onDelete(long id) {
    ((OperationPresenter) BusinessOperationActivity.presenterFrom(activity)).deleteCar(id);
  }
}
