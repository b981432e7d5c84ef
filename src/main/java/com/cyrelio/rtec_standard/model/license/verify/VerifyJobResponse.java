/*
 * Holds one verification result as a tree of plain mutable objects. The top level carries an int
 * status, a base block of certificate header fields and an extent block that splits into catalog,
 * personal and other sub-blocks. Every nested type is a non-static inner class, so each instance
 * is tied to an enclosing instance and is built through it, for example response.new BaseBean() or
 * extent.new CatalogInfoBean(). Each value can be reached through its public field or through a
 * getter/setter pair that reads or writes that same field with no checks or conversion. No method
 * calls another, so the fields may be filled in any order.
 */
package com.cyrelio.rtec_standard.model.license.verify;

/**
 * The annotation on the outer class also covers every nested class and member inside it, so
 * unused-member warnings stay quiet for the whole file.
 */
@SuppressWarnings("unused")
public class VerifyJobResponse {
    public BaseBean base; // 证件基本信息
    public ExtentBean extent; // 证件拓展信息
    /**
     * This is a plain int, so it starts at 0. A response whose status was never set reads the same
     * as one set to 0, and no meaning is given to any value here.
     */
    public int status;

    /**
     * Returns the stored reference itself, so changes made through the returned BaseBean show up
     * in this response. It is null until setBase or a direct field write supplies one.
     */
    public BaseBean getBase() {
        return base;
    }

    /**
     * Accepts null and replaces any earlier block. The BaseBean passed in may have been created
     * through a different VerifyJobResponse instance, because Java only requires an enclosing
     * instance of this type.
     */
    public void setBase(BaseBean base) {
        this.base = base;
    }

    /**
     * Nothing is created eagerly, so a caller walking extent, then catalogInfo, then a field must
     * check each level for null.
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
     * These are the header fields of the verified certificate, each held as raw text. Issue,
     * effective and expiring dates are not parsed or compared here, so any ordering or expiry
     * check falls to the caller.
     */
    @SuppressWarnings("unused")
    public class BaseBean {
        //电子证件持有者(或企业)代码
        public String certificateHolderCode;

        //电子证件持有者(或企业)名称
        public String certificateHolderName;

        //电子证件持有者类型代码
        public String certificateHolderTypeCode;

        //电子证件持有者类型名称
        public String certificateHolderTypeName;

        //电子证件签发机关代码
        public String certificateIssuingAuthorityCode;

        //电子证件签发机关名称
        public String certificateIssuingAuthorityName;

        //交通运输行业从业人员电子证件类别代码
        public String certificateTypeCode;

        //交通运输行业从业人员电子证件类别名称
        public String certificateName;

        //交通运输行业从业人员电子证件编号
        public String certificateNumber;

        //交通运输行业从业人员电子证件发证时间
        public String certificateIssuedDate;

        //交通运输行业从业人员电子证件有效期起始时间
        public String certificateEffectiveDate;

        //交通运输行业从业人员电子证件有效期截止时间
        public String certificateExpiringDate;

        /**
         * Each getter in this block returns its field unchanged, and each setter overwrites it and
         * accepts null or empty text. The fields are also public, so writes that bypass the
         * setters work just as well.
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

        /**
         * The type code and the type name are independent fields, so setting one does not update
         * the other. Keep them in step when editing either.
         */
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
         * Dates stay text here. To compare effective and expiring dates, parse both with the same
         * format first, because string order matches date order only when both use one
         * fixed-width, most-significant-first layout.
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
    }

    /**
     * Groups the three extension sub-blocks. Each reference stays null until assigned, and each
     * sub-block must be created through an ExtentBean instance, for example extent.new
     * PersonInfoBean().
     */
    public class ExtentBean {
        public CatalogInfoBean catalogInfo; // 基础信息
        public PersonInfoBean personInfo; // 个人信息
        public OtherInfoBean otherInfo; // 其他信息

        /**
         * All three getters return the live sub-block reference, so edits made through it change
         * this extent directly.
         */
        public CatalogInfoBean getCatalogInfo() {
            return catalogInfo;
        }

        public void setCatalogInfo(CatalogInfoBean catalogInfo) {
            this.catalogInfo = catalogInfo;
        }

        public PersonInfoBean getPersonInfo() {
            return personInfo;
        }

        public void setPersonInfo(PersonInfoBean personInfo) {
            this.personInfo = personInfo;
        }

        public OtherInfoBean getOtherInfo() {
            return otherInfo;
        }

        public void setOtherInfo(OtherInfoBean otherInfo) {
            this.otherInfo = otherInfo;
        }

        /**
         * Catalog-level qualification data is held as unparsed strings. The category code and the
         * category name are separate fields that nothing keeps consistent, so a change to one does
         * not touch the other.
         */
        public class CatalogInfoBean {
            public String licenseInitialCollectionDate;
            public String qualificationCertificateEffectiveDate;
            public String qualificationCertificateCategoryCode;
            public String qualificationCertificateCategory;
            public String qualificationCertificateExpireDate;
            /**
             * Each record field is a single String, not a collection, so whatever fills it decides
             * how several entries share one text.
             */
            public String lawEnforcementRecord;
            public String employeesTrainingRecord;
            public String employeesCreditEvaluationRecord;

            /**
             * As with the header block, these accessors read and write their public fields
             * directly, with no trimming, validation or date parsing.
             */
            public String getLicenseInitialCollectionDate() {
                return licenseInitialCollectionDate;
            }

            public void setLicenseInitialCollectionDate(String licenseInitialCollectionDate) {
                this.licenseInitialCollectionDate = licenseInitialCollectionDate;
            }

            public String getQualificationCertificateEffectiveDate() {
                return qualificationCertificateEffectiveDate;
            }

            public void setQualificationCertificateEffectiveDate(String qualificationCertificateEffectiveDate) {
                this.qualificationCertificateEffectiveDate = qualificationCertificateEffectiveDate;
            }

            public String getQualificationCertificateCategoryCode() {
                return qualificationCertificateCategoryCode;
            }

            public void setQualificationCertificateCategoryCode(String qualificationCertificateCategoryCode) {
                this.qualificationCertificateCategoryCode = qualificationCertificateCategoryCode;
            }

            public String getQualificationCertificateCategory() {
                return qualificationCertificateCategory;
            }

            public void setQualificationCertificateCategory(String qualificationCertificateCategory) {
                this.qualificationCertificateCategory = qualificationCertificateCategory;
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
        }

        /**
         * Personal details of the holder. Nothing links name here to certificateHolderName in
         * BaseBean, so the two may differ and neither is derived from the other.
         */
        public class PersonInfoBean {
            public String name;
            /**
             * Stored as an opaque String with no decoding or size limit here, so whatever content
             * is set is kept in memory as is.
             */
            public String photo;
            public String gender;
            public String nationality;
            public String address;
            public String birthDate;
            /**
             * This number is independent of certificateNumber in BaseBean; setting one never fills
             * in the other.
             */
            public String qualificationCertificateNumber;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getNationality() {
                return nationality;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBirthDate() {
                return birthDate;
            }

            public void setBirthDate(String birthDate) {
                this.birthDate = birthDate;
            }

            public String getQualificationCertificateNumber() {
                return qualificationCertificateNumber;
            }

            public void setQualificationCertificateNumber(String qualificationCertificateNumber) {
                this.qualificationCertificateNumber = qualificationCertificateNumber;
            }
        }

        /**
         * Holds two loose strings with no relation enforced between them.
         */
        public class OtherInfoBean {
            public String certificationIndex;
            /**
             * The field name starts with two capitals, so under the JavaBeans naming rule the
             * getQRCode/setQRCode pair maps to a property named QRCode, not qRCode. Renaming the
             * field or the accessors can change the name that reflection-based tools see.
             */
            public String QRCode;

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
        }
    }
}
