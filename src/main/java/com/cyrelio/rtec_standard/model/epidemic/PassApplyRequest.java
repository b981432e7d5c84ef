/*
 * Collects everything one pass application needs: the enterprise, the driver's identity and
 * document-file strings, a list of Accompany entries, and the trip's vehicle, route, validity,
 * contact, approval and promise fields. Instances travel between Android components as
 * Parcelables. writeToParcel flattens the fields into a Parcel, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same sequence. Each companion is handed to
 * Accompany's own parcel code. The getters and setters are plain accessors over the public fields,
 * with no validation or copying.
 */
package com.cyrelio.rtec_standard.model.epidemic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Describe  个人申请需要的参数
 */

public class PassApplyRequest implements Parcelable {

    //所属企业名称
    public String applyEnterpriseName;

    //所属企业编码
    public String applyEnterpriseCode;

    //司机名称
    public String driverName;

    //司机联系电话
    public String driverPhone;

    //证件类型
    public String driverIdType;

    //证件号码
    public String driverNumber;

    //司机核酸证明
    public String driverNucleicAcidProofFile;

    //司机行程码
    public String driverTourCodeFile;

    //司机健康码
    public String driverHealthCodeFile;

    //驾驶资格证
    public String driverLicenceFile;

    //从业资格证
    public String driverQualificationFile;

    //随行人员
    public List<Accompany> accompany;

    //车牌号
    public String tourPlateNumber;

    //车牌颜色
    public String tourPlateColor;

    /**
     * This field is declared before tourWeight but parcelled after it. Both the constructor and
     * writeToParcel use weight-then-transport order, and it is that pairing which must stay
     * matched, not the declaration order.
     */
    public String tourTransportFile;

    //装载吨位
    public String tourWeight;

    //起始地名称
    public String tourOriginalName;

    //起始地代码
    public String tourOriginalCode;

    //起始地地址
    public String tourOriginalAddress;

    //目的地名称
    public String tourDestinationName;

    //目的地代码
    public String tourDestinationCode;

    //目的地地址
    public String tourDestinationAddress;

    //有效期
    public String tourExpiredDate;

    //行程用途
    public String tourPurpose;

    //联系人名称
    public String tourContactName;

    //联系人电话
    public String tourContactPhone;

    //审批单位名称
    public String tourAuditName;

    //审批单位编码
    public String tourAuditCode;

    //是否承担新冠肺炎防疫主体责任
    public String tourPromiseFlag;

    /**
     * Leaves every field null, including accompany, so a caller must set a list before adding
     * companions to it.
     */
    public PassApplyRequest() {
    }

    /**
     * Reads 11 strings, then the companion list, then 17 more strings, mirroring writeToParcel
     * exactly. If a field is added to only one side, every later read lands on the wrong data. For
     * example, an extra string written after driverQualificationFile would be consumed where the
     * accompany list is expected, corrupting the list and everything after it.
     */
    public PassApplyRequest(Parcel in) {
        applyEnterpriseName = in.readString();
        applyEnterpriseCode = in.readString();
        driverName = in.readString();
        driverPhone = in.readString();
        driverIdType = in.readString();
        driverNumber = in.readString();
        driverNucleicAcidProofFile = in.readString();
        driverTourCodeFile = in.readString();
        driverHealthCodeFile = in.readString();
        driverLicenceFile = in.readString();
        driverQualificationFile = in.readString();
        // createTypedArrayList rebuilds each element through Accompany.CREATOR. A list that was
        // written as null comes back as null rather than as an empty list.
        accompany = in.createTypedArrayList(Accompany.CREATOR);
        tourPlateNumber = in.readString();
        tourPlateColor = in.readString();
        tourWeight = in.readString();
        tourTransportFile = in.readString();
        tourOriginalName = in.readString();
        tourOriginalCode = in.readString();
        tourOriginalAddress = in.readString();
        tourDestinationName = in.readString();
        tourDestinationCode = in.readString();
        tourDestinationAddress = in.readString();
        tourExpiredDate = in.readString();
        tourPurpose = in.readString();
        tourContactName = in.readString();
        tourContactPhone = in.readString();
        tourAuditName = in.readString();
        tourAuditCode = in.readString();
        tourPromiseFlag = in.readString();
    }

    /**
     * The framework uses this to recreate the request, for example from an Intent or Bundle extra;
     * newArray only allocates null slots.
     */
    public static final Creator<PassApplyRequest> CREATOR = new Creator<PassApplyRequest>() {
        @Override
        public PassApplyRequest createFromParcel(Parcel in) {
            return new PassApplyRequest(in);
        }

        @Override
        public PassApplyRequest[] newArray(int size) {
            return new PassApplyRequest[size];
        }
    };

    /**
     * Returns the stored list itself, so changes made through it alter this request and what it
     * later parcels.
     */
    public List<Accompany> getAccompany() {
        return accompany;
    }

    public String getApplyEnterpriseCode() {
        return applyEnterpriseCode;
    }

    public String getApplyEnterpriseName() {
        return applyEnterpriseName;
    }

    public String getDriverHealthCodeFile() {
        return driverHealthCodeFile;
    }

    public String getDriverIdType() {
        return driverIdType;
    }

    public String getDriverLicenceFile() {
        return driverLicenceFile;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverNucleicAcidProofFile() {
        return driverNucleicAcidProofFile;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDriverQualificationFile() {
        return driverQualificationFile;
    }

    public String getDriverTourCodeFile() {
        return driverTourCodeFile;
    }

    public String getTourAuditCode() {
        return tourAuditCode;
    }

    public String getTourAuditName() {
        return tourAuditName;
    }

    public String getTourContactName() {
        return tourContactName;
    }

    public String getTourContactPhone() {
        return tourContactPhone;
    }

    public String getTourDestinationAddress() {
        return tourDestinationAddress;
    }

    public String getTourDestinationCode() {
        return tourDestinationCode;
    }

    public String getTourDestinationName() {
        return tourDestinationName;
    }

    public String getTourExpiredDate() {
        return tourExpiredDate;
    }

    public String getTourOriginalAddress() {
        return tourOriginalAddress;
    }

    public String getTourOriginalCode() {
        return tourOriginalCode;
    }

    public String getTourOriginalName() {
        return tourOriginalName;
    }

    public String getTourPlateColor() {
        return tourPlateColor;
    }

    public String getTourPlateNumber() {
        return tourPlateNumber;
    }

    public String getTourPromiseFlag() {
        return tourPromiseFlag;
    }

    public String getTourPurpose() {
        return tourPurpose;
    }

    public String getTourTransportFile() {
        return tourTransportFile;
    }

    public String getTourWeight() {
        return tourWeight;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits by the caller show up here
     * and in the next writeToParcel.
     */
    public void setAccompany(List<Accompany> accompany) {
        this.accompany = accompany;
    }

    public void setApplyEnterpriseCode(String applyEnterpriseCode) {
        this.applyEnterpriseCode = applyEnterpriseCode;
    }

    public void setApplyEnterpriseName(String applyEnterpriseName) {
        this.applyEnterpriseName = applyEnterpriseName;
    }

    public void setDriverHealthCodeFile(String driverHealthCodeFile) {
        this.driverHealthCodeFile = driverHealthCodeFile;
    }

    public void setDriverIdType(String driverIdType) {
        this.driverIdType = driverIdType;
    }

    public void setDriverLicenceFile(String driverLicenceFile) {
        this.driverLicenceFile = driverLicenceFile;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverNucleicAcidProofFile(String driverNucleicAcidProofFile) {
        this.driverNucleicAcidProofFile = driverNucleicAcidProofFile;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverQualificationFile(String driverQualificationFile) {
        this.driverQualificationFile = driverQualificationFile;
    }

    public void setDriverTourCodeFile(String driverTourCodeFile) {
        this.driverTourCodeFile = driverTourCodeFile;
    }

    public void setTourAuditCode(String tourAuditCode) {
        this.tourAuditCode = tourAuditCode;
    }

    public void setTourAuditName(String tourAuditName) {
        this.tourAuditName = tourAuditName;
    }

    public void setTourContactName(String tourContactName) {
        this.tourContactName = tourContactName;
    }

    public void setTourContactPhone(String tourContactPhone) {
        this.tourContactPhone = tourContactPhone;
    }

    public void setTourDestinationAddress(String tourDestinationAddress) {
        this.tourDestinationAddress = tourDestinationAddress;
    }

    public void setTourDestinationCode(String tourDestinationCode) {
        this.tourDestinationCode = tourDestinationCode;
    }

    public void setTourDestinationName(String tourDestinationName) {
        this.tourDestinationName = tourDestinationName;
    }

    /**
     * The expiry date is a plain string; nothing here parses it or checks it against the current
     * date.
     */
    public void setTourExpiredDate(String tourExpiredDate) {
        this.tourExpiredDate = tourExpiredDate;
    }

    public void setTourOriginalAddress(String tourOriginalAddress) {
        this.tourOriginalAddress = tourOriginalAddress;
    }

    public void setTourOriginalCode(String tourOriginalCode) {
        this.tourOriginalCode = tourOriginalCode;
    }

    public void setTourOriginalName(String tourOriginalName) {
        this.tourOriginalName = tourOriginalName;
    }

    public void setTourPlateColor(String tourPlateColor) {
        this.tourPlateColor = tourPlateColor;
    }

    public void setTourPlateNumber(String tourPlateNumber) {
        this.tourPlateNumber = tourPlateNumber;
    }

    /**
     * Stored as a String rather than a boolean, so this class neither checks nor normalises the
     * value, and whatever text is set is parcelled as it is.
     */
    public void setTourPromiseFlag(String tourPromiseFlag) {
        this.tourPromiseFlag = tourPromiseFlag;
    }

    public void setTourPurpose(String tourPurpose) {
        this.tourPurpose = tourPurpose;
    }

    public void setTourTransportFile(String tourTransportFile) {
        this.tourTransportFile = tourTransportFile;
    }

    public void setTourWeight(String tourWeight) {
        this.tourWeight = tourWeight;
    }

    /**
     * Returns 0 because the parcel holds only strings and Accompany objects, which themselves
     * write only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract the Parcel constructor depends on. writeTypedList
     * delegates each companion to Accompany.writeToParcel, so a change to Accompany's parcel
     * layout also changes this request's layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applyEnterpriseName);
        dest.writeString(applyEnterpriseCode);
        dest.writeString(driverName);
        dest.writeString(driverPhone);
        dest.writeString(driverIdType);
        dest.writeString(driverNumber);
        dest.writeString(driverNucleicAcidProofFile);
        dest.writeString(driverTourCodeFile);
        dest.writeString(driverHealthCodeFile);
        dest.writeString(driverLicenceFile);
        dest.writeString(driverQualificationFile);
        dest.writeTypedList(accompany);
        dest.writeString(tourPlateNumber);
        dest.writeString(tourPlateColor);
        dest.writeString(tourWeight);
        dest.writeString(tourTransportFile);
        dest.writeString(tourOriginalName);
        dest.writeString(tourOriginalCode);
        dest.writeString(tourOriginalAddress);
        dest.writeString(tourDestinationName);
        dest.writeString(tourDestinationCode);
        dest.writeString(tourDestinationAddress);
        dest.writeString(tourExpiredDate);
        dest.writeString(tourPurpose);
        dest.writeString(tourContactName);
        dest.writeString(tourContactPhone);
        dest.writeString(tourAuditName);
        dest.writeString(tourAuditCode);
        dest.writeString(tourPromiseFlag);
    }
}
