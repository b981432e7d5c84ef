/*
 * Drives the job, road and business licence screens from the Home tab shortcuts against a server
 * seeded for PHONE. login creates the account and its licences only when the account is missing,
 * then signs in, stores the real-name status and selects the province. fromHomeShortcut starts
 * MainActivity, taps a shortcut and builds the screen from the intent it started. The tests check
 * section row counts, the URL extras that rows and "apply" put on their intents, paging in the
 * list screen, and search by plate.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.license.LicenseListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.base.BaseApplication;
import app.certificate.AppUtil;
import app.config.AppSettings;
import app.dialog.GoRealNameDialog;
import app.prefs.PreferenceHelper;
import standin.server.StandInServer;

/**
 * J19: the licence categories from the Home shortcuts list their sections, "more" pages through one
 * section, road licences are searched by plate; J20/J21: rows and "apply" open the H5 pages.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseJobActivityTest {

    static final String PHONE = "13900001901";

    /**
     * Adds one row owned by PHONE with a fixed province code and name, and returns what
     * licences.add returns; callers add further properties such as businessId to that object.
     */
    static JsonObject licence(StandInServer server, String certType, String certId, String name, int status) {
        JsonObject row = new JsonObject();
        row.addProperty("certType", certType);
        row.addProperty("certId", certId);
        row.addProperty("name", name);
        row.addProperty("provinceCode", "430000");
        row.addProperty("provinceName", "湖南省");
        row.addProperty("status", status);
        return server.stores.licences.add(PHONE, row);
    }

    /** Signs PHONE in (certified or not); its 12 valid and 1 cancelled job licences, 5 road licences, 1 managed permit. */
    static void login(boolean certified) throws Exception {
        StandInServer server = AppRun.server();
        // Seeding is skipped when the account already exists, so calling login again does not add
        // the rows a second time.
        if (server.accounts.user(PHONE) == null) {
            server.accounts.create(PHONE, "Test1234");
            // Twelve valid job licences is more than the three rows the job screen shows, and
            // enough for a first list page of ten plus a second page of two.
            for (int i = 1; i <= 12; i++) {
                licence(server, "qualification", "Q-1901-" + i, "从业资格证" + i, 1);
            }
            // Status 3 puts this row in the cancelled section, which the job test expects to hold
            // exactly one child.
            licence(server, "qualification", "Q-1901-X", "已注销从业资格证", 3);
            for (String plate : new String[]{"湘A10001", "湘A10002", "湘B20001", "湘B20002", "湘C30001"}) {
                // businessId carries the plate, and the road list search matches it: typing 湘B
                // leaves 湘B20001 and 湘B20002.
                licence(server, "transportation", "T-" + plate, "长沙货运有限公司", 1).addProperty("businessId", plate);
            }
            JsonObject managed = licence(server, "permission", "P-1901", "长沙货运有限公司", 1);
            // Owned by another number but listing PHONE under _managers, so it lands in PHONE's
            // managed section rather than "mine".
            managed.addProperty("_owner", "13900001999");
            JsonArray managers = new JsonArray();
            managers.add(PHONE);
            managed.add("_managers", managers);
        }
        AppRun.login(PHONE);
        // "1" lets a row click open its page; "0" makes the click show GoRealNameDialog and start
        // nothing, as uncertifiedRowsAskForRealName expects.
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("REAL_NAME_STATUS", certified ? "1" : "0");
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());
    }

    /** Follows the Home tab's shortcut view id to the screen it starts. */
    static <T extends android.app.Activity> T fromHomeShortcut(int id, Class<T> screen) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the Home tab before the shortcut is looked up by id and clicked.
        AppRun.click(main.llBottomBarHome);
        AppRun.click(main.findViewById(id));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The screen is built from the exact intent MainActivity started, so any extras
        // MainActivity added reach it.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /**
     * Unlike the helper in LicenseAllTypeActivityTest, this pops the next started intent without
     * idling the looper first; it returns null when nothing was started.
     */
    static Intent next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void jobSectionsOpenTheirPagesAndPage() throws Exception {
        login(true);
        LicenseJobActivity job = fromHomeShortcut(R.id.fl_home_job, LicenseJobActivity.class);
        // Waits for "mine" to fill; it shows three of the twelve valid rows, so "more" is visible.
        AppRun.until(() -> job.llJobMy.getChildCount() == 3);
        assertEquals(View.VISIBLE, job.tvMoreMy.getVisibility());
        assertEquals(1, job.llJobCancel.getChildCount());
        // No granted rows are seeded for PHONE, so this section is expected hidden.
        assertEquals(View.GONE, job.llJobAuth.getVisibility());

        // a row opens its certificate page, a cancelled one only says so; apply opens "ask for"
        AppRun.click(job.llJobMy.getChildAt(0));
        // The URL is built from the category path, the province code 430000 taken from
        // hunanProvince, "mine", and the certId of the first valid row.
        assertEquals("https://mobile-portal.example/webview/certificate/qualification/430000/mine/Q-1901-1",
                next(job).getStringExtra("URL"));
        AppRun.click(job.llJobCancel.getChildAt(0));
        // A cancelled row only shows a toast, so the next line finds no started activity.
        assertEquals(job.getString(R.string.license_item_road_logout_tip), AppRun.toast());
        assertNull(next(job));
        AppRun.click(AppRun.shown(job, "申请"));
        Intent ask = next(job);
        assertEquals(WebActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("https://mobile-portal.example/webview/certificate/qualification/430000/askfor", ask.getStringExtra("URL"));

        // "more" pages through "mine", ten at a time
        AppRun.click(AppRun.shown(job, "更多"));
        LicenseListActivity list = Robolectric.buildActivity(LicenseListActivity.class, next(job)).setup().get();
        // The first page holds ten rows, and startLoadMore fetches the remaining two. A third load
        // finds none and only toasts.
        AppRun.until(() -> list.adapter.items.size() == 10);
        list.refreshLayout.startLoadMore();
        AppRun.until(() -> list.adapter.items.size() == 12);
        // Index 11 holding the twelfth name shows the second page is appended after the first, in
        // seed order.
        assertEquals("从业资格证12", list.adapter.items.get(11).getName());
        list.refreshLayout.startLoadMore();
        assertEquals("没有更多了~", AppRun.toast());
    }

    @Test
    public void uncertifiedRowsAskForRealName() throws Exception {
        login(false);
        LicenseJobActivity job = fromHomeShortcut(R.id.fl_home_job, LicenseJobActivity.class);
        AppRun.until(() -> job.llJobMy.getChildCount() == 3);
        AppRun.click(job.llJobMy.getChildAt(0));
        // Without real-name status the click starts nothing and adds a GoRealNameDialog fragment
        // instead.
        assertNull(next(job));
        assertTrue(job.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GoRealNameDialog));
    }

    @Test
    public void roadLicencesAreSearchedByPlate() throws Exception {
        login(true);
        LicenseRoadActivity road = fromHomeShortcut(R.id.fl_home_road, LicenseRoadActivity.class);
        // Waits until the road rows have loaded and "more" is shown; the first row is the first
        // seeded plate.
        AppRun.until(() -> road.tvMoreMy.getVisibility() == View.VISIBLE);
        AppRun.click(road.llRoadMy.getChildAt(0));
        assertEquals("https://mobile-portal.example/webview/certificate/transport/430000/mine/T-湘A10001",
                next(road).getStringExtra("URL"));
        AppRun.click(AppRun.shown(road, "更多"));
        LicenseRoadListActivity list = Robolectric.buildActivity(LicenseRoadListActivity.class, next(road)).setup().get();
        AppRun.until(() -> list.adapter.items.size() == 5);

        list.etSearchLicense.setText("湘B");
        // Advances the clock 600 ms after typing, so that work posted with a delay on the main
        // looper runs before the wait below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppRun.until(() -> list.adapter.items.size() == 2);
        assertEquals("湘B20001", list.adapter.items.get(0).getBusinessId());
        // The clear icon is shown while the search field holds text.
        assertEquals(View.VISIBLE, list.ivSearchClear.getVisibility());

        // Clearing the search brings back all five road rows.
        AppRun.click(list.ivSearchClear);
        AppRun.until(() -> list.adapter.items.size() == 5);
    }

    @Test
    public void managedPermitsOpenTheManagedPage() throws Exception {
        login(true);
        LicenseBusinessActivity business = fromHomeShortcut(R.id.fl_home_business, LicenseBusinessActivity.class);
        AppRun.until(() -> business.llBusinessManage.getChildCount() == 1);
        AppRun.click(business.llBusinessManage.getChildAt(0));
        // A managed row's URL uses "managed" in place of "mine", followed by the permit's certId.
        assertEquals("https://mobile-portal.example/webview/certificate/business/430000/managed/P-1901",
                next(business).getStringExtra("URL"));
    }
}
