/*
 * One page of charter certificates as the server returns it: the rows in dataset and a count in
 * total, each row a Bean that carries the certificate id, its name, the province name and, in
 * businessId, the plate.
 */
package com.cyrelio.rtec_standard.model.license.show.response;

import java.util.List;

/**
 * One page of charter certificates.
 */
public class LicenseCharterResponse {
    public List<Bean> dataset;
    public int total;

    public List<Bean> getDataset() {
        return dataset;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One charter certificate.
     */
    public static class Bean {
        /**
         * The certificate's own id, kept apart from businessId, which holds the plate rather than
         * an id.
         */
        public String certId;
        public String name;
        public String provinceName;
        /**
         * The plate number of the chartered vehicle.
         */
        public String businessId;

        public String getCertId() {
            return certId;
        }

        public String getName() {
            return name;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getBusinessId() {
            return businessId;
        }
    }
}
