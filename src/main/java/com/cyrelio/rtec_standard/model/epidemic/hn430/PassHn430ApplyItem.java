/*
 * A serializable record for one Hn430 application. It holds the id, phone, plate number, expiry
 * date, certificate id, opinion and audit status as plain strings, which callers reach through
 * getter and setter pairs or through the public fields.
 */
package com.cyrelio.rtec_standard.model.epidemic.hn430;

import java.io.Serializable;

/**
 * Hn430 许可证Item
 */
public class PassHn430ApplyItem implements Serializable {
    public String id;
    public String phone;
    public String plateNumber;
    /**
     * The expiry date stays as text; nothing here parses it or compares it with the current date.
     */
    public String expireDate;
    public String certId;
    public String opinion;
    /**
     * Kept as the raw string from its source; this class does no mapping to a status label.
     */
    public String auditStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }
}
