/*
 * Keeps the new-application form in step with the applicant-type radio group. Each checked change
 * sets the grant section's visibility, the activity's legal-person flag and the request's apply
 * nature together, so after a switch the three agree.
 */
package app.ui.business.listener;

import android.view.View;
import android.widget.RadioGroup;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity;

public class ApplyNatureChangeListener implements RadioGroup.OnCheckedChangeListener {
  public final BusinessNewApplyActivity activity;

  public ApplyNatureChangeListener(BusinessNewApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int id) {
    // Ids other than rb_agent and rb_legal match no case, so they leave visibility, the flag and
    // the apply nature as they were.
    switch(id) {
      case R.id.rb_agent :
        activity.llGrant.setVisibility(View.VISIBLE);
        BusinessNewApplyActivity.setLegalPerson(activity, false);
        BusinessNewApplyActivity.getRequest(activity).setApplyNature("MANAGER");
        break;
      case R.id.rb_legal :
        activity.llGrant.setVisibility(View.GONE);
        BusinessNewApplyActivity.setLegalPerson(activity, true);
        BusinessNewApplyActivity.getRequest(activity).setApplyNature("LEGAL_PERSON");
        break;
    }
  }
}
