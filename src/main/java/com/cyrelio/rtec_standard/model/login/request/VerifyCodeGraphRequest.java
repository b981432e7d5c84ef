/*
 * Bundles a graph code pair with a phone number and an SMS code UUID in one serializable request.
 * There is no SMS code field, only its UUID. Public fields and their accessors share the same four
 * values.
 */
package com.cyrelio.rtec_standard.model.login.request;

import java.io.Serializable;

public class VerifyCodeGraphRequest implements Serializable {

    /*图形验证码UUID*/
    public String graphUUID;
    /*图形验证码*/
    public String graphVerifyCode;
    /*手机号*/
    public String phoneNo;
    /*短信验证码UUID*/
    public String smsUUID;

    /**
     * Leaves all four fields null until set.
     */
    public VerifyCodeGraphRequest() {
    }

    /**
     * Assigns the four strings in declaration order; swapped arguments still compile.
     */
    public VerifyCodeGraphRequest(String graphUUID, String graphVerifyCode, String phoneNo, String smsUUID) {
        this.graphUUID = graphUUID;
        this.graphVerifyCode = graphVerifyCode;
        this.phoneNo = phoneNo;
        this.smsUUID = smsUUID;
    }

    public String getGraphUUID() {
        return graphUUID;
    }

    public String getGraphVerifyCode() {
        return graphVerifyCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getSmsUUID() {
        return smsUUID;
    }

    public void setGraphUUID(String graphUUID) {
        this.graphUUID = graphUUID;
    }

    public void setGraphVerifyCode(String graphVerifyCode) {
        this.graphVerifyCode = graphVerifyCode;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setSmsUUID(String smsUUID) {
        this.smsUUID = smsUUID;
    }
}
