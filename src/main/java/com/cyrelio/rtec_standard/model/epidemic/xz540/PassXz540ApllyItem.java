/*
 * Holds one application record: an id, an integer audit status, a plate number, a phone, a cert
 * id, an opinion text and an expiry date. Each is reachable through its public field or its getter
 * and setter. The class is Serializable, so default Java serialization covers every field.
 */
package com.cyrelio.rtec_standard.model.epidemic.xz540;

import java.io.Serializable;

public class PassXz540ApllyItem implements Serializable {
    public String id;
    /**
     * auditStatus is a primitive int, so an object whose status was never set reports 0 rather
     * than null. A reader cannot tell "not set" apart from a real status of 0.
     */
    public int auditStatus;
    public String plateNumber;
    public String phone;
    public String certId;
    public String opinion;
    public String expireDate;

    public PassXz540ApllyItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

}
