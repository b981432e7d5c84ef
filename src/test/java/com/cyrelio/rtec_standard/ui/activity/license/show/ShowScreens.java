package com.cyrelio.rtec_standard.ui.activity.license.show;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import app.config.AppSettings;
import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.util.ReflectionHelpers;
import standin.server.Accounts;
import standin.server.StandInServer;

/** Not a test: what the licence-show screen tests share (a logged-in user on the stand-in server). */
final class ShowScreens {

    static final String PHONE = "13800000000";

    private ShowScreens() {
    }

    /**
     * The shared server, with a new session for PHONE set as the app's token. Also lets ButterKnife
     * clicks through again: DebouncingOnClickListener's static gate stays shut when an earlier test
     * ended before the main looper ran its re-open.
     */
    static StandInServer login() throws Exception {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        StandInServer server = StandInServer.shared();
        Accounts.User user = server.accounts.user(PHONE);
        AppSettings.setToken(server.accounts.open(user).token);
        return server;
    }

    /** A licence row of certType owned by owner (null: nobody), as the app's LicenseOtherBean. */
    static JsonObject licence(StandInServer server, String owner, String certType, String name, int status) {
        JsonObject row = new JsonObject();
        row.addProperty("certType", certType);
        row.addProperty("certId", certType + "-" + name);
        row.addProperty("name", name);
        row.addProperty("businessId", "B-" + name);
        row.addProperty("provinceCode", "540000");
        row.addProperty("provinceName", "西藏自治区");
        row.addProperty("status", status);
        return server.stores.licences.add(owner, row);
    }

    static JsonObject grantedLicence(StandInServer server, String certType, String name) {
        JsonObject row = licence(server, "13900000000", certType, name, 1);
        row.addProperty("_grantedTo", PHONE);
        row.addProperty("matter", "年审");
        row.addProperty("grantId", 7);
        return row;
    }

    static JsonObject managedLicence(StandInServer server, String certType, String name) {
        JsonObject row = licence(server, "13900000000", certType, name, 1);
        JsonArray managers = new JsonArray();
        managers.add(PHONE);
        row.add("_managers", managers);
        return row;
    }

    /** Runs the main looper until done holds (the network runs on Rx's io threads), at most 10 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
