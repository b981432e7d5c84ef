/*
 * Holds only the enterprise name and unified social credit code, the same two values
 * PassHb130ApplyRequest writes first, without any Parcel or Serializable support.
 */
package com.cyrelio.rtec_standard.model.epidemic.hb130;

public class PassHb130EnterpriseRequest {

	// 申报企业名称
	public String applyEnterpriseName;

	// 申报企业代码(统一社会信用代码)
	public String applyEnterpriseCode;

	public String getApplyEnterpriseCode() {
		return applyEnterpriseCode;
	}

	public String getApplyEnterpriseName() {
		return applyEnterpriseName;
	}

	public void setApplyEnterpriseCode(String applyEnterpriseCode) {
		this.applyEnterpriseCode = applyEnterpriseCode;
	}

	public void setApplyEnterpriseName(String applyEnterpriseName) {
		this.applyEnterpriseName = applyEnterpriseName;
	}
}
