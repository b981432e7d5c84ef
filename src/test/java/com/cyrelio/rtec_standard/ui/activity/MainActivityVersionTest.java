/*
 * Exercises MainActivity's version check against the server's published version record. publish()
 * writes versionNo, minVersionNo and the version string; the activity asks version/forceUpdate and
 * shows NewVersionDialog. Accepting either requests storage with code 101 or, when storage is
 * already granted, opens AppUpdateDialog, which downloads the package and offers the installer.
 * tearDown puts the seeded record back after each test. Dialogs appear only after network answers,
 * so tests reach them through await, and settle lets late answers land before the tests assert
 * that something is absent.
 */
package com.cyrelio.rtec_standard.ui.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.dialog.AppUpdateDialog;
import app.dialog.NewVersionDialog;
import standin.server.StandInServer;

/**
 * J3: the version check on the main screen — a newer version offers the update (forced or optional),
 * confirming downloads the package and hands it to the installer; no newer version goes on to J4.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityVersionTest {

    /**
     * The two storage permissions, granted up front or denied in the permission callbacks; their
     * count matches denied(2).
     */
    private static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

    private StandInServer server;
    private JsonObject published;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
        // A deep copy, so later edits through publish() or setVersion cannot change the snapshot
        // that tearDown restores.
        published = server.seed.getAsJsonObject("version").deepCopy();
    }

    @After
    public void tearDown() {
        server.setVersion(published);
    }

    @Test
    public void optionalUpdateDownloadsAndInstalls() throws Exception {
        publish(9, 1);
        // Granting storage first means accepting goes straight to the download with no permission
        // request, which the final null check relies on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        NewVersionDialog offer = await(main, NewVersionDialog.class);
        assertEquals("1.5.0", ((TextView) offer.getView().findViewById(R.id.tv_new_version)).getText().toString());
        AppRun.click(offer.getView().findViewById(R.id.tv_yes));
        AppUpdateDialog download = await(main, AppUpdateDialog.class);
        TextView install = download.getView().findViewById(R.id.tv_install);
        // The install label becomes clickable once the download completes, so waiting on it makes
        // the 100% check stable.
        AppRun.until(install::isClickable);
        assertEquals("100%", ((TextView) download.getView().findViewById(R.id.tv_progress_num)).getText().toString());

        AppRun.click(AppRun.shown(download.getView(), "安装"));
        Intent installer = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        Uri uri = installer.getData();
        assertEquals("content", uri.getScheme());
        // The URI is served by the app's file provider with a read grant, so the installer can
        // open the downloaded file.
        assertEquals(main.getPackageName() + ".fileProvider", uri.getAuthority());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the provider's address names the package just downloaded
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/" + uri.getLastPathSegment());
        // The file is located by the URI's last path segment inside Download, and its name must
        // carry the package prefix.
        assertTrue(apk.getName().startsWith("ExampleCo_app_sx140"));
        try (InputStream in = new FileInputStream(apk)) {
            // The archive's entries, read as text, must name version 1.5.0, matching the version
            // publish() wrote.
            assertTrue(packageText(in).contains("version=1.5.0"));
        }
        // no location request while the update was offered
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void optionalUpdateIsOfferedOnceAndSkippingGoesOnToTheProvince() throws Exception {
        publish(9, 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        AppRun.click(await(main, NewVersionDialog.class).getView().findViewById(R.id.tv_no));
        assertFalse(main.isFinishing());
        // Skipping an optional update moves on to the next step, which shows up as a permission
        // request with code 0 rather than the storage code 101.
        assertEquals(0, shadowOf(main).getLastRequestedPermission().requestCode);

        long checks = checks();
        // A full stop-and-restart cycle must trigger another version check. The test waits for
        // that request before checking that no second offer appeared.
        controller.pause().stop().restart().start().resume();
        AppRun.until(() -> checks() > checks);
        settle();
        assertNull(find(main, NewVersionDialog.class));
    }

    @Test
    public void forcedUpdateCannotBeSkipped() throws Exception {
        // With minVersionNo equal to versionNo the offer is forced, and declining it closes the
        // screen.
        publish(9, 9);
        MainActivity skipped = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(await(skipped, NewVersionDialog.class).getView().findViewById(R.id.tv_no));
        assertTrue(skipped.isFinishing());

        // offered again on the next start; refusing storage then closes the screen too
        MainActivity refused = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(await(refused, NewVersionDialog.class).getView().findViewById(R.id.tv_yes));
        ShadowActivity.PermissionsRequest asked = shadowOf(refused).getLastRequestedPermission();
        assertEquals(101, asked.requestCode);
        // Passes two denied results, one per requested permission. For a forced update, having no
        // storage ends the activity without a download dialog.
        refused.onRequestPermissionsResult(101, asked.requestedPermissions, denied(2));
        assertTrue(refused.isFinishing());
        assertNull(find(refused, AppUpdateDialog.class));
    }

    @Test
    public void refusedStorageSkipsAnOptionalUpdate() throws Exception {
        publish(9, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(await(main, NewVersionDialog.class).getView().findViewById(R.id.tv_yes));
        // The same denial for an optional update keeps the activity open and moves on, as the
        // code-0 request shows.
        main.onRequestPermissionsResult(101, STORAGE, denied(2));

        assertFalse(main.isFinishing());
        assertNull(find(main, AppUpdateDialog.class));
        assertEquals(0, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    @Test
    public void failedVersionCallGoesNoFurther() throws Exception {
        // With no version record, the server answers the version call with an error status and
        // writes it to its log.
        server.setVersion(null);
        long checks = checks();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.until(() -> checks() > checks);
        settle();

        // The last logged entry is the reply to the version call, and the checks below show that
        // nothing followed from the failed call.
        assertTrue(server.requests().get(server.requests().size() - 1).contains("status 1202"));
        assertNull(find(main, NewVersionDialog.class));
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertFalse(main.isFinishing());
    }

    @Test
    public void withdrawnPackageEndsTheDownload() throws Exception {
        publish(9, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewVersionDialog offer = await(main, NewVersionDialog.class);
        // The published link changes after the offer is already shown, so the dialog still
        // downloads the old path.
        JsonObject moved = server.seed.getAsJsonObject("version").deepCopy();
        moved.addProperty("downloadLink", "https://static.example/download/other.apk");
        server.setVersion(moved);   // the offered package now answers 404
        AppRun.click(offer.getView().findViewById(R.id.tv_yes));
        // waitForRequest confirms the download was attempted before the test checks that it left
        // nothing behind.
        assertTrue(AppRun.waitForRequest(server, "download/app-release.apk"));
        settle();

        assertNull(find(main, AppUpdateDialog.class));   // nothing left to install
        String[] saved = new File(Environment.getExternalStorageDirectory(), "Download").list();
        // list() returns null when the Download directory does not exist, and that also counts as
        // no leftover package.
        assertTrue(saved == null || Arrays.stream(saved).noneMatch(n -> n.startsWith("ExampleCo_app_sx140")));
    }

    /**
     * Builds on the seeded copy, not the server's current record, so every call starts from the
     * same base. For example, publish(9, 1) gives versionNo 9, minVersionNo 1 and version "1.5.0",
     * which these tests treat as optional, while publish(9, 9) is forced.
     */
    private void publish(int versionNo, int minVersionNo) {
        JsonObject v = published.deepCopy();
        v.addProperty("versionNo", versionNo);
        v.addProperty("minVersionNo", minVersionNo);
        v.addProperty("version", "1.5.0");
        server.setVersion(v);
    }

    /**
     * Counts the version/forceUpdate calls logged so far, used as a before-and-after tally to
     * detect a new check.
     */
    private long checks() {
        return server.requests().stream().filter(r -> r.contains("version/forceUpdate")).count();
    }

    /** Lets an answer already sent reach the screen (it comes through the main looper). */
    private static void settle() throws InterruptedException {
        // 25 rounds of idling, each followed by a 20 ms sleep, give about half a second for a
        // reply handled on another thread to post its result.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Builds an array of n PERMISSION_DENIED values to pass to onRequestPermissionsResult.
     */
    private static int[] denied(int n) {
        int[] results = new int[n];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        return results;
    }

    /**
     * Waits until the fragment is attached and its view is created, so callers can look up views
     * in getView() right away.
     */
    private static <T extends Fragment> T await(MainActivity main, Class<T> type) throws InterruptedException {
        AppRun.until(() -> find(main, type) != null && find(main, type).getView() != null);
        return find(main, type);
    }

    /**
     * Returns the first attached fragment of the given type, or null when there is none.
     */
    private static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Concatenates the uncompressed bytes of every entry and decodes them as UTF-8, so contains
     * can find a text marker in any entry.
     */
    private static String packageText(InputStream in) throws Exception {
        ZipInputStream zip = new ZipInputStream(in);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
            zip.transferTo(out);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
