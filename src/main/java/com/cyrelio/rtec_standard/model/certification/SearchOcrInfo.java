/*
 * Carries five text values for one identity record: an emblem image URL, an ID card number, a
 * name, a portrait image URL and an end-of-validity date. Each value can be read or written
 * directly through its public field or through its getter and setter pair.
 */
package com.cyrelio.rtec_standard.model.certification;

public class SearchOcrInfo {
    public String emblemUrl;
    public String idCardNumber;
    public String name;
    public String portraitUrl;
    /**
     * Kept as raw text; nothing here parses the date or checks its format.
     */
    public String validDateEnd;

    public String getEmblemUrl() {
        return emblemUrl;
    }

    public void setEmblemUrl(String emblemUrl) {
        this.emblemUrl = emblemUrl;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getValidDateEnd() {
        return validDateEnd;
    }

    public void setValidDateEnd(String validDateEnd) {
        this.validDateEnd = validDateEnd;
    }
}
