/*
 * Carries the details of one authorization as plain public fields with getters and setters and no
 * logic. Dates stay as the strings supplied, so any comparison or expiry check is left to whoever
 * reads them. The two parties are each held as separate name and ID-number strings.
 */
package com.cyrelio.rtec_standard.model.license.show.response;

/**
 * Every setter overwrites without condition, including with null, so a partly filled instance is
 * normal and readers should expect null fields.
 */
public class LicenseAuthDetailResponse {
    /**
     * grantUserIdNumber : 现授证客户的身份证号
     * grantUserRealName : 现授证客户签字的名字
     * grantedUserIdNumber : 被授权人身份证号
     * grantedUserRealName : 被授权人的名字
     */

    public String certEffectiveDate;
    /**
     * The cert date pair and the matter date pair are two separate ranges held as text. No code
     * here checks that a start comes before its end, or that either value parses as a date.
     */
    public String certExpiringDate;
    public String certName;
    public String grantUserIdNumber;
    public String grantUserRealName;
    public String grantedUserIdNumber;
    public String grantedUserRealName;
    /**
     * Defaults to 0 when never set, which a reader cannot tell apart from a real id of 0.
     */
    public int id;
    public String matter;
    public String matterEffectiveDate;
    public String matterExpiringDate;
    public String modifiedDate;
    /**
     * A plain int code that stays 0 until set. No constants or checks here limit which values are
     * allowed.
     */
    public int status;

    public String getCertEffectiveDate() {
        return certEffectiveDate;
    }

    public void setCertEffectiveDate(String certEffectiveDate) {
        this.certEffectiveDate = certEffectiveDate;
    }

    public String getCertExpiringDate() {
        return certExpiringDate;
    }

    public void setCertExpiringDate(String certExpiringDate) {
        this.certExpiringDate = certExpiringDate;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getGrantUserIdNumber() {
        return grantUserIdNumber;
    }

    public void setGrantUserIdNumber(String grantUserIdNumber) {
        this.grantUserIdNumber = grantUserIdNumber;
    }

    public String getGrantUserRealName() {
        return grantUserRealName;
    }

    public void setGrantUserRealName(String grantUserRealName) {
        this.grantUserRealName = grantUserRealName;
    }

    public String getGrantedUserIdNumber() {
        return grantedUserIdNumber;
    }

    public void setGrantedUserIdNumber(String grantedUserIdNumber) {
        this.grantedUserIdNumber = grantedUserIdNumber;
    }

    public String getGrantedUserRealName() {
        return grantedUserRealName;
    }

    public void setGrantedUserRealName(String grantedUserRealName) {
        this.grantedUserRealName = grantedUserRealName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMatter() {
        return matter;
    }

    public void setMatter(String matter) {
        this.matter = matter;
    }

    public String getMatterEffectiveDate() {
        return matterEffectiveDate;
    }

    public void setMatterEffectiveDate(String matterEffectiveDate) {
        this.matterEffectiveDate = matterEffectiveDate;
    }

    public String getMatterExpiringDate() {
        return matterExpiringDate;
    }

    public void setMatterExpiringDate(String matterExpiringDate) {
        this.matterExpiringDate = matterExpiringDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
