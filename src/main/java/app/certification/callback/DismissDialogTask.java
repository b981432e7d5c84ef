/*
 * Runnable that dismisses the face-detect screen's progress dialog, and does nothing while that
 * dialog has not been created.
 */
package app.certification.callback;

import com.cyrelio.rtec_standard.ui.activity.certification.FaceDetectActivity;

public class DismissDialogTask implements Runnable {
    public final FaceDetectActivity activity;

    public DismissDialogTask(FaceDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (null != activity.progressDialog) {
            activity.progressDialog.dismiss();
        }
    }
}
