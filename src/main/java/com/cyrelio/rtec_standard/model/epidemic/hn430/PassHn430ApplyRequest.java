/*
 * Collects everything one Hn430 pass application submits: the applying enterprise, the driver and
 * their proof files, a list of accompanying persons, the trip, the goods, the enterprise location
 * and licence, and the transport permit key. The object is filled through its setters or public
 * fields, then passes between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor walk the fields in one shared order. The accompany list sits between the driver
 * fields and the trip fields as a typed list of AccompanyHn430 records. Every other value, weights
 * and flags included, is a string, so nothing here parses or checks input.
 */
package com.cyrelio.rtec_standard.model.epidemic.hn430;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The fields below are declared in the same order as the parcel layout, so the read and write
 * lists can be checked against the declarations.
 */
public class PassHn430ApplyRequest implements Parcelable {
    public String applyEnterpriseName;                 //申请企业名称
    public String applyEnterpriseCode;                 //申请企业统一社会代码

    public String driverName;                          //驾驶员姓名
    public String driverPhone;                         //驾驶员手机号
    public String driverIdType;                        //驾驶员证件类型
    public String driverNumber;                        //驾驶员证件号
    /**
     * These *File strings, like those in the trip and enterprise groups, are stored as given;
     * nothing in this class loads, checks or uploads what they name.
     */
    public String driverNucleicAcidProofFile;          //全员核酸证明
    public String driverTourCodeFile;                  //行程码证明
    public String driverHealthCodeFile;                //健康码证明
    public String driverLicenceFile;                   //驾驶员驾驶执照
    public String driverQualificationFile;           //道路运输证驾驶员从业资格证件
    public String driverIdCardFrontFile;               //身份证正面照
    public String driverIdCardEndFile;                 //身份证反面照

    /**
     * May be null. writeTypedList writes a null list as a count of -1, and createTypedArrayList
     * returns null for that count, so null survives a round trip and an empty list comes back
     * empty.
     */
    public List<AccompanyHn430> accompany;        //随行人员

    public String tourPlateNumber;                     //行驶车牌号
    public String tourPlateColor;                      //车牌颜色
    /**
     * Text, not a number: units and format are left to the code that fills it, and goodsWeight
     * below works the same way.
     */
    public String tourWeight;                          //车辆空载重量
    public String tourTransportFile;                   //车辆道路运输证图片
    public String tourOriginalName;                    //起始地
    /**
     * Each place or unit name has its own code field, and the two are set separately, so nothing
     * here keeps a name and its code in step.
     */
    public String tourOriginalCode;                    //起始地code
    public String tourOriginalAddress;                 //起始地地址
    public String tourDestinationName;                 //目的地
    public String tourDestinationCode;                 //目的地code
    public String tourDestinationAddress;              //目的地地址
    public String tourExpiredDate;                     //返程届满日期
    public String tourPurpose;                         //出行目的
    public String tourContactName;                     //目的地联系人
    public String tourContactPhone;                    //目的地联系人电话
    public String tourAuditName;                       //审批联防联控单位
    public String tourAuditCode;                       //审批联防联控单位code
    /**
     * A string rather than a boolean; which values count as agreement is decided outside this
     * class.
     */
    public String tourPromiseFlag;                     //行程承诺事项

    //货物
    public String goodsClass;                          //货物分类
    public String goodsName;                           //种类
    public String goodsWeight;                         //重量

    public String enterpriseAreaName;                  //物流信息企业总部所在地
    public String enterpriseAreaCode;                  //物流信息企业总部所在地code
    public String businessLicenseFile;                 //营业执照图片

    public String tourTransportNumber;                //道路运输证KEY
    public String approvalFormFile;                     //出入申报审批单

    /**
     * Empty constructor for filling a request through setters or fields before it is parcelled.
     */
    public PassHn430ApplyRequest(){}
    //parcel构造
    public PassHn430ApplyRequest(Parcel in) {
        // The read order here is the parcel layout and must match writeToParcel exactly. One
        // missing or swapped read shifts every later field into the wrong slot.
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
        driverIdCardFrontFile = in.readString();
        driverIdCardEndFile = in.readString();
        // The list must be read at this exact position, after the thirteen enterprise and driver
        // strings and before the trip strings. AccompanyHn430.CREATOR rebuilds each element.
        accompany = in.createTypedArrayList(AccompanyHn430.CREATOR);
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
        goodsClass = in.readString();
        goodsName = in.readString();
        goodsWeight = in.readString();
        enterpriseAreaName = in.readString();
        enterpriseAreaCode = in.readString();
        businessLicenseFile = in.readString();
        tourTransportNumber = in.readString();
        // This is the last read. A field appended to the class needs a read here and a matching
        // write at the end of writeToParcel.
        approvalFormFile = in.readString();
    }
    //Parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write mirrors the read at the same position in the Parcel constructor. For example,
        // two enterprise strings and eleven driver strings come first, so the accompany list is
        // the 14th item.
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
        dest.writeString(driverIdCardFrontFile);
        dest.writeString(driverIdCardEndFile);
        // Writes the element count, or -1 for a null list, then each element through
        // AccompanyHn430.writeToParcel.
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
        dest.writeString(goodsClass);
        dest.writeString(goodsName);
        dest.writeString(goodsWeight);
        dest.writeString(enterpriseAreaName);
        dest.writeString(enterpriseAreaCode);
        dest.writeString(businessLicenseFile);
        dest.writeString(tourTransportNumber);
        // The last write; it must stay paired with the last read in the Parcel constructor.
        dest.writeString(approvalFormFile);
    }
    @Override
    public int describeContents() {
        // Zero: the parcel carries only strings and parcelable records, with no file descriptors.
        return 0;
    }
    //Parcel
    public static final Creator<PassHn430ApplyRequest> CREATOR = new Creator<PassHn430ApplyRequest>() {
        // Delegates to the Parcel constructor, so the read order lives in one place.
        @Override
        public PassHn430ApplyRequest createFromParcel(Parcel in) {
            return new PassHn430ApplyRequest(in);
        }

        @Override
        public PassHn430ApplyRequest[] newArray(int size) {
            // Returns an array of the requested size holding only nulls, as the Creator contract
            // expects.
            return new PassHn430ApplyRequest[size];
        }
    };
    //getter
    public String getApplyEnterpriseName() {
        // The getters and setters below only read or assign a field; none copies, trims or
        // validates, so null and empty values pass straight through to the parcel.
        return applyEnterpriseName;
    }

    public String getApplyEnterpriseCode() {
        return applyEnterpriseCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDriverIdType() {
        return driverIdType;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public String getDriverNucleicAcidProofFile() {
        return driverNucleicAcidProofFile;
    }

    public String getDriverTourCodeFile() {
        return driverTourCodeFile;
    }

    public String getDriverHealthCodeFile() {
        return driverHealthCodeFile;
    }

    public String getDriverLicenceFile() {
        return driverLicenceFile;
    }

    public String getDriverQualificationFile() {
        return driverQualificationFile;
    }

    public String getDriverIdCardFrontFile() {
        return driverIdCardFrontFile;
    }

    public String getDriverIdCardEndFile() {
        return driverIdCardEndFile;
    }

    /**
     * Returns the list held by the request itself, so changes made through the returned list show
     * up in any later parcelling.
     */
    public List<AccompanyHn430> getAccompany() {
        return accompany;
    }

    public String getTourPlateNumber() {
        return tourPlateNumber;
    }

    public String getTourPlateColor() {
        return tourPlateColor;
    }

    public String getTourWeight() {
        return tourWeight;
    }

    public String getTourTransportFile() {
        return tourTransportFile;
    }

    public String getTourOriginalName() {
        return tourOriginalName;
    }

    public String getTourOriginalCode() {
        return tourOriginalCode;
    }

    public String getTourOriginalAddress() {
        return tourOriginalAddress;
    }

    public String getTourDestinationName() {
        return tourDestinationName;
    }

    public String getTourDestinationCode() {
        return tourDestinationCode;
    }

    public String getTourDestinationAddress() {
        return tourDestinationAddress;
    }

    public String getTourExpiredDate() {
        return tourExpiredDate;
    }

    public String getTourPurpose() {
        return tourPurpose;
    }

    public String getTourContactName() {
        return tourContactName;
    }

    public String getTourContactPhone() {
        return tourContactPhone;
    }

    public String getTourAuditName() {
        return tourAuditName;
    }

    public String getTourAuditCode() {
        return tourAuditCode;
    }

    public String getTourPromiseFlag() {
        return tourPromiseFlag;
    }

    public String getGoodsClass() {
        return goodsClass;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public String getEnterpriseAreaName() {
        return enterpriseAreaName;
    }

    public String getEnterpriseAreaCode() {
        return enterpriseAreaCode;
    }

    public String getBusinessLicenseFile() {
        return businessLicenseFile;
    }

    public String getTourTransportNumber() {
        return tourTransportNumber;
    }

    public String getApprovalFormFile() {
        return approvalFormFile;
    }


    //setter


    public void setApplyEnterpriseName(String applyEnterpriseName) {
        this.applyEnterpriseName = applyEnterpriseName;
    }

    public void setApplyEnterpriseCode(String applyEnterpriseCode) {
        this.applyEnterpriseCode = applyEnterpriseCode;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverIdType(String driverIdType) {
        this.driverIdType = driverIdType;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public void setDriverNucleicAcidProofFile(String driverNucleicAcidProofFile) {
        this.driverNucleicAcidProofFile = driverNucleicAcidProofFile;
    }

    public void setDriverTourCodeFile(String driverTourCodeFile) {
        this.driverTourCodeFile = driverTourCodeFile;
    }

    public void setDriverHealthCodeFile(String driverHealthCodeFile) {
        this.driverHealthCodeFile = driverHealthCodeFile;
    }

    public void setDriverLicenceFile(String driverLicenceFile) {
        this.driverLicenceFile = driverLicenceFile;
    }

    public void setDriverQualificationFile(String qualificationFile) {
        // The parameter is named qualificationFile, yet the value goes to driverQualificationFile.
        // The destination address, expiry date and contact phone setters likewise use shorter
        // parameter names for their fields.
        this.driverQualificationFile = qualificationFile;
    }

    public void setDriverIdCardFrontFile(String driverIdCardFrontFile) {
        this.driverIdCardFrontFile = driverIdCardFrontFile;
    }

    public void setDriverIdCardEndFile(String driverIdCardEndFile) {
        this.driverIdCardEndFile = driverIdCardEndFile;
    }

    public void setAccompany(List<AccompanyHn430> accompany) {
        // Stores the caller's list itself, not a copy, so later changes by the caller are seen
        // when the request is parcelled.
        this.accompany = accompany;
    }

    public void setTourPlateNumber(String tourPlateNumber) {
        this.tourPlateNumber = tourPlateNumber;
    }

    public void setTourPlateColor(String tourPlateColor) {
        this.tourPlateColor = tourPlateColor;
    }

    public void setTourWeight(String tourWeight) {
        this.tourWeight = tourWeight;
    }

    public void setTourTransportFile(String tourTransportFile) {
        this.tourTransportFile = tourTransportFile;
    }

    public void setTourOriginalName(String tourOriginalName) {
        this.tourOriginalName = tourOriginalName;
    }

    public void setTourOriginalCode(String tourOriginalCode) {
        this.tourOriginalCode = tourOriginalCode;
    }

    public void setTourOriginalAddress(String tourOriginalAddress) {
        this.tourOriginalAddress = tourOriginalAddress;
    }

    public void setTourDestinationName(String tourDestinationName) {
        this.tourDestinationName = tourDestinationName;
    }

    public void setTourDestinationCode(String tourDestinationCode) {
        this.tourDestinationCode = tourDestinationCode;
    }

    public void setTourDestinationAddress(String destinationAddress) {
        this.tourDestinationAddress = destinationAddress;
    }

    public void setTourExpiredDate(String expiredDate) {
        // The date stays text; no format or ordering check is made against any other value.
        this.tourExpiredDate = expiredDate;
    }

    public void setTourPurpose(String tourPurpose) {
        this.tourPurpose = tourPurpose;
    }

    public void setTourContactName(String tourContactName) {
        this.tourContactName = tourContactName;
    }

    public void setTourContactPhone(String contactPhone) {
        this.tourContactPhone = contactPhone;
    }

    public void setTourAuditName(String tourAuditName) {
        this.tourAuditName = tourAuditName;
    }

    public void setTourAuditCode(String tourAuditCode) {
        this.tourAuditCode = tourAuditCode;
    }

    public void setTourPromiseFlag(String tourPromiseFlag) {
        // Stored as given, with no check that the flag holds an expected value.
        this.tourPromiseFlag = tourPromiseFlag;
    }

    public void setGoodsClass(String goodsClass) {
        this.goodsClass = goodsClass;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setEnterpriseAreaName(String enterpriseAreaName) {
        this.enterpriseAreaName = enterpriseAreaName;
    }

    public void setEnterpriseAreaCode(String enterpriseAreaCode) {
        this.enterpriseAreaCode = enterpriseAreaCode;
    }

    public void setBusinessLicenseFile(String businessLicenseFile) {
        this.businessLicenseFile = businessLicenseFile;
    }

    public void setTourTransportNumber(String tourTransportNumber) {
        // The permit key and the permit image in tourTransportFile are separate fields and are not
        // checked against each other.
        this.tourTransportNumber = tourTransportNumber;
    }

    public void setApprovalFormFile(String approvalFormFile) {
        // Last setter. approvalFormFile is also the last value in the parcel, so new fields belong
        // after it in both parcel methods.
        this.approvalFormFile = approvalFormFile;
    }
}
