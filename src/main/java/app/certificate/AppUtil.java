/*
 * Static helpers for app-wide checks: a fixed province record, the server base URL for the build,
 * launcher re-entry handling, installed-package and top-activity checks, and login and
 * verification state read from stored preferences. Each method stands alone and shares no state;
 * the two preference checks reach preferences through the application instance, so that instance
 * must already exist.
 */
package app.certificate;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import app.base.BaseApplication;
import app.prefs.PreferenceHelper;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;

import java.util.List;

public class AppUtil {
    /**
     * Builds a new record on each call with a fixed code, full name, short name and romanised
     * name, so each caller gets its own object to change.
     */
    public static ProvinceSupport hunanProvince() {
        ProvinceSupport provinceSupport = new ProvinceSupport();
        provinceSupport.setCode(430000);
        provinceSupport.setName("湖南省");
        provinceSupport.setShortName("湖南");
        provinceSupport.setEnglish("hunan");
        return provinceSupport;
    }

    // In debug builds the server is chosen by the selected radio button; otherwise the online server is used.
    public static String getServerUrl(boolean debug, int selected) {
        String url = "";
        if (!debug) {
            return "https://api.example/";
        }
        // Only three radio ids are known; any other id in a debug build falls to the default and
        // returns url as it was first set.
        switch (selected) {
            case R.id.rb_online_server:
                return "https://api.example/";
            case R.id.rb_pre_server:
                return "http://203.0.113.10:18443/";
            case R.id.rb_test_service:
                return "https://192.168.1.187:8081/";
            default:
                return url;
        }
    }

    /**
     * Returns true only when it has finished the activity, so the caller can skip its own setup; a
     * task-root activity or a null intent always returns false.
     */
    public static boolean finishStaleLauncher(Activity activity, Intent intent) {
        String action;
        if (!activity.isTaskRoot() && intent != null) {
            action = intent.getAction();
            // A launcher MAIN intent carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes this activity
            // unless it is the task root.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action) && (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                activity.finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Scans every installed package for one fixed package name; a null list counts as not
     * installed.
     */
    public static boolean isWeChatInstalled(Context context) {
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (installedPackages.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares by substring, not equality: a short class name ".ui.LoginActivity" matches
     * className "Login" as well as "LoginActivity".
     */
    public static boolean isTopActivity(String className, Context context) {
        String topActivityName = "";
        List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
        if (runningTasks != null) {
            // Only one task is requested, so only the top activity of the front task is checked.
            topActivityName = runningTasks.get(0).topActivity.getShortClassName().toString();
        }
        if (TextUtils.isEmpty(topActivityName)) {
            return false;
        }
        return topActivityName.contains(className);
    }

    public static boolean isLoggedIn() {
        // Logged in means the stored TOKEN preference is non-empty; the token itself is not
        // checked with the server.
        return !TextUtils.isEmpty(PreferenceHelper.forContext(BaseApplication.getInstance()).getStringOrEmpty("TOKEN"));
    }

    public static boolean isRealNameVerified() {
        // Only the exact stored string "1" counts as verified; any other stored value gives false.
        return "1".equals(PreferenceHelper.forContext(BaseApplication.getInstance()).getStringOrEmpty("REAL_NAME_STATUS"));
    }
}
