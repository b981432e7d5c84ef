/*
 * Forwards a click on the operation screen to BusinessOperationActivity.addCar. The ButterKnife
 * debouncing base class drops repeat taps until its posted re-enable runs, so one tap starts one
 * addCar.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessOperationActivity;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessOperationActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class OperationAddCarClick extends DebouncingOnClickListener {
  public final BusinessOperationActivity_ViewBinding binding;
  public final BusinessOperationActivity activity;

  public OperationAddCarClick(BusinessOperationActivity_ViewBinding binding, BusinessOperationActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Does the same as OperationAddCarConfirmClick, which also calls addCar.
   */
  @Override
  public void doClick(View v) {
    activity.addCar();
  }
}
