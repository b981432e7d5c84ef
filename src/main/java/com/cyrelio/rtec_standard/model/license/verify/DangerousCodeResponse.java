/*
 * Holds one waybill number string, which is null until setWayBillNo is called.
 */
package com.cyrelio.rtec_standard.model.license.verify;

public class DangerousCodeResponse {
    public String wayBillNo;

    public String getWayBillNo() {
        return this.wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }
}
