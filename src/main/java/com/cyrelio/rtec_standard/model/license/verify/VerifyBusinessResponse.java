/*
 * Models a nested business-license verification result as a tree of data holders: a status code at
 * the top, a base block of certificate identity and validity fields, and an extent block that
 * groups branch, change, operator and other details. Every nested class is a non-static inner
 * class, so each instance is tied to an enclosing instance of the class that declares it; an
 * OperatorsInfoBean, for example, needs an ExtentBean, which needs a VerifyBusinessResponse. No
 * method computes anything: values are stored and returned as given, and any block left unset is
 * null.
 */
package com.cyrelio.rtec_standard.model.license.verify;

/**
 * Top-level holder whose two blocks are independent references, so either can be null while status
 * is set.
 */
public class VerifyBusinessResponse {

    /**
     * Certificate-level details; this is null until a caller or deserializer assigns a BaseBean.
     */
    public BaseBean base;
    /**
     * Extended details, also null until assigned, so a chain such as
     * getExtent().getOperatorsInfo() throws NullPointerException when extent is unset.
     */
    public ExtentBean extent;
    /**
     * A primitive int, so an unset status reads 0; this class does not define what particular
     * values mean.
     */
    public int status;

    /**
     * Returns the stored reference, so edits made through the returned BaseBean show up in this
     * response.
     */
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A flat set of certificate identity, holder, issuer and validity fields, all strings with a
     * getter and setter each. Building one needs an enclosing response, as in response.new
     * BaseBean().
     */
    public class BaseBean {
        /**
         * The effective, expiring and issued dates here are strings with no parsing or order
         * check, so an expiry earlier than the effective date is stored as is.
         */
        public String certificateEffectiveDate;
        public String certificateExpiringDate;
        public String certificateHolderCode;
        public String certificateHolderName;
        /**
         * Type code and type name are set independently, as are the issuing authority code and
         * name below; nothing keeps a code matched to its name.
         */
        public String certificateHolderTypeCode;
        public String certificateHolderTypeName;
        /**
         * Identifier and number are two distinct fields; the class neither derives one from the
         * other nor checks that they match.
         */
        public String certificateIdentifier;
        public String certificateIssuedDate;
        public String certificateIssuingAuthorityCode;
        public String certificateIssuingAuthorityName;
        public String certificateName;
        public String certificateNumber;
        public String certificateTypeCode;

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

        public String getCertificateIdentifier() {
            return certificateIdentifier;
        }

        public void setCertificateIdentifier(String certificateIdentifier) {
            this.certificateIdentifier = certificateIdentifier;
        }

        public String getCertificateIssuedDate() {
            return certificateIssuedDate;
        }

        public void setCertificateIssuedDate(String certificateIssuedDate) {
            this.certificateIssuedDate = certificateIssuedDate;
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

        public String getCertificateTypeCode() {
            return certificateTypeCode;
        }

        public void setCertificateTypeCode(String certificateTypeCode) {
            this.certificateTypeCode = certificateTypeCode;
        }
    }

    /**
     * Groups four sub-blocks plus an inspection record string. Like the other nested classes, an
     * instance needs an enclosing object, here a VerifyBusinessResponse, as in response.new
     * ExtentBean().
     */
    public class ExtentBean {
        /**
         * The four sub-block fields start null; a BranchInfoBean assigned here has to be created
         * from some ExtentBean instance, not necessarily this one.
         */
        public BranchInfoBean branchInfo;
        public ChangeInfoBean changeInfo;
        /**
         * A public field only: unlike branchInfo, changeInfo and operatorsInfo it has no getter or
         * setter, so accessor-based bean tools find no property for it and only direct field
         * access reaches it. It is separate from ChangeInfoBean.inspectionRecord.
         */
        public String inspectionRecord;
        public OperatorsInfoBean operatorsInfo;
        /**
         * Also reachable only as a public field, with no getter or setter, and an OtherInfoBean
         * placed here has to be created from an ExtentBean instance.
         */
        public OtherInfoBean otherInfo;

        public BranchInfoBean getBranchInfo() {
            return branchInfo;
        }

        public void setBranchInfo(BranchInfoBean branchInfo) {
            this.branchInfo = branchInfo;
        }

        public ChangeInfoBean getChangeInfo() {
            return changeInfo;
        }

        public void setChangeInfo(ChangeInfoBean changeInfo) {
            this.changeInfo = changeInfo;
        }

        public OperatorsInfoBean getOperatorsInfo() {
            return operatorsInfo;
        }

        public void setOperatorsInfo(OperatorsInfoBean operatorsInfo) {
            this.operatorsInfo = operatorsInfo;
        }

        /**
         * Branch identity and location as three strings, each with a getter and setter; an
         * instance needs an enclosing ExtentBean, as in extent.new BranchInfoBean().
         */
        public class BranchInfoBean {
            public String branchAddress;
            public String branchId;
            public String branchName;

            public String getBranchAddress() {
                return branchAddress;
            }

            public void setBranchAddress(String branchAddress) {
                this.branchAddress = branchAddress;
            }

            public String getBranchId() {
                return branchId;
            }

            public void setBranchId(String branchId) {
                this.branchId = branchId;
            }

            public String getBranchName() {
                return branchName;
            }

            public void setBranchName(String branchName) {
                this.branchName = branchName;
            }
        }

        /**
         * Describes a change entry as three strings, each with accessors; an instance is created
         * from an ExtentBean.
         */
        public class ChangeInfoBean {
            public String changeItem;
            public String changeItemIssueName;
            /**
             * A separate field from ExtentBean.inspectionRecord, so setting one leaves the other
             * untouched.
             */
            public String inspectionRecord;

            public String getChangeItem() {
                return changeItem;
            }

            public void setChangeItem(String changeItem) {
                this.changeItem = changeItem;
            }

            public String getChangeItemIssueName() {
                return changeItemIssueName;
            }

            public void setChangeItemIssueName(String changeItemIssueName) {
                this.changeItemIssueName = changeItemIssueName;
            }

            public String getInspectionRecord() {
                return inspectionRecord;
            }

            public void setInspectionRecord(String inspectionRecord) {
                this.inspectionRecord = inspectionRecord;
            }
        }

        /**
         * Operator-level license details stored as strings: address, region, scope, organization
         * code, license dates, issuing organ and classification fields.
         */
        public class OperatorsInfoBean {
            public String address;
            public String businessOwnerEconomicCategory;
            public String businessRegion;
            public String businessScope;
            /**
             * The one field in this class without a getter or setter; it is reached only by direct
             * field access.
             */
            public String cityCode;
            public String codeOfOrganization;
            /**
             * These license dates hold the same kind of data as BaseBean but are stored
             * independently. Nothing copies or compares them, so the two blocks can disagree.
             */
            public String licenseEffectiveDate;
            public String licenseExpireDate;
            public String licenseIssueDate;
            public String licenseIssueOrganCode;
            public String licenseIssueOrganName;
            public String ownerName;
            /**
             * The classification number and the two abbreviation fields below are separate
             * strings; nothing derives the abbreviations from the number or the reverse.
             */
            public String permitCertificateClassificationNumber;
            public String permitCertificateCodeContainedCityAbbreviation;
            public String permitCertificateCodeContainedProvinceAbbreviation;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBusinessOwnerEconomicCategory() {
                return businessOwnerEconomicCategory;
            }

            public void setBusinessOwnerEconomicCategory(String businessOwnerEconomicCategory) {
                this.businessOwnerEconomicCategory = businessOwnerEconomicCategory;
            }

            public String getBusinessRegion() {
                return businessRegion;
            }

            public void setBusinessRegion(String businessRegion) {
                this.businessRegion = businessRegion;
            }

            public String getBusinessScope() {
                return businessScope;
            }

            public void setBusinessScope(String businessScope) {
                this.businessScope = businessScope;
            }

            public String getCodeOfOrganization() {
                return codeOfOrganization;
            }

            public void setCodeOfOrganization(String codeOfOrganization) {
                this.codeOfOrganization = codeOfOrganization;
            }

            public String getLicenseEffectiveDate() {
                return licenseEffectiveDate;
            }

            public void setLicenseEffectiveDate(String licenseEffectiveDate) {
                this.licenseEffectiveDate = licenseEffectiveDate;
            }

            public String getLicenseExpireDate() {
                return licenseExpireDate;
            }

            public void setLicenseExpireDate(String licenseExpireDate) {
                this.licenseExpireDate = licenseExpireDate;
            }

            public String getLicenseIssueDate() {
                return licenseIssueDate;
            }

            public void setLicenseIssueDate(String licenseIssueDate) {
                this.licenseIssueDate = licenseIssueDate;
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

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public String getPermitCertificateClassificationNumber() {
                return permitCertificateClassificationNumber;
            }

            public void setPermitCertificateClassificationNumber(String permitCertificateClassificationNumber) {
                this.permitCertificateClassificationNumber = permitCertificateClassificationNumber;
            }

            public String getPermitCertificateCodeContainedCityAbbreviation() {
                return permitCertificateCodeContainedCityAbbreviation;
            }

            public void setPermitCertificateCodeContainedCityAbbreviation(String permitCertificateCodeContainedCityAbbreviation) {
                this.permitCertificateCodeContainedCityAbbreviation = permitCertificateCodeContainedCityAbbreviation;
            }

            public String getPermitCertificateCodeContainedProvinceAbbreviation() {
                return permitCertificateCodeContainedProvinceAbbreviation;
            }

            public void setPermitCertificateCodeContainedProvinceAbbreviation(String permitCertificateCodeContainedProvinceAbbreviation) {
                this.permitCertificateCodeContainedProvinceAbbreviation = permitCertificateCodeContainedProvinceAbbreviation;
            }
        }

        /**
         * Status-style extras as four strings, each with a getter and setter. An instance needs an
         * enclosing ExtentBean, yet ExtentBean has no accessor for the otherInfo field that holds
         * it.
         */
        public class OtherInfoBean {
            /**
             * A string, not a boolean, so any flag value passes through as text without
             * interpretation.
             */
            public String branchFlag;
            public String operatingStatus;
            /**
             * Status code and status text are independent fields; neither is looked up from the
             * other.
             */
            public String operatingStatusCode;
            /**
             * The name starts with two capitals, so under JavaBeans introspection the property
             * built from getQRCode and setQRCode is named QRCode, not qRCode.
             */
            public String QRCode;

            public String getBranchFlag() {
                return branchFlag;
            }

            public void setBranchFlag(String branchFlag) {
                this.branchFlag = branchFlag;
            }

            public String getOperatingStatus() {
                return operatingStatus;
            }

            public void setOperatingStatus(String operatingStatus) {
                this.operatingStatus = operatingStatus;
            }

            public String getOperatingStatusCode() {
                return operatingStatusCode;
            }

            public void setOperatingStatusCode(String operatingStatusCode) {
                this.operatingStatusCode = operatingStatusCode;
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
