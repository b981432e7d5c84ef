package com.cyrelio.rtec_standard.model.license.show.response;

/**
 * Certificates of the other kinds grouped by their relation to the user, each group one page
 * of results. A group may be null when the server leaves it out.
 */
public class LicenseOtherResponse extends LicenseGroupsResponse<LicenseOtherResponse.MineBean,
        LicenseOtherResponse.GrantedBean, LicenseOtherResponse.ManagerBean, LicenseOtherResponse.MineCancelledBean> {

    /**
     * 我的: the user's own certificates.
     */
    public static class MineBean extends Page<LicenseOtherBean> {
    }

    /**
     * 委托: certificates granted to the user.
     */
    public static class GrantedBean extends Page<LicenseOtherBean> {
    }

    /**
     * 管理者: certificates the user manages.
     */
    public static class ManagerBean extends Page<LicenseOtherBean> {
    }

    /**
     * 已注销: the user's cancelled certificates.
     */
    public static class MineCancelledBean extends Page<LicenseOtherBean> {
    }
}
