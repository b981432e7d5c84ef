package app.ui.home;

import com.cyrelio.rtec_standard.ui.activity.home.PsychologyActivity;

/**
 * 《驾驶员温心驿站隐私政策》: the privacy policy of the driver rest station.
 */
public class DriverPrivacySpan extends ThirdPartUrlSpan {

    public DriverPrivacySpan(PsychologyActivity activity) {
        super(activity, "驾驶员温心驿站隐私政策", true);
    }
}
