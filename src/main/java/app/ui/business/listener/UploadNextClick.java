/*
 * Forwards a click on the upload screen to BusinessUploadActivity.onNext. The ButterKnife
 * debouncing base class lets one tap through until its posted re-enable runs, so a double tap
 * calls onNext once.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessUploadActivity;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessUploadActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UploadNextClick extends DebouncingOnClickListener {
  public final BusinessUploadActivity_ViewBinding binding;
  public final BusinessUploadActivity activity;

  public UploadNextClick(BusinessUploadActivity_ViewBinding binding, BusinessUploadActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only after the base class accepts the click.
   */
  @Override
  public void doClick(View v) {
    activity.onNext();
  }
}
