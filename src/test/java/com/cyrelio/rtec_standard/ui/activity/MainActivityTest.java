/*
 * Drives MainActivity under Robolectric against the request-recording server that AppRun.server()
 * returns. It checks tab switching, exiting on a second back press, the launch mode, the
 * notification-settings prompt and the unread-count refresh on resume. Tests read state straight
 * from the activity (currentTab, getCurrentFragment, the fragment manager) and from the server's
 * request log, which count() searches by path. Network answers arrive asynchronously, so the tests
 * wait on them with AppRun.until rather than asserting right after setup.
 */
package com.cyrelio.rtec_standard.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.fragment.GovFragment;
import com.cyrelio.rtec_standard.ui.fragment.HomeFragment;
import com.cyrelio.rtec_standard.ui.fragment.HomeShowFragment;
import com.cyrelio.rtec_standard.ui.fragment.MyFragment;
import com.cyrelio.rtec_standard.ui.fragment.ServiceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import agreement.dialog.NotificationDialogFragment;
import app.certificate.AppUtil;
import app.config.AppSettings;
import standin.server.StandInServer;

/** J2: the main screen's five tabs, the notification prompt, the unread count, double back to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Sets the province before the activity is built, so the tabs that depend on it have one to
     * load. It then visits all five tabs in order and ends with the back-key timing.
     */
    @Test
    public void tabsSwitchAndBackTwiceExits() throws Exception {
        AppRun.server();
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // a tab is tapped on its word; the show button on its icon
        String[] words = {"首页", "政务", "服务", "我的"};
        // The arrays follow tab order: entry t of labels and tabs belongs to the fragment tagged
        // String.valueOf(t). Index 4 is the show tab, which has no entry in words and is tapped on
        // its icon.
        int[] labels = {R.id.tv_bottom_bar_home, R.id.tv_bottom_bar_gov, R.id.tv_bottom_bar_service,
                R.id.tv_bottom_bar_my, R.id.tv_bottom_bar_show};
        Class<?>[] tabs = {HomeFragment.class, GovFragment.class, ServiceFragment.class, MyFragment.class,
                HomeShowFragment.class};
        int blue = main.getResources().getColor(R.color.primary_blue);
        // Each pass checks that exactly tab i is visible and blue. For example, at i = 2 fragment
        // "2" must be visible and its label blue, while tags 0, 1, 3 and 4 are hidden or absent
        // and not blue.
        for (int i = 0; i < 5; i++) {
            AppRun.click(i < 4 ? AppRun.shown(main, words[i]) : main.findViewById(R.id.iv_bottom_bar_show));
            assertEquals(i, main.currentTab);
            for (int t = 0; t < 5; t++) {
                Fragment f = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(t));
                // A tab that was never opened may have no fragment yet, so a null lookup counts as
                // not visible.
                assertEquals(t == i, f != null && f.isVisible());
                assertEquals(t == i, ((TextView) main.findViewById(labels[t])).getCurrentTextColor() == blue);
            }
            assertTrue(tabs[i].isInstance(main.getCurrentFragment()));
        }

        // one back only warns; a second within two seconds leaves, a later one warns again
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        // 2100 ms is past the two-second window, so the next press counts as a first press again
        // and only warns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        // 1000 ms is inside the window opened by the press above, so the third press finishes the
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /**
     * Reads the launch mode as the package manager reports it from the manifest. With singleTask,
     * a start from those callers brings the existing instance forward instead of stacking a new
     * one.
     */
    @Test
    public void callersThatReturnToTheMainScreenReuseIt() throws Exception {
        // login, bind phone, government commit and splash start MainActivity to go back to it
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
    }

    @Test
    public void notificationPromptOnlyOnceWhileNotificationsAreOff() throws Exception {
        AppRun.server();
        Context app = RuntimeEnvironment.getApplication();
        // Notifications are turned off through the NotificationManager shadow before the first
        // activity is built, because the prompt is decided during setup.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationDialogFragment prompt = prompt(main);
        assertNotNull(prompt);
        AppRun.click(prompt.getView().findViewById(R.id.tv_confirm));
        // Confirming leads to the system's per-app notification settings page, which is identified
        // by the package-name extra.
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // A second instance with notifications still off shows no prompt, so the shown-once state
        // outlives the first activity.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(prompt(again));
    }

    @Test
    public void unreadCountOnEveryResumeWhenLoggedIn() throws Exception {
        // Both counts are taken first as baselines, because the request log may already hold calls
        // made before this test's screens.
        StandInServer server = AppRun.server();
        long checks = count(server, "version/forceUpdate");
        long counts = count(server, "findUnreadCount");
        ActivityController<MainActivity> out = Robolectric.buildActivity(MainActivity.class).setup();
        out.pause().resume();
        // A new version check shows that the resume ran. Only then does an unchanged
        // findUnreadCount tally show that a logged-out resume asks for no count.
        AppRun.until(() -> count(server, "version/forceUpdate") > checks);
        assertEquals(counts, count(server, "findUnreadCount"));
        out.pause().stop().destroy();

        AppRun.login(AppRun.PHONE);
        server.addMessage(AppRun.PHONE, "第一条", 9, 0, null);
        ActivityController<MainActivity> in = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = in.get();
        // The test reads the unread count through getChooseProvinceCode and waits until the first
        // message is counted.
        AppRun.until(() -> main.getChooseProvinceCode() > 0);
        int unread = main.getChooseProvinceCode();

        server.addMessage(AppRun.PHONE, "第二条", 9, 0, null);
        in.pause().resume();
        // One more message followed by one more resume must raise the value by exactly one.
        AppRun.until(() -> main.getChooseProvinceCode() == unread + 1);
    }

    /**
     * Matches on a substring of each logged request, so every request whose text contains the path
     * is counted.
     */
    private static long count(StandInServer server, String path) {
        return server.requests().stream().filter(r -> r.contains(path)).count();
    }

    /**
     * Returns the first NotificationDialogFragment attached to the activity, or null when none is
     * attached.
     */
    private static NotificationDialogFragment prompt(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationDialogFragment) {
                return (NotificationDialogFragment) f;
            }
        }
        return null;
    }
}
