/*
 * Carries the three vehicle identifiers for a traffic-violation query. Any of them can be left
 * null, because nothing checks which ones are set.
 */
package com.cyrelio.rtec_standard.model.car;

/**
 * 查询车辆违章请求参数
 */
public class TrafficViolateQueryRequest {
    /**
     * All three fields start null, and the setters accept any string.
     */
    public String engineNo;
    public String vehicleNo;
    public String vinNo;

    public String getEngineNo() {
        return engineNo;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }
}
