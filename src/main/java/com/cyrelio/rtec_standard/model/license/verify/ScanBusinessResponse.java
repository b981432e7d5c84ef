/*
 * Holds the fields shown for a scanned business license as plain values, each with a public field
 * plus a getter and setter. Nothing here parses, checks or derives a value: the class only stores
 * what a caller sets, and unset strings stay null.
 */
package com.cyrelio.rtec_standard.model.license.verify;

public class ScanBusinessResponse {
    public String businessScope;//经营范围
    public String certificateIssuedDate;//证件签发日期
    public String certificateNumber;//证件编号
    public String codeOfOrganization;//统一社会信用代码
    /**
     * A primitive, so an unset flag reads false rather than null, and a caller cannot tell "not
     * provided" apart from "not expiring".
     */
    public boolean expiringFlag;//是否即将过期
    /**
     * Dates are kept as text in whatever format the producer wrote, so comparing or sorting them
     * needs parsing outside this class.
     */
    public String licenseExpireDate;//有效截止日期
    public String licenseType;//证件类型
    public String ownerName;//企业负责人姓名
    public String permitCertificateClassificationNumber;//许可证分类编号

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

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

    public String getCodeOfOrganization() {
        return codeOfOrganization;
    }

    public void setCodeOfOrganization(String codeOfOrganization) {
        this.codeOfOrganization = codeOfOrganization;
    }

    /**
     * Uses the is-prefix that the JavaBeans convention gives a primitive boolean, so bean tools
     * name this property expiringFlag.
     */
    public boolean isExpiringFlag() {
        return expiringFlag;
    }

    public void setExpiringFlag(boolean expiringFlag) {
        this.expiringFlag = expiringFlag;
    }

    public String getLicenseExpireDate() {
        return licenseExpireDate;
    }

    public void setLicenseExpireDate(String licenseExpireDate) {
        this.licenseExpireDate = licenseExpireDate;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getPermitCertificateClassificationNumber() {
        return permitCertificateClassificationNumber;
    }

    public void setPermitCertificateClassificationNumber(String permitCertificateClassificationNumber) {
        this.permitCertificateClassificationNumber = permitCertificateClassificationNumber;
    }
}
