/*
 * Click handler for the two buttons of a retry dialog, chosen by view id; clicks on any other view
 * do nothing. The left button dismisses the dialog, raises a shared static counter, logs a
 * retry_click_confirm event, starts GrantActivity with four values taken from the activity and
 * finishes this activity with a slide transition. The right button dismisses the dialog, logs
 * retry_click_quit and passes the stored errorCode and errorMessage to the activity's a with an
 * empty fourth argument.
 */
package app.liveness.detect;

import android.app.AlertDialog;
import android.view.View;

import com.megvii.meglive_sdk.R;
import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;
import com.megvii.meglive_sdk.detect.guide.GrantActivity;
import com.megvii.meglive_sdk.f.x;

public final class RetryDialogClickListener implements View.OnClickListener {

    public final FmpLivenessActivity activity;
    public final int errorCode;
    public final String errorMessage;

    public RetryDialogClickListener(FmpLivenessActivity activity, int errorCode, String errorMessage) {
        this.activity = activity;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void onClick(View v) {
        //重新检测
        if (v.getId() == R.id.tv_megvii_retry_dialog_left) {
            AlertDialog alertDialog = activity.alertDialog;
            // alertDialog may be null; dismiss is only called when it is set.
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            com.megvii.meglive_sdk.f.f_2.a(activity);
            // Static counter shared by every caller; it is raised before the log calls below, so
            // the confirm event is built after it changes.
            com.megvii.meglive_sdk.b.a_2.a++;
            com.megvii.meglive_sdk.b.a_2.a(FmpLivenessActivity.k(activity));
            x.a(com.megvii.meglive_sdk.b.a_2.a(
                    "retry_click_confirm",
                    com.megvii.meglive_sdk.f.g_2.a(FmpLivenessActivity.i(activity).a),
                    FmpLivenessActivity.j(activity)
            ));
            GrantActivity.a(
                    activity,
                    FmpLivenessActivity.j(activity),
                    FmpLivenessActivity.l(activity),
                    FmpLivenessActivity.m(activity),
                    FmpLivenessActivity.n(activity)
            );
            // The transition is set after GrantActivity is started and before finish, so it
            // applies to this screen's exit.
            activity.overridePendingTransition(R.anim.mg_slide_in_right, R.anim.mg_slide_out_right);
            activity.finish();
        } else if (v.getId() == R.id.tv_megvii_retry_dialog_right) {
            AlertDialog alertDialog = activity.alertDialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            com.megvii.meglive_sdk.b.a_2.a(FmpLivenessActivity.k(activity));
            x.a(com.megvii.meglive_sdk.b.a_2.a(
                    "retry_click_quit",
                    com.megvii.meglive_sdk.f.g_2.a(FmpLivenessActivity.o(activity).a),
                    FmpLivenessActivity.j(activity)
            ));
            // The error code and message captured at construction are handed on here unchanged.
            FmpLivenessActivity.a(activity, errorCode, errorMessage, "");
        }
    }
}
