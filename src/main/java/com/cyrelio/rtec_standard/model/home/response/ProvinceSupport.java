package com.cyrelio.rtec_standard.model.home.response;

/**
 * A province the app serves (common/config/province, common/config/defaultProvince); stored as
 * JSON under app_current_province.
 */
public class ProvinceSupport {

    public int code;
    public String name;
    public String shortName;
    public String english;
    public String customerCode;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getCustomerCode() {
        return customerCode;
    }
}
