package app.core.business.ui.activity.compdetect;

import android.os.CountDownTimer;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.compdetect.CompDetectResultActivity;

/**
 * Holds the success screen for a few seconds: while it runs, the back icon (and with it the back
 * key) and the confirm button are disabled and the button counts down, e.g. "我知道了 (6s)". At
 * the end the button shows its plain label and both are enabled again.
 */
public class CountdownTimer extends CountDownTimer {

    public final CompDetectResultActivity activity;

    public CountdownTimer(CompDetectResultActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        activity.mIcBack.setEnabled(false);
        activity.mBtnIKnow.setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up, so 5,400 ms left still shows 6 s.
        long seconds = (millisUntilFinished + 999) / 1000;
        activity.mBtnIKnow.setText(activity.getString(R.string.btn_i_know) + " (" + seconds + "s)");
    }

    @Override
    public void onFinish() {
        activity.mBtnIKnow.setText(activity.getString(R.string.btn_i_know));
        activity.mBtnIKnow.setEnabled(true);
        activity.mIcBack.setEnabled(true);
    }
}
