/*
 * Carries the code and name of the enterprise an application belongs to. PassApplyRequest holds
 * the same pair in its applyEnterpriseCode and applyEnterpriseName fields.
 */
package com.cyrelio.rtec_standard.model.epidemic;

/**
 * 所属企业请求参数
 */
public class PassEnterpriseRequest {

    /**
     * 企业编码
     */
    public String applyEnterpriseCode;

    /**
     * 企业名称
     */
    public String applyEnterpriseName;

    public String getApplyEnterpriseCode() {
        return applyEnterpriseCode;
    }

    public String getApplyEnterpriseName() {
        return applyEnterpriseName;
    }

    /**
     * Performs no validation, so null or empty values are stored as given.
     */
    public void setApplyEnterpriseCode(String applyEnterpriseCode) {
        this.applyEnterpriseCode = applyEnterpriseCode;
    }

    public void setApplyEnterpriseName(String applyEnterpriseName) {
        this.applyEnterpriseName = applyEnterpriseName;
    }
}
