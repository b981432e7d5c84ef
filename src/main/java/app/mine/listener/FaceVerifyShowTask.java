package app.mine.listener;

import com.cyrelio.rtec_standard.ui.activity.mine.FaceVerifyActivity;

/**
 * Runnable that shows the face verification screen's loading dialog if the activity has one. The
 * null check makes it a no-op when no dialog exists. It is the counterpart of
 * FaceVerifyDismissTask.
 */
public class FaceVerifyShowTask implements Runnable {

    public final FaceVerifyActivity activity;

    public FaceVerifyShowTask(FaceVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (FaceVerifyActivity.getLoadingDialog(activity) != null) {
            FaceVerifyActivity.getLoadingDialog(activity).show();
        }
    }
}
