/*
 * Mutable holder for vehicle registration details: plate, VIN, engine number, owner, address,
 * issuer, dates, photo path and classification strings. Every field is public and also has a plain
 * getter and setter, so callers can use either route. No method validates, converts or derives any
 * value.
 */
package com.cyrelio.rtec_standard.model.car;

public class AddCarRequest {

    /**
     * Dates here are plain Strings with no format applied, so whatever text is set is exactly what
     * the getters return.
     */
    public String address;
    public String annualInspectionDate;
    /**
     * color is an int here but a String in BindCarResponse, so a value cannot be copied from one
     * class to the other without an explicit conversion.
     */
    public int color;
    public String engineNo;
    public String issueDate;

    public String issuedBy;

    public String owner;

    public String photoPath;
    public String plateNo;

    public String registerDate;

    /**
     * type starts at 3 unless setType is called; color starts at 0 and every String field starts
     * at null.
     */
    public int type=3;

    public String useCharacter;
    public String model;

    public String vehicleType;

    public String vin;

    /**
     * Getters return fields unchanged and substitute nothing for null.
     */
    public String getAddress() {
        return address;
    }

    public String getAnnualInspectionDate() {
        return annualInspectionDate;
    }

    public int getColor() {
        return color;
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

    public int getType() {
        return type;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Setters accept any value, including null or empty strings, with no checks.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAnnualInspectionDate(String annualInspectionDate) {
        this.annualInspectionDate = annualInspectionDate;
    }

    public void setColor(int color) {
        this.color = color;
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
     * Calling setType overwrites the default of 3.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
