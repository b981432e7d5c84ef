/*
 * Holds one certificate detail record as flat, mutable values: names and codes, several dates, a
 * photo string, a QR string, two status values, a grant flag and a list of overdue messages. Every
 * field is public and also has a getter and setter that read or write it directly, with no checks
 * or conversion, so code may use either path and see the same value. Nothing here depends on call
 * order, and a new instance starts with every object field null, status at 0 and grantCertificate
 * false.
 */
package com.cyrelio.rtec_standard.model.epidemic.xz540;

public class PassXz540DetailResponse {
    public String bizName;
    public String bizNo;
    /**
     * The date fields and updateTime are kept as the raw strings they are given; no format is
     * checked and nothing here parses or compares them.
     */
    public String certificateEffectiveDate;
    public String certificateExpiringDate;
    public String certificateHolderCode;
    public String certificateHolderName;
    public String certificateIdentifier;
    public String certificateIssuedDate;
    public String certificatePhoto;
    public String certificateTypeCode;
    public String divisionName;
    /**
     * A primitive boolean, so it reads false until set and can never be null; its getter uses the
     * "is" prefix that bean tools expect for boolean properties.
     */
    public boolean grantCertificate;
    public String grantExpiringDate;
    /**
     * May be null or empty; the setter stores the caller's array and the getter hands back that
     * same array, so writing into it changes this object.
     */
    public String[] overdueMessage;
    /**
     * Boxed Integer, so it can be null when no value was supplied, unlike status below, which is a
     * primitive and reads 0 in that case.
     */
    public Integer realStatus;
    /**
     * Primitive int: an unset value and a real 0 cannot be told apart.
     */
    public int status;
    public String surfaceQrCode;
    public String updateTime;
    public String getBizName() {
        return bizName;
    }

    public String getBizNo() {
        return bizNo;
    }

    public String getCertificateEffectiveDate() {
        return certificateEffectiveDate;
    }

    public String getCertificateExpiringDate() {
        return certificateExpiringDate;
    }

    public String getCertificateHolderCode() {
        return certificateHolderCode;
    }

    public String getCertificateHolderName() {
        return certificateHolderName;
    }

    public String getCertificateIdentifier() {
        return certificateIdentifier;
    }

    public String getCertificateIssuedDate() {
        return certificateIssuedDate;
    }

    public String getCertificatePhoto() {
        return certificatePhoto;
    }

    public String getCertificateTypeCode() {
        return certificateTypeCode;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public String getGrantExpiringDate() {
        return grantExpiringDate;
    }

    public String[] getOverdueMessage() {
        return overdueMessage;
    }

    /**
     * Can return null; assigning the result straight to an int unboxes it and throws
     * NullPointerException in that case.
     */
    public Integer getRealStatus() {
        return realStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getSurfaceQrCode() {
        return surfaceQrCode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isGrantCertificate() {
        return grantCertificate;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public void setCertificateEffectiveDate(String certificateEffectiveDate) {
        this.certificateEffectiveDate = certificateEffectiveDate;
    }

    public void setCertificateExpiringDate(String certificateExpiringDate) {
        this.certificateExpiringDate = certificateExpiringDate;
    }

    public void setCertificateHolderCode(String certificateHolderCode) {
        this.certificateHolderCode = certificateHolderCode;
    }

    public void setCertificateHolderName(String certificateHolderName) {
        this.certificateHolderName = certificateHolderName;
    }

    public void setCertificateIdentifier(String certificateIdentifier) {
        this.certificateIdentifier = certificateIdentifier;
    }

    public void setCertificateIssuedDate(String certificateIssuedDate) {
        this.certificateIssuedDate = certificateIssuedDate;
    }

    public void setCertificatePhoto(String certificatePhoto) {
        this.certificatePhoto = certificatePhoto;
    }

    public void setCertificateTypeCode(String certificateTypeCode) {
        this.certificateTypeCode = certificateTypeCode;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setGrantCertificate(boolean grantCertificate) {
        this.grantCertificate = grantCertificate;
    }

    public void setGrantExpiringDate(String grantExpiringDate) {
        this.grantExpiringDate = grantExpiringDate;
    }

    public void setOverdueMessage(String[] overdueMessage) {
        this.overdueMessage = overdueMessage;
    }

    public void setRealStatus(Integer realStatus) {
        this.realStatus = realStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSurfaceQrCode(String surfaceQrCode) {
        this.surfaceQrCode = surfaceQrCode;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
