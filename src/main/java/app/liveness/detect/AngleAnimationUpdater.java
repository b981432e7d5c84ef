/*
 * Per-frame animation listener that turns the animator's current float into an angle running from
 * startAngle up to 360, hands it to the activity's b, then calls a on the activity's a object with
 * the activity's s and p values.
 */
package app.liveness.detect;

import android.animation.ValueAnimator;

import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;

public final class AngleAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final FmpLivenessActivity activity;
    public final float startAngle;

    public AngleAnimationUpdater(FmpLivenessActivity activity, float startAngle) {
        this.activity = activity;
        this.startAngle = startAngle;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (Float) animation.getAnimatedValue();
        // Linear map: a value of 0 gives startAngle and 1 gives 360; with startAngle 90 and a
        // value of 0.5 this is 0.5 * 270 + 90 = 225.
        FmpLivenessActivity.b(this.activity, animatedValue * (360.0F - this.startAngle) + this.startAngle);
        FmpLivenessActivity.a(this.activity).a(FmpLivenessActivity.s(this.activity), FmpLivenessActivity.p(this.activity));
    }
}
