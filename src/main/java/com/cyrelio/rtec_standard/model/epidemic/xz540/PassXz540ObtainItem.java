/*
 * Holds four string values for one obtained item, with public fields and plain accessors. The
 * class is Serializable so instances can go through Java object serialization.
 */
package com.cyrelio.rtec_standard.model.epidemic.xz540;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * renaming fields makes earlier serialized copies unreadable.
 */
public class PassXz540ObtainItem implements Serializable {
    public String businessId;
    public String certId;
    public String certificateExpiringDate;
    /**
     * Stored as text, not a number, so callers compare it as a string.
     */
    public String status;

    public String getBusinessId() {
        return businessId;
    }

    public String getCertId() {
        return certId;
    }

    public String getCertificateExpiringDate() {
        return certificateExpiringDate;
    }

    public String getStatus() {
        return status;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setCertificateExpiringDate(String certificateExpiringDate) {
        this.certificateExpiringDate = certificateExpiringDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
