/*
 * Holds one vehicle record as a plain mutable bean whose public fields each have one getter and
 * one setter. The two ids are primitive longs that start at 0, and the other fields are Strings
 * that start at null. A request built without calling any setters therefore carries zeros and
 * nulls.
 */
package com.cyrelio.rtec_standard.model.government.business.request;

public class GovBusinessCarSaveRequest {

    public String approveTon;
    public String brandAndModel;
    public long businessId;
    public String evaluateLevel;
    /**
     * high, length and width are kept as raw Strings with no parsing, range check or unit
     * handling. Whatever text the caller sets is stored unchanged.
     */
    public String high;
    /**
     * id is separate from businessId, and it stays 0 when left unset.
     */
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
