package com.cyrelio.rtec_standard.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.prefs.PreferenceHelper;
import standin.server.Accounts;
import standin.server.StandInServer;

/** J10: a call answered 1014 refreshes the session through TokenRefresher; one answered 1013 (or a refused refresh) ends it and opens login by its action. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    static PreferenceHelper prefs() {
        return PreferenceHelper.forContext(RuntimeEnvironment.getApplication());
    }

    /** A signed-in user on the main screen (the Mine tab's resume calls the server with the stored token). */
    static MainActivity signedIn(StandInServer server, String phone) {
        Accounts.User user = server.accounts.create(phone, "Good#Pass1");
        Accounts.Session s = server.accounts.open(user);
        prefs().putString("TOKEN", s.token).putString("REFRESH_TOKEN", s.refreshToken).putString("PHONE", phone).putString("PHONE_NO", phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the device's task list, which goLogin reads: the app's main screen on top
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(main, MainActivity.class);
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        return main;
    }

    /**
     * Waits until every call answered `answer` since request number mark has opened login by its action
     * (none is left in flight for a later test), and checks that the action reaches LoginActivity.
     */
    static void eachEndedCallOpensLogin(StandInServer server, int mark, String answer) throws InterruptedException {
        int[] opened = {0};
        BooleanSupplier allOpened = () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if ("com.cyrelio.rtec_standard.login".equals(i.getAction())) {
                    assertEquals(LoginActivity.class.getName(),
                            RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0).activityInfo.name);
                    opened[0]++;
                }
            }
            List<String> requests = server.requests();
            long ended = requests.subList(mark, requests.size()).stream().filter(r -> r.endsWith(answer)).count();
            return ended > 0 && opened[0] == ended;
        };
        AppRun.until(allOpened);
        // calls made together are answered within moments of each other
        Thread.sleep(500);
        AppRun.until(allOpened);
    }

    @Test
    public void expiredSessionIsRefreshedThenAnEndedOneGoesToLogin() throws Exception {
        StandInServer server = AppRun.server();
        String phone = "13900000101";
        MainActivity main = signedIn(server, phone);
        String oldToken = prefs().getStringOrEmpty("TOKEN");
        server.accounts.expireSessions(phone);

        AppRun.click(main.llBottomBarMy);
        AppRun.until(() -> "网络异常，请重试！".equals(AppRun.toast()));
        Accounts.Session fresh = server.accounts.session(prefs().getStringOrEmpty("TOKEN"));
        assertEquals(phone, fresh.user.phone);
        assertEquals(fresh.refreshToken, prefs().getStringOrEmpty("REFRESH_TOKEN"));
        assertNull(server.accounts.session(oldToken));

        server.accounts.endSessions(phone);
        int mark = server.requests().size();
        main.getCurrentFragment().onResume();
        eachEndedCallOpensLogin(server, mark, "status 1013");
        assertEquals("", prefs().getStringOrEmpty("TOKEN"));
    }

    @Test
    public void refusedRefreshGoesToLogin() throws Exception {
        StandInServer server = AppRun.server();
        String phone = "13900000102";
        MainActivity main = signedIn(server, phone);
        prefs().putString("REFRESH_TOKEN", "not-a-refresh-token");
        server.accounts.expireSessions(phone);

        int mark = server.requests().size();
        AppRun.click(main.llBottomBarMy);
        eachEndedCallOpensLogin(server, mark, "HTTP 1015");
        assertEquals("", prefs().getStringOrEmpty("TOKEN"));
        assertNotEquals("网络异常，请重试！", AppRun.toast());
    }
}
