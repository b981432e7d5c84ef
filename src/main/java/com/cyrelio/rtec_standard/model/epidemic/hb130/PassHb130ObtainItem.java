/*
 * Holds one entry of four strings: business number, certificate ID, status and expiry time. It is
 * Serializable through default Java serialization of these fields. Here status is a string, unlike
 * the int status in PassHb130DetailResponse.
 */
package com.cyrelio.rtec_standard.model.epidemic.hb130;

import java.io.Serializable;

public class PassHb130ObtainItem implements Serializable {

	// 业务单号
	public String businessId;

	// 证件编号
	public String certId;

	// 证件状态
	public String status;

	// 证照过期时间
	public String certificateExpiringDate;

	public String getBusinessId() {
		return businessId;
	}

	public String getCertId() {
		return certId;
	}

	public String getCertificateExpiringDate() {
		return certificateExpiringDate;
	}

	public String getStatus() {
		return status;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public void setCertId(String certId) {
		this.certId = certId;
	}

	public void setCertificateExpiringDate(String certificateExpiringDate) {
		this.certificateExpiringDate = certificateExpiringDate;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
