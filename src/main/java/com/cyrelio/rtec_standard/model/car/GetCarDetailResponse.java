/*
 * Holds one vehicle's detail record as plain mutable state, readable and writable through the
 * public fields or through the matching getters and setters, which all touch the same fields.
 * Nothing is computed, checked or converted. Each date and time stays a raw string, and the three
 * int fields hold whatever codes the caller stores. Accessors can be called in any order, and an
 * instance is usable straight after the default constructor.
 */
package com.cyrelio.rtec_standard.model.car;

/**
 * 请求返回参数车辆信息
 */
public class GetCarDetailResponse {

    /**
     * The int fields start at 0 when never set, so a stored 0 cannot be told apart from a value
     * that was never filled in.
     */
    public int color;
    public int type;
    public int deleted;
    /**
     * The String fields stay null until set, and no setter rejects null or empty input.
     */
    public String address;
    /**
     * Dates and times are kept exactly as given. No format is enforced, so any comparison or
     * parsing must be done by the reader.
     */
    public String annualInspectionDate;
    public String annualInspectionDisplay;
    public String createdTime;
    public String engineNo;
    public String issueDate;
    public String issuedBy;
    public String model;
    public String modifiedTime;
    public String owner;
    public String photoPath;
    public String plateNo;
    public String registerDate;
    public String side;
    public String useCharacter;
    public String userId;
    public String vehicleId;
    public String vehicleType;
    public String vin;

    /**
     * Each getter returns the field as it stands, with no copy, default or trimming, so a null
     * field comes back as null.
     */
    public String getAddress() {
        return address;
    }

    public String getAnnualInspectionDate() {
        return annualInspectionDate;
    }

    public String getAnnualInspectionDisplay() {
        return annualInspectionDisplay;
    }

    public int getColor() {
        return color;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    /**
     * The deleted flag is an int rather than a boolean, so callers compare it as a number; only
     * its default of 0 is fixed here.
     */
    public int getDeleted() {
        return deleted;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public String getModel() {
        return model;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public String getOwner() {
        return owner;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getSide() {
        return side;
    }

    public int getType() {
        return type;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVin() {
        return vin;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Several setters take snake_case parameter names but assign the camelCase field. The property
     * name seen by bean-style tools comes from the method name, here annualInspectionDate, not
     * from the parameter.
     */
    public void setAnnualInspectionDate(String annual_inspection_date) {
        this.annualInspectionDate = annual_inspection_date;
    }

    public void setAnnualInspectionDisplay(String annual_inspection_display) {
        this.annualInspectionDisplay = annual_inspection_display;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCreatedTime(String created_time) {
        this.createdTime = created_time;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setEngineNo(String engine_no) {
        this.engineNo = engine_no;
    }

    public void setIssueDate(String issue_date) {
        this.issueDate = issue_date;
    }

    public void setIssuedBy(String issued_by) {
        this.issuedBy = issued_by;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModifiedTime(String modified_time) {
        this.modifiedTime = modified_time;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPhotoPath(String photo_path) {
        this.photoPath = photo_path;
    }

    public void setPlateNo(String plate_no) {
        this.plateNo = plate_no;
    }

    public void setRegisterDate(String register_date) {
        this.registerDate = register_date;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseCharacter(String use_character) {
        this.useCharacter = use_character;
    }

    public void setUserId(String user_id) {
        this.userId = user_id;
    }

    public void setVehicleId(String vehicle_id) {
        this.vehicleId = vehicle_id;
    }

    public void setVehicleType(String vehicle_type) {
        this.vehicleType = vehicle_type;
    }

    /**
     * The field names here are camelCase, while the vehicle-license OCR class uses snake_case.
     * Copying between the two has to pair fields one by one rather than rely on matching names.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }
}
