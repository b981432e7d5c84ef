/*
 * Models the detail view of one application: id, applyBizId, applicant, time, status, org,
 * serialNumber, type and telephone, plus a mailing record and a list of history entries. MailInfo
 * and HistoryInfo are non-static inner classes, so each instance belongs to an enclosing
 * ProgressDetailInfo and code outside must create one with outer.new MailInfo(). All fields are
 * public and mirrored by plain accessors; nothing orders, copies or null-checks the history list.
 */
package com.cyrelio.rtec_standard.model.mine;

import java.io.Serializable;
import java.util.List;

public class ProgressDetailInfo implements Serializable {

    /*证件类型*/
    public String applyBizId;
    /*申请人*/
    public String applyName;
    /*申请时间*/
    public String applyTime;
    /*业务状态*/
    public String status;
    /**
     * Primitive long, so it reads 0 when never set rather than null.
     */
    public long id;
    public String org;
    public String serialNumber;
    public String type;
    public String telephone;

    /**
     * Null until set; there is no default MailInfo, so readers must handle a missing mailing
     * record.
     */
    public MailInfo mail;
    /**
     * Stored by reference, not copied: setHistories keeps the caller's list and getHistories
     * returns it, so changes on either side show in both. It is null until set.
     */
    public List<HistoryInfo> histories;

    public String getApplyBizId() {
        return applyBizId;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public List<HistoryInfo> getHistories() {
        return histories;
    }

    public long getId() {
        return id;
    }

    public MailInfo getMail() {
        return mail;
    }

    public String getOrg() {
        return org;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getType() {
        return type;
    }

    public void setApplyBizId(String applyBizId) {
        this.applyBizId = applyBizId;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setHistories(List<HistoryInfo> histories) {
        this.histories = histories;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMail(MailInfo mail) {
        this.mail = mail;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Holds receiver name, phone, detail text and three region code strings, none checked. Being
     * an inner class, it also keeps a hidden reference to its ProgressDetailInfo, which Java
     * serialization writes along with it.
     */
    public class MailInfo implements Serializable {
        public String receiverAddressDetail;
        public String receiverCityCode;
        public String receiverCountyCode;
        public String receiverName;
        public String receiverPhone;
        public String receiverProvinceCode;

        public String getReceiverAddressDetail() {
            return receiverAddressDetail;
        }

        public String getReceiverCityCode() {
            return receiverCityCode;
        }

        public String getReceiverCountyCode() {
            return receiverCountyCode;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getReceiverProvinceCode() {
            return receiverProvinceCode;
        }

        public void setReceiverAddressDetail(String receiverAddressDetail) {
            this.receiverAddressDetail = receiverAddressDetail;
        }

        public void setReceiverCityCode(String receiverCityCode) {
            this.receiverCityCode = receiverCityCode;
        }

        public void setReceiverCountyCode(String receiverCountyCode) {
            this.receiverCountyCode = receiverCountyCode;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setReceiverProvinceCode(String receiverProvinceCode) {
            this.receiverProvinceCode = receiverProvinceCode;
        }
    }

    /**
     * One entry of histories, with detail, status and time as unparsed strings; its status is
     * independent of the outer status field and nothing keeps the two in step.
     */
    public class HistoryInfo implements Serializable {
        public String detail;
        public String status;
        public String time;

        public String getDetail() {
            return detail;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }



}
