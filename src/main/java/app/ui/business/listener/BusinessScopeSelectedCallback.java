/*
 * Handles the result of a BusinessScopeDialog. On confirm it shows the chosen name in the
 * activity's scope text view and stores the matching code in the pending request. Both confirm and
 * cancel dismiss the dialog it was built with.
 */
package app.ui.business.listener;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity;

import app.dialog.BusinessScopeDialog;

public class BusinessScopeSelectedCallback implements BusinessScopeDialog.Listener {
  public final BusinessNewApplyActivity activity;

  public final BusinessScopeDialog dialog;

  public BusinessScopeSelectedCallback(BusinessNewApplyActivity activity, BusinessScopeDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onConfirm(String name, String code) {
    activity.tvBusinessScope.setText(name);
    // The name shown and the code stored come from the same callback, so the screen and the
    // request stay paired.
    BusinessNewApplyActivity.getRequest(activity).setBusinessScopeCode(code);
    dialog.dismiss();
  }

  @Override
  public void cancel() {
    dialog.dismiss();
  }
}
