/*
 * Holds the fields shown for a scanned road transport certificate, together with the vehicle it
 * covers, as plain values. Each field is public and also has a getter and setter. Nothing is
 * parsed, validated or derived, so a caller gets back exactly what was set, with null for unset
 * strings.
 */
package com.cyrelio.rtec_standard.model.license.verify;

public class ScanRoadResponse {
    public String certificateIssuedDate;//证件签发日期
    public String certificateNumber;//证件编号
    /**
     * A primitive boolean that defaults to false, so an unset flag reads the same as a certificate
     * that is not expiring.
     */
    public boolean expiringFlag;//是否即将过期
    public String licenseExpireDate;//有效截止日期
    public String licenseType;//证件类型
    public String ownerName;//企业负责人姓名
    public String roadTransportationCertificateClassificationNumber;//道路运输证分类编号
    /**
     * Stored as free text like the other vehicle fields; no set of allowed values is enforced
     * here.
     */
    public String vehiclePlateColor;
    public String vehiclePlateNumber;//车牌号
    /**
     * Held as a string, so the unit and number format come from the producer, and any arithmetic
     * needs a parse first.
     */
    public String vehicleTonnage;//核定载质量
    /**
     * Stored as given, with no length or check-digit validation in this class.
     */
    public String vehicleVINRecognitionCode;//车辆识别代号

    public String getCertificateIssuedDate() {
        return certificateIssuedDate;
    }

    public void setCertificateIssuedDate(String certificateIssuedDate) {
        this.certificateIssuedDate = certificateIssuedDate;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    /**
     * An is-prefixed getter for a primitive boolean, which JavaBeans tools map to the property
     * expiringFlag.
     */
    public boolean isExpiringFlag() {
        return expiringFlag;
    }

    public void setExpiringFlag(boolean expiringFlag) {
        this.expiringFlag = expiringFlag;
    }

    public String getLicenseExpireDate() {
        return licenseExpireDate;
    }

    public void setLicenseExpireDate(String licenseExpireDate) {
        this.licenseExpireDate = licenseExpireDate;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getRoadTransportationCertificateClassificationNumber() {
        return roadTransportationCertificateClassificationNumber;
    }

    public void setRoadTransportationCertificateClassificationNumber(String roadTransportationCertificateClassificationNumber) {
        this.roadTransportationCertificateClassificationNumber = roadTransportationCertificateClassificationNumber;
    }

    public String getVehiclePlateColor() {
        return vehiclePlateColor;
    }

    public void setVehiclePlateColor(String vehiclePlateColor) {
        this.vehiclePlateColor = vehiclePlateColor;
    }

    public String getVehiclePlateNumber() {
        return vehiclePlateNumber;
    }

    public void setVehiclePlateNumber(String vehiclePlateNumber) {
        this.vehiclePlateNumber = vehiclePlateNumber;
    }

    public String getVehicleTonnage() {
        return vehicleTonnage;
    }

    public void setVehicleTonnage(String vehicleTonnage) {
        this.vehicleTonnage = vehicleTonnage;
    }

    public String getVehicleVINRecognitionCode() {
        return vehicleVINRecognitionCode;
    }

    public void setVehicleVINRecognitionCode(String vehicleVINRecognitionCode) {
        this.vehicleVINRecognitionCode = vehicleVINRecognitionCode;
    }
}
