/*
 * Carries the text fields read from a business licence as one serializable bundle of strings.
 * Values go in and come out through public fields or accessors with no parsing or checks, and
 * calls can come in any order.
 */
package com.cyrelio.rtec_standard.model.car;

import java.io.Serializable;

/**
 * Because the class implements Serializable and every field is a String, an instance can go
 * through Java serialization with no custom handling.
 */
public class OcrBusinessLicenseResponse implements Serializable {

    public String address;
    public String businessScope;
    public String businessTerm;
    /**
     * The found and issue dates stay free-form strings, so their format depends entirely on
     * whatever filled them in.
     */
    public String foundDate;
    public String issueDate;
    public String legalRepresentative;
    public String name;
    /**
     * Registered capital is a string rather than a number, so any amount or currency text is kept
     * verbatim and arithmetic needs explicit parsing.
     */
    public String registeredCapital;
    public String registrationNumber;
    public String type;

    /**
     * Getters return the stored reference unchanged, so an unset field reads as null.
     */
    public String getAddress() {
        return address;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getBusinessTerm() {
        return businessTerm;
    }

    public String getFoundDate() {
        return foundDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public String getName() {
        return name;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public void setBusinessTerm(String businessTerm) {
        this.businessTerm = businessTerm;
    }

    public void setFoundDate(String foundDate) {
        this.foundDate = foundDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setLegalRepresentative(String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    /**
     * The setter stores any string, including null, with no validation.
     */
    public void setType(String type) {
        this.type = type;
    }
}
