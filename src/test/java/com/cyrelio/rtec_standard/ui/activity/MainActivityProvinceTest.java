/*
 * Runs the main screen's first-start province flow against the shared server. Each test starts
 * MainActivity, waits for its location permission request with code 0, and answers by calling
 * onRequestPermissionsResult directly; where a fix is wanted it is fed to the LocationManager
 * shadow. A fix in a served province yields a MessageDialogFragment naming it, with nothing stored
 * until the user answers. An unserved fix, no fix, or a refusal followed by the negative button
 * stores 430000 (Hunan). banners() reads which province header the app now sends, through the
 * server's banner count.
 */
package com.cyrelio.rtec_standard.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;
import com.cyrelio.rtec_standard.net.network.HomeNetwork;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;

import agreement.dialog.MessageDialogFragment;
import app.config.AppSettings;
import standin.server.StandInServer;

/**
 * J4: with no province stored, the main screen asks for location, looks up the province of the fix
 * (common/config/defaultProvince) and lets the user keep it or choose another; the stored province
 * goes out in the province header.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityProvinceTest {

    /**
     * Kept so checks() can count the requests the server has seen.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
    }

    @Test
    public void locatedProvinceIsKeptAndSentAsHeader() throws Exception {
        // One banner before any province is stored; this baseline shows that the later count of
        // two comes from the header.
        assertEquals(1, banners());
        MainActivity main = start();
        // Per the dialog text asserted next, the server places 28.19, 112.942 in Hunan.
        MessageDialogFragment dialog = provinceDialog(main, 28.19, 112.942);
        assertEquals("湖南", ((TextView) dialog.getView().findViewById(R.id.msg1)).getText().toString());

        // Clicking the row showing 取消 keeps the located province: the stored province goes from
        // null to 430000.
        AppRun.click(AppRun.shown(dialog.getView(), "取消"));
        assertEquals(430000, AppSettings.getCurrentProvince().getCode());
        // a banner only Hunan and Hebei show
        assertEquals(2, banners());

        // once a province is stored, a start asks no more
        long checks = checks();
        // A second start with a province now stored.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new version/forceUpdate request proves the second screen has run its start-up. Without
        // this wait, a missing permission request could just mean the screen had not got that far
        // yet.
        AppRun.until(() -> checks() > checks);
        // About 500 ms more of looper turns (25 × 20 ms) lets any late permission request appear
        // before the test asserts none came.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(shadowOf(next).getLastRequestedPermission());
    }

    @Test
    public void chooserStoresThePickedProvince() throws Exception {
        MainActivity main = start();
        MessageDialogFragment dialog = provinceDialog(main, 28.19, 112.942);
        // This choice opens the chooser instead of storing, passing the located province as the
        // chooser's default.
        AppRun.click(AppRun.shown(dialog.getView(), "选择省份"));
        // getNextStartedActivity consumes the intent. It is then used to build the chooser by
        // hand, since Robolectric does not start it.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ProvinceChooseActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(430000, ((ProvinceSupport) open.getParcelableExtra("province_default_trans")).getCode());

        ProvinceChooseActivity chooser = Robolectric.buildActivity(ProvinceChooseActivity.class, open).setup().get();
        // the located province stands until the user picks one
        assertEquals("湖南省", chooser.mTvCurrentProvince.getText().toString());
        assertEquals(430000, AppSettings.getCurrentProvince().getCode());
        // The chooser's list loads from the server asynchronously, so the test waits for the full
        // list before looking for a row.
        AppRun.until(() -> chooser.adapter.getItemCount() == 7);
        // Tapping the 天津市 row stores 120000 and closes the chooser.
        AppRun.click(AppRun.shown(chooser, "天津市"));
        assertEquals(120000, AppSettings.getCurrentProvince().getCode());
        assertTrue(chooser.isFinishing());
        // With 120000 now sent in the header, the banner count drops back to one.
        assertEquals(1, banners());
    }

    @Test
    public void unservedAreaStoresHunan() throws Exception {
        MainActivity main = start();
        // A fix outside every served province: Hunan is stored without asking.
        grantAndLocate(main, 39.921, 116.443);
        AppRun.until(() -> AppSettings.getCurrentProvince() != null);

        assertEquals(430000, AppSettings.getCurrentProvince().getCode());
        // The fallback shows no province dialog.
        assertNull(fragment(main, MessageDialogFragment.class));
    }

    @Test
    public void noFixStoresHunan() throws Exception {
        MainActivity main = start();
        grant(main);
        // the device finds no fix: the one-shot location reports a failure once it has waited
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppRun.until(() -> AppSettings.getCurrentProvince() != null);

        assertEquals(430000, AppSettings.getCurrentProvince().getCode());
        assertNull(fragment(main, MessageDialogFragment.class));
    }

    @Test
    public void refusedLocationPointsToSettingsOrFallsBackToHunan() throws Exception {
        MainActivity main = start();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        // Every requested permission is answered as denied, one result per name, as a device
        // reports a refusal.
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(0, asked.requestedPermissions, refused);

        AlertDialog settings = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(main.getString(R.string.notifyMsg), shadowOf(settings).getMessage().toString());
        assertFalse(main.mNeverRequest);
        // The positive button opens this app's details page in system settings and stores no
        // province.
        AppRun.click(settings.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:" + main.getPackageName(), details.getDataString());
        assertNull(AppSettings.getCurrentProvince());

        // With nothing stored, a fresh start asks again. The same refusal is replayed, and this
        // time the negative button falls back to Hunan.
        MainActivity again = start();
        again.onRequestPermissionsResult(0, asked.requestedPermissions, refused);
        AppRun.click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        AppRun.until(() -> AppSettings.getCurrentProvince() != null);
        assertEquals(430000, AppSettings.getCurrentProvince().getCode());
    }

    /** The main screen as the app opens it, once it has asked for the location permissions. */
    private static MainActivity start() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The request may come on a later looper turn, so the test waits rather than reading it at
        // once.
        AppRun.until(() -> shadowOf(main).getLastRequestedPermission() != null);
        // Code 0 is the code the tests pass back to onRequestPermissionsResult.
        assertEquals(0, shadowOf(main).getLastRequestedPermission().requestCode);
        return main;
    }

    /** Grants what the screen asked for, as the user would. */
    private static void grant(MainActivity main) {
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // Granting on the application shadow makes later permission checks succeed; the callback
        // alone would leave them denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // A new int array is all zeros, which equals PERMISSION_GRANTED for each name.
        main.onRequestPermissionsResult(0, asked, new int[asked.length]);
    }

    /** Grants what the screen asked for and lets the device report a fix there. */
    private static void grantAndLocate(MainActivity main, double latitude, double longitude) {
        grant(main);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Hands the fix to whatever listeners the app registered with the LocationManager.
        shadowOf(lm).simulateLocation(fix);
    }

    private static MessageDialogFragment provinceDialog(MainActivity main, double latitude, double longitude)
            throws InterruptedException {
        grantAndLocate(main, latitude, longitude);
        // The fragment can be added before its view exists. Waiting for the view as well lets
        // callers search it for rows.
        AppRun.until(() -> fragment(main, MessageDialogFragment.class) != null
                && fragment(main, MessageDialogFragment.class).getView() != null);
        // Nothing is stored while the dialog awaits the user's answer.
        assertNull(AppSettings.getCurrentProvince());
        return fragment(main, MessageDialogFragment.class);
    }

    private long checks() {
        // Counts across every request the shared server has seen, so callers compare against a
        // snapshot rather than a fixed number.
        return server.requests().stream().filter(r -> r.contains("version/forceUpdate")).count();
    }

    /** How many banners the server shows the app now (it picks them by the province header). */
    private static int banners() {
        // blockingFirst makes the call on the calling thread, with whatever province header the
        // app holds at that moment.
        return HomeNetwork.getInstance().getBanner().blockingFirst().getData().size();
    }

    /**
     * Returns the first fragment of the type, or null. Unlike AppRun.dialog it neither idles the
     * looper nor throws, so it can be polled and can assert absence.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
