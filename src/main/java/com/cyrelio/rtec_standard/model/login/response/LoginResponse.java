/*
 * Holds what a login returns: tokens, account and identity details, a first-login flag and a
 * WeChat identifier, in one serializable object. Public fields and matching getters and setters
 * expose the same values. Unlike UserInfo and RegisterRequest, realNameAuthStatus is a String
 * here, so moving it between those types needs a conversion.
 */
package com.cyrelio.rtec_standard.model.login.response;

import java.io.Serializable;

/**
 * 登录返回实体类
 */
public class LoginResponse implements Serializable {

    /*授权token*/
    public String authorization;
    /*标识：0：立即登录(不跳转更换密码页面) 1：立即登录(跳转更换密码页面)*/
    public int firstLoginStatus;
    /*身份证号*/
    public String idNo;
    /*标识：实名认证状态*/
    public String realNameAuthStatus;
    /**
     * Has no field comment; idToken is stored and returned as given, separate from authorization
     * and refreshToken.
     */
    public String idToken;
    public String phoneNo;
    /*用户真实姓名*/
    public String realName;
    /*refreshToken*/
    public String refreshToken;
    /*用户账号*/
    public String principal;
    /*微信唯一标识*/
    public String wxUnionid;

    /**
     * Leaves firstLoginStatus at 0, which per its comment means log in without jumping to the
     * change-password page, and all String fields null.
     */
    public LoginResponse() {
    }

    /**
     * Sets only five fields, in an order unlike the declarations and starting with principal;
     * firstLoginStatus stays 0 and idNo, idToken, phoneNo and refreshToken stay null until set.
     */
    public LoginResponse(String principal, String realName, String authorization, String wxUnionid, String realNameAuthStatus) {
        this.principal = principal;
        this.realName = realName;
        this.authorization = authorization;
        this.wxUnionid = wxUnionid;
        this.realNameAuthStatus = realNameAuthStatus;
    }

    public String getAuthorization() {
        return authorization;
    }

    public int getFirstLoginStatus() {
        return firstLoginStatus;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getRealName() {
        return realName;
    }

    public String getRealNameAuthStatus() {
        return realNameAuthStatus;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setFirstLoginStatus(int firstLoginStatus) {
        this.firstLoginStatus = firstLoginStatus;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNameAuthStatus(String realNameAuthStatus) {
        this.realNameAuthStatus = realNameAuthStatus;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }
}
