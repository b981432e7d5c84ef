/*
 * Holds one item made of four strings: a business id, a cert id, an expiring date and a status.
 * Each value can be read or written through its public field or through its getter and setter. The
 * class is Serializable, so default Java serialization writes all four fields.
 */
package com.cyrelio.rtec_standard.model.epidemic.jl220;

import java.io.Serializable;

public class PassJl220ObtainItem implements Serializable {
    public String businessId;
    public String certId;
    public String certificateExpiringDate;
    public String status;

    public PassJl220ObtainItem() {
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    /**
     * The expiring date is kept as an uninterpreted String. Nothing here parses or checks its
     * format, so any value set is returned unchanged.
     */
    public String getCertificateExpiringDate() {
        return certificateExpiringDate;
    }

    public void setCertificateExpiringDate(String certificateExpiringDate) {
        this.certificateExpiringDate = certificateExpiringDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
