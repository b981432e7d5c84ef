/*
 * Application subclass that installs MultiDex while the base context is attached. In onCreate it
 * publishes itself through the static instance, builds versionInfo and sets up the toast library
 * with its black style. getInstance returns null until onCreate has run.
 */
package app.base;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastBlackStyle;

public class BaseApplication extends Application {

    public static BaseApplication instance;
    public String versionInfo;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        StringBuffer versionBuffer = new StringBuffer();
        // versionInfo becomes "ANDROID_V=1.4.0".
        versionBuffer.append("ANDROID_V").append("=").append("1.4.0");
        versionInfo = versionBuffer.toString();

        ToastUtils.init(this, new ToastBlackStyle(this));
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
