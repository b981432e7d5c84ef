package com.cyrelio.rtec_standard.model.epidemic.hn430;

/**
 * The files one person has uploaded for an Hn430 pass; each field holds the file path the server
 * returned, or null while nothing is uploaded.
 */
public class PassHn430PersonInfo {
    /**身份证正面**/
    public String idFront;
    /**身份证反面**/
    public String idBack;
    /**行程码**/
    public String travelCode;
    /**健康码**/
    public String healthCode;
    /**近期核酸检测收据/报告**/
    public String nucleiProof;
    /**驾驶证**/
    public String driverLicense;
    /**从业资格证**/
    public String jobLicense;

    public String getIdFront() {
        return idFront;
    }

    public void setIdFront(String idFront) {
        this.idFront = idFront;
    }

    public String getIdBack() {
        return idBack;
    }

    public void setIdBack(String idBack) {
        this.idBack = idBack;
    }

    public String getTravelCode() {
        return travelCode;
    }

    public void setTravelCode(String travelCode) {
        this.travelCode = travelCode;
    }

    public String getHealthCode() {
        return healthCode;
    }

    public void setHealthCode(String healthCode) {
        this.healthCode = healthCode;
    }

    public void setNucleiProof(String nucleiProof) {
        this.nucleiProof = nucleiProof;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public void setJobLicense(String jobLicense) {
        this.jobLicense = jobLicense;
    }
}
