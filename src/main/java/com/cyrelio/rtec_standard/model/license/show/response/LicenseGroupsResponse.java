package com.cyrelio.rtec_standard.model.license.show.response;

import java.util.List;

/**
 * Certificates grouped by their relation to the user, each group one page of results. A group may
 * be null when the server leaves it out. M, G, A and C are the page types of the mine, granted,
 * manager and mineCancelled groups: each response names its own (see LicenseResponse).
 */
public class LicenseGroupsResponse<M, G, A, C> {
    public M mine;
    public G granted;
    public A manager;
    public C mineCancelled;

    public M getMine() {
        return mine;
    }

    public G getGranted() {
        return granted;
    }

    public A getManager() {
        return manager;
    }

    public C getMineCancelled() {
        return mineCancelled;
    }

    /**
     * One page of a group: its certificates of type T, the group's total and the page number.
     */
    public static class Page<T> {
        public List<T> dataset;
        public int total;
        public int page;

        public List<T> getDataset() {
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
