package app.ui.home;

import com.cyrelio.rtec_standard.ui.activity.home.PsychologyActivity;

/**
 * 《三兄弟用户服务协议》: the user agreement of the truck rescue service.
 */
public class UserAgreementSpan extends ThirdPartUrlSpan {

    public UserAgreementSpan(PsychologyActivity activity) {
        super(activity, "三兄弟用户服务协议", false);
    }
}
