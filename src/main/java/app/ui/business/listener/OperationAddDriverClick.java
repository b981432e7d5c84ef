package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessOperationActivity;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessOperationActivity_ViewBinding;

import c.a.b_2;

/**
 * Calls addDriver on click. OperationAddDriverConfirmClick makes the same call, so both buttons
 * share one path in the activity.
 */
public class OperationAddDriverClick extends b_2 {
  public final BusinessOperationActivity_ViewBinding binding;
  public final BusinessOperationActivity activity;

  public OperationAddDriverClick(BusinessOperationActivity_ViewBinding binding, BusinessOperationActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View v) {
    activity.addDriver();
  }
}
