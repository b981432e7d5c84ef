/*
 * Forwards a click on the add-car confirm control to BusinessAddCarActivity.onConfirm. Its
 * ButterKnife debouncing base class drops repeat clicks that arrive before its posted re-enable
 * runs.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessAddCarActivity;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessAddCarActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AddCarConfirmClick extends DebouncingOnClickListener {
  public final BusinessAddCarActivity_ViewBinding binding;
  public final BusinessAddCarActivity activity;

  public AddCarConfirmClick(BusinessAddCarActivity_ViewBinding binding, BusinessAddCarActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class calls this only after its debounce check passes, so onConfirm runs once per
   * accepted click.
   */
  @Override
  public void doClick(View v) {
    activity.onConfirm();
  }
}
