/*
 * Holds one vehicle record with the same ten field names, types and accessors as
 * GovBusinessCarSaveRequest, so values can be copied across field by field without conversion.
 * Every field is public and has a plain getter and setter.
 */
package com.cyrelio.rtec_standard.model.government.business.response;

public class GovBusinessCarResponse {

    /**
     * approveTon is a String here, whereas VehicleListBean in GovBusinessOperationResponse holds
     * it as an int. Moving the value between the two classes needs a parse or a format step.
     */
    public String approveTon;
    public String brandAndModel;
    /**
     * Both longs start at 0 and every String starts at null, and any field that no setter touches
     * keeps that default.
     */
    public long businessId;
    public String evaluateLevel;
    public String high;
    public long id;
    public String length;
    public String number;
    public String vehicleType;
    public String width;

    public String getApproveTon() {
        return approveTon;
    }

    public String getBrandAndModel() {
        return brandAndModel;
    }

    public long getBusinessId() {
        return businessId;
    }

    public String getEvaluateLevel() {
        return evaluateLevel;
    }

    public String getHigh() {
        return high;
    }

    public long getId() {
        return id;
    }

    public String getLength() {
        return length;
    }

    public String getNumber() {
        return number;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getWidth() {
        return width;
    }

    public void setApproveTon(String approveTon) {
        this.approveTon = approveTon;
    }

    public void setBrandAndModel(String brandAndModel) {
        this.brandAndModel = brandAndModel;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public void setEvaluateLevel(String evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
