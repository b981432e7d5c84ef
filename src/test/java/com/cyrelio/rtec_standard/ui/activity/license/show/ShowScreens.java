/*
 * Builds licence rows for the show-screen tests and adds them to the server's licence store under
 * an owner phone. Each row derives certId and businessId from its type and name. grantedLicence
 * and managedLicence start from a row owned by another number and add the fields that place it in
 * AppRun.PHONE's granted or managed section.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import com.cyrelio.rtec_standard.testing.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.server.StandInServer;

/** Not a test: licence rows the licence-show screen tests put on the stand-in server. */
final class ShowScreens {

    /**
     * The class holds only static helpers, and the private constructor keeps it from being
     * instantiated.
     */
    private ShowScreens() {
    }

    /** A licence row of certType owned by owner (null: nobody), as the app's LicenseOtherBean. */
    static JsonObject licence(StandInServer server, String owner, String certType, String name, int status) {
        JsonObject row = new JsonObject();
        row.addProperty("certType", certType);
        // certId is certType, "-", name, so charter with 包车一 gives charter-包车一; names must differ
        // within a type for ids to differ.
        row.addProperty("certId", certType + "-" + name);
        row.addProperty("name", name);
        row.addProperty("businessId", "B-" + name);
        row.addProperty("provinceCode", "540000");
        row.addProperty("provinceName", "西藏自治区");
        row.addProperty("status", status);
        // Returns what licences.add returns; the two helpers below add properties to that object
        // after the call.
        return server.stores.licences.add(owner, row);
    }

    static JsonObject grantedLicence(StandInServer server, String certType, String name) {
        JsonObject row = licence(server, "13900000000", certType, name, 1);
        // _grantedTo, matter and grantId together place the row in PHONE's granted section.
        // grantId is 7 for every row made here.
        row.addProperty("_grantedTo", AppRun.PHONE);
        row.addProperty("matter", "年审");
        row.addProperty("grantId", 7);
        return row;
    }

    static JsonObject managedLicence(StandInServer server, String certType, String name) {
        JsonObject row = licence(server, "13900000000", certType, name, 1);
        JsonArray managers = new JsonArray();
        managers.add(AppRun.PHONE);
        // PHONE under _managers puts the row in that user's managed section while another number
        // owns it.
        row.add("_managers", managers);
        return row;
    }
}
