/*
 * Describes one obtained pass by its business id, certificate number, expiry date and status, all
 * as strings. The class is Serializable, so it can go through Java serialization or be passed as a
 * Serializable extra.
 */
package com.cyrelio.rtec_standard.model.epidemic;

import java.io.Serializable;

/**
 * 获取通行证返回项
 */
public class PassObtainItem implements Serializable {

    //业务id
    public String businessId;

    //证号
    public String certId;

    //到期时间
    public String certificateExpiringDate;

    //状态
    public String status;

    public String getBusinessId() {
        return businessId;
    }

    public String getCertId() {
        return certId;
    }

    public String getCertificateExpiringDate() {
        return certificateExpiringDate;
    }

    /**
     * The status here is a string, unlike the int status in PassDetailResponse, so comparisons
     * need string equality rather than numeric checks.
     */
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
