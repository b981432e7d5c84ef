/*
 * Forwards a click on the operation screen to BusinessOperationActivity.onNext. The ButterKnife
 * debouncing base class drops repeat taps until its posted re-enable runs, so one tap calls onNext
 * once.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessOperationActivity;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessOperationActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class OperationNextClick extends DebouncingOnClickListener {
  public final BusinessOperationActivity_ViewBinding binding;
  public final BusinessOperationActivity activity;

  public OperationNextClick(BusinessOperationActivity_ViewBinding binding, BusinessOperationActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only after the base class's debounce check lets the click through.
   */
  @Override
  public void doClick(View v) {
    activity.onNext();
  }
}
