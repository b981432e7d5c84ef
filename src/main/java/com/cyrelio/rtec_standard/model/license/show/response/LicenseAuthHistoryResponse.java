/*
 * Groups authorization records into three lists, canceled, effective and expired, and every entry
 * in them has the same DetailBean shape. The outer class only stores and returns the lists. It
 * does not sort records into them, does not check that a record appears in only one list, and does
 * not keep the lists from being null. DetailBean is a non-static inner class, so each instance is
 * tied to an enclosing LicenseAuthHistoryResponse.
 */
package com.cyrelio.rtec_standard.model.license.show.response;

import java.util.List;

public class LicenseAuthHistoryResponse {

    /**
     * Left null until set. Callers iterating any of the three lists need a null check first, since
     * an absent list and an empty list are different states here.
     */
    public List<DetailBean> canceled;
    public List<DetailBean> effective;
    public List<DetailBean> expired;

    /**
     * Returns the stored list itself, so adding or removing through it changes this response's
     * contents directly.
     */
    public List<DetailBean> getCanceled() {
        return canceled;
    }

    public void setCanceled(List<DetailBean> canceled) {
        this.canceled = canceled;
    }

    public List<DetailBean> getEffective() {
        return effective;
    }

    public void setEffective(List<DetailBean> effective) {
        this.effective = effective;
    }

    public List<DetailBean> getExpired() {
        return expired;
    }

    public void setExpired(List<DetailBean> expired) {
        this.expired = expired;
    }

    /**
     * Because this inner class is not static, a DetailBean can only be created through an existing
     * outer instance, as in history.new DetailBean(), so code that builds entries must have that
     * instance at hand. It repeats the fields of LicenseAuthDetailResponse and adds
     * cancelUserRealName and certNumber. The two types are unrelated, so one cannot be passed
     * where the other is expected.
     */
    public class DetailBean {
        /**
         * cancelUserRealName : 取消授权证照授证人的名字
         * certNumber : 授证号
         * grantUserIdNumber : 现授证客户的身份证号
         * grantUserRealName : 现授证客户签字的名字
         * grantedUserIdNumber : 被授权人身份证号
         * grantedUserRealName : 被授权人的名字
         * id : 授权的id
         */

        public String cancelUserRealName;
        /**
         * All date fields are plain strings with no enforced format, so any ordering or expiry
         * check must parse them first.
         */
        public String certEffectiveDate;
        public String certExpiringDate;
        public String certName;
        public String certNumber;
        public String grantUserIdNumber;
        public String grantUserRealName;
        public String grantedUserIdNumber;
        public String grantedUserRealName;
        /**
         * An int, as in LicenseAuthDetailResponse, so ids from either type compare without
         * conversion. It reads 0 when unset.
         */
        public int id;
        public String matter;
        public String matterEffectiveDate;
        public String matterExpiringDate;
        public String modifiedDate;
        /**
         * Nothing here ties this code to the list the entry sits in; the two are set
         * independently.
         */
        public int status;

        public String getCancelUserRealName() {
            return cancelUserRealName;
        }

        public void setCancelUserRealName(String cancelUserRealName) {
            this.cancelUserRealName = cancelUserRealName;
        }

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

        public String getCertNumber() {
            return certNumber;
        }

        public void setCertNumber(String certNumber) {
            this.certNumber = certNumber;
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
}
