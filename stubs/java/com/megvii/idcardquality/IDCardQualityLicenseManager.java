/*
 * Stand-in for Megvii's IDCardQualityLicenseManager (ID-card quality SDK, not served on Maven
 * Central): holds the SDK's licence. A licence only comes from the licence server
 * (licensemanager.Manager), whose stand-in refuses every request, so none is ever cached and
 * checkCachedLicense reports 0 (no valid licence).
 */
package com.megvii.idcardquality;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class IDCardQualityLicenseManager {

    private final Context context;

    public IDCardQualityLicenseManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Expiry time of the cached licence, or 0 when there is none (always, see above). */
    public long checkCachedLicense() {
        return 0;
    }

    /** The request text the licence server is asked with: this app and device. */
    public String getContext(String uuid) {
        try {
            return new JSONObject()
                    .put("uuid", uuid)
                    .put("package", context.getPackageName())
                    .put("sdk", "idcard_quality")
                    .toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
