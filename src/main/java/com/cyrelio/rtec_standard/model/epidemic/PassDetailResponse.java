/*
 * Holds the details of one pass: the applying unit, the certificate holder and identifier, the
 * issue, effective and expiry dates, the photo and QR code strings, a grant flag, a status code
 * and overdue messages. Dates and images stay as strings with no parsing. The getters and setters
 * only read and write the public fields.
 */
package com.cyrelio.rtec_standard.model.epidemic;

/**
 * Describe 通行证详情返回
 */


public class PassDetailResponse {

    //申请单位名称
    public String bizName;

    //申请单位code
    public String bizNo;


    /**
     * The certificate date fields are plain strings, so their format and any date comparison are
     * left to the caller.
     */
    public String certificateEffectiveDate;

    public String certificateExpiringDate;

    public String certificateHolderCode;

    public String certificateHolderName;

    public String certificateIdentifier;

    public String certificateIssuedDate;

    /**
     * Like surfaceQrCode, this is kept as a raw string; nothing in this class decodes it or loads
     * an image from it.
     */
    public String certificatePhoto;

    //证件类型
    public String certificateTypeCode;

    //使用企业名称
    public String divisionName;

    //是否颁发
    public boolean grantCertificate;

    //有效失效时间
    public String grantExpiringDate;

    /**
     * An array with no fixed length that stays null unless it is set, so callers need a null check
     * before iterating.
     */
    public String[] overdueMessage;

    //生成失败还是成功
    public int status;

    //二维码
    public String surfaceQrCode;

    //更新时间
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

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this response's
     * contents.
     */
    public String[] getOverdueMessage() {
        return overdueMessage;
    }

    /**
     * Returns 0 when no status was set, since int fields default to zero; this class does not
     * define what each value means.
     */
    public int getStatus() {
        return status;
    }

    public String getSurfaceQrCode() {
        return surfaceQrCode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns false when no value was set, because the field is a primitive boolean and defaults
     * to false.
     */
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
