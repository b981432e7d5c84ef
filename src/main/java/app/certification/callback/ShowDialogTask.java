/*
 * Runnable that shows the face-detect screen's progress dialog, and skips the call while the
 * dialog field is still null.
 */
package app.certification.callback;

import com.cyrelio.rtec_standard.ui.activity.certification.FaceDetectActivity;

public class ShowDialogTask implements Runnable {
    public final FaceDetectActivity activity;

    public ShowDialogTask(FaceDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (null != activity.progressDialog) {
            activity.progressDialog.show();
        }
    }
}
