/*
 * Holds the inputs of a login request as one serializable object: the graph code pair, a login
 * name with password, and a phone number with an SMS code pair. Fields are public, so direct
 * access and the getters and setters read and write the same values. Nothing here checks which
 * group is filled or validates any value.
 */
package com.cyrelio.rtec_standard.model.login.request;

import java.io.Serializable;

/**
 * 登录请求实体类
 *
 */
public class LoginRequest implements Serializable {

    /*图形验证码UUID*/
    public String graphUUID;
    /*图形验证码*/
    public String graphVerifyCode;
    /*用户名*/
    public String loginName;
    /*密码*/
    public String password;
    /*手机号*/
    public String phoneNo;
    /*短信验证码UUID*/
    public String smsUUID;
    /*短信验证码*/
    public String smsVerifyCode;

    /**
     * Leaves every field null, for callers that fill values through setters or direct field
     * access.
     */
    public LoginRequest() {

    }

    /**
     * Sets all seven fields in parameter order; since every parameter is a String, a swapped
     * argument still compiles, so match the order to the field names.
     */
    public LoginRequest(String graphUUID, String graphVerifyCode, String loginName, String password, String phoneNo, String smsUUID, String smsVerifyCode) {
        this.graphUUID = graphUUID;
        this.graphVerifyCode = graphVerifyCode;
        this.loginName = loginName;
        this.password = password;
        this.phoneNo = phoneNo;
        this.smsUUID = smsUUID;
        this.smsVerifyCode = smsVerifyCode;
    }

    public String getGraphUUID() {
        return graphUUID;
    }

    public String getGraphVerifyCode() {
        return graphVerifyCode;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getSmsUUID() {
        return smsUUID;
    }

    public String getSmsVerifyCode() {
        return smsVerifyCode;
    }

    public void setGraphUUID(String graphUUID) {
        this.graphUUID = graphUUID;
    }

    public void setGraphVerifyCode(String graphVerifyCode) {
        this.graphVerifyCode = graphVerifyCode;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setSmsUUID(String smsUUID) {
        this.smsUUID = smsUUID;
    }

    public void setSmsVerifyCode(String smsVerifyCode) {
        this.smsVerifyCode = smsVerifyCode;
    }
}
