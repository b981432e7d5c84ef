/*
 * Shows the face-detect activity's loadingDialog5 when run, and skips when that field is null;
 * DismissDialogTask is the matching close step.
 */
package app.gov.verify;

import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity;

/**
 * 功能描述：显示对话框
 */
public class ShowDialogTask implements Runnable {

    public final GovFaceDetectActivity activity;

    public ShowDialogTask(GovFaceDetectActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        if(activity.loadingDialog5 != null) {
            activity.loadingDialog5.show();
        }
    }
}
