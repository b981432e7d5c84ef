package com.cyrelio.rtec_standard.model.license.show.response;

/**
 * Certificates of one kind grouped by their relation to the user, each group one page of
 * results. A group may be null when the server leaves it out.
 */
public class LicenseResponse extends LicenseGroupsResponse<LicenseResponse.MineBean, LicenseResponse.GrantedBean,
        LicenseResponse.ManagerBean, LicenseResponse.MineCancelledBean> {

    /**
     * 我的: the user's own certificates.
     */
    public static class MineBean extends Page<LicenseDatasetBean> {
    }

    /**
     * 委托: certificates granted to the user.
     */
    public static class GrantedBean extends Page<LicenseDatasetBean> {
    }

    /**
     * 管理者: certificates the user manages.
     */
    public static class ManagerBean extends Page<LicenseDatasetBean> {
    }

    /**
     * 已注销: the user's cancelled certificates.
     */
    public static class MineCancelledBean extends Page<LicenseDatasetBean> {
    }
}
