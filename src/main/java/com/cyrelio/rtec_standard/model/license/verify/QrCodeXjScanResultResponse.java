/*
 * Serializable carrier of four strings: a certificate id, a certificate number, a company user id
 * and an owner name, each public with a plain getter and setter.
 */
package com.cyrelio.rtec_standard.model.license.verify;

import java.io.Serializable;

public class QrCodeXjScanResultResponse implements Serializable {
    /**
     * Fields are null until set. certId and certNo are stored independently, so nothing checks
     * that they refer to the same certificate.
     */
    public String certId;
    public String certNo;
    public String companyUserId;
    public String ownerName;

    public String getCertId() {
        return this.certId;
    }

    public String getCertNo() {
        return this.certNo;
    }

    public String getCompanyUserId() {
        return this.companyUserId;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCompanyUserId(String companyUserId) {
        this.companyUserId = companyUserId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }
}
