/*
 * Gathers the values sent for user registration in one serializable object: chanel, login and
 * service passwords with their new values, identity number and the two licence image paths, phone
 * and SMS code pair, graph code pair and WeChat profile data. Every field is public and mirrored
 * by a plain getter and setter, so both routes change the same state. No method validates, trims
 * or cross-checks any value; the object only carries them.
 */
package com.cyrelio.rtec_standard.model.login.request;

import java.io.Serializable;

/**
 * 用户注册
 *
 */
public class RegisterRequest implements Serializable {

    /* 来源渠道 */
    public String chanel;
    /* 标记删除（0：不删除 1：删除） */
    public int deleted;
    /* 证件号码 */
    public String idNumber;
    /* 驾驶证国徽图片保存路径 */
    public String idNumberEmblem;
    /* 驾驶证头像照片路径 */
    public String idNumberPortrait;
    /* 登录用户名 */
    public String loginName;
    /* 登录用户密码 */
    public String loginPassword;
    /* 登录新密码 */
    public String loginPasswordNew;
    /* 手机号 */
    public String phoneNo;
    /* 真实姓名 */
    public String realName;
    /* 实名认证状态 0：待上传驾驶证 1：待修改驾驶证 2：待人工审核 3：已认证 */
    public int realNameAuthStatus;
    /* 服务密码 */
    public String servPassword;
    /* 服务新密码 */
    public String servPasswordNew;
    /* 短信验证码 UUID */
    public String smsUUID;
    /* 短信验证码 */
    public String smsVerifyCode;
    /*图形验证码UUID*/
    public String graphUUID;
    /*图形验证码*/
    public String graphVerifyCode;

    /* 微信昵称 */
    public String wxNickname;
    /* 微信性别 1：男 2：女 */
    public int wxSex;
    /* 微信unionid */
    public String wxUnionid;

    /**
     * Leaves the three int fields at 0 and the rest null; per the field comments, deleted 0 means
     * not deleted and realNameAuthStatus 0 means awaiting driving licence upload, while wxSex 0
     * matches neither listed value.
     */
    public RegisterRequest() {

    }

    /**
     * Assigns all twenty fields in the same order as they are declared; with seventeen String and
     * three int parameters, swapping two strings compiles silently, so every call must follow that
     * order exactly.
     */
    public RegisterRequest(String chanel, int deleted, String idNumber, String idNumberEmblem, String idNumberPortrait, String loginName, String loginPassword, String loginPasswordNew, String phoneNo, String realName, int realNameAuthStatus, String servPassword, String servPasswordNew, String smsUUID, String smsVerifyCode, String graphUUID, String graphVerifyCode, String wxNickname, int wxSex, String wxUnionid) {
        this.chanel = chanel;
        this.deleted = deleted;
        this.idNumber = idNumber;
        this.idNumberEmblem = idNumberEmblem;
        this.idNumberPortrait = idNumberPortrait;
        this.loginName = loginName;
        this.loginPassword = loginPassword;
        this.loginPasswordNew = loginPasswordNew;
        this.phoneNo = phoneNo;
        this.realName = realName;
        this.realNameAuthStatus = realNameAuthStatus;
        this.servPassword = servPassword;
        this.servPasswordNew = servPasswordNew;
        this.smsUUID = smsUUID;
        this.smsVerifyCode = smsVerifyCode;
        this.graphUUID = graphUUID;
        this.graphVerifyCode = graphVerifyCode;
        this.wxNickname = wxNickname;
        this.wxSex = wxSex;
        this.wxUnionid = wxUnionid;
    }

    /**
     * Keeps the field spelling chanel; bean-style tools derive the property name from this getter,
     * so renaming it changes that name.
     */
    public String getChanel() {
        return chanel;
    }

    /**
     * Returns the raw flag as stored; setDeleted accepts any int, so values other than 0 and 1
     * pass through unchanged.
     */
    public int getDeleted() {
        return deleted;
    }

    public String getGraphUUID() {
        return graphUUID;
    }

    public String getGraphVerifyCode() {
        return graphVerifyCode;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdNumberEmblem() {
        return idNumberEmblem;
    }

    public String getIdNumberPortrait() {
        return idNumberPortrait;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public String getLoginPasswordNew() {
        return loginPasswordNew;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Returns the stored int as is; the setter does not limit it to the four listed states 0 to 3,
     * so, for example, 5 is kept.
     */
    public int getRealNameAuthStatus() {
        return realNameAuthStatus;
    }

    public String getServPassword() {
        return servPassword;
    }

    public String getServPasswordNew() {
        return servPasswordNew;
    }

    public String getSmsUUID() {
        return smsUUID;
    }

    public String getSmsVerifyCode() {
        return smsVerifyCode;
    }

    public String getWxNickname() {
        return wxNickname;
    }

    /**
     * Returns 0 when the field was never set, a value outside the listed 1 and 2.
     */
    public int getWxSex() {
        return wxSex;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }

    public void setChanel(String chanel) {
        this.chanel = chanel;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setGraphUUID(String graphUUID) {
        this.graphUUID = graphUUID;
    }

    public void setGraphVerifyCode(String graphVerifyCode) {
        this.graphVerifyCode = graphVerifyCode;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdNumberEmblem(String idNumberEmblem) {
        this.idNumberEmblem = idNumberEmblem;
    }

    public void setIdNumberPortrait(String idNumberPortrait) {
        this.idNumberPortrait = idNumberPortrait;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    /**
     * Stores the string unchanged; the current and new login passwords are separate fields, and
     * nothing here compares them.
     */
    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public void setLoginPasswordNew(String loginPasswordNew) {
        this.loginPasswordNew = loginPasswordNew;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNameAuthStatus(int realNameAuthStatus) {
        this.realNameAuthStatus = realNameAuthStatus;
    }

    /**
     * Stores the service password independently of the login password and of servPasswordNew; no
     * pairing rule is enforced.
     */
    public void setServPassword(String servPassword) {
        this.servPassword = servPassword;
    }

    public void setServPasswordNew(String servPasswordNew) {
        this.servPasswordNew = servPasswordNew;
    }

    public void setSmsUUID(String smsUUID) {
        this.smsUUID = smsUUID;
    }

    public void setSmsVerifyCode(String smsVerifyCode) {
        this.smsVerifyCode = smsVerifyCode;
    }

    public void setWxNickname(String wxNickname) {
        this.wxNickname = wxNickname;
    }

    public void setWxSex(int wxSex) {
        this.wxSex = wxSex;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }
}
