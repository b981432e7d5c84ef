/*
 * Carries a describe text and a provinceCode as public String fields, readable directly or through
 * the accessors, null until set.
 */
package com.cyrelio.rtec_standard.model.license.show.response;

public class LicenseHomeTipResponse {
    public String describe;
    public String provinceCode;

    public String getDescribe() {
        return describe;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
