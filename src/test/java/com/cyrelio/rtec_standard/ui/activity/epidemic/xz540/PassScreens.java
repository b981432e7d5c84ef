package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.google.gson.JsonObject;

import app.config.AppSettings;
import standin.server.StandInServer;

/** Not a test: what the Hunan, Jilin and Tibet pass screen tests share. */
public final class PassScreens {

    private PassScreens() {
    }

    /** AppRun.login(AppRun.PHONE), with Tibet as the current province (the screens send its code). */
    public static StandInServer login() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        ProvinceSupport tibet = new ProvinceSupport();
        tibet.setCode(540000);
        tibet.setName("西藏自治区");
        AppSettings.setCurrentProvince(tibet);
        return server;
    }

    /** An approved Tibet application of AppRun.PHONE, as POST ~/xizang/pass/apply stores it. */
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
        server.stores.table("passApplications").add(AppRun.PHONE, row);
        row.addProperty("certId", "XIZANG-A" + row.get("id").getAsLong());
        return row;
    }
}
