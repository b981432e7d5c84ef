/*
 * Stand-in for Megvii's licence-server client com.megvii.licensemanager.Manager (not served on
 * Maven Central). The licence check stays in force: this stand-in of the licence server refuses
 * every request, so no licence manager registered with it ever gets a licence.
 */
package com.megvii.licensemanager;

import android.content.Context;
import android.util.Log;

import com.megvii.idcardquality.IDCardQualityLicenseManager;

import java.util.ArrayList;
import java.util.List;

public class Manager {

    private static final String TAG = "LicenseManager";

    private final boolean debug;
    private final List<IDCardQualityLicenseManager> licenseManagers = new ArrayList<>();

    public Manager(Context context, boolean debug) {
        this.debug = debug;
    }

    public void registerLicenseManager(IDCardQualityLicenseManager licenseManager) {
        licenseManagers.add(licenseManager);
    }

    /** Asks the licence server for a licence; it is always refused, so null comes back. */
    public String takeLicenseFromNetwork(String requestContext) {
        if (debug) {
            Log.d(TAG, "licence refused for " + requestContext + " (" + licenseManagers.size() + " managers)");
        }
        return null;
    }
}
