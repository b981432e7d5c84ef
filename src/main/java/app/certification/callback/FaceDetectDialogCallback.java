/*
 * Handles the two-button dialog shown after face detection. Both buttons act on the user's ID
 * number, and the dialog is closed afterwards in every case.
 */
package app.certification.callback;

import android.os.Bundle;

import com.cyrelio.rtec_standard.model.mine.UserInfo;
import com.cyrelio.rtec_standard.ui.activity.certification.FaceDetectActivity;
import com.cyrelio.rtec_standard.ui.activity.certification.LicenseSyncActivity;

import agreement.dialog.MessageDialogFragment;
import app.navigation.ActivityNavigator;

public class FaceDetectDialogCallback implements MessageDialogFragment.Callback<String> {
    public final FaceDetectActivity activity;
    public final UserInfo info;
    public final MessageDialogFragment dialog;

    public FaceDetectDialogCallback(FaceDetectActivity activity, UserInfo info, MessageDialogFragment dialog) {
        this.activity = activity;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onResult(String signal) {
        // Any signal other than "left" or "right" falls through to only closing the dialog.
        if (signal.equals("left")) {
            activity.presenter.pullDataAtFirstLogin2(info.getIdNumber(), false);
            activity.finish();
        } else if (signal.equals("right")) {
            Bundle bundle = new Bundle();
            bundle.putString("license_sync_id", info.getIdNumber());
            ActivityNavigator.startSlideActivity(activity, LicenseSyncActivity.class, bundle, true);
        }
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the activity
        // has saved its state, which can happen after finish or the slide transition.
        dialog.dismissAllowingStateLoss();
    }
}
