/*
 * Holds the detail of one road license as a tree of plain data objects: a status code, a base
 * section of certificate fields, an extent section that groups five sub-records, and an infoVo
 * section of type InfoBean. Every field is public and also has a getter and setter that read or
 * write that same field directly, so both paths see the same state and nothing is copied, checked
 * or defaulted beyond Java's own defaults. The nested types are non-static inner classes, so each
 * can only be created through an instance of the class that encloses it.
 */
package com.cyrelio.rtec_standard.model.license.show.response;

public class LicenseDetailRoadResponse {
    /**
     * Certificate identity, holder and issuing-authority fields; null until a BaseBean is
     * assigned, so readers must check before dereferencing.
     */
    public BaseBean base;
    /**
     * Road-specific detail split into five sub-records; each link is nullable, so a chain such as
     * getExtent().getVehicleInfo().getOwnerName() needs a null check at every hop.
     */
    public ExtentBean extent;
    /**
     * The getter and setter keep the Vo suffix, so bean tools see the property as infoVo.
     */
    public InfoBean infoVo;
    /**
     * Plain int with no named values defined here; a response that never had it set reports 0,
     * which cannot be told apart from an explicit 0.
     */
    public int status;

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this response.
     */
    public BaseBean getBase() {
        return base;
    }

    public ExtentBean getExtent() {
        return extent;
    }

    public InfoBean getInfoVo() {
        return infoVo;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Replaces the whole base section; null is accepted and clears it.
     */
    public void setBase(BaseBean base) {
        this.base = base;
    }

    public void setExtent(ExtentBean extent) {
        this.extent = extent;
    }

    public void setInfoVo(InfoBean infoVo) {
        this.infoVo = infoVo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Non-static inner class: creating one needs an enclosing response, as in response.new
     * ExtentBean(), and every instance keeps a hidden reference to that outer object.
     */
    public class ExtentBean {
        /**
         * The richest sub-record; the other four wrap a single String each, except otherInfo,
         * which holds three.
         */
        public VehicleInfoBean vehicleInfo;
        public TechnologyLevelInfoBean technologyLevelInfo;
        public AuditYearInfoBean auditYearInfo;
        public ViolationInformationBean violationInformation;
        public OtherInfoBean otherInfo;

        /**
         * Returns null until setVehicleInfo is called, since the field has no initializer.
         */
        public VehicleInfoBean getVehicleInfo() {
            return vehicleInfo;
        }

        public TechnologyLevelInfoBean getTechnologyLevelInfo() {
            return technologyLevelInfo;
        }

        public AuditYearInfoBean getAuditYearInfo() {
            return auditYearInfo;
        }

        public ViolationInformationBean getViolationInformation() {
            return violationInformation;
        }

        public OtherInfoBean getOtherInfo() {
            return otherInfo;
        }

        /**
         * Accepts a VehicleInfoBean created from a different ExtentBean; its hidden outer
         * reference still points to the one that created it, not to this one.
         */
        public void setVehicleInfo(VehicleInfoBean vehicleInfo) {
            this.vehicleInfo = vehicleInfo;
        }

        public void setTechnologyLevelInfo(TechnologyLevelInfoBean technologyLevelInfo) {
            this.technologyLevelInfo = technologyLevelInfo;
        }

        public void setAuditYearInfo(AuditYearInfoBean auditYearInfo) {
            this.auditYearInfo = auditYearInfo;
        }

        public void setViolationInformation(ViolationInformationBean violationInformation) {
            this.violationInformation = violationInformation;
        }

        /**
         * Replaces the otherInfo reference; null removes all three QR strings from this extent at
         * once.
         */
        public void setOtherInfo(OtherInfoBean otherInfo) {
            this.otherInfo = otherInfo;
        }

        /**
         * Inner class of ExtentBean, so creating one needs an ExtentBean, as in extent.new
         * VehicleInfoBean(), which itself needs a response. All 22 fields are String, including
         * dates and sizes, so no parsing or range check happens here.
         */
        public class VehicleInfoBean {
            public String licenseIssueOrganCode;
            public String licenseIssueOrganName;
            /**
             * Kept as text in whatever format it arrived in; parse it before comparing or sorting
             * by date.
             */
            public String licenseIssueDate;
            public String carHolder;
            public String vehicleType;
            public String businessOwnerEconomicCategory;
            public String vehiclePlateNumber;
            /**
             * Province and city abbreviations sit apart from vehiclePlateNumber; nothing here
             * joins them to it or checks that they match.
             */
            public String provinceAbbreviation;
            public String cityAbbreviation;
            public String vehiclePlateColor;
            public String ownerName;
            public String businessScope;
            public String address;
            /**
             * Stored as given, with no length or character check.
             */
            public String vehicleVINRecognitionCode;
            public String documentRemark;
            public String roadTransportationCertificateClassificationNumber;
            /**
             * Length, width, height and tonnage are strings with no unit attached here; convert
             * before arithmetic and expect parse failures on empty or non-numeric text.
             */
            public String vehicleLength;
            public String vehicleWidth;
            public String vehicleHeight;
            public String vehicleTonnage;
            public String permitCertificateClassificationNumber;
            /**
             * Kept as an opaque String; this class neither encodes nor validates it.
             */
            public String photo;

            /**
             * Each getter in this class returns its field unchanged, or null when it was never
             * set.
             */
            public String getLicenseIssueOrganCode() {
                return licenseIssueOrganCode;
            }

            public String getLicenseIssueOrganName() {
                return licenseIssueOrganName;
            }

            public String getLicenseIssueDate() {
                return licenseIssueDate;
            }

            public String getCarHolder() {
                return carHolder;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public String getBusinessOwnerEconomicCategory() {
                return businessOwnerEconomicCategory;
            }

            public String getVehiclePlateNumber() {
                return vehiclePlateNumber;
            }

            public String getProvinceAbbreviation() {
                return provinceAbbreviation;
            }

            public String getCityAbbreviation() {
                return cityAbbreviation;
            }

            public String getVehiclePlateColor() {
                return vehiclePlateColor;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public String getBusinessScope() {
                return businessScope;
            }

            public String getAddress() {
                return address;
            }

            public String getVehicleVINRecognitionCode() {
                return vehicleVINRecognitionCode;
            }

            public String getDocumentRemark() {
                return documentRemark;
            }

            public String getRoadTransportationCertificateClassificationNumber() {
                return roadTransportationCertificateClassificationNumber;
            }

            public String getVehicleLength() {
                return vehicleLength;
            }

            public String getVehicleWidth() {
                return vehicleWidth;
            }

            public String getVehicleHeight() {
                return vehicleHeight;
            }

            public String getVehicleTonnage() {
                return vehicleTonnage;
            }

            public String getPermitCertificateClassificationNumber() {
                return permitCertificateClassificationNumber;
            }

            public String getPhoto() {
                return photo;
            }

            /**
             * Each setter in this class overwrites its field with no trimming or validation, so
             * empty strings and null are kept exactly as passed.
             */
            public void setLicenseIssueOrganCode(String licenseIssueOrganCode) {
                this.licenseIssueOrganCode = licenseIssueOrganCode;
            }

            public void setLicenseIssueOrganName(String licenseIssueOrganName) {
                this.licenseIssueOrganName = licenseIssueOrganName;
            }

            public void setLicenseIssueDate(String licenseIssueDate) {
                this.licenseIssueDate = licenseIssueDate;
            }

            public void setCarHolder(String carHolder) {
                this.carHolder = carHolder;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            public void setBusinessOwnerEconomicCategory(String businessOwnerEconomicCategory) {
                this.businessOwnerEconomicCategory = businessOwnerEconomicCategory;
            }

            public void setVehiclePlateNumber(String vehiclePlateNumber) {
                this.vehiclePlateNumber = vehiclePlateNumber;
            }

            public void setProvinceAbbreviation(String provinceAbbreviation) {
                this.provinceAbbreviation = provinceAbbreviation;
            }

            public void setCityAbbreviation(String cityAbbreviation) {
                this.cityAbbreviation = cityAbbreviation;
            }

            public void setVehiclePlateColor(String vehiclePlateColor) {
                this.vehiclePlateColor = vehiclePlateColor;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public void setBusinessScope(String businessScope) {
                this.businessScope = businessScope;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setVehicleVINRecognitionCode(String vehicleVINRecognitionCode) {
                this.vehicleVINRecognitionCode = vehicleVINRecognitionCode;
            }

            public void setDocumentRemark(String documentRemark) {
                this.documentRemark = documentRemark;
            }

            public void setRoadTransportationCertificateClassificationNumber(String roadTransportationCertificateClassificationNumber) {
                this.roadTransportationCertificateClassificationNumber = roadTransportationCertificateClassificationNumber;
            }

            public void setVehicleLength(String vehicleLength) {
                this.vehicleLength = vehicleLength;
            }

            public void setVehicleWidth(String vehicleWidth) {
                this.vehicleWidth = vehicleWidth;
            }

            public void setVehicleHeight(String vehicleHeight) {
                this.vehicleHeight = vehicleHeight;
            }

            public void setVehicleTonnage(String vehicleTonnage) {
                this.vehicleTonnage = vehicleTonnage;
            }

            public void setPermitCertificateClassificationNumber(String permitCertificateClassificationNumber) {
                this.permitCertificateClassificationNumber = permitCertificateClassificationNumber;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }
        }

        /**
         * Wraps one String, so a null technologyLevelInfo and a present bean whose level is null
         * are two distinct states a reader must handle.
         */
        public class TechnologyLevelInfoBean {
            public String vehiclesTechnologyLevel;

            public String getVehiclesTechnologyLevel() {
                return vehiclesTechnologyLevel;
            }

            /**
             * Overwrites the level with no check; passing null leaves the wrapper present but
             * empty.
             */
            public void setVehiclesTechnologyLevel(String vehiclesTechnologyLevel) {
                this.vehiclesTechnologyLevel = vehiclesTechnologyLevel;
            }
        }

        /**
         * The audit-year date is an unparsed String; the same null-bean versus null-field
         * distinction applies as for the other wrappers.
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
         * The record is one String rather than a list, so any split into separate entries is left
         * to the caller.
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
         * Three independent QR-related strings; nothing here keeps QRCode and encodedQrCode
         * consistent with each other or with qrCodeColor.
         */
        public class OtherInfoBean {
            public String qrCodeColor;
            public String encodedQrCode;
            /**
             * Upper-case name: under JavaBeans introspection getQRCode and setQRCode map to
             * property QRCode, because a name whose first two letters are both upper case is not
             * decapitalized.
             */
            public String QRCode;

            public String getQrCodeColor() {
                return qrCodeColor;
            }

            public String getEncodedQrCode() {
                return encodedQrCode;
            }

            public String getQRCode() {
                return QRCode;
            }

            public void setQrCodeColor(String qrCodeColor) {
                this.qrCodeColor = qrCodeColor;
            }

            public void setEncodedQrCode(String encodedQrCode) {
                this.encodedQrCode = encodedQrCode;
            }

            /**
             * Writes the QRCode field only; qrCodeColor and encodedQrCode stay as they were.
             */
            public void setQRCode(String QRCode) {
                this.QRCode = QRCode;
            }
        }
    }

    /**
     * Inner class of the top-level response, created through response.new BaseBean(). All eleven
     * fields are String, so codes and dates are stored exactly as received.
     */
    public class BaseBean {
        public String certificateName;
        public String certificateNumber;
        public String certificateTypeCode;
        /**
         * Holder type is carried as both a code and a name, set independently, so the two can
         * disagree.
         */
        public String certificateHolderTypeCode;
        public String certificateHolderTypeName;
        public String certificateHolderCode;
        public String certificateHolderName;
        /**
         * Issuing authority likewise has a separate code and name with no link checked between
         * them.
         */
        public String certificateIssuingAuthorityCode;
        public String certificateIssuingAuthorityName;
        /**
         * Issued and effective dates are separate strings; no ordering between them is checked, so
         * an effective date before the issue date is stored as is.
         */
        public String certificateIssuedDate;
        public String certificateEffectiveDate;

        public String getCertificateName() {
            return certificateName;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public String getCertificateTypeCode() {
            return certificateTypeCode;
        }

        public String getCertificateHolderTypeCode() {
            return certificateHolderTypeCode;
        }

        public String getCertificateHolderTypeName() {
            return certificateHolderTypeName;
        }

        public String getCertificateHolderCode() {
            return certificateHolderCode;
        }

        public String getCertificateHolderName() {
            return certificateHolderName;
        }

        public String getCertificateIssuingAuthorityCode() {
            return certificateIssuingAuthorityCode;
        }

        public String getCertificateIssuingAuthorityName() {
            return certificateIssuingAuthorityName;
        }

        public String getCertificateIssuedDate() {
            return certificateIssuedDate;
        }

        public String getCertificateEffectiveDate() {
            return certificateEffectiveDate;
        }

        public void setCertificateName(String certificateName) {
            this.certificateName = certificateName;
        }

        public void setCertificateNumber(String certificateNumber) {
            this.certificateNumber = certificateNumber;
        }

        public void setCertificateTypeCode(String certificateTypeCode) {
            this.certificateTypeCode = certificateTypeCode;
        }

        public void setCertificateHolderTypeCode(String certificateHolderTypeCode) {
            this.certificateHolderTypeCode = certificateHolderTypeCode;
        }

        public void setCertificateHolderTypeName(String certificateHolderTypeName) {
            this.certificateHolderTypeName = certificateHolderTypeName;
        }

        public void setCertificateHolderCode(String certificateHolderCode) {
            this.certificateHolderCode = certificateHolderCode;
        }

        public void setCertificateHolderName(String certificateHolderName) {
            this.certificateHolderName = certificateHolderName;
        }

        public void setCertificateIssuingAuthorityCode(String certificateIssuingAuthorityCode) {
            this.certificateIssuingAuthorityCode = certificateIssuingAuthorityCode;
        }

        public void setCertificateIssuingAuthorityName(String certificateIssuingAuthorityName) {
            this.certificateIssuingAuthorityName = certificateIssuingAuthorityName;
        }

        public void setCertificateIssuedDate(String certificateIssuedDate) {
            this.certificateIssuedDate = certificateIssuedDate;
        }

        public void setCertificateEffectiveDate(String certificateEffectiveDate) {
            this.certificateEffectiveDate = certificateEffectiveDate;
        }
    }
}
