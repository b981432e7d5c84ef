package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import app.config.AppSettings;
import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;
import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.util.ReflectionHelpers;
import standin.server.Accounts;
import standin.server.StandInServer;

/** Not a test: what the Hunan, Jilin and Tibet pass screen tests share. */
public final class PassScreens {

    public static final String PHONE = "13800000000";

    private PassScreens() {
    }

    /**
     * The shared server, with a new session for PHONE set as the app's token and Tibet as the
     * current province (the screens send its code). Also re-opens
     * ButterKnife's static click gate, which stays shut when an earlier test ended before the main
     * looper ran its re-open.
     */
    public static StandInServer login() throws Exception {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        StandInServer server = StandInServer.shared();
        Accounts.User user = server.accounts.user(PHONE);
        AppSettings.setToken(server.accounts.open(user).token);
        ProvinceSupport tibet = new ProvinceSupport();
        tibet.setCode(540000);
        tibet.setName("西藏自治区");
        AppSettings.setCurrentProvince(tibet);
        return server;
    }

    /** An approved Tibet application of PHONE, as POST ~/xizang/pass/apply stores it. */
    public static JsonObject application(StandInServer server, String plate, String driverNumber) {
        JsonObject row = new JsonObject();
        row.addProperty("province", "xizang");
        row.addProperty("tourPlateNumber", plate);
        row.addProperty("tourPlateColor", "2");
        row.addProperty("tourExpiredDate", "2099-12-31");
        row.addProperty("driverNumber", driverNumber);
        row.addProperty("plateNumber", plate);
        row.addProperty("expireDate", "2099-12-31");
        row.addProperty("auditStatus", 2);
        server.stores.table("passApplications").add(PHONE, row);
        row.addProperty("certId", "XIZANG-A" + row.get("id").getAsLong());
        return row;
    }

    /** Runs the main looper until done holds (the network runs on Rx's io threads), at most 10 s. */
    public static void until(BooleanSupplier done) throws InterruptedException {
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
