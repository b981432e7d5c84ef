/*
 * Groups nine strings about one person: name, phone number, an id number with its type, and
 * several license, proof and code values. It is a plain holder with public fields and matching
 * getters and setters. Unlike the item class beside it, it implements neither Serializable nor
 * Parcelable.
 */
package com.cyrelio.rtec_standard.model.epidemic.jl220;

public class PassJl220PersonInfo {
    public String driverLicense;
    public String nucleiProof;
    public String travelCode;
    public String jobLicense;
    /**
     * Nothing ties idLicenseNum to idLicenseType. Each setter changes only its own field, so the
     * pair stays consistent only if callers update both.
     */
    public String idLicenseNum;
    public String idLicenseType;
    public String name;
    public String phoneNum;
    public String healthCode;

    /**
     * The no-argument constructor leaves every field null until a setter or a direct assignment
     * fills it.
     */
    public PassJl220PersonInfo() {
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public String getNucleiProof() {
        return nucleiProof;
    }

    public void setNucleiProof(String nucleiProof) {
        this.nucleiProof = nucleiProof;
    }

    public String getTravelCode() {
        return travelCode;
    }

    public void setTravelCode(String travelCode) {
        this.travelCode = travelCode;
    }

    public String getJobLicense() {
        return jobLicense;
    }

    public void setJobLicense(String jobLicense) {
        this.jobLicense = jobLicense;
    }

    public String getIdLicenseNum() {
        return idLicenseNum;
    }

    public void setIdLicenseNum(String idLicenseNum) {
        this.idLicenseNum = idLicenseNum;
    }

    public String getIdLicenseType() {
        return idLicenseType;
    }

    public void setIdLicenseType(String idLicenseType) {
        this.idLicenseType = idLicenseType;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getHealthCode() {
        return healthCode;
    }

    public void setHealthCode(String healthCode) {
        this.healthCode = healthCode;
    }
}
