package app.mine.listener;

import com.cyrelio.rtec_standard.ui.activity.mine.FaceVerifyActivity;

/**
 * Runnable that dismisses the face verification screen's loading dialog if the activity has one.
 * It is the counterpart of FaceVerifyShowTask.
 */
public class FaceVerifyDismissTask implements Runnable {

    public final FaceVerifyActivity activity;

    public FaceVerifyDismissTask(FaceVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The null check turns the task into a no-op when no loading dialog exists.
        if (FaceVerifyActivity.getLoadingDialog(activity) != null) {
            FaceVerifyActivity.getLoadingDialog(activity).dismiss();
        }
    }
}
