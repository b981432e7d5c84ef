/*
 * Holds a business license's details as a tree of plain data objects. At the top are a status
 * code, the base certificate fields, an extent section and an info object. The extent section
 * splits into operator, other, change and branch groups. Each setter stores its argument unchanged
 * and each getter returns the stored field, with no validation, parsing or defaulting. Every
 * nested class is a non-static inner class, so a child is created through its enclosing instance,
 * for example r.new BaseBean() on a response r. Fields are public as well as having accessors, so
 * both routes read and write the same value.
 */
package com.cyrelio.rtec_standard.model.license.show.response;

import java.util.List;

/**
 * A freshly constructed instance has status 0 and null base, extent and infoVo until setters or
 * direct field writes fill them in.
 */
public class LicenseDetailBusinessResponse {

    /**
     * This is a primitive int, so a status that was never set reads as 0 and cannot be told apart
     * from a real 0.
     */
    public int status;
    public BaseBean base;
    public ExtentBean extent;
    /**
     * Holds the InfoBean reference as given, so changes made later to that object show through
     * this response.
     */
    public InfoBean infoVo;

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted, including negative values; no range or set of codes is enforced here.
     */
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
     * Certificate header data made of type, number, name, holder, issuing authority and three
     * dates, all strings. As an inner class, each instance keeps a hidden reference to the
     * response that created it, even if setBase later places it on a different response.
     */
    public class BaseBean {

        /**
         * Codes and their display names are separate, unlinked fields. Setting
         * certificateHolderTypeCode does not update certificateHolderTypeName, so callers must
         * keep each code and name pair consistent themselves.
         */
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
         * The three dates are raw strings with no parsed or checked format. Nothing makes the
         * effective date fall before the expiring date, so callers must parse them before
         * comparing.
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
     * Extended section that groups four sub-objects. Each one starts null and is set independently
     * of the others.
     */
    public class ExtentBean {

        /**
         * Nested reads need a null check at every level. For example,
         * getExtent().getOperatorsInfo().getAddress() throws NullPointerException if either extent
         * or operatorsInfo was never set.
         */
        public OperatorsInfoBean operatorsInfo;
        public OtherInfoBean otherInfo;
        public ChangeInfoBean changeInfo;
        public BranchInfoBean branchInfo;

        /**
         * Returns the stored object or null; nothing is created lazily on first access.
         */
        public OperatorsInfoBean getOperatorsInfo() {
            return operatorsInfo;
        }

        public void setOperatorsInfo(OperatorsInfoBean operatorsInfo) {
            this.operatorsInfo = operatorsInfo;
        }

        public OtherInfoBean getOtherInfo() {
            return otherInfo;
        }

        public void setOtherInfo(OtherInfoBean otherInfo) {
            this.otherInfo = otherInfo;
        }

        public ChangeInfoBean getChangeInfo() {
            return changeInfo;
        }

        public void setChangeInfo(ChangeInfoBean changeInfo) {
            this.changeInfo = changeInfo;
        }

        public BranchInfoBean getBranchInfo() {
            return branchInfo;
        }

        public void setBranchInfo(BranchInfoBean branchInfo) {
            this.branchInfo = branchInfo;
        }

        /**
         * Details of the business operator. Its license dates and issuing organ fields are
         * separate from BaseBean's certificate dates and issuing authority. Nothing copies values
         * between the two sets, so they can hold different values.
         */
        public class OperatorsInfoBean {

            public String ownerName;
            public String codeOfOrganization;
            public String businessRegion;
            public String address;
            public String businessScope;
            public String businessOwnerEconomicCategory;
            public String licenseIssueOrganCode;
            public String licenseIssueOrganName;
            /**
             * Issue, effective and expire dates are unparsed strings, the same as in BaseBean.
             */
            public String licenseIssueDate;
            public String licenseEffectiveDate;
            public String licenseExpireDate;
            /**
             * The three parts of the permit certificate code are kept in separate fields; this
             * class never joins or validates them.
             */
            public String permitCertificateClassificationNumber;
            public String permitCertificateCodeContainedCityAbbreviation;
            public String permitCertificateCodeContainedProvinceAbbreviation;

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public String getCodeOfOrganization() {
                return codeOfOrganization;
            }

            public void setCodeOfOrganization(String codeOfOrganization) {
                this.codeOfOrganization = codeOfOrganization;
            }

            public String getBusinessRegion() {
                return businessRegion;
            }

            public void setBusinessRegion(String businessRegion) {
                this.businessRegion = businessRegion;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBusinessScope() {
                return businessScope;
            }

            public void setBusinessScope(String businessScope) {
                this.businessScope = businessScope;
            }

            public String getBusinessOwnerEconomicCategory() {
                return businessOwnerEconomicCategory;
            }

            public void setBusinessOwnerEconomicCategory(String businessOwnerEconomicCategory) {
                this.businessOwnerEconomicCategory = businessOwnerEconomicCategory;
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

            public String getLicenseIssueDate() {
                return licenseIssueDate;
            }

            public void setLicenseIssueDate(String licenseIssueDate) {
                this.licenseIssueDate = licenseIssueDate;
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
         * Miscellaneous display data: an index, usage instructions, two QR code fields, a QR code
         * color and an operating status, all plain strings.
         */
        public class OtherInfoBean {

            public String certificationIndex;
            public String qualificationCertificateUsageInstruction;
            /**
             * Its accessors are getQRCode and setQRCode. QRCode and encodedQrCode are independent
             * fields, so setting one neither derives nor refreshes the other.
             */
            public String QRCode;
            public String encodedQrCode;
            /**
             * The color is kept as a string with no format check.
             */
            public String qrCodeColor;
            /**
             * Operating status is free text; no set of allowed values is enforced.
             */
            public String operatingStatus;

            public String getCertificationIndex() {
                return certificationIndex;
            }

            public void setCertificationIndex(String certificationIndex) {
                this.certificationIndex = certificationIndex;
            }

            public String getQualificationCertificateUsageInstruction() {
                return qualificationCertificateUsageInstruction;
            }

            public void setQualificationCertificateUsageInstruction(String qualificationCertificateUsageInstruction) {
                this.qualificationCertificateUsageInstruction = qualificationCertificateUsageInstruction;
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

            public void setEncodedQrCode(String encodedQrCode) {
                this.encodedQrCode = encodedQrCode;
            }

            public String getQrCodeColor() {
                return qrCodeColor;
            }

            public void setQrCodeColor(String qrCodeColor) {
                this.qrCodeColor = qrCodeColor;
            }

            public String getOperatingStatus() {
                return operatingStatus;
            }

            public void setOperatingStatus(String operatingStatus) {
                this.operatingStatus = operatingStatus;
            }
        }

        /**
         * Change history held as three string lists. Each list is stored by reference, so
         * setChangeItem keeps the caller's list and getChangeItem returns that same list. Adding
         * elements through either one changes this object.
         */
        public class ChangeInfoBean {

            /**
             * changeItem and changeItemIssueName are separate lists, and nothing ties their
             * lengths or order together. Pairing their elements by index is an assumption the
             * caller makes.
             */
            public List<String> changeItem;
            public List<String> changeItemIssueName;
            public List<String> inspectionRecord;

            public List<String> getChangeItem() {
                return changeItem;
            }

            public void setChangeItem(List<String> changeItem) {
                this.changeItem = changeItem;
            }

            public List<String> getChangeItemIssueName() {
                return changeItemIssueName;
            }

            public void setChangeItemIssueName(List<String> changeItemIssueName) {
                this.changeItemIssueName = changeItemIssueName;
            }

            public List<String> getInspectionRecord() {
                return inspectionRecord;
            }

            public void setInspectionRecord(List<String> inspectionRecord) {
                this.inspectionRecord = inspectionRecord;
            }
        }

        /**
         * Branch data where address and name are lists but branchId is a single string, so one id
         * sits beside any number of addresses and names.
         */
        public class BranchInfoBean {

            /**
             * The list given to setBranchAddress is kept rather than copied, and a null list is
             * accepted.
             */
            public List<String> branchAddress;
            public String branchId;
            public List<String> branchName;

            public List<String> getBranchAddress() {
                return branchAddress;
            }

            public void setBranchAddress(List<String> branchAddress) {
                this.branchAddress = branchAddress;
            }

            public String getBranchId() {
                return branchId;
            }

            public void setBranchId(String branchId) {
                this.branchId = branchId;
            }

            public List<String> getBranchName() {
                return branchName;
            }

            /**
             * Stores the given list as is. Passing null clears the branch names, after which
             * getBranchName returns null.
             */
            public void setBranchName(List<String> branchName) {
                this.branchName = branchName;
            }
        }
    }

}
