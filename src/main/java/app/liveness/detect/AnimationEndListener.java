/*
 * Acts once an animation finishes, and only when built with targetState 1: it then passes the
 * activity's r value to the activity's a, unless the activity's q check returns true.
 */
package app.liveness.detect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final FmpLivenessActivity activity;
    public final int targetState;

    public AnimationEndListener(FmpLivenessActivity activity, int targetState) {
        this.activity = activity;
        this.targetState = targetState;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (this.targetState == 1) {
            // A true result from q skips the call, so the end of the animation changes nothing;
            // any targetState other than 1 is likewise ignored.
            if (!FmpLivenessActivity.q(this.activity)) {
                FmpLivenessActivity.a(this.activity, FmpLivenessActivity.r(this.activity));
            }
        }
    }
}
