/*
 * Holds five separate lists of LicenseDatasetBean entries, one per category named by its field;
 * lists are stored and returned by reference, so edits made through a getter change this response.
 */
package com.cyrelio.rtec_standard.model.license.show.response;

import java.util.List;

public class LicenseRoadResponse {
    /**
     * 我的
     */
    public List<LicenseDatasetBean> mine;
    /**
     * 已发放
     */
    public List<LicenseDatasetBean> granted;
    /**
     * 待发放
     */
    public List<LicenseDatasetBean> grant;

    /**
     * 发放的
     */

    public List<LicenseDatasetBean> managed;
    /**
     * 已注销
     */
    public List<LicenseDatasetBean> mineCancelled;

    /**
     * Returns null, not an empty list, when the list was never set; check before iterating.
     */
    public List<LicenseDatasetBean> getMine() {
        return mine;
    }

    public List<LicenseDatasetBean> getGranted() {
        return granted;
    }

    public List<LicenseDatasetBean> getGrant() {
        return grant;
    }

    public List<LicenseDatasetBean> getManaged() {
        return managed;
    }

    public List<LicenseDatasetBean> getMineCancelled() {
        return mineCancelled;
    }

    /**
     * Keeps the caller's list object itself; an entry may appear in more than one list, since
     * nothing here checks for duplicates across them.
     */
    public void setMine(List<LicenseDatasetBean> mine) {
        this.mine = mine;
    }

    public void setGranted(List<LicenseDatasetBean> granted) {
        this.granted = granted;
    }

    public void setGrant(List<LicenseDatasetBean> grant) {
        this.grant = grant;
    }

    public void setManaged(List<LicenseDatasetBean> managed) {
        this.managed = managed;
    }

    public void setMineCancelled(List<LicenseDatasetBean> mineCancelled) {
        this.mineCancelled = mineCancelled;
    }
}
