/*
 * Holds the details of one issued certificate: holder identity and photo, issue and validity
 * dates, QR code, status, business fields and a list of overdue messages. Every field is public
 * and has a getter and a setter. The class does no conversion, so dates stay as the strings
 * received.
 */
package com.cyrelio.rtec_standard.model.epidemic.hn430;

public class PassHn430DetailResponse {
    public String certificateHolderCode;    //持证人身份证号码
    /**
     * The three date fields are kept as raw text. Nothing compares the expiring date with the
     * effective date, so an end before the start is not caught.
     */
    public String certificateIssuedDate;    //发证日期
    public String certificateEffectiveDate; //有效起始日期
    public String certificateExpiringDate;  //有效终止日期
    public String certificatePhoto;         //持证人照片
    /**
     * A primitive, so it reads false until set; a missing value cannot be told apart from a real
     * false.
     */
    public boolean grantCertificate;        //是否允许领证
    /**
     * Also primitive, so it defaults to 0 when never set; this class defines no meaning for any
     * number.
     */
    public int status;                      //状态

    public String surfaceQrCode;            //表二维码
    /**
     * Kept as text like the other dates, with no check against certificateExpiringDate.
     */
    public String grantExpiringDate;
    public String bizNo;
    public String bizName;
    public String certificateIdentifier;   //证照标识
    /**
     * Null until set, so a caller that iterates it must handle null.
     */
    public String[] overdueMessage;        // 可能的问题列表
    public String updateTime;              //更新时间
    public String divisionName;            //所属地区
    public String certificateTypeCode;     //证件类型编码
    public String certificateHolderName;   //持证人姓名

    public String getCertificateHolderCode() {
        return certificateHolderCode;
    }

    public String getCertificateIssuedDate() {
        return certificateIssuedDate;
    }

    public String getCertificateEffectiveDate() {
        return certificateEffectiveDate;
    }

    public String getCertificateExpiringDate() {
        return certificateExpiringDate;
    }

    public String getCertificatePhoto() {
        return certificatePhoto;
    }

    public int getStatus() {
        return status;
    }

    public String getGrantExpiringDate() {
        return grantExpiringDate;
    }

    public String getBizNo() {
        return bizNo;
    }

    public String getBizName() {
        return bizName;
    }

    public String getCertificateIdentifier() {
        return certificateIdentifier;
    }

    public String getSurfaceQrCode() {
        return surfaceQrCode;
    }

    public String getCertificateTypeCode() {
        return certificateTypeCode;
    }

    public String getCertificateHolderName() {
        return certificateHolderName;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isGrantCertificate() {
        return grantCertificate;
    }

    public String[] getOverdueMessage() {
        // Returns the held array, not a copy; editing its elements edits this object's data.
        return overdueMessage;
    }


    public void setCertificateHolderCode(String certificateHolderCode) {
        this.certificateHolderCode = certificateHolderCode;
    }

    public void setCertificateIssuedDate(String certificateIssuedDate) {
        this.certificateIssuedDate = certificateIssuedDate;
    }

    public void setCertificateEffectiveDate(String certificateEffectiveDate) {
        this.certificateEffectiveDate = certificateEffectiveDate;
    }

    public void setCertificateExpiringDate(String certificateExpiringDate) {
        this.certificateExpiringDate = certificateExpiringDate;
    }

    public void setCertificatePhoto(String certificatePhoto) {
        this.certificatePhoto = certificatePhoto;
    }

    public void setStatus(int status) {
        // No range check; any int is stored.
        this.status = status;
    }

    public void setGrantExpiringDate(String grantExpiringDate) {
        this.grantExpiringDate = grantExpiringDate;
    }

    public void setOverdueMessage(String[] overdueMessage) {
        // Keeps the caller's array reference, so later changes to that array show through here.
        this.overdueMessage = overdueMessage;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setCertificateIdentifier(String certificateIdentifier) {
        this.certificateIdentifier = certificateIdentifier;
    }

    public void setSurfaceQrCode(String surfaceQrCode) {
        this.surfaceQrCode = surfaceQrCode;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setGrantCertificate(boolean grantCertificate) {
        // Assigns a primitive, so this is the only way to make grantCertificate true after
        // construction.
        this.grantCertificate = grantCertificate;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setCertificateTypeCode(String certificateTypeCode) {
        this.certificateTypeCode = certificateTypeCode;
    }

    public void setCertificateHolderName(String certificateHolderName) {
        this.certificateHolderName = certificateHolderName;
    }
}
