/*
 * Holds the details of a person's qualification license as plain data objects. At the top are a
 * status code, base certificate fields, an extent section with person, catalog and other groups,
 * and an info object. Setters store values unchanged and getters return them, with no validation
 * or parsing. Nested classes are non-static inner classes, so each child needs an enclosing
 * instance to be created, and every field is public as well as having accessors.
 */
package com.cyrelio.rtec_standard.model.license.show.response;

/**
 * Declares its own inner BaseBean and ExtentBean. These are distinct types from those in
 * LicenseDetailBusinessResponse, so instances cannot be assigned across the two responses even
 * where the fields match.
 */
public class LicenseDetailJobResponse {

    /**
     * A primitive int, so an unset status reads 0; no range of codes is checked.
     */
    public int status;
    public BaseBean base;
    public ExtentBean extent;
    /**
     * Holds the InfoBean reference as given, so later changes to that object are visible here.
     */
    public InfoBean infoVo;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BaseBean getBase() {
        return base;
    }

    public void setBase(BaseBean base) {
        this.base = base;
    }

    public ExtentBean getExtent() {
        return extent;
    }

    public void setExtent(ExtentBean extent) {
        this.extent = extent;
    }

    public InfoBean getInfoVo() {
        return infoVo;
    }

    public void setInfoVo(InfoBean infoVo) {
        this.infoVo = infoVo;
    }

    /**
     * Has the same twelve string fields as the business BaseBean but is a separate type. It is
     * created with r.new BaseBean() and keeps a reference to that creating response.
     */
    public class BaseBean {

        public String certificateTypeCode;
        public String certificateNumber;
        public String certificateName;
        public String certificateHolderCode;
        public String certificateHolderName;
        public String certificateHolderTypeCode;
        public String certificateHolderTypeName;
        public String certificateIssuingAuthorityName;
        public String certificateIssuingAuthorityCode;
        /**
         * Dates are raw strings. No format is checked and their order is not enforced.
         */
        public String certificateEffectiveDate;
        public String certificateExpiringDate;
        public String certificateIssuedDate;

        public String getCertificateTypeCode() {
            return certificateTypeCode;
        }

        public void setCertificateTypeCode(String certificateTypeCode) {
            this.certificateTypeCode = certificateTypeCode;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public void setCertificateNumber(String certificateNumber) {
            this.certificateNumber = certificateNumber;
        }

        public String getCertificateName() {
            return certificateName;
        }

        public void setCertificateName(String certificateName) {
            this.certificateName = certificateName;
        }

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

        public String getCertificateIssuingAuthorityName() {
            return certificateIssuingAuthorityName;
        }

        public void setCertificateIssuingAuthorityName(String certificateIssuingAuthorityName) {
            this.certificateIssuingAuthorityName = certificateIssuingAuthorityName;
        }

        public String getCertificateIssuingAuthorityCode() {
            return certificateIssuingAuthorityCode;
        }

        public void setCertificateIssuingAuthorityCode(String certificateIssuingAuthorityCode) {
            this.certificateIssuingAuthorityCode = certificateIssuingAuthorityCode;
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

        public String getCertificateIssuedDate() {
            return certificateIssuedDate;
        }

        public void setCertificateIssuedDate(String certificateIssuedDate) {
            this.certificateIssuedDate = certificateIssuedDate;
        }
    }

    /**
     * Extended section with three sub-objects, one fewer than the business variant's four. Each
     * starts null, so nested reads such as getExtent().getPersonInfo().getName() need null checks
     * at each level.
     */
    public class ExtentBean {

        public PersonInfoBean personInfo;
        public CatalogInfoBean catalogInfo;
        public OtherInfoBean otherInfo;

        public PersonInfoBean getPersonInfo() {
            return personInfo;
        }

        public void setPersonInfo(PersonInfoBean personInfo) {
            this.personInfo = personInfo;
        }

        public CatalogInfoBean getCatalogInfo() {
            return catalogInfo;
        }

        public void setCatalogInfo(CatalogInfoBean catalogInfo) {
            this.catalogInfo = catalogInfo;
        }

        public OtherInfoBean getOtherInfo() {
            return otherInfo;
        }

        public void setOtherInfo(OtherInfoBean otherInfo) {
            this.otherInfo = otherInfo;
        }

        /**
         * Personal data of the license holder, all strings. birthDate is not parsed, and photo is
         * an opaque string that this class neither decodes nor checks.
         */
        public class PersonInfoBean {

            public String name;
            public String gender;
            public String birthDate;
            public String photo;
            public String vehicleTypePermittedToDrive;
            public String address;
            public String nationality;
            /**
             * Held separately from BaseBean's certificateNumber; nothing here copies or compares
             * the two.
             */
            public String qualificationCertificateNumber;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getBirthDate() {
                return birthDate;
            }

            public void setBirthDate(String birthDate) {
                this.birthDate = birthDate;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getVehicleTypePermittedToDrive() {
                return vehicleTypePermittedToDrive;
            }

            public void setVehicleTypePermittedToDrive(String vehicleTypePermittedToDrive) {
                this.vehicleTypePermittedToDrive = vehicleTypePermittedToDrive;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getNationality() {
                return nationality;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }

            public String getQualificationCertificateNumber() {
                return qualificationCertificateNumber;
            }

            public void setQualificationCertificateNumber(String qualificationCertificateNumber) {
                this.qualificationCertificateNumber = qualificationCertificateNumber;
            }
        }

        /**
         * Catalog data: collection and qualification dates, a category code, three record fields
         * and an issuing authority name, all unparsed strings.
         */
        public class CatalogInfoBean {

            public String licenseInitialCollectionDate;
            public String qualificationCertificateCategoryCode;
            /**
             * The effective and expire dates are never compared, so nothing makes one come before
             * the other.
             */
            public String qualificationCertificateEffectiveDate;
            public String qualificationCertificateExpireDate;
            /**
             * Each record here is a single string, unlike the list-valued fields of the business
             * response's ChangeInfoBean.
             */
            public String lawEnforcementRecord;
            public String employeesTrainingRecord;
            public String employeesCreditEvaluationRecord;
            /**
             * Its accessors are getCertificatelssuingAuthorityName and
             * setCertificatelssuingAuthorityName. It is not linked to BaseBean's
             * certificateIssuingAuthorityName, so each must be set on its own.
             */
            public String certificatelssuingAuthorityName;

            public String getLicenseInitialCollectionDate() {
                return licenseInitialCollectionDate;
            }

            public void setLicenseInitialCollectionDate(String licenseInitialCollectionDate) {
                this.licenseInitialCollectionDate = licenseInitialCollectionDate;
            }

            public String getQualificationCertificateCategoryCode() {
                return qualificationCertificateCategoryCode;
            }

            public void setQualificationCertificateCategoryCode(String qualificationCertificateCategoryCode) {
                this.qualificationCertificateCategoryCode = qualificationCertificateCategoryCode;
            }

            public String getQualificationCertificateEffectiveDate() {
                return qualificationCertificateEffectiveDate;
            }

            public void setQualificationCertificateEffectiveDate(String qualificationCertificateEffectiveDate) {
                this.qualificationCertificateEffectiveDate = qualificationCertificateEffectiveDate;
            }

            public String getQualificationCertificateExpireDate() {
                return qualificationCertificateExpireDate;
            }

            public void setQualificationCertificateExpireDate(String qualificationCertificateExpireDate) {
                this.qualificationCertificateExpireDate = qualificationCertificateExpireDate;
            }

            public String getLawEnforcementRecord() {
                return lawEnforcementRecord;
            }

            public void setLawEnforcementRecord(String lawEnforcementRecord) {
                this.lawEnforcementRecord = lawEnforcementRecord;
            }

            public String getEmployeesTrainingRecord() {
                return employeesTrainingRecord;
            }

            public void setEmployeesTrainingRecord(String employeesTrainingRecord) {
                this.employeesTrainingRecord = employeesTrainingRecord;
            }

            public String getEmployeesCreditEvaluationRecord() {
                return employeesCreditEvaluationRecord;
            }

            public void setEmployeesCreditEvaluationRecord(String employeesCreditEvaluationRecord) {
                this.employeesCreditEvaluationRecord = employeesCreditEvaluationRecord;
            }

            public String getCertificatelssuingAuthorityName() {
                return certificatelssuingAuthorityName;
            }

            public void setCertificatelssuingAuthorityName(String certificatelssuingAuthorityName) {
                this.certificatelssuingAuthorityName = certificatelssuingAuthorityName;
            }
        }

        /**
         * Holds four of the six fields of the business OtherInfoBean, with no usage instruction or
         * operating status. It is still a separate type from that class.
         */
        public class OtherInfoBean {

            public String qrCodeColor;
            public String certificationIndex;
            /**
             * Independent of encodedQrCode; setting either one leaves the other unchanged.
             */
            public String QRCode;
            public String encodedQrCode;

            public String getQrCodeColor() {
                return qrCodeColor;
            }

            public void setQrCodeColor(String qrCodeColor) {
                this.qrCodeColor = qrCodeColor;
            }

            public String getCertificationIndex() {
                return certificationIndex;
            }

            public void setCertificationIndex(String certificationIndex) {
                this.certificationIndex = certificationIndex;
            }

            public String getQRCode() {
                return QRCode;
            }

            public void setQRCode(String QRCode) {
                this.QRCode = QRCode;
            }

            public String getEncodedQrCode() {
                return encodedQrCode;
            }

            /**
             * Stores the given string as is, including null or empty values.
             */
            public void setEncodedQrCode(String encodedQrCode) {
                this.encodedQrCode = encodedQrCode;
            }
        }
    }

}
