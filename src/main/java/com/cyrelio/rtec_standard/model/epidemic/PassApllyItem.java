/*
 * Carries one pass entry with its certificate id, expiry date, plate number, audit status and
 * opinion, all kept as raw strings with no parsing or validation.
 */
package com.cyrelio.rtec_standard.model.epidemic;

import java.io.Serializable;

/**
 * 包含状态的通行证项目
 */
public class PassApllyItem implements Serializable {
    /**
     * The class is Serializable and declares no serialVersionUID, so the stream identifier is
     * computed from the class shape. Adding, removing or retyping fields therefore stops older
     * serialized instances from being read back.
     */
    public String certId;
    public String expireDate;
    public String plateNumber;
    public String auditStatus;
    public String opinion;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCertId() {
        return certId;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getOpinion() {
        return opinion;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
