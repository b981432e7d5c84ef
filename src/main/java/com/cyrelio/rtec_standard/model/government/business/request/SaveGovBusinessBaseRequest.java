/*
 * Gathers the base details of a business application as one flat mutable bean. It holds agent,
 * owner, principal and receiver contact fields, several code fields, an id and an image map. Each
 * field is public and has a matching getter and setter that touch only that field. No setter
 * validates, trims or cross-checks values, so any combination, including nulls, is stored as
 * given.
 */
package com.cyrelio.rtec_standard.model.government.business.request;

import java.util.HashMap;

public class SaveGovBusinessBaseRequest {

    /**
     * The three agentName fields are independent Strings, and nothing keeps the id card or
     * telephone in step with the name.
     */
    public String agentName;
    public String agentNameIdCard;
    public String agentNameTelephone;
    public String applyNature;
    /**
     * businessScopeCode and businessScopeDesc are stored separately, so setting one leaves the
     * other unchanged.
     */
    public String businessScopeCode;
    public String businessScopeDesc;
    public String climeCode;
    public String codeOfOrganization;
    public String economicTypeCode;
    /**
     * This is the only numeric field; as a primitive long it reads 0 until setId is called, and it
     * is never null.
     */
    public long id;
    /**
     * This is distinct from agentNameIdCard, and the two are set through different setters.
     */
    public String idCard;
    public String ownerAddress;
    public String ownerName;
    public String payment;
    public String principalName;
    public String principalTelephone;
    /**
     * The receiver address is split into a detail String and three code Strings for province, city
     * and county. Each is set on its own, with no check that they agree.
     */
    public String receiverAddressDetail;
    public String receiverCityCode;
    public String receiverCountyCode;
    public String receiverName;
    public String receiverPhone;
    public String receiverProvinceCode;
    /**
     * Although declared after the other fields, it is set up in the constructor, so a new request
     * always starts with an empty map.
     */
    public HashMap<String, String> images;

    /**
     * The String fields are left null, and only images is given a value here. getImages()
     * therefore returns a usable map until setImages replaces it.
     */
    public SaveGovBusinessBaseRequest() {
        this.images = new HashMap<>();
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentNameIdCard() {
        return agentNameIdCard;
    }

    public String getAgentNameTelephone() {
        return agentNameTelephone;
    }

    public String getApplyNature() {
        return applyNature;
    }

    public String getBusinessScopeCode() {
        return businessScopeCode;
    }

    public String getBusinessScopeDesc() {
        return businessScopeDesc;
    }

    public String getClimeCode() {
        return climeCode;
    }

    public String getCodeOfOrganization() {
        return codeOfOrganization;
    }

    public String getEconomicTypeCode() {
        return economicTypeCode;
    }

    public long getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Returns the live map rather than a copy, so puts on the result change this request.
     */
    public HashMap<String, String> getImages() {
        return images;
    }

    public String getOwnerAddress() {
        return ownerAddress;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPayment() {
        return payment;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public String getPrincipalTelephone() {
        return principalTelephone;
    }

    public String getReceiverAddressDetail() {
        return receiverAddressDetail;
    }

    public String getReceiverCityCode() {
        return receiverCityCode;
    }

    public String getReceiverCountyCode() {
        return receiverCountyCode;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverProvinceCode() {
        return receiverProvinceCode;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentNameIdCard(String agentNameIdCard) {
        this.agentNameIdCard = agentNameIdCard;
    }

    public void setAgentNameTelephone(String agentNameTelephone) {
        this.agentNameTelephone = agentNameTelephone;
    }

    public void setApplyNature(String applyNature) {
        this.applyNature = applyNature;
    }

    public void setBusinessScopeCode(String businessScopeCode) {
        this.businessScopeCode = businessScopeCode;
    }

    public void setBusinessScopeDesc(String businessScopeDesc) {
        this.businessScopeDesc = businessScopeDesc;
    }

    public void setClimeCode(String climeCode) {
        this.climeCode = climeCode;
    }

    public void setCodeOfOrganization(String codeOfOrganization) {
        this.codeOfOrganization = codeOfOrganization;
    }

    public void setEconomicTypeCode(String economicTypeCode) {
        this.economicTypeCode = economicTypeCode;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Swaps in the caller's map reference, so passing null makes later getImages() calls return
     * null.
     */
    public void setImages(HashMap<String, String> images) {
        this.images = images;
    }

    public void setOwnerAddress(String ownerAddress) {
        this.ownerAddress = ownerAddress;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public void setPrincipalTelephone(String principalTelephone) {
        this.principalTelephone = principalTelephone;
    }

    public void setReceiverAddressDetail(String receiverAddressDetail) {
        this.receiverAddressDetail = receiverAddressDetail;
    }

    public void setReceiverCityCode(String receiverCityCode) {
        this.receiverCityCode = receiverCityCode;
    }

    public void setReceiverCountyCode(String receiverCountyCode) {
        this.receiverCountyCode = receiverCountyCode;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverProvinceCode(String receiverProvinceCode) {
        this.receiverProvinceCode = receiverProvinceCode;
    }
}
