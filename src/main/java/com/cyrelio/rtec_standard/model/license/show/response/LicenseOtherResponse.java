package com.cyrelio.rtec_standard.model.license.show.response;

import java.util.List;

/**
 * Certificates of the other kinds grouped by their relation to the user, each group one page
 * of results. A group may be null when the server leaves it out.
 */
public class LicenseOtherResponse {
    public MineBean mine;
    public GrantedBean granted;
    public ManagerBean manager;
    public MineCancelledBean mineCancelled;

    public MineBean getMine() {
        return mine;
    }

    public GrantedBean getGranted() {
        return granted;
    }

    public ManagerBean getManager() {
        return manager;
    }

    public MineCancelledBean getMineCancelled() {
        return mineCancelled;
    }

    /**
     * 我的: the user's own certificates.
     */
    public static class MineBean {
        public List<LicenseOtherBean> dataset;
        public int total;
        public int page;

        public List<LicenseOtherBean> getDataset() {
            return dataset;
        }

        public int getTotal() {
            return total;
        }

        public int getPage() {
            return page;
        }
    }

    /**
     * 委托: certificates granted to the user.
     */
    public static class GrantedBean {
        public List<LicenseOtherBean> dataset;
        public int total;
        public int page;

        public List<LicenseOtherBean> getDataset() {
            return dataset;
        }

        public int getTotal() {
            return total;
        }

        public int getPage() {
            return page;
        }
    }

    /**
     * 管理者: certificates the user manages.
     */
    public static class ManagerBean {
        public List<LicenseOtherBean> dataset;
        public int total;
        public int page;

        public List<LicenseOtherBean> getDataset() {
            return dataset;
        }

        public int getTotal() {
            return total;
        }

        public int getPage() {
            return page;
        }
    }

    /**
     * 已注销: the user's cancelled certificates.
     */
    public static class MineCancelledBean {
        public List<LicenseOtherBean> dataset;
        public int total;
        public int page;

        public List<LicenseOtherBean> getDataset() {
            return dataset;
        }

        public int getTotal() {
            return total;
        }

        public int getPage() {
            return page;
        }
    }
}
