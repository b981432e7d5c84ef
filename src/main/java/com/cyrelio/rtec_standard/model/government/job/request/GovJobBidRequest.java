/*
 * Carries one application form as a plain bean: fourteen String fields, each with a getter and
 * setter, plus an id that has only a setter. Values are stored and returned unchanged, with no
 * validation or conversion, so they reach the server exactly as the caller set them. id is a boxed
 * Long rather than a long so that it can hold null.
 */
package com.cyrelio.rtec_standard.model.government.job.request;

/**
 * Job qualification application form (从业资格报名). The same shape is sent to save or update
 * the form and comes back when it is fetched by id. Codes such as education or workType are the
 * server codes, not the Chinese labels.
 */
public class GovJobBidRequest {
    /**
     * Null for a new application; set to the job id to update one.
     */
    public Long id;
    public String name;
    /**
     * Text, not a number, so leading zeros and a leading plus sign survive.
     */
    public String telephone;
    /**
     * Text so a certificate number with letters or leading zeros keeps its exact form.
     */
    public String certNumber;
    public String address;
    public String company;
    public String companyPhone;
    public String applyQualificationOrg;
    public String preQualification;
    /**
     * Holds the code chosen, not the label shown; a label put here would be sent as is.
     */
    public String education;
    public String applyType;
    public String workType;
    public String trainWay;
    public String driverType;
    /**
     * A date kept as text; no format is parsed or checked here.
     */
    public String firstDate;

    /**
     * Passing null clears an id copied from a fetched form, so the next save is sent as new.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * Stored as given; surrounding spaces are not trimmed.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getApplyQualificationOrg() {
        return applyQualificationOrg;
    }

    public void setApplyQualificationOrg(String applyQualificationOrg) {
        this.applyQualificationOrg = applyQualificationOrg;
    }

    public String getPreQualification() {
        return preQualification;
    }

    public void setPreQualification(String preQualification) {
        this.preQualification = preQualification;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getTrainWay() {
        return trainWay;
    }

    public void setTrainWay(String trainWay) {
        this.trainWay = trainWay;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public String getFirstDate() {
        return firstDate;
    }

    public void setFirstDate(String firstDate) {
        this.firstDate = firstDate;
    }
}
