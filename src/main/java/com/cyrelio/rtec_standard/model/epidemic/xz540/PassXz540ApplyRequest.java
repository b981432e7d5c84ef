/*
 * Gathers every value for one application in a single Parcelable object. It covers the applying
 * enterprise, the driver's identity and document files, a list of accompanying persons and a list
 * of string file entries. It also covers vehicle, origin, destination, channel, trip, contact,
 * audit, goods and enterprise area values. The Parcel constructor and writeToParcel walk all 42
 * fields in the same order. Strings use readString and writeString, the accompany list uses
 * AccompanyXz540's CREATOR and writeToParcel, and employFileDataNode uses the string-list calls.
 * Any field change must be made at the same position in both methods.
 */
package com.cyrelio.rtec_standard.model.epidemic.xz540;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PassXz540ApplyRequest implements Parcelable {
    public String applyEnterpriseName;
    public String applyEnterpriseCode;
    public String driverName;
    public String driverPhone;
    public String driverIdType;
    public String driverNumber;
    public String driverNucleicAcidProofFile;
    public String driverTourCodeFile;
    public String driverHealthCodeFile;
    public String driverLicenceFile;
    public String driverQualificationFile;
    /**
     * Each element is an AccompanyXz540 parceled through that class's own writeToParcel and
     * CREATOR, so a change to its layout also changes this object's parcel. A null list is written
     * as a -1 count and read back as null. An empty list comes back as an empty ArrayList.
     */
    public List<AccompanyXz540> accompany;
    /**
     * A plain list of strings parceled with writeStringList. Like accompany, the object rebuilt
     * from a Parcel holds a new ArrayList, not the instance that was written.
     */
    public List<String> employFileDataNode;
    public String tourPlateNumber;
    public String tourPlateColor;
    /**
     * tourWeight is a String, as goodsWeight is, so no numeric parsing or unit check happens here.
     * A value such as "12.5" passes through the parcel unchanged.
     */
    public String tourWeight;
    public String tourTransportFile;
    public String drivingLicenseFile;
    public String vehicleFile;
    public String tourOriginalName;
    public String tourOriginalCode;
    public String tourOriginalAddress;
    public String tourDestinationName;
    public String tourDestinationCode;
    public String tourDestinationAddress;
    public String channelWay;
    public String channelWayCode;
    public String channelWayAddress;
    public String tripType;
    /**
     * tourExpiredDate is also a plain String, and its format is whatever the caller sets.
     */
    public String tourExpiredDate;
    public String tourPurpose;
    public String tourContactName;
    public String tourContactPhone;
    public String tourAuditName;
    public String tourAuditCode;
    /**
     * tourPromiseFlag is a String rather than a boolean. It is parceled like any other string, so
     * null survives a round trip.
     */
    public String tourPromiseFlag;
    public String goodsClass;
    public String goodsName;
    public String goodsWeight;
    public String enterpriseAreaName;
    public String enterpriseAreaCode;
    public String businessLicenseFile;

    /**
     * The no-argument constructor leaves all fields null, including both lists. getAccompany on a
     * fresh object therefore returns null, not an empty list.
     */
    public PassXz540ApplyRequest() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: 11 strings, the typed list,
     * the string list, then 29 more strings. The order matters because the parcel is a flat
     * stream. If writeToParcel put tourPlateNumber before the lists while this constructor kept
     * its order, createTypedArrayList would try to read the plate string as a list count, and
     * every field after it would be off.
     */
    public PassXz540ApplyRequest(Parcel in) {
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
        // createTypedArrayList reads the element count, then rebuilds each element with
        // AccompanyXz540.CREATOR. A -1 count, written for a null list, yields null.
        accompany = in.createTypedArrayList(AccompanyXz540.CREATOR);
        // Reads the list written by writeStringList, with the same handling of a -1 count for
        // null.
        employFileDataNode = in.createStringArrayList();
        // The remaining 29 strings follow in declaration order, ending with businessLicenseFile,
        // which is the last value written.
        tourPlateNumber = in.readString();
        tourPlateColor = in.readString();
        tourWeight = in.readString();
        tourTransportFile = in.readString();
        drivingLicenseFile = in.readString();
        vehicleFile = in.readString();
        tourOriginalName = in.readString();
        tourOriginalCode = in.readString();
        tourOriginalAddress = in.readString();
        tourDestinationName = in.readString();
        tourDestinationCode = in.readString();
        tourDestinationAddress = in.readString();
        channelWay = in.readString();
        channelWayCode = in.readString();
        channelWayAddress = in.readString();
        tripType = in.readString();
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
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels the class.
     * createFromParcel delegates to the Parcel constructor, so the read order is defined in one
     * place.
     */
    public static final Creator<PassXz540ApplyRequest> CREATOR = new Creator<PassXz540ApplyRequest>() {
        @Override
        public PassXz540ApplyRequest createFromParcel(Parcel in) {
            return new PassXz540ApplyRequest(in);
        }

        @Override
        public PassXz540ApplyRequest[] newArray(int size) {
            return new PassXz540ApplyRequest[size];
        }
    };

    public String getApplyEnterpriseName() {
        return applyEnterpriseName;
    }

    public void setApplyEnterpriseName(String applyEnterpriseName) {
        this.applyEnterpriseName = applyEnterpriseName;
    }

    public String getApplyEnterpriseCode() {
        return applyEnterpriseCode;
    }

    public void setApplyEnterpriseCode(String applyEnterpriseCode) {
        this.applyEnterpriseCode = applyEnterpriseCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverIdType() {
        return driverIdType;
    }

    public void setDriverIdType(String driverIdType) {
        this.driverIdType = driverIdType;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public String getDriverNucleicAcidProofFile() {
        return driverNucleicAcidProofFile;
    }

    public void setDriverNucleicAcidProofFile(String driverNucleicAcidProofFile) {
        this.driverNucleicAcidProofFile = driverNucleicAcidProofFile;
    }

    public String getDriverTourCodeFile() {
        return driverTourCodeFile;
    }

    public void setDriverTourCodeFile(String driverTourCodeFile) {
        this.driverTourCodeFile = driverTourCodeFile;
    }

    public String getDriverHealthCodeFile() {
        return driverHealthCodeFile;
    }

    public void setDriverHealthCodeFile(String driverHealthCodeFile) {
        this.driverHealthCodeFile = driverHealthCodeFile;
    }

    public String getDriverLicenceFile() {
        return driverLicenceFile;
    }

    public void setDriverLicenceFile(String driverLicenceFile) {
        this.driverLicenceFile = driverLicenceFile;
    }

    public String getDriverQualificationFile() {
        return driverQualificationFile;
    }

    public void setDriverQualificationFile(String driverQualificationFile) {
        this.driverQualificationFile = driverQualificationFile;
    }

    /**
     * Returns the stored list itself. Changes made through it alter this request and appear in the
     * next writeToParcel.
     */
    public List<AccompanyXz540> getAccompany() {
        return accompany;
    }

    /**
     * Stores the reference passed in, so later changes the caller makes to that list are seen by
     * this request.
     */
    public void setAccompany(List<AccompanyXz540> accompany) {
        this.accompany = accompany;
    }

    public List<String> getEmployFileDataNode() {
        return employFileDataNode;
    }

    /**
     * Stores the reference passed in. A null argument is allowed and is parceled as a null list.
     */
    public void setEmployFileDataNode(List<String> employFileDataNode) {
        this.employFileDataNode = employFileDataNode;
    }

    public String getTourPlateNumber() {
        return tourPlateNumber;
    }

    public void setTourPlateNumber(String tourPlateNumber) {
        this.tourPlateNumber = tourPlateNumber;
    }

    public String getTourPlateColor() {
        return tourPlateColor;
    }

    public void setTourPlateColor(String tourPlateColor) {
        this.tourPlateColor = tourPlateColor;
    }

    public String getTourWeight() {
        return tourWeight;
    }

    public void setTourWeight(String tourWeight) {
        this.tourWeight = tourWeight;
    }

    public String getTourTransportFile() {
        return tourTransportFile;
    }

    public void setTourTransportFile(String tourTransportFile) {
        this.tourTransportFile = tourTransportFile;
    }

    public String getDrivingLicenseFile() {
        return drivingLicenseFile;
    }

    public void setDrivingLicenseFile(String drivingLicenseFile) {
        this.drivingLicenseFile = drivingLicenseFile;
    }

    public String getVehicleFile() {
        return vehicleFile;
    }

    public void setVehicleFile(String vehicleFile) {
        this.vehicleFile = vehicleFile;
    }

    public String getTourOriginalName() {
        return tourOriginalName;
    }

    public void setTourOriginalName(String tourOriginalName) {
        this.tourOriginalName = tourOriginalName;
    }

    public String getTourOriginalCode() {
        return tourOriginalCode;
    }

    public void setTourOriginalCode(String tourOriginalCode) {
        this.tourOriginalCode = tourOriginalCode;
    }

    public String getTourOriginalAddress() {
        return tourOriginalAddress;
    }

    public void setTourOriginalAddress(String tourOriginalAddress) {
        this.tourOriginalAddress = tourOriginalAddress;
    }

    public String getTourDestinationName() {
        return tourDestinationName;
    }

    public void setTourDestinationName(String tourDestinationName) {
        this.tourDestinationName = tourDestinationName;
    }

    public String getTourDestinationCode() {
        return tourDestinationCode;
    }

    public void setTourDestinationCode(String tourDestinationCode) {
        this.tourDestinationCode = tourDestinationCode;
    }

    public String getTourDestinationAddress() {
        return tourDestinationAddress;
    }

    public void setTourDestinationAddress(String tourDestinationAddress) {
        this.tourDestinationAddress = tourDestinationAddress;
    }

    public String getChannelWay() {
        return channelWay;
    }

    public void setChannelWay(String channelWay) {
        this.channelWay = channelWay;
    }

    public String getChannelWayCode() {
        return channelWayCode;
    }

    public void setChannelWayCode(String channelWayCode) {
        this.channelWayCode = channelWayCode;
    }

    public String getChannelWayAddress() {
        return channelWayAddress;
    }

    public void setChannelWayAddress(String channelWayAddress) {
        this.channelWayAddress = channelWayAddress;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public String getTourExpiredDate() {
        return tourExpiredDate;
    }

    public void setTourExpiredDate(String tourExpiredDate) {
        this.tourExpiredDate = tourExpiredDate;
    }

    public String getTourPurpose() {
        return tourPurpose;
    }

    public void setTourPurpose(String tourPurpose) {
        this.tourPurpose = tourPurpose;
    }

    public String getTourContactName() {
        return tourContactName;
    }

    public void setTourContactName(String tourContactName) {
        this.tourContactName = tourContactName;
    }

    public String getTourContactPhone() {
        return tourContactPhone;
    }

    public void setTourContactPhone(String tourContactPhone) {
        this.tourContactPhone = tourContactPhone;
    }

    public String getTourAuditName() {
        return tourAuditName;
    }

    public void setTourAuditName(String tourAuditName) {
        this.tourAuditName = tourAuditName;
    }

    public String getTourAuditCode() {
        return tourAuditCode;
    }

    public void setTourAuditCode(String tourAuditCode) {
        this.tourAuditCode = tourAuditCode;
    }

    public String getTourPromiseFlag() {
        return tourPromiseFlag;
    }

    public void setTourPromiseFlag(String tourPromiseFlag) {
        this.tourPromiseFlag = tourPromiseFlag;
    }

    public String getGoodsClass() {
        return goodsClass;
    }

    public void setGoodsClass(String goodsClass) {
        this.goodsClass = goodsClass;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getEnterpriseAreaName() {
        return enterpriseAreaName;
    }

    public void setEnterpriseAreaName(String enterpriseAreaName) {
        this.enterpriseAreaName = enterpriseAreaName;
    }

    public String getEnterpriseAreaCode() {
        return enterpriseAreaCode;
    }

    public void setEnterpriseAreaCode(String enterpriseAreaCode) {
        this.enterpriseAreaCode = enterpriseAreaCode;
    }

    public String getBusinessLicenseFile() {
        return businessLicenseFile;
    }

    public void setBusinessLicenseFile(String businessLicenseFile) {
        this.businessLicenseFile = businessLicenseFile;
    }

    /**
     * Returns 0 because the object holds only strings and lists of strings or Parcelables, and no
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 42 fields in the same order the Parcel constructor reads them. The flags argument
     * is not used by any of the calls.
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
        // writeTypedList writes the list size, then each element through
        // AccompanyXz540.writeToParcel, or -1 when accompany is null.
        dest.writeTypedList(accompany);
        // writeStringList writes the size followed by each string, or -1 for a null list. This
        // matches createStringArrayList on the reading side.
        dest.writeStringList(employFileDataNode);
        // From here the writes follow field declaration order. Inserting a new field means adding
        // the write and the matching read at the same position.
        dest.writeString(tourPlateNumber);
        dest.writeString(tourPlateColor);
        dest.writeString(tourWeight);
        dest.writeString(tourTransportFile);
        dest.writeString(drivingLicenseFile);
        dest.writeString(vehicleFile);
        dest.writeString(tourOriginalName);
        dest.writeString(tourOriginalCode);
        dest.writeString(tourOriginalAddress);
        dest.writeString(tourDestinationName);
        dest.writeString(tourDestinationCode);
        dest.writeString(tourDestinationAddress);
        dest.writeString(channelWay);
        dest.writeString(channelWayCode);
        dest.writeString(channelWayAddress);
        dest.writeString(tripType);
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
}
