/*
 * Carries one pass application as strings plus a list of companions, grouped by their comments
 * into enterprise, driver, vehicle and goods, and trip details. Its Parcelable methods let a whole
 * form travel between Android components. writeToParcel flattens every field in a fixed order, and
 * the Parcel constructor reads them back in that same order, delegating each companion to
 * AccompanyHb130. The getters and setters only read or assign their field, so no value is
 * validated or converted, and weights, dates and flags stay plain strings.
 */
package com.cyrelio.rtec_standard.model.epidemic.hb130;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PassHb130ApplyRequest implements Parcelable {

	/**
	 * Leaves every field null, including the companion list, so a caller filling a form must set
	 * accompany before adding entries to it.
	 */
	public PassHb130ApplyRequest() {
	}

	/**
	 * Rebuilds a request by reading 34 strings and one typed list in the exact sequence
	 * writeToParcel produced. This sequence is not the declaration order. The enterprise name and
	 * code come first, but the enterprise area name, area code and business licence come last,
	 * after the goods fields. If this constructor and writeToParcel ever disagree, values shift
	 * into neighbouring fields.
	 */
	public PassHb130ApplyRequest(Parcel parcel) {
		this.applyEnterpriseName = parcel.readString();
		this.applyEnterpriseCode = parcel.readString();
		this.driverName = parcel.readString();
		this.driverPhone = parcel.readString();
		this.driverIdType = parcel.readString();
		this.driverNumber = parcel.readString();
		this.driverNucleicAcidProofFile = parcel.readString();
		this.driverTourCodeFile = parcel.readString();
		this.driverHealthCodeFile = parcel.readString();
		this.driverLicenceFile = parcel.readString();
		this.driverQualificationFile = parcel.readString();
		// createTypedArrayList reads the count that writeTypedList stored and calls
		// AccompanyHb130.CREATOR once per entry. A list written as null comes back as null, and a
		// non-null list comes back as a new ArrayList. For example, a list of two companions is
		// read back as two AccompanyHb130 objects, each built by its own seven-string constructor.
		this.accompany = parcel.createTypedArrayList(AccompanyHb130.CREATOR);
		this.tourPlateNumber = parcel.readString();
		this.tourPlateColor = parcel.readString();
		// tourWeight and goodsWeight occupy separate slots in the stream, so the two values stay
		// independent across a Parcel.
		this.tourWeight = parcel.readString();
		this.tourTransportFile = parcel.readString();
		this.tourOriginalName = parcel.readString();
		this.tourOriginalCode = parcel.readString();
		this.tourOriginalAddress = parcel.readString();
		this.tourDestinationName = parcel.readString();
		this.tourDestinationCode = parcel.readString();
		this.tourDestinationAddress = parcel.readString();
		// The trip end date is a plain string, and no format is checked here or when it is
		// written.
		this.tourExpiredDate = parcel.readString();
		this.tourPurpose = parcel.readString();
		this.tourContactName = parcel.readString();
		this.tourContactPhone = parcel.readString();
		this.tourAuditName = parcel.readString();
		this.tourAuditCode = parcel.readString();
		// The promise flag travels as a string rather than a boolean, so whatever text the caller
		// stored comes back unchanged.
		this.tourPromiseFlag = parcel.readString();
		this.goodsClass = parcel.readString();
		this.goodsName = parcel.readString();
		this.goodsWeight = parcel.readString();
		this.enterpriseAreaName = parcel.readString();
		this.enterpriseAreaCode = parcel.readString();
		this.businessLicenseFile = parcel.readString();
	}

	/**
	 * Returns 0 since only strings and nested Parcelables holding strings are written, with no
	 * file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes one flat sequence: two enterprise strings, nine driver strings, the companion list,
	 * four vehicle strings, thirteen trip strings, three goods strings and finally the three
	 * remaining enterprise strings. Any field added to the class must be added here and in the
	 * Parcel constructor at matching positions, otherwise every value after it is read into the
	 * wrong field.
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
		// writeTypedList stores the list size, or -1 for a null list, and then each AccompanyHb130
		// through its own writeToParcel. The companion data therefore sits in the middle of the
		// stream, between the driver and vehicle fields.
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
	}

	/**
	 * 企业相关信息
	 */

	// 申报企业名称
	public String applyEnterpriseName;

	// 申报企业代码(统一社会信用代码)
	public String applyEnterpriseCode;

	// 企业地区名称
	public String enterpriseAreaName;

	// 企业地区代码
	public String enterpriseAreaCode;

	// 经营许可证/执照(附件)
	public String businessLicenseFile;

	/**
	 * 驾驶员基本信息
	 */

	// 驾驶员姓名
	public String driverName;

	// 驾驶员电话
	public String driverPhone;

	// 驾驶员证件类型
	public String driverIdType;

	// 驾驶员证件号码
	public String driverNumber;

	// 驾驶员核酸监测收据/报告
	public String driverNucleicAcidProofFile;

	// 驾驶员旅居码
	public String driverTourCodeFile;

	// 驾驶员健康码
	public String driverHealthCodeFile;

	// 驾驶证(附件)
	public String driverLicenceFile;

	// 从业资格证(附件)
	public String driverQualificationFile;

	// 同行人信息
	public List<AccompanyHb130> accompany;

	/**
	 * 车辆及货物相关信息
	 */

	// 车牌号码
	public String tourPlateNumber;

	// 车牌颜色
	public String tourPlateColor;

	// 装载货物总重量
	public String tourWeight;

	// 车辆道路运输证
	public String tourTransportFile;

	/**
	 * 行程信息
	 */

	// 出发地名称
	public String tourOriginalName;

	// 出发地地区代码
	public String tourOriginalCode;

	// 出发地地址
	public String tourOriginalAddress;

	// 目的地名称
	public String tourDestinationName;

	// 目的地地区代码
	public String tourDestinationCode;

	// 目的地地址
	public String tourDestinationAddress;

	// 行程截止日期
	public String tourExpiredDate;

	// 通行目的
	public String tourPurpose;

	// 到目的地后的联系人
	public String tourContactName;

	// 到目的地后的联系电话
	public String tourContactPhone;

	// 审核单位名称
	public String tourAuditName;

	// 审核单位统一社会信用代码
	public String tourAuditCode;

	// 是否出具告知承诺
	public String tourPromiseFlag;

	// 货物类别
	public String goodsClass;

	// 货物品名
	public String goodsName;

	// 装载货物总重量
	public String goodsWeight;

	/**
	 * Returns the stored list itself, not a copy, so changes made through it alter what
	 * writeToParcel later writes. It is null until set, and stays null after a Parcel read if a
	 * null list was written.
	 */
	public List<AccompanyHb130> getAccompany() {
		return accompany;
	}

	public String getApplyEnterpriseCode() {
		return applyEnterpriseCode;
	}

	public String getApplyEnterpriseName() {
		return applyEnterpriseName;
	}

	public String getBusinessLicenseFile() {
		return businessLicenseFile;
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

	public String getEnterpriseAreaCode() {
		return enterpriseAreaCode;
	}

	public String getEnterpriseAreaName() {
		return enterpriseAreaName;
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
	 * Stores the caller's list as is, so later changes the caller makes to that list show up in
	 * this request.
	 */
	public void setAccompany(List<AccompanyHb130> accompany) {
		this.accompany = accompany;
	}

	public void setApplyEnterpriseCode(String applyEnterpriseCode) {
		this.applyEnterpriseCode = applyEnterpriseCode;
	}

	public void setApplyEnterpriseName(String applyEnterpriseName) {
		this.applyEnterpriseName = applyEnterpriseName;
	}

	public void setBusinessLicenseFile(String businessLicenseFile) {
		this.businessLicenseFile = businessLicenseFile;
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

	public void setEnterpriseAreaCode(String enterpriseAreaCode) {
		this.enterpriseAreaCode = enterpriseAreaCode;
	}

	public void setEnterpriseAreaName(String enterpriseAreaName) {
		this.enterpriseAreaName = enterpriseAreaName;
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
	 * Lets Android rebuild requests from a Parcel through the Parcel constructor, and create
	 * correctly typed arrays when an array of requests is read.
	 */
	public static final Creator<PassHb130ApplyRequest> CREATOR = new Creator<PassHb130ApplyRequest>() {
		@Override
		public PassHb130ApplyRequest createFromParcel(Parcel source) {
			return new PassHb130ApplyRequest(source);
		}

		@Override
		public PassHb130ApplyRequest[] newArray(int size) {
			return new PassHb130ApplyRequest[size];
		}
	};
}
