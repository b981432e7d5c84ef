/*
 * Forwards a click on the add-driver confirm control to BusinessAddDriverActivity.onConfirm. The
 * ButterKnife debouncing base class filters repeat clicks made before its posted re-enable runs.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessAddDriverActivity;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessAddDriverActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AddDriverConfirmClick extends DebouncingOnClickListener {
  public final BusinessAddDriverActivity_ViewBinding binding;
  public final BusinessAddDriverActivity activity;

  public AddDriverConfirmClick(BusinessAddDriverActivity_ViewBinding binding, BusinessAddDriverActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class calls this only after its debounce check passes, so a double tap triggers
   * onConfirm once.
   */
  @Override
  public void doClick(View v) {
    activity.onConfirm();
  }
}
