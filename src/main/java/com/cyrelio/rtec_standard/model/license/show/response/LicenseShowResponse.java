/*
 * Holds one license entry's summary as public fields with matching accessors: business name and
 * number, certificate identifier, status, two QR strings, update time, and a grant flag with its
 * expiring date.
 */
package com.cyrelio.rtec_standard.model.license.show.response;

public class LicenseShowResponse {
    public String bizName;
    public String bizNo;
    public String certificateIdentifier;
    /**
     * An int with no constants defined here; unset means 0.
     */
    public int status;
    /**
     * Independent of queryQrcode; note that queryQrcode spells Qrcode differently, and its
     * accessors keep that spelling.
     */
    public String encodedQrCode;
    public String queryQrcode;
    /**
     * Update time and grant expiring date are strings, neither parsed nor compared here.
     */
    public String updateTime;
    /**
     * Defaults to false; the accessor is isGrantCertificate, so bean tools expose the property
     * grantCertificate.
     */
    public boolean grantCertificate;
    /**
     * Nothing here ties this date to grantCertificate being true; it may be null either way.
     */
    public String grantExpiringDate;

    public String getBizName() {
        return bizName;
    }

    public String getBizNo() {
        return bizNo;
    }

    public String getCertificateIdentifier() {
        return certificateIdentifier;
    }

    public int getStatus() {
        return status;
    }

    public String getEncodedQrCode() {
        return encodedQrCode;
    }

    public String getQueryQrcode() {
        return queryQrcode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isGrantCertificate() {
        return grantCertificate;
    }

    public String getGrantExpiringDate() {
        return grantExpiringDate;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public void setCertificateIdentifier(String certificateIdentifier) {
        this.certificateIdentifier = certificateIdentifier;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setEncodedQrCode(String encodedQrCode) {
        this.encodedQrCode = encodedQrCode;
    }

    public void setQueryQrcode(String queryQrcode) {
        this.queryQrcode = queryQrcode;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setGrantCertificate(boolean grantCertificate) {
        this.grantCertificate = grantCertificate;
    }

    public void setGrantExpiringDate(String grantExpiringDate) {
        this.grantExpiringDate = grantExpiringDate;
    }
}
