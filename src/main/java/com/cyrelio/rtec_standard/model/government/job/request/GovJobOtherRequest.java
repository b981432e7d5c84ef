/*
 * Carries one form for any of the other services as a plain bean. type picks the service, and
 * fifteen shared String fields hold the answers, each with a getter and setter, while type and id
 * have only setters. Nothing here ties a field to a type, so any field may be null for any
 * service. Values are stored and returned unchanged, and id is a boxed Long so that it can hold
 * null.
 */
package com.cyrelio.rtec_standard.model.government.job.request;

/**
 * Form for the other job qualification services (change, reissue, cancel, update, credit
 * test); type names the service. Sent to save or update and returned when fetched by type and id.
 */
public class GovJobOtherRequest {
    /**
     * Null for a new application; set to the job id to update one.
     */
    public Long id;
    /**
     * Has no default; a form sent without calling setType carries null here.
     */
    public String type;
    public String name;
    /**
     * Text, not a number, so leading zeros and a leading plus sign survive.
     */
    public String telephone;
    /**
     * certNum and certId are separate fields; setting one leaves the other untouched.
     */
    public String certNum;
    public String certId;
    public String address;
    /**
     * Text so a number with letters or leading zeros keeps its exact form.
     */
    public String licenseNumber;
    public String applyQualificationOrg;
    public String workType;
    public String driverType;
    public String company;
    public String companyPhone;
    public String mainItem;
    /**
     * Stored as given with no length or format check.
     */
    public String safeProdInfo;
    public String resp;
    public String otherInfo;

    /**
     * Passing null clears an id copied from a fetched form, so the next save is sent as new.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCertNum() {
        return certNum;
    }

    public void setCertNum(String certNum) {
        this.certNum = certNum;
    }

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getApplyQualificationOrg() {
        return applyQualificationOrg;
    }

    public void setApplyQualificationOrg(String applyQualificationOrg) {
        this.applyQualificationOrg = applyQualificationOrg;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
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

    public String getMainItem() {
        return mainItem;
    }

    public void setMainItem(String mainItem) {
        this.mainItem = mainItem;
    }

    public String getSafeProdInfo() {
        return safeProdInfo;
    }

    public void setSafeProdInfo(String safeProdInfo) {
        this.safeProdInfo = safeProdInfo;
    }

    public String getResp() {
        return resp;
    }

    public void setResp(String resp) {
        this.resp = resp;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }
}
