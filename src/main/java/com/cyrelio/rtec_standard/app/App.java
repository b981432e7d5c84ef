/*
 * Application entry point. On create, it registers the WeChat API, gives WebView a separate data
 * directory in non-default processes, records start flags and time, loads AppSettings and attaches
 * the tracker's activity lifecycle callbacks. It also pins the font scale to 1 on every resources
 * lookup, so the system font size setting does not resize text.
 */
package com.cyrelio.rtec_standard.app;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.webkit.WebView;

import com.cyrelio.tracker.CyrelioDataAPI;
import com.cyrelio.tracker.CyrelioDataActivityLifecycleCallbacks;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.base.BaseApplication;
import app.config.AppSettings;
import app.receiver.AppRegisterReceiver;

public class App extends BaseApplication {
    public static boolean initialized;
    public static boolean loaded;
    public static long startTime;
    
    
    /**
     * Null until onCreate runs registerWeChat; both getters return this same field.
     */
    public static IWXAPI wxApi;
    
    public static IWXAPI getWxApi() {
        return wxApi;
    }
    
    public static IWXAPI getWxApiInstance()
    {
        return wxApi;
    }
    
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
    
    public void configureWebViewSuffix() {
        // From API 28, each process that uses WebView needs its own data directory suffix, set
        // before the first WebView is created in that process, which is why this runs during
        // onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) { //判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
    
    public final void registerWeChat() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Listens for WeChat's refresh broadcast through AppRegisterReceiver.
        registerReceiver(new AppRegisterReceiver(this), new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
    
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Overwrites the configuration in place whenever its scale differs from 1, so later
        // lookups see 1 and skip the update.
        if (res != null && res.getConfiguration().fontScale != 1){
            Configuration config = res.getConfiguration();
            config.fontScale = 1;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the pinned scale before the change is passed on to the superclass.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }
    

    
    @Override
    public void onCreate() {
        super.onCreate();
        registerWeChat();
        configureWebViewSuffix();
        initialized = true;
        loaded = true;
        startTime = System.currentTimeMillis();

        AppSettings.init(this, false);
        registerActivityLifecycleCallbacks(new CyrelioDataActivityLifecycleCallbacks(CyrelioDataAPI.sharedInstance(), this));
    }
    
}
