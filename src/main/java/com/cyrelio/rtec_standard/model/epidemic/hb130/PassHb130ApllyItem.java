/*
 * Holds one application entry as five strings: certificate ID, plate number, audit status, audit
 * opinion and expiry date. It implements Serializable, so default Java serialization writes these
 * public String fields. The setters and direct field access change the same values.
 */
package com.cyrelio.rtec_standard.model.epidemic.hb130;

import java.io.Serializable;

public class PassHb130ApllyItem implements Serializable {

	// 证件编号
	public String certId;

	// 车牌号码
	public String plateNumber;

	// 审核状态
	public String auditStatus;

	// 审核意见
	public String opinion;

	// 证件过期时间
	public String expireDate;

	public String getAuditStatus() {
		return auditStatus;
	}

	public String getCertId() {
		return certId;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public String getOpinion() {
		return opinion;
	}

	public String getPlateNumber() {
		return plateNumber;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void setCertId(String certId) {
		this.certId = certId;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}

	public void setPlateNumber(String plateNumber) {
		this.plateNumber = plateNumber;
	}
}
