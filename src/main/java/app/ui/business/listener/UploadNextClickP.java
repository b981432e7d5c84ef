package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessUploadActivity;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessUploadActivity_ViewBinding;

import c.a.b_2;

/**
 * The clicked view is dropped and onNext takes no arguments, so any check before moving on lives
 * in the activity.
 */
public class UploadNextClickP extends b_2 {
  public final BusinessUploadActivity_ViewBinding binding;
  public final BusinessUploadActivity activity;

  public UploadNextClickP(BusinessUploadActivity_ViewBinding binding, BusinessUploadActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View v) {
    activity.onNext();
  }
}
