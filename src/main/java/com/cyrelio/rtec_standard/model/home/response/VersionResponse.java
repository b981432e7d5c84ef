package com.cyrelio.rtec_standard.model.home.response;

/**
 * Result of the app version check.
 */
public class VersionResponse {
    /**
     * Version text shown in the update dialog.
     */
    public String version;
    public String downloadLink;
    /**
     * True when the server has a newer version than the one sent.
     */
    public boolean newVersion;
    /**
     * A forced update cannot be skipped.
     */
    public boolean forceUpdate;

    public String getVersion() {
        return version;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public boolean isNewVersion() {
        return newVersion;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
