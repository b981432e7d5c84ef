/*
 * Per-frame animation listener that forwards the animator's current float, together with the
 * activity's p value, to a on the activity's a object.
 */
package app.liveness.detect;

import android.animation.ValueAnimator;

import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;

public final class RingProgressUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final FmpLivenessActivity activity;

    public RingProgressUpdater(FmpLivenessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float; an int animator would make this cast throw
        // ClassCastException.
        FmpLivenessActivity.a(this.activity).a(((Float) animation.getAnimatedValue()).floatValue(), FmpLivenessActivity.p(this.activity));
    }
}
