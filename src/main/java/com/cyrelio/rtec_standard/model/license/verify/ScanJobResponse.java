/*
 * Holds the fields shown for a scanned certificate that belongs to a named person, as plain
 * values, each exposed both as a public field and through a getter and setter. It stores what it
 * is given without parsing or checking, so null strings and an unset false flag pass through
 * unchanged.
 */
package com.cyrelio.rtec_standard.model.license.verify;

public class ScanJobResponse {
    public String certificateIssuedDate;//证件签发日期
    public String certificateNumber;//证件编号
    /**
     * A primitive boolean that defaults to false, so a missing value cannot be told apart from a
     * certificate that is not close to expiry.
     */
    public boolean expiringFlag;//是否即将过期
    /**
     * This and the expire date are strings, not date types, and no order between the
     * first-collection, issue and expiry dates is enforced here.
     */
    public String licenseInitialCollectionDate;//证件首次领证日期
    public String licenseType;//证件类型
    public String name;//姓名
    public String qualificationCertificateCategoryCode;//证件类别代码
    public String qualificationCertificateExpireDate;//有效截止日期
    /**
     * A second number alongside certificateNumber; the two are stored independently and nothing
     * ties one to the other.
     */
    public String qualificationCertificateNumber;//证件号

    public String getCertificateIssuedDate() {
        return certificateIssuedDate;
    }

    public void setCertificateIssuedDate(String certificateIssuedDate) {
        this.certificateIssuedDate = certificateIssuedDate;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    /**
     * Named with the is-prefix for a primitive boolean, so JavaBeans-style tools expose it as the
     * property expiringFlag.
     */
    public boolean isExpiringFlag() {
        return expiringFlag;
    }

    public void setExpiringFlag(boolean expiringFlag) {
        this.expiringFlag = expiringFlag;
    }

    public String getLicenseInitialCollectionDate() {
        return licenseInitialCollectionDate;
    }

    public void setLicenseInitialCollectionDate(String licenseInitialCollectionDate) {
        this.licenseInitialCollectionDate = licenseInitialCollectionDate;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQualificationCertificateCategoryCode() {
        return qualificationCertificateCategoryCode;
    }

    public void setQualificationCertificateCategoryCode(String qualificationCertificateCategoryCode) {
        this.qualificationCertificateCategoryCode = qualificationCertificateCategoryCode;
    }

    public String getQualificationCertificateExpireDate() {
        return qualificationCertificateExpireDate;
    }

    public void setQualificationCertificateExpireDate(String qualificationCertificateExpireDate) {
        this.qualificationCertificateExpireDate = qualificationCertificateExpireDate;
    }

    public String getQualificationCertificateNumber() {
        return qualificationCertificateNumber;
    }

    public void setQualificationCertificateNumber(String qualificationCertificateNumber) {
        this.qualificationCertificateNumber = qualificationCertificateNumber;
    }
}
