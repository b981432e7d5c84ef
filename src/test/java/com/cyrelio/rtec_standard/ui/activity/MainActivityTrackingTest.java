/*
 * Checks that starting MainActivity initialises Bugly, and that tab clicks, screen views and the
 * login click land in the singleton CyrelioDataAPI event list. That list is shared and only grows,
 * so each check first notes its size as a mark and reads only the events recorded after it. The
 * login part drives LoginActivity with a server-created account and waits until the tracker's
 * login id matches the Base64 of the phone.
 */
package com.cyrelio.rtec_standard.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.tracker.CyrelioDataAPI;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

import app.certificate.AppUtil;
import app.config.AppSettings;
import standin.server.Accounts;

/** J63: MainActivity starts Bugly; the tracker records the events and screen views the screens report, under the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTrackingTest {

    /**
     * Renders each event after mark as eventName + "/" + utm, so the expected clicks can be
     * compared as plain strings.
     */
    private static List<String> since(int mark) {
        List<CyrelioDataAPI.TrackEvent> all = CyrelioDataAPI.sharedInstance().getEvents();
        return all.subList(mark, all.size()).stream().map(e -> e.eventName + "/" + e.utm).collect(Collectors.toList());
    }

    @Test
    public void buglyStartsAndTheTrackerRecords() throws Exception {
        // Creates the account on the server up front, so the later login has real credentials to
        // submit.
        Accounts.User user = AppRun.server().accounts.create("13900000063", "Track123");
        CyrelioDataAPI tracker = CyrelioDataAPI.sharedInstance();
        // The mark is taken before the activity exists, so events recorded while it is created are
        // included.
        int mark = tracker.getEvents().size();
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The app id read back from CrashReport shows that building MainActivity initialised the
        // crash reporter.
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());

        AppRun.click(main.findViewById(R.id.ll_bottom_bar_my));
        AppRun.click(main.findViewById(R.id.ll_bottom_bar_gov));
        AppRun.click(main.findViewById(R.id.ll_bottom_bar_home));
        List<String> events = since(mark);
        // Uses containsAll rather than equality, because other events such as screen views are
        // recorded between the clicks.
        assertTrue(events.toString(), events.containsAll(List.of("/click_mine", "/click_gov_service", "/click_homepage")));
        // a tab hidden by the next one is recorded as a screen view, with its visible period
        List<String> screens = tracker.getEvents().subList(mark, tracker.getEvents().size()).stream()
                .filter(e -> e.eventName.equals(CyrelioDataAPI.EVENT_VIEW_SCREEN))
                .map(e -> e.properties.optString("$screen_name")).collect(Collectors.toList());
        assertTrue(screens.toString(), screens.containsAll(List.of("show_cert_page", "gov_service_page")));

        // logging in names the user to the tracker (Base64 of the phone) and the login click is recorded
        ActivityController<LoginActivity> loginScreen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginScreen.get();
        login.mEditTextAccount.setText(user.phone);
        login.mEditTextPwd.setText("Track123");
        // Re-marked after the fields are filled, so the first event after the mark is the login
        // click itself.
        mark = tracker.getEvents().size();
        AppRun.click(login.mButtonLogin);
        // Encodes the phone's bytes in the platform default charset and waits until the tracker's
        // login id equals that Base64 text.
        AppRun.until(() -> java.util.Base64.getEncoder().encodeToString(user.phone.getBytes()).equals(tracker.getLoginId()));
        CyrelioDataAPI.TrackEvent click = tracker.getEvents().get(mark);
        assertEquals("login_page", click.eventName);
        assertEquals("click_login", click.utm);
        assertEquals("0", click.properties.getString("mode"));
        // a stopped screen is recorded as a screen view of its own
        loginScreen.pause().stop();
        // Read as the last event, so nothing may be recorded between the stop and this read.
        CyrelioDataAPI.TrackEvent view = tracker.getEvents().get(tracker.getEvents().size() - 1);
        assertEquals(CyrelioDataAPI.EVENT_VIEW_SCREEN, view.eventName);
        assertEquals("login_page", view.properties.getString("$screen_name"));
        assertTrue(view.properties.getLong("leave_time") >= view.properties.getLong("enter_time"));
    }
}
