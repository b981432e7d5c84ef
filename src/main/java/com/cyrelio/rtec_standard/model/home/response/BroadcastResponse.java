/*
 * Holds a description string and an int province code. The code is a primitive, so it reads 0 when
 * never set and cannot signal that it is missing.
 */
package com.cyrelio.rtec_standard.model.home.response;

public class BroadcastResponse {
    public String describe;
    public int provinceCode;

    public String getDescribe() {
        return describe;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }
}
