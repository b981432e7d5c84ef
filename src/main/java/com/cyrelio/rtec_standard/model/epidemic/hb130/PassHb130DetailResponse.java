/*
 * Holds the details of one certificate as plain fields: type code, holder name and code,
 * identifier, issue, effective and expiry dates, photo, division, business number and name, QR
 * code, overdue messages and an integer status. It has no serialization support and no logic,
 * since every getter returns its field and every setter assigns it.
 */
package com.cyrelio.rtec_standard.model.epidemic.hb130;

public class PassHb130DetailResponse {


	/** 证照类型编码**/
	public String certificateTypeCode;

	public String certificateHolderName;

	public String certificateIdentifier;

	public String certificateHolderCode;

	public String certificateIssuedDate;

	public String certificateEffectiveDate;

	public String certificateExpiringDate;

	/**
	 * Kept apart from certificateExpiringDate. Like every date here it is an unparsed string, so
	 * comparing dates requires parsing elsewhere.
	 */
	public String grantExpiringDate;
	/**照片**/
	public String certificatePhoto;

	public String divisionName;

	/**
	 * A primitive boolean, so it is false until set, and an unset value cannot be told apart from
	 * false.
	 */
	public boolean grantCertificate;
	/**证照数据更新时间**/
	public String updateTime;

	public String bizNo;

	public String bizName;

	public String surfaceQrCode;

	/**
	 * Null until set. The getter returns this same array, so changing its elements changes the
	 * object's contents.
	 */
	public String[] overdueMessage;

	/**
	 * An int that defaults to 0 when never set, so a status of 0 and a missing status look the
	 * same.
	 */
	public int status;

	public String getBizName() {
		return bizName;
	}

	public String getBizNo() {
		return bizNo;
	}

	public String getCertificateEffectiveDate() {
		return certificateEffectiveDate;
	}

	public String getCertificateExpiringDate() {
		return certificateExpiringDate;
	}

	public String getCertificateHolderCode() {
		return certificateHolderCode;
	}

	public String getCertificateHolderName() {
		return certificateHolderName;
	}

	public String getCertificateIdentifier() {
		return certificateIdentifier;
	}

	public String getCertificateIssuedDate() {
		return certificateIssuedDate;
	}

	public String getCertificatePhoto() {
		return certificatePhoto;
	}

	public String getCertificateTypeCode() {
		return certificateTypeCode;
	}

	public String getDivisionName() {
		return divisionName;
	}

	public String getGrantExpiringDate() {
		return grantExpiringDate;
	}

	public String[] getOverdueMessage() {
		return overdueMessage;
	}

	public int getStatus() {
		return status;
	}

	public String getSurfaceQrCode() {
		return surfaceQrCode;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public boolean isGrantCertificate() {
		return grantCertificate;
	}

	public void setBizName(String bizName) {
		this.bizName = bizName;
	}

	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}

	public void setCertificateEffectiveDate(String certificateEffectiveDate) {
		this.certificateEffectiveDate = certificateEffectiveDate;
	}

	public void setCertificateExpiringDate(String certificateExpiringDate) {
		this.certificateExpiringDate = certificateExpiringDate;
	}

	public void setCertificateHolderCode(String certificateHolderCode) {
		this.certificateHolderCode = certificateHolderCode;
	}

	public void setCertificateHolderName(String certificateHolderName) {
		this.certificateHolderName = certificateHolderName;
	}

	public void setCertificateIdentifier(String certificateIdentifier) {
		this.certificateIdentifier = certificateIdentifier;
	}

	public void setCertificateIssuedDate(String certificateIssuedDate) {
		this.certificateIssuedDate = certificateIssuedDate;
	}

	public void setCertificatePhoto(String certificatePhoto) {
		this.certificatePhoto = certificatePhoto;
	}

	public void setCertificateTypeCode(String certificateTypeCode) {
		this.certificateTypeCode = certificateTypeCode;
	}

	public void setDivisionName(String divisionName) {
		this.divisionName = divisionName;
	}

	public void setGrantCertificate(boolean grantCertificate) {
		this.grantCertificate = grantCertificate;
	}

	public void setGrantExpiringDate(String grantExpiringDate) {
		this.grantExpiringDate = grantExpiringDate;
	}

	public void setOverdueMessage(String[] overdueMessage) {
		this.overdueMessage = overdueMessage;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSurfaceQrCode(String surfaceQrCode) {
		this.surfaceQrCode = surfaceQrCode;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
