/*
 * Stand-in for JPush's JCommonService (cn.jiguang.sdk:jcore, not served on Maven Central): the
 * service the app subclasses so the push SDK can bind to its process. There is no push connection
 * here, so binding only hands out a plain Binder.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class JCommonService extends Service {

    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
