/*
 * Holds one verification result with the same outer shape as the job response: an int status, a
 * base header and an extent block. Its nested types are separate classes of its own, so objects of
 * one response class cannot be assigned into the other even where the fields match. The header
 * adds a certificate identifier. The extent block splits into five sub-blocks for audit year,
 * technology level, violation records, vehicle details and other data. Every nested type is a
 * non-static inner class built through an enclosing instance, and every accessor reads or writes
 * its public field directly, with no checks.
 */
package com.cyrelio.rtec_standard.model.license.verify;

/**
 * The annotation also applies to all nested classes and members declared inside this class.
 */
@SuppressWarnings("unused")
public class VerifyRoadResponse {

    /**
     * This header block stays null until assigned, through the field or through setBase.
     */
    public BaseBean base;
    public ExtentBean extent;
    /**
     * This is a plain int that starts at 0, so an unset status cannot be told apart from one set
     * to 0.
     */
    public int status;

    /**
     * Returns the live reference, so edits through it change this response, and it may be null.
     */
    public BaseBean getBase() {
        return base;
    }

    /**
     * Accepts null. The BaseBean may come from any VerifyRoadResponse instance, since its
     * enclosing instance only has to be of this type.
     */
    public void setBase(BaseBean base) {
        this.base = base;
    }

    /**
     * No level of the extent tree is created eagerly, so check extent and each sub-block for null
     * before reading fields.
     */
    public ExtentBean getExtent() {
        return extent;
    }

    public void setExtent(ExtentBean extent) {
        this.extent = extent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The certificate header is held entirely as raw strings. Codes and their matching names are
     * independent fields, and dates are neither parsed nor ordered here.
     */
    @SuppressWarnings("unused")
    public class BaseBean {

        public String certificateHolderCode;
        public String certificateHolderName;
        public String certificateHolderTypeCode;
        public String certificateHolderTypeName;
        public String certificateIssuingAuthorityCode;
        public String certificateIssuingAuthorityName;
        public String certificateTypeCode;
        public String certificateName;
        public String certificateNumber;
        public String certificateIssuedDate;
        public String certificateEffectiveDate;
        public String certificateExpiringDate;
        /**
         * This is the only header field that the job response's BaseBean lacks. Code that copies
         * headers between the two response types has to handle it separately.
         */
        public String certificateIdentifier;

        /**
         * Each getter here returns its field unchanged, and each setter overwrites it with
         * whatever is passed, including null or empty text.
         */
        public String getCertificateHolderCode() {
            return certificateHolderCode;
        }

        public void setCertificateHolderCode(String certificateHolderCode) {
            this.certificateHolderCode = certificateHolderCode;
        }

        public String getCertificateHolderName() {
            return certificateHolderName;
        }

        public void setCertificateHolderName(String certificateHolderName) {
            this.certificateHolderName = certificateHolderName;
        }

        public String getCertificateHolderTypeCode() {
            return certificateHolderTypeCode;
        }

        public void setCertificateHolderTypeCode(String certificateHolderTypeCode) {
            this.certificateHolderTypeCode = certificateHolderTypeCode;
        }

        public String getCertificateHolderTypeName() {
            return certificateHolderTypeName;
        }

        public void setCertificateHolderTypeName(String certificateHolderTypeName) {
            this.certificateHolderTypeName = certificateHolderTypeName;
        }

        public String getCertificateIssuingAuthorityCode() {
            return certificateIssuingAuthorityCode;
        }

        public void setCertificateIssuingAuthorityCode(String certificateIssuingAuthorityCode) {
            this.certificateIssuingAuthorityCode = certificateIssuingAuthorityCode;
        }

        public String getCertificateIssuingAuthorityName() {
            return certificateIssuingAuthorityName;
        }

        public void setCertificateIssuingAuthorityName(String certificateIssuingAuthorityName) {
            this.certificateIssuingAuthorityName = certificateIssuingAuthorityName;
        }

        public String getCertificateTypeCode() {
            return certificateTypeCode;
        }

        public void setCertificateTypeCode(String certificateTypeCode) {
            this.certificateTypeCode = certificateTypeCode;
        }

        public String getCertificateName() {
            return certificateName;
        }

        public void setCertificateName(String certificateName) {
            this.certificateName = certificateName;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public void setCertificateNumber(String certificateNumber) {
            this.certificateNumber = certificateNumber;
        }

        /**
         * These three dates are text. Parse them with one format before comparing, because plain
         * string order equals date order only for a fixed-width, most-significant-first layout.
         */
        public String getCertificateIssuedDate() {
            return certificateIssuedDate;
        }

        public void setCertificateIssuedDate(String certificateIssuedDate) {
            this.certificateIssuedDate = certificateIssuedDate;
        }

        public String getCertificateEffectiveDate() {
            return certificateEffectiveDate;
        }

        public void setCertificateEffectiveDate(String certificateEffectiveDate) {
            this.certificateEffectiveDate = certificateEffectiveDate;
        }

        public String getCertificateExpiringDate() {
            return certificateExpiringDate;
        }

        public void setCertificateExpiringDate(String certificateExpiringDate) {
            this.certificateExpiringDate = certificateExpiringDate;
        }

        /**
         * Null until set, and nothing fills it in from the other header fields.
         */
        public String getCertificateIdentifier() {
            return certificateIdentifier;
        }

        public void setCertificateIdentifier(String certificateIdentifier) {
            this.certificateIdentifier = certificateIdentifier;
        }
    }

    /**
     * Groups five optional sub-blocks. Each reference is null until assigned, and each sub-block
     * is created through an ExtentBean instance, for example extent.new VehicleInfoBean().
     */
    public class ExtentBean {

        public AuditYearInfoBean auditYearInfo;
        public TechnologyLevelInfoBean technologyLevelInfo;
        public ViolationInformationBean violationInformation;
        public VehicleInfoBean vehicleInfo;
        public OtherInfoBean otherInfo;

        /**
         * These getters hand out live sub-block references, so edits through them change this
         * extent in place.
         */
        public AuditYearInfoBean getAuditYearInfo() {
            return auditYearInfo;
        }

        public void setAuditYearInfo(AuditYearInfoBean auditYearInfo) {
            this.auditYearInfo = auditYearInfo;
        }

        public TechnologyLevelInfoBean getTechnologyLevelInfo() {
            return technologyLevelInfo;
        }

        public void setTechnologyLevelInfo(TechnologyLevelInfoBean technologyLevelInfo) {
            this.technologyLevelInfo = technologyLevelInfo;
        }

        public ViolationInformationBean getViolationInformation() {
            return violationInformation;
        }

        public void setViolationInformation(ViolationInformationBean violationInformation) {
            this.violationInformation = violationInformation;
        }

        public VehicleInfoBean getVehicleInfo() {
            return vehicleInfo;
        }

        public void setVehicleInfo(VehicleInfoBean vehicleInfo) {
            this.vehicleInfo = vehicleInfo;
        }

        public OtherInfoBean getOtherInfo() {
            return otherInfo;
        }

        public void setOtherInfo(OtherInfoBean otherInfo) {
            this.otherInfo = otherInfo;
        }

        /**
         * The wrapper lets a caller tell two states apart: no audit block at all (auditYearInfo is
         * null) or a present block whose date is null.
         */
        public class AuditYearInfoBean {
            public String vehiclesAuditYearDate;

            public String getVehiclesAuditYearDate() {
                return vehiclesAuditYearDate;
            }

            public void setVehiclesAuditYearDate(String vehiclesAuditYearDate) {
                this.vehiclesAuditYearDate = vehiclesAuditYearDate;
            }
        }

        /**
         * The level is free text, so no set of allowed values or ordering between levels is
         * enforced here.
         */
        public class TechnologyLevelInfoBean {
            public String vehiclesTechnologyLevel;

            public String getVehiclesTechnologyLevel() {
                return vehiclesTechnologyLevel;
            }

            public void setVehiclesTechnologyLevel(String vehiclesTechnologyLevel) {
                this.vehiclesTechnologyLevel = vehiclesTechnologyLevel;
            }
        }

        /**
         * It has the same field name as lawEnforcementRecord in the job response's catalog block
         * but is a different class, so values have to be copied field by field.
         */
        public class ViolationInformationBean {
            public String lawEnforcementRecord;

            public String getLawEnforcementRecord() {
                return lawEnforcementRecord;
            }

            public void setLawEnforcementRecord(String lawEnforcementRecord) {
                this.lawEnforcementRecord = lawEnforcementRecord;
            }
        }

        /**
         * The largest block, with every vehicle attribute held as a String, including sizes and
         * tonnage. Equality is Object identity, because equals and hashCode are not overridden.
         */
        public class VehicleInfoBean {
            public String provinceAbbreviation; // 省域简称
            public String cityAbbreviation; // 地市简称
            public String vehicleVINRecognitionCode; // 车辆VIN码
            public String vehiclePlateNumber; // 车牌号码
            public String vehiclePlateColor; // 号牌底色
            public String licenseIssueDate; // 车辆信息发证日期
            public String licenseExpireDate; // 车辆信息有效期限
            public String licenseIssueOrganCode; // 车辆信息签发机关代码
            public String licenseIssueOrganName; // 车辆信息签发机关名称
            public String vehicleType; // 车辆类型
            /**
             * Length, width, height and tonnage are text, so arithmetic needs parsing first. For
             * example, Double.parseDouble throws NumberFormatException on non-numeric text and
             * NullPointerException on null.
             */
            public String vehicleLength; // 车长
            public String vehicleWidth; // 车宽
            public String vehicleHeight; // 车高
            public String vehicleTonnage; // 吨位
            /**
             * Kept as an opaque String, with no decoding or size check applied.
             */
            public String photo; // 证件照
            /**
             * carHolder and ownerName are separate fields. Neither is derived from the other, so
             * both must be set when both are needed.
             */
            public String carHolder; // 车辆持有人
            public String ownerName;
            public String address;
            /**
             * These two classification numbers are independent strings. Nothing checks their
             * format or ties either one to the header's certificateNumber.
             */
            public String roadTransportationCertificateClassificationNumber;
            public String permitCertificateClassificationNumber;
            public String businessOwnerEconomicCategory;
            public String businessScope; // 业务范围
            public String documentRemark; // 证件备注

            public String getProvinceAbbreviation() {
                return provinceAbbreviation;
            }

            public void setProvinceAbbreviation(String provinceAbbreviation) {
                this.provinceAbbreviation = provinceAbbreviation;
            }

            public String getCityAbbreviation() {
                return cityAbbreviation;
            }

            public void setCityAbbreviation(String cityAbbreviation) {
                this.cityAbbreviation = cityAbbreviation;
            }

            public String getVehicleVINRecognitionCode() {
                return vehicleVINRecognitionCode;
            }

            /**
             * Stores the text as given, with no length or character check.
             */
            public void setVehicleVINRecognitionCode(String vehicleVINRecognitionCode) {
                this.vehicleVINRecognitionCode = vehicleVINRecognitionCode;
            }

            public String getVehiclePlateNumber() {
                return vehiclePlateNumber;
            }

            public void setVehiclePlateNumber(String vehiclePlateNumber) {
                this.vehiclePlateNumber = vehiclePlateNumber;
            }

            public String getVehiclePlateColor() {
                return vehiclePlateColor;
            }

            public void setVehiclePlateColor(String vehiclePlateColor) {
                this.vehiclePlateColor = vehiclePlateColor;
            }

            public String getLicenseIssueDate() {
                return licenseIssueDate;
            }

            public void setLicenseIssueDate(String licenseIssueDate) {
                this.licenseIssueDate = licenseIssueDate;
            }

            public String getLicenseExpireDate() {
                return licenseExpireDate;
            }

            public void setLicenseExpireDate(String licenseExpireDate) {
                this.licenseExpireDate = licenseExpireDate;
            }

            public String getLicenseIssueOrganCode() {
                return licenseIssueOrganCode;
            }

            public void setLicenseIssueOrganCode(String licenseIssueOrganCode) {
                this.licenseIssueOrganCode = licenseIssueOrganCode;
            }

            public String getLicenseIssueOrganName() {
                return licenseIssueOrganName;
            }

            public void setLicenseIssueOrganName(String licenseIssueOrganName) {
                this.licenseIssueOrganName = licenseIssueOrganName;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            public String getVehicleLength() {
                return vehicleLength;
            }

            public void setVehicleLength(String vehicleLength) {
                this.vehicleLength = vehicleLength;
            }

            public String getVehicleWidth() {
                return vehicleWidth;
            }

            public void setVehicleWidth(String vehicleWidth) {
                this.vehicleWidth = vehicleWidth;
            }

            public String getVehicleHeight() {
                return vehicleHeight;
            }

            public void setVehicleHeight(String vehicleHeight) {
                this.vehicleHeight = vehicleHeight;
            }

            public String getVehicleTonnage() {
                return vehicleTonnage;
            }

            public void setVehicleTonnage(String vehicleTonnage) {
                this.vehicleTonnage = vehicleTonnage;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getCarHolder() {
                return carHolder;
            }

            public void setCarHolder(String carHolder) {
                this.carHolder = carHolder;
            }

            public String getOwnerName() {
                return ownerName;
            }

            /**
             * The parameter name differs from the field, but the value is stored in ownerName, the
             * same field getOwnerName reads.
             */
            public void setOwnerName(String ownName) {
                this.ownerName = ownName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getRoadTransportationCertificateClassificationNumber() {
                return roadTransportationCertificateClassificationNumber;
            }

            public void setRoadTransportationCertificateClassificationNumber(String roadTransportationCertificateClassificationNumber) {
                this.roadTransportationCertificateClassificationNumber = roadTransportationCertificateClassificationNumber;
            }

            public String getPermitCertificateClassificationNumber() {
                return permitCertificateClassificationNumber;
            }

            public void setPermitCertificateClassificationNumber(String permitCertificateClassificationNumber) {
                this.permitCertificateClassificationNumber = permitCertificateClassificationNumber;
            }

            public String getBusinessOwnerEconomicCategory() {
                return businessOwnerEconomicCategory;
            }

            public void setBusinessOwnerEconomicCategory(String businessOwnerEconomicCategory) {
                this.businessOwnerEconomicCategory = businessOwnerEconomicCategory;
            }

            public String getBusinessScope() {
                return businessScope;
            }

            /**
             * Business scope and document remark are stored as single free-text strings, so any
             * structure inside them is left to the reader.
             */
            public void setBusinessScope(String businessScope) {
                this.businessScope = businessScope;
            }

            public String getDocumentRemark() {
                return documentRemark;
            }

            public void setDocumentRemark(String documentRemark) {
                this.documentRemark = documentRemark;
            }
        }

        /**
         * Unlike the job response's OtherInfoBean, this one has no certificationIndex field, only
         * QRCode.
         */
        public class OtherInfoBean {

            public String QRCode;

            /**
             * The JavaBeans property name comes from the method names, so it stays QRCode; the
             * lower-case setter parameter does not affect it.
             */
            public String getQRCode() {
                return QRCode;
            }

            public void setQRCode(String qrCode) {
                this.QRCode = qrCode;
            }
        }
    }
}
