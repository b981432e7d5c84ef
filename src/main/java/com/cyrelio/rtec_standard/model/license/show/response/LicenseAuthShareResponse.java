/*
 * Describes one shared authorization, holding certificate, matter, party, vehicle, organization
 * and QR code data as public fields with getters and setters. It implements Serializable, and
 * since every field is a String, long or int, Java's default serialization writes the whole object
 * without extra code. No value is checked or derived, so a field reads back whatever was last
 * assigned.
 */
package com.cyrelio.rtec_standard.model.license.show.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value and stops older serialized copies from being
 * read back.
 */
public class LicenseAuthShareResponse implements Serializable {
    /**
     * cancelUserRealName : 取消授权证照授证人的名字
     * certBizId : 证照id
     * certNumber : 唯一证照编号
     * codeOfOrganization : 被授权人的组织机构代码
     * grantUserIdNumber : 现授证客户的身份证号
     * grantUserRealName : 现授证客户签字的名字
     * grantedIdNo : 被授权人的身份标识
     * grantedName : 被授权人的名字
     * ownerName : 车辆所属人名字
     * status : 授权状态
     */

    public String certEffectiveDate;
    public String certExpiringDate;
    public String certNumber;
    public String codeOfOrganization;
    /**
     * The detail and history types use grantedUserIdNumber and grantedUserRealName, while this
     * type uses grantedIdNo and grantedName, so code mapping between them must pair these fields
     * by hand.
     */
    public String grantedIdNo;
    /**
     * This id is a long, unlike the int id in LicenseAuthDetailResponse, so copying it into that
     * type needs an explicit cast, which drops the high bits of large values.
     */
    public long id;
    public String matterEffectiveDate;
    public String matterExpiringDate;
    public String modifiedDate;
    public String ownerName;
    /**
     * qrCode and downloadQrCode are two independent strings; setting one never fills or updates
     * the other.
     */
    public String qrCode;
    /**
     * vehiclePlateNumber and ownerName are free-form text that nothing here trims or validates.
     */
    public String vehiclePlateNumber;
    public String grantedName;
    public String grantUserRealName;
    public String certBizId;
    public String grantUserIdNumber;
    public String certName;
    public String matter;
    public String downloadQrCode;
    /**
     * A plain int with default 0. No constants here define which codes are valid.
     */
    public int status;
    public String cancelUserRealName;

    public String getCancelUserRealName() {
        return cancelUserRealName;
    }

    public void setCancelUserRealName(String cancelUserRealName) {
        this.cancelUserRealName = cancelUserRealName;
    }

    public String getCertBizId() {
        return certBizId;
    }

    public void setCertBizId(String certBizId) {
        this.certBizId = certBizId;
    }

    public String getCertEffectiveDate() {
        return certEffectiveDate;
    }

    public void setCertEffectiveDate(String certEffectiveDate) {
        this.certEffectiveDate = certEffectiveDate;
    }

    public String getCertExpiringDate() {
        return certExpiringDate;
    }

    public void setCertExpiringDate(String certExpiringDate) {
        this.certExpiringDate = certExpiringDate;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    public String getCodeOfOrganization() {
        return codeOfOrganization;
    }

    public void setCodeOfOrganization(String codeOfOrganization) {
        this.codeOfOrganization = codeOfOrganization;
    }

    public String getDownloadQrCode() {
        return downloadQrCode;
    }

    public void setDownloadQrCode(String downloadQrCode) {
        this.downloadQrCode = downloadQrCode;
    }

    public String getGrantUserIdNumber() {
        return grantUserIdNumber;
    }

    public void setGrantUserIdNumber(String grantUserIdNumber) {
        this.grantUserIdNumber = grantUserIdNumber;
    }

    public String getGrantUserRealName() {
        return grantUserRealName;
    }

    public void setGrantUserRealName(String grantUserRealName) {
        this.grantUserRealName = grantUserRealName;
    }

    public String getGrantedIdNo() {
        return grantedIdNo;
    }

    public void setGrantedIdNo(String grantedIdNo) {
        this.grantedIdNo = grantedIdNo;
    }

    public String getGrantedName() {
        return grantedName;
    }

    public void setGrantedName(String grantedName) {
        this.grantedName = grantedName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMatter() {
        return matter;
    }

    public void setMatter(String matter) {
        this.matter = matter;
    }

    public String getMatterEffectiveDate() {
        return matterEffectiveDate;
    }

    public void setMatterEffectiveDate(String matterEffectiveDate) {
        this.matterEffectiveDate = matterEffectiveDate;
    }

    public String getMatterExpiringDate() {
        return matterExpiringDate;
    }

    public void setMatterExpiringDate(String matterExpiringDate) {
        this.matterExpiringDate = matterExpiringDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVehiclePlateNumber() {
        return vehiclePlateNumber;
    }

    public void setVehiclePlateNumber(String vehiclePlateNumber) {
        this.vehiclePlateNumber = vehiclePlateNumber;
    }
}
