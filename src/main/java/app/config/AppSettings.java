/*
 * Reads and writes app-wide values in the preference store from
 * PreferenceHelper.forContext(BaseApplication.getInstance()): the login token, phone, debug flag,
 * selected province, server IP and a selected radio-button id. Each accessor fetches the helper
 * again on every call, so the application instance must exist before any of them runs.
 */
package app.config;

import android.content.Context;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;

import app.base.BaseApplication;
import app.prefs.PreferenceHelper;

/**
 * 应用配置类
 */
public class AppSettings {

    /**
     * Set by init; the accessors below do not read it and use BaseApplication.getInstance()
     * instead.
     */
    public static Context context;

    /**
     * Besides storing the context, persists the debug flag, so it keeps its value across restarts
     * until init or setDebug writes it again.
     */
    public static void init(Context context, boolean isDebug) {
        AppSettings.context = context;
        setDebug(isDebug);
    }

    public static void setToken(String token) {
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("TOKEN", token);
    }

    /**
     * Key TOKEN is the same one UserSessionHelper.saveLoginData writes and clearUserData removes.
     */
    public static String getToken() {
        return PreferenceHelper.forContext(BaseApplication.getInstance()).getStringOrEmpty("TOKEN");
    }

    /**
     * PHONE holds the login principal as saved by UserSessionHelper, not the PHONE_NO value.
     */
    public static String getPhone() {
        return PreferenceHelper.forContext(BaseApplication.getInstance()).getStringOrEmpty("PHONE");
    }

    public static void setDebug(boolean b) {
        PreferenceHelper.forContext(BaseApplication.getInstance()).putBoolean("app_is_debug", b);
    }

    public static boolean isDebug() {
        return PreferenceHelper.forContext(BaseApplication.getInstance()).getBoolean("app_is_debug");
    }

    public static void setCurrentProvince( ProvinceSupport support) {
        PreferenceHelper.forContext(BaseApplication.getInstance()).putObject("app_current_province", support);
    }

    public static ProvinceSupport getCurrentProvince() {
        return PreferenceHelper.forContext(BaseApplication.getInstance()).getObject("app_current_province", ProvinceSupport.class);
    }

    public static void setBaseServerIp(String ip) {
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("app_base_server_ip", ip);
    }

    public static void setRadioGroupSelectedId(int id) {
        PreferenceHelper.forContext(BaseApplication.getInstance()).putInt("radio_group_selected_id", id);
    }

    public static int getRadioGroupSelectedId() {
        // With nothing saved, falls back to the rb_test_service view id.
        return PreferenceHelper.forContext(BaseApplication.getInstance()).getInt("radio_group_selected_id", R.id.rb_test_service);
    }
}
