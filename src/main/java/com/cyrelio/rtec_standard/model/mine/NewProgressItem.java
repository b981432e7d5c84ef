/*
 * Describes one application in a progress list: its acceptance progress, apply date, businessSn,
 * certificate type code and name, applicant, review opinion and plate number, all held as strings.
 * Public fields and the getters and setters expose the same state, and toString renders every
 * field. Dates are plain strings, so no format is checked or parsed.
 */
package com.cyrelio.rtec_standard.model.mine;

import java.io.Serializable;

public class NewProgressItem implements Serializable {

    /*办理进度*/
    public String acceptProgress;
    /*申请日期*/
    public String applyDate;
    /*业务类型*/
    public String businessSn;
    /*证书类型*/
    public String certTypeCode;
    /*证书名称*/
    public String certTypeName;
    /*证书申请人*/
    public String ownerName;
    /*审核意见*/
    public String reviewOpinion;
    /*车牌号*/
    public String vehiclePlateNumber;

    /**
     * Leaves all eight fields null.
     */
    public NewProgressItem() {

    }

    /**
     * Assigns the eight strings in declaration order; since all share one type, a swapped pair
     * compiles and lands in the wrong fields.
     */
    public NewProgressItem(String acceptProgress, String applyDate, String businessSn, String certTypeCode, String certTypeName, String ownerName, String reviewOpinion, String vehiclePlateNumber) {
        this.acceptProgress = acceptProgress;
        this.applyDate = applyDate;
        this.businessSn = businessSn;
        this.certTypeCode = certTypeCode;
        this.certTypeName = certTypeName;
        this.ownerName = ownerName;
        this.reviewOpinion = reviewOpinion;
        this.vehiclePlateNumber = vehiclePlateNumber;
    }

    public String getAcceptProgress() {
        return acceptProgress;
    }

    /**
     * Returns the date text as stored; nothing here parses or checks its format.
     */
    public String getApplyDate() {
        return applyDate;
    }

    public String getBusinessSn() {
        return businessSn;
    }

    public String getCertTypeCode() {
        return certTypeCode;
    }

    public String getCertTypeName() {
        return certTypeName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getReviewOpinion() {
        return reviewOpinion;
    }

    public String getVehiclePlateNumber() {
        return vehiclePlateNumber;
    }

    public void setAcceptProgress(String acceptProgress) {
        this.acceptProgress = acceptProgress;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setBusinessSn(String businessSn) {
        this.businessSn = businessSn;
    }

    public void setCertTypeCode(String certTypeCode) {
        this.certTypeCode = certTypeCode;
    }

    public void setCertTypeName(String certTypeName) {
        this.certTypeName = certTypeName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setReviewOpinion(String reviewOpinion) {
        this.reviewOpinion = reviewOpinion;
    }

    public void setVehiclePlateNumber(String vehiclePlateNumber) {
        this.vehiclePlateNumber = vehiclePlateNumber;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so a null field prints as the word null inside quotes:
        // with only businessSn set to A1, the result begins NewProgressItem{acceptProgress='null',
        // applyDate='null', businessSn='A1'. Quotes inside values are not escaped, and the output
        // includes owner name and plate number.
        return "NewProgressItem{" +
                "acceptProgress='" + acceptProgress + '\'' +
                ", applyDate='" + applyDate + '\'' +
                ", businessSn='" + businessSn + '\'' +
                ", certTypeCode='" + certTypeCode + '\'' +
                ", certTypeName='" + certTypeName + '\'' +
                ", ownerName='" + ownerName + '\'' +
                ", reviewOpinion='" + reviewOpinion + '\'' +
                ", vehiclePlateNumber='" + vehiclePlateNumber + '\'' +
                '}';
    }
}
