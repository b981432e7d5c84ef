package app.ui.home;

import com.cyrelio.rtec_standard.ui.activity.home.PsychologyActivity;

/**
 * 《驾驶员温心驿站用户服务协议》: the user agreement of the driver rest station.
 */
public class DriverAgreementSpan extends ThirdPartUrlSpan {

    public DriverAgreementSpan(PsychologyActivity activity) {
        super(activity, "驾驶员温心驿站用户服务协议", false);
    }
}
