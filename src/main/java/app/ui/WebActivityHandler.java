/*
 * Handler for the web activity that opens the camera on every message it receives, whatever the
 * message's what code. CacheDeleteTask sends message 1 after deleting the pending upload file.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.cyrelio.rtec_standard.ui.activity.WebActivity;

public class WebActivityHandler extends Handler {

    public final WebActivity activity;

    public WebActivityHandler(WebActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.openCamera();
    }
}
