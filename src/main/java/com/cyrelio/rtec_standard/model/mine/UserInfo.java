/*
 * Holds a user's identity number, name, phone, first-login flag, real-name status and push setting
 * as one serializable object with public fields and matching accessors.
 */
package com.cyrelio.rtec_standard.model.mine;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /*证件号码*/
    public String idNumber;
    /*标记：0：立即登录(不跳转更换密码页面) 1：立即登录(跳转更换密码页面)*/
    public int firstLoginStatus;
    /*手机号码*/
    public String phoneNo;
    /*身份证姓名*/
    public String realName;
    /*标识：实名认证状态*/
    public int realNameAuthStatus;
    /*是否开启推送（0：否 1：是）*/
    public int push;

    /**
     * Leaves all ints at 0: per the field comments, firstLoginStatus 0 means no jump to the
     * change-password page and push 0 means off.
     */
    public UserInfo() {
    }

    /**
     * Sets only idNumber; the other strings stay null and the ints 0.
     */
    public UserInfo(String idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * Takes idNumber, realName, phoneNo in that order, unlike the declaration order; all three are
     * strings, so a mix-up still compiles.
     */
    public UserInfo(String idNumber, String realName, String phoneNo) {
        this.idNumber = idNumber;
        this.realName = realName;
        this.phoneNo = phoneNo;
    }

    public int getFirstLoginStatus() {
        return firstLoginStatus;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public int getPush() {
        return push;
    }

    public String getRealName() {
        return realName;
    }

    public int getRealNameAuthStatus() {
        return realNameAuthStatus;
    }

    public void setFirstLoginStatus(int firstLoginStatus) {
        this.firstLoginStatus = firstLoginStatus;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPush(int push) {
        this.push = push;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNameAuthStatus(int realNameAuthStatus) {
        this.realNameAuthStatus = realNameAuthStatus;
    }
}
