/*
 * Holds one set of certificate display data as public fields with matching getters and setters.
 * Nothing is computed, checked or converted, so each value reads back exactly as it was last
 * stored, whether through a setter or by direct field access.
 */
package com.cyrelio.rtec_standard.model.license.show.response;

public class InfoBean {

    /**
     * Starts false until set. Its getter uses the JavaBeans is-prefix form for booleans, so bean
     * tools see the property as grantCertificate.
     */
    public boolean grantCertificate;
    public String divisionName;
    public String certificatePhoto;
    public String encodedQrCode;
    public String updateTime;
    public String grantExpiringDate;
    /**
     * The getter and setter hand over this same array, not a copy, so editing an element through
     * either one changes what this object holds.
     */
    public String[] overdueMessage;
    public String xiGanQrCode;

    public boolean isGrantCertificate() {
        return grantCertificate;
    }

    public void setGrantCertificate(boolean grantCertificate) {
        this.grantCertificate = grantCertificate;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getCertificatePhoto() {
        return certificatePhoto;
    }

    public void setCertificatePhoto(String certificatePhoto) {
        this.certificatePhoto = certificatePhoto;
    }

    public String getEncodedQrCode() {
        return encodedQrCode;
    }

    public void setEncodedQrCode(String encodedQrCode) {
        this.encodedQrCode = encodedQrCode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getGrantExpiringDate() {
        return grantExpiringDate;
    }

    public void setGrantExpiringDate(String grantExpiringDate) {
        this.grantExpiringDate = grantExpiringDate;
    }

    public String[] getOverdueMessage() {
        return overdueMessage;
    }

    public void setOverdueMessage(String[] overdueMessage) {
        this.overdueMessage = overdueMessage;
    }

    public String getXiGanQrCode() {
        return xiGanQrCode;
    }

    public void setXiGanQrCode(String xiGanQrCode) {
        this.xiGanQrCode = xiGanQrCode;
    }
}
