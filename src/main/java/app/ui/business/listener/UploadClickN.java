/*
 * Forwards a debounced click on the upload screen to BusinessUploadActivity.onUploadClick. The
 * ButterKnife base class ignores taps that arrive before its posted re-enable runs.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessUploadActivity;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessUploadActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UploadClickN extends DebouncingOnClickListener {
  public final BusinessUploadActivity_ViewBinding binding;
  public final BusinessUploadActivity activity;

  public UploadClickN(BusinessUploadActivity_ViewBinding binding, BusinessUploadActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The clicked View is passed on unchanged, as in UploadClickO, which calls the same handler.
   */
  @Override
  public void doClick(View v) {
    activity.onUploadClick(v);
  }
}
