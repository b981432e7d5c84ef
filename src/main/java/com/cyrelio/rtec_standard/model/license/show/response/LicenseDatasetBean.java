/*
 * Holds one entry of a certificate list, keeping identity, holder, organization, province and
 * classification fields side by side with no logic among them. Every member is a public field with
 * a plain getter and setter, and the getters appear in alphabetical rather than field order, which
 * affects nothing at runtime. Numeric fields start at 0, the boolean at false and strings at null,
 * so an unset number or flag looks the same as a real zero or false.
 */
package com.cyrelio.rtec_standard.model.license.show.response;

public class LicenseDatasetBean {
    /**
     * name : 我的证照的唯一识别key
     * type : 证照类型
     * certificateHolderName : 持证人的名字
     * grantId : 授证的ID
     * businessId : 企业的id
     * status : 证照状态
     * codeOfOrganization : 企业的组织机构代码
     * vehicleStatus : 车的状态
     * ownerName : 车辆所属人
     * provinceCode : 省行政区码
     * provinceName : 省名
     * provinceShortName : 省简称
     * permitCertificateClassificationNumber : 分类等级号
     * roadTransportationCertificateClassificationNumber : 道路运输证类别
     * qualificationCertificateCategory : 工程资质证书类别
     * qualificationCertificateCategoryCode : 工程资质证书类别code
     * certId : 唯一标识证照的id
     * certNumber : 原始证照的证照编号
     * expiringFlag : 是否需要更新
     */

    public String name;
    /**
     * Free text rather than an enum, so any string is accepted and nothing here compares it
     * against known types.
     */
    public String type;
    public String certificateHolderName;
    /**
     * A long, the same width as LicenseAuthShareResponse.id and wider than the int id fields of
     * the detail and history types.
     */
    public long grantId;
    public String businessId;
    /**
     * status and vehicleStatus are separate int codes. Setting one never changes the other, and
     * both read 0 until set.
     */
    public int status;
    public String codeOfOrganization;
    public int vehicleStatus;
    public String ownerName;
    /**
     * provinceCode, provinceName and provinceShortName are stored independently, so nothing keeps
     * the three consistent. A caller that updates one must update the others itself.
     */
    public String provinceCode;
    public String provinceName;
    public String provinceShortName;
    public String permitCertificateClassificationNumber;
    public String roadTransportationCertificateClassificationNumber;
    /**
     * The category text and its code are set separately, so the pair can drift apart unless both
     * are written together.
     */
    public String qualificationCertificateCategory;
    public String qualificationCertificateCategoryCode;
    /**
     * certId and certNumber are kept as two separate strings, and nothing here derives one from
     * the other.
     */
    public String certId;
    /**
     * Absent from the field notes above. Like the others, it is plain text with no check.
     */
    public String matter;
    public String certNumber;
    /**
     * Its getter uses the is-prefix form, so bean tools expose it as the property expiringFlag. It
     * is false until set and is not computed from any other field.
     */
    public boolean expiringFlag;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    public String getCertificateHolderName() {
        return certificateHolderName;
    }

    public void setCertificateHolderName(String certificateHolderName) {
        this.certificateHolderName = certificateHolderName;
    }

    public String getCodeOfOrganization() {
        return codeOfOrganization;
    }

    public void setCodeOfOrganization(String codeOfOrganization) {
        this.codeOfOrganization = codeOfOrganization;
    }

    public boolean isExpiringFlag() {
        return expiringFlag;
    }

    public void setExpiringFlag(boolean expiringFlag) {
        this.expiringFlag = expiringFlag;
    }

    public long getGrantId() {
        return grantId;
    }

    public void setGrantId(long grantId) {
        this.grantId = grantId;
    }

    public String getMatter() {
        return matter;
    }

    public void setMatter(String matter) {
        this.matter = matter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceShortName() {
        return provinceShortName;
    }

    public void setProvinceShortName(String provinceShortName) {
        this.provinceShortName = provinceShortName;
    }

    public String getQualificationCertificateCategory() {
        return qualificationCertificateCategory;
    }

    public void setQualificationCertificateCategory(String qualificationCertificateCategory) {
        this.qualificationCertificateCategory = qualificationCertificateCategory;
    }

    public String getQualificationCertificateCategoryCode() {
        return qualificationCertificateCategoryCode;
    }

    public void setQualificationCertificateCategoryCode(String qualificationCertificateCategoryCode) {
        this.qualificationCertificateCategoryCode = qualificationCertificateCategoryCode;
    }

    public String getRoadTransportationCertificateClassificationNumber() {
        return roadTransportationCertificateClassificationNumber;
    }

    public void setRoadTransportationCertificateClassificationNumber(String roadTransportationCertificateClassificationNumber) {
        this.roadTransportationCertificateClassificationNumber = roadTransportationCertificateClassificationNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(int vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }
}
