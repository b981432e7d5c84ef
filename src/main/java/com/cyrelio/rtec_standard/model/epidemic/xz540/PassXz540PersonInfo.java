/*
 * Holds nine string values describing one person, such as a name, phone number, identity number
 * and type, and several code or proof strings. Each is a public field with a getter and setter
 * that pass the value through unchanged, so any of them may be null and none is checked here.
 */
package com.cyrelio.rtec_standard.model.epidemic.xz540;

public class PassXz540PersonInfo {
    public String driverLicense;
    public String healthCode;
    public String idLicenseNum;
    /**
     * Type and number are independent strings; nothing here ties a number to its type or checks
     * that both are set together.
     */
    public String idLicenseType;
    public String jobLicense;
    public String name;
    public String nucleiProof;
    /**
     * Kept as a String, so leading zeros, spaces or a plus sign survive exactly as entered.
     */
    public String phoneNum;
    public String travelCode;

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
