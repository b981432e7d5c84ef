/*
 * Records one person's name, phone, ID type and number, driver and job licences, and health-code,
 * travel-code and nucleic-acid proof strings. The class implements neither Parcelable nor
 * Serializable, so unlike Accompany it cannot be put into an Intent or Bundle as it stands. Its
 * field names also differ from those of Accompany and from PassApplyRequest's driver fields, and
 * nothing in this class maps between them.
 */
package com.cyrelio.rtec_standard.model.epidemic;

/**
 * Describe  人员信息记录
 */


public class PassPersonInfo {

    //姓名
    public String name;

    //电话
    public String phoneNum;

    //证件类型
    public String idLicenseType;

    //证件号
    public String idLicenseNum;

    //司机驾照
    public String driverLicense;

    //从业资格证
    public String jobLicense;

    //健康码截图
    public String healthCode;

    //行程码截图
    public String travelCode;

    //核酸证明
    public String nucleiProof;

    /**
     * Returns the stored string unchanged; this class does not check whether it holds a file
     * reference or other text.
     */
    public String getDriverLicense() {
        return driverLicense;
    }

    public String getHealthCode() {
        return healthCode;
    }

    public String getIdLicenseNum() {
        return idLicenseNum;
    }

    public String getIdLicenseType() {
        return idLicenseType;
    }

    public String getJobLicense() {
        return jobLicense;
    }

    public String getName() {
        return name;
    }

    public String getNucleiProof() {
        return nucleiProof;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getTravelCode() {
        return travelCode;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public void setHealthCode(String healthCode) {
        this.healthCode = healthCode;
    }

    public void setIdLicenseNum(String idLicenseNum) {
        this.idLicenseNum = idLicenseNum;
    }

    public void setIdLicenseType(String idLicenseType) {
        this.idLicenseType = idLicenseType;
    }

    public void setJobLicense(String jobLicense) {
        this.jobLicense = jobLicense;
    }

    /**
     * The setters store values without trimming or validation, so null and empty strings are kept
     * exactly as passed.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setNucleiProof(String nucleiProof) {
        this.nucleiProof = nucleiProof;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setTravelCode(String travelCode) {
        this.travelCode = travelCode;
    }
}
