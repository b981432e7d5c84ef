/*
 * Carries an owner name and a uniform social credit code as plain strings, readable as public
 * fields or through accessors. Unlike most beans alongside it, it does not implement Serializable,
 * so Java serialization rejects it.
 */
package com.cyrelio.rtec_standard.model.license.show.request;

/**
 * 企业法人申请
 */
public class LicenseApplyBusinessRequest {


    /**
     * ownerName : 法人名称
     * uniformSocialCreditCode : 统一社会信用代码
     */

    public String ownerName;
    public String uniformSocialCreditCode;

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getUniformSocialCreditCode() {
        return uniformSocialCreditCode;
    }

    public void setUniformSocialCreditCode(String uniformSocialCreditCode) {
        this.uniformSocialCreditCode = uniformSocialCreditCode;
    }
}
