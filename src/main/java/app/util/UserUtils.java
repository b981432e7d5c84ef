package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import app.prefs.PreferenceHelper;

public class UserUtils {

    /**
     * The name of the preferences file that holds the signed-in user's data. The app keeps one
     * account at a time (UserSessionHelper writes it on login and removes it on logout) in the
     * default file, so there is no per-user name.
     */
    public static String getCurrentUserName(Context context) {
        return null;
    }

    public static String getUserToken(Context context) {
        return PreferenceHelper.forContext(context).getStringOrEmpty("TOKEN");
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
