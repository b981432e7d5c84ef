/*
 * On any broadcast it receives, ignores the intent's content and registers the fixed app id string
 * with the API object from App.getWxApi().
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyrelio.rtec_standard.app.App;

/**
 * 应用注册广播监听
 */
public class AppRegisterReceiver extends BroadcastReceiver {

    public final App app;

    public AppRegisterReceiver(App app) {
        this.app = app;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        App.getWxApi().registerApp("YOUR_WECHAT_APP_ID");
    }
}
