/*
 * Holds an enterprise code and name as two public strings, each also reachable through a getter
 * and setter that store and return the value unchanged.
 */
package com.cyrelio.rtec_standard.model.epidemic.xz540;

public class PassXz540EnterpriseRequest {
    public String applyEnterpriseCode;
    public String applyEnterpriseName;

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
