/*
 * Mutable holder for a vehicle record. It carries the registration fields also found in
 * AddCarRequest, plus record data: vehicleId, userId, created and modified times, a deleted flag,
 * side and annualInspectionDisplay. The block comment gives each field's sample type. Every field
 * is public and has a getter that only reads it and a setter that only assigns it.
 */
package com.cyrelio.rtec_standard.model.car;

public class BindCarResponse {

    /**
     * address : string
     * annualInspectionDate : string
     * annualInspectionDisplay : string
     * color : string
     * createdTime : string
     * deleted : 0
     * engineNo : string
     * issueDate : string
     * issuedBy : string
     * model : string
     * modifiedTime : string
     * owner : string
     * photoPath : string
     * plateNo : string
     * registerDate : string
     * side : string
     * type : 0
     * useCharacter : string
     * userId : 0
     * vehicleId : 0
     * vehicleType : string
     * vin : string
     */

    public String address;
    public String annualInspectionDate;
    /**
     * annualInspectionDisplay is stored separately from annualInspectionDate, and nothing here
     * derives one from the other.
     */
    public String annualInspectionDisplay;
    /**
     * color is a String here but an int in AddCarRequest, so moving a value between the two needs
     * an explicit conversion.
     */
    public String color;
    /**
     * createdTime and modifiedTime stay as raw Strings; no parsing or ordering check is done.
     */
    public String createdTime;
    /**
     * deleted is an int, shown as 0 in the sample. This class only stores it, and nothing here
     * filters records by it.
     */
    public int deleted;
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
    /**
     * type has no default here, unlike AddCarRequest where it starts at 3, so an unset value reads
     * as 0.
     */
    public int type;
    public String useCharacter;
    /**
     * userId and vehicleId are ints, so ids above 2147483647 cannot be held, and an unset id reads
     * as 0.
     */
    public int userId;
    public int vehicleId;
    public String vehicleType;
    public String vin;

    /**
     * Getters return stored values directly; Strings are immutable, so callers cannot change this
     * object through what they get back.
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

    public String getColor() {
        return color;
    }

    public String getCreatedTime() {
        return createdTime;
    }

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

    public int getUserId() {
        return userId;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Setters assign without checks, so null, empty and repeated values are all kept exactly as
     * given.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAnnualInspectionDate(String annualInspectionDate) {
        this.annualInspectionDate = annualInspectionDate;
    }

    public void setAnnualInspectionDisplay(String annualInspectionDisplay) {
        this.annualInspectionDisplay = annualInspectionDisplay;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    /**
     * side is stored as given, and no set of allowed values is enforced here.
     */
    public void setSide(String side) {
        this.side = side;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * vehicleId can be changed like any other field, so a record's id is not fixed after creation.
     */
    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
