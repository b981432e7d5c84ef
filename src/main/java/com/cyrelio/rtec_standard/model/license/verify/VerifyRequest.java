/*
 * Carries the inputs of one verification query: a graphic check code with its identifying token, a
 * province code, the holder's code, a privacy filter value and the certificate category. Each
 * input is set through its public field or its setter, with no validation.
 */
package com.cyrelio.rtec_standard.model.license.verify;

@SuppressWarnings("unused")
public class VerifyRequest {

    public String graphVerifyCode; //图形验证码
    /**
     * This is an int, so it defaults to 0 when never set and cannot hold non-numeric codes.
     */
    public int provinceCode; // 受理机关所在地省域行政区划代码
    public String holderCode; // 证件持有者(或企业)代码
    public String filter; // 过滤隐私
    public String graphUUID; // 图形验证唯一标识
    public String type; // 验证证件的类别

    public String getGraphVerifyCode() {
        return graphVerifyCode;
    }

    public void setGraphVerifyCode(String graphVerifyCode) {
        this.graphVerifyCode = graphVerifyCode;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getHolderCode() {
        return holderCode;
    }

    public void setHolderCode(String holderCode) {
        this.holderCode = holderCode;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getGraphUUID() {
        return graphUUID;
    }

    public void setGraphUUID(String graphUUID) {
        this.graphUUID = graphUUID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
