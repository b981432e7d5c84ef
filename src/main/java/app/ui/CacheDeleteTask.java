/*
 * Runnable that deletes the file at the web activity's pendingUploadPath, then sends message 1 to
 * its handler; WebActivityHandler answers that message by opening the camera.
 */
package app.ui;

import com.cyrelio.rtec_standard.ui.activity.WebActivity;

import java.io.File;

public class CacheDeleteTask implements Runnable{

    public final WebActivity activity;

    public CacheDeleteTask(WebActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {

        File file = new File(activity.pendingUploadPath);
        file.delete();
        // The message is sent whether or not the delete succeeds, because the result of delete is
        // ignored.
        activity.messageHandler.sendEmptyMessage(1);
    }
}
