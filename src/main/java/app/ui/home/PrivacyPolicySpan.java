package app.ui.home;

import com.cyrelio.rtec_standard.ui.activity.home.PsychologyActivity;

/**
 * 《三兄弟隐私政策》: the privacy policy of the truck rescue service.
 */
public class PrivacyPolicySpan extends ThirdPartUrlSpan {

    public PrivacyPolicySpan(PsychologyActivity activity) {
        super(activity, "三兄弟隐私政策", true);
    }
}
