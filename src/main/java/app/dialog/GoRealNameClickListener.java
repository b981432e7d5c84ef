/*
 * Handler for GoRealNameDialog's go button: it closes the dialog and opens UpLoadIdCardActivity
 * through ActivityNavigator.startSlideActivity. Nothing is reported back to a listener.
 */
package app.dialog;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.certification.UpLoadIdCardActivity;

import app.navigation.ActivityNavigator;

public class GoRealNameClickListener implements View.OnClickListener {

    public final GoRealNameDialog dialog;

    public GoRealNameClickListener(GoRealNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // dismiss() runs on the dialog before navigation. The activity receives no extras.
        dialog.dismiss();
        ActivityNavigator.startSlideActivity(dialog.getActivity(), UpLoadIdCardActivity.class, null, false);
    }
}
