/*
 * Drives MainActivity under Robolectric to check the Home tab. Each test signs a user in, sets the
 * current province, opens the tab and waits for the grid to lay out its entries. It then taps
 * banners, grid entries and shortcuts and reads which activity each tap started. The helpers share
 * global state through AppSettings and the preference store, so province and sign-in must be set
 * before openHomeTab builds the activity. Each tap's started intent is taken from the activity
 * shadow's queue before the next tap, and a null intent means the tap started nothing.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.car.DangerLicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassObtainActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130ApplyActivity;
import com.cyrelio.rtec_standard.ui.activity.license.LicenseMsgActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.base.BaseApplication;
import app.config.AppSettings;
import app.dialog.GoRealNameDialog;
import app.prefs.PreferenceHelper;
import standin.server.StandInServer;

/** J16: the Home tab shows banners, title, the province's service grid, the shortcuts and the unread bell. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Shared account for every test in this class, so the server keeps the same user and its
     * messages between tests run in one process.
     */
    static final String PHONE = "13900001601";

    /**
     * Only the code and short name are filled in. The Home grid, title and province label are
     * chosen from this global setting, so it has to run before openHomeTab builds a new
     * MainActivity.
     */
    static void province(int code, String shortName) {
        ProvinceSupport p = new ProvinceSupport();
        p.setCode(code);
        p.setShortName(shortName);
        AppSettings.setCurrentProvince(p);
    }

    /** Signs PHONE in (made on the stand-in when new), certified or not. */
    static StandInServer login(boolean certified) throws Exception {
        StandInServer server = AppRun.signIn(PHONE);
        // The real-name flag is kept in preferences as "1" or "0". The grid's gate reads it, so
        // with "0" a gated entry shows the real-name dialog instead of its screen, as the second
        // test checks.
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("REAL_NAME_STATUS", certified ? "1" : "0");
        return server;
    }

    /** Starts the main screen, taps the Home tab and waits for the grid of itemCount entries. */
    static HomeFragment openHomeTab(int itemCount) throws Exception {
        // setup() takes the activity through create, start and resume, so its bottom bar and
        // fragment list exist before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.llBottomBarHome);
        // Index 0 of the activity's fragment list is taken to be the Home tab; the cast fails if
        // that order changes.
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        // The grid fills from an asynchronous load, so this polls until an adapter is set and
        // exactly itemCount children are laid out; a province whose grid has another size never
        // satisfies the wait.
        AppRun.until(() -> layout(home) && home.rvHomeConfig.getChildCount() == itemCount);
        return home;
    }

    /** Lays the screen out (a device would on each frame), so the grid makes its entries. */
    static boolean layout(HomeFragment home) {
        // Robolectric does not lay views out between frames by itself; without this the
        // RecyclerView would have an adapter but no child views to count or tap.
        AppRun.layout(home.getActivity());
        return home.rvHomeConfig.getAdapter() != null;
    }

    /** Taps the grid entry reading label (its inner container, which holds the listener). */
    static Intent tapGridItem(HomeFragment home, String label) throws InterruptedException {
        AppRun.click(AppRun.shown(home.getView(), label));
        // Returns null when the tap started no activity, for example when it showed a dialog
        // instead.
        return shadowOf(home.getActivity()).getNextStartedActivity();
    }

    @Test
    public void homeTabShowsAndOpensItsParts() throws Exception {
        StandInServer server = login(true);
        // Puts one message for this user in province 130000, so the bell's unread dot has
        // something to show.
        server.addMessage(PHONE, "证照授权已变更", 0, 130000, null);
        province(130000, "河北");
        HomeFragment home = openHomeTab(3);
        // Banners, unread dot and title come from separate loads, so all three are awaited
        // together before anything is asserted.
        AppRun.until(() -> home.banner.count == 2 && home.ivMsgUnread.getVisibility() == View.VISIBLE
                && "道路运输电子证照".contentEquals(home.tvTitle.getText()));
        assertEquals("河北", home.mTvProvinceName.getText().toString());

        // the banner with a link opens it; the one without opens nothing
        AppRun.click(home.banner.pages.get(1));
        // Page indices start at 1 for the first banner: with a count of 2, pages 1 and 2 are the
        // two banners, as setCurrentItem(3) picks the third in the last test.
        Intent web = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The URL and WEB_TITLE extras carry the tapped banner's link and name into WebActivity.
        assertEquals("https://mobile-portal.example/webview/notice/1", web.getStringExtra("URL"));
        assertEquals("电子证照上线", web.getStringExtra("WEB_TITLE"));
        AppRun.click(home.banner.pages.get(2));
        // Null here means the banner without a link started nothing.
        assertNull(shadowOf(home.getActivity()).getNextStartedActivity());

        // Hebei's pass entry opens its own screen
        assertEquals(PassHb130ApplyActivity.class.getName(), tapGridItem(home, "通行证申请").getComponent().getClassName());

        // shortcuts: the bell and a licence category
        AppRun.click(AppRun.shown(home.getView(), "消息通知"));
        assertEquals(LicenseMsgActivity.class.getName(),
                shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
        AppRun.click(AppRun.shown(home.getView(), "从业资格证"));
        assertEquals(LicenseJobActivity.class.getName(),
                shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridEntriesFollowTheProvinceAndTheGates() throws Exception {
        // One certified sign-in serves every province switch below; only the province changes
        // between the Home tabs.
        login(true);
        province(120000, "天津");
        // Each openHomeTab builds a fresh MainActivity, so the new province is read on creation;
        // Tianjin's pass entry leads to PassObtainActivity instead of Hebei's own screen.
        HomeFragment tianjin = openHomeTab(3);
        assertEquals(PassObtainActivity.class.getName(), tapGridItem(tianjin, "通行证亮证").getComponent().getClassName());

        province(430000, "湖南");
        HomeFragment hunan = openHomeTab(3);
        assertEquals(DangerLicenseRoadActivity.class.getName(), tapGridItem(hunan, "危货运单").getComponent().getClassName());
        // This guide entry opens a web page instead of a native screen, with the page header
        // hidden.
        Intent web = tapGridItem(hunan, "办事指南");
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://mobile-portal.example/webview/guide", web.getStringExtra("URL"));
        // The default false makes the assertion fail when the extra is missing.
        assertTrue(web.getBooleanExtra("HEADER_HIDDEN", false));

        // not certified: the real-name dialog instead of the screen
        login(false);
        // login(false) only rewrites the real-name flag to "0"; the province stays Hunan and the
        // token stays set.
        HomeFragment uncertified = openHomeTab(3);
        assertNull(tapGridItem(uncertified, "危货运单"));
        // The gate's dialog is found among the activity's fragments, since no activity was
        // started.
        assertTrue(uncertified.getActivity().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof GoRealNameDialog));

        // signed out: login, for grid entries, the bell and the licence shortcuts alike
        AppSettings.setToken("");
        HomeFragment signedOut = openHomeTab(3);
        assertEquals(LoginActivity.class.getName(), tapGridItem(signedOut, "危货运单").getComponent().getClassName());
        AppRun.click(AppRun.shown(signedOut.getView(), "消息通知"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(signedOut.getActivity()).getNextStartedActivity().getComponent().getClassName());
        // While signed out the unread dot stays hidden.
        assertFalse(signedOut.ivMsgUnread.getVisibility() == View.VISIBLE);
    }

    @Test
    public void bannerShowsAShorterListAfterTheUserSwipedOn() throws Exception {
        StandInServer server = login(true);
        province(430000, "湖南");
        // The server's seed JSON is changed in place, so the next banner load serves three
        // entries.
        JsonArray banners = server.seed.getAsJsonArray("banners");
        // deepCopy keeps the new name off the first banner.
        JsonObject extra = banners.get(0).getAsJsonObject().deepCopy();
        extra.addProperty("name", "春运通知");
        banners.add(extra);
        // The finally block takes the extra banner out even if an assertion fails, so other tests
        // still see the original two.
        try {
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            AppRun.click(screen.get().llBottomBarHome);
            HomeFragment home = (HomeFragment) screen.get().fragments.get(0);
            AppRun.until(() -> home.banner.count == 3);
            // the user swipes on to the third banner, which the server then withdraws
            home.banner.viewPager.setCurrentItem(3, false);
            banners.remove(extra);
            // Pausing and resuming the screen makes the tab load its banners again, now with a
            // current page beyond the new end of the list.
            screen.pause().resume();
            AppRun.until(() -> home.banner.count == 2);
            // two dots, the first one lit
            assertEquals(2, home.banner.indicator.getChildCount());
            GradientDrawable first = (GradientDrawable) home.banner.indicator.getChildAt(0).getBackground();
            // Opaque white marks the lit dot, so the first dot being white shows the indicator
            // went back to the first page.
            assertEquals(0xFFFFFFFF, first.getColor().getDefaultColor());
        } finally {
            // JsonArray.remove(JsonElement) just returns false when the element is already gone,
            // so removing it a second time is harmless.
            banners.remove(extra);
        }
    }
}
