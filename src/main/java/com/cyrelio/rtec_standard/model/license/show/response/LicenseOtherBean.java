/*
 * Mutable carrier of one record. It holds string identifiers, a certificate number and expiry
 * date, a province code, name and short name, and matter, name and type strings, plus an int
 * status, a long grant id and an expiring flag. All fields are public and each has a matching
 * getter and setter.
 */
package com.cyrelio.rtec_standard.model.license.show.response;

public class LicenseOtherBean {
    public String businessId;
    public String certId;
    public String certNumber;
    /**
     * The expiry date is kept as an unparsed string, and nothing here ties it to expiringFlag; the
     * two are set independently and can disagree.
     */
    public String certificateExpiringDate;
    public boolean expiringFlag;
    /**
     * grantId is a long and status an int, so when never set they read as 0 rather than null,
     * which looks the same as a real 0.
     */
    public long grantId;
    public String matter;
    public String name;
    /**
     * The three province fields are set separately; a code with no name, or names that do not
     * match the code, are accepted as they are.
     */
    public String provinceCode;
    public String provinceName;
    public String provinceShortName;
    public int status;
    public String type;

    public String getBusinessId() {
        return this.businessId;
    }

    public String getCertId() {
        return this.certId;
    }

    public String getCertNumber() {
        return this.certNumber;
    }

    public String getCertificateExpiringDate() {
        return this.certificateExpiringDate;
    }

    public long getGrantId() {
        return this.grantId;
    }

    public String getMatter() {
        return this.matter;
    }

    public String getName() {
        return this.name;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public String getProvinceShortName() {
        return this.provinceShortName;
    }

    public int getStatus() {
        return this.status;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Because this is a boolean property the getter uses the is prefix, so bean tools see it as
     * expiringFlag paired with setExpiringFlag.
     */
    public boolean isExpiringFlag() {
        return this.expiringFlag;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    public void setCertificateExpiringDate(String certificateExpiringDate) {
        this.certificateExpiringDate = certificateExpiringDate;
    }

    public void setExpiringFlag(boolean expiringFlag) {
        this.expiringFlag = expiringFlag;
    }

    public void setGrantId(long grantId) {
        this.grantId = grantId;
    }

    public void setMatter(String matter) {
        this.matter = matter;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvinceShortName(String provinceShortName) {
        this.provinceShortName = provinceShortName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
