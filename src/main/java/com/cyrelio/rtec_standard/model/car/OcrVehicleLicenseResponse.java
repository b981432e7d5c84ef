/*
 * Holds the fields read from a vehicle licence by OCR as mutable public state with snake_case
 * names. Accessors follow those names, for example getEngine_no and setEngine_no. Nothing is
 * validated or converted, and the class does not implement Serializable.
 */
package com.cyrelio.rtec_standard.model.car;

public class OcrVehicleLicenseResponse {

    /**
     * String fields default to null and the int colour defaults to 0 until a setter or direct
     * assignment fills them.
     */
    public String address;
    /**
     * Colour is an int code, while every other field is text, so it cannot hold a textual colour
     * name.
     */
    public int color;
    /**
     * Because the field and accessor names contain underscores, bean-style tools see properties
     * such as engine_no and plate_no. Renaming a field or accessor changes that visible property
     * name.
     */
    public String engine_no;
    /**
     * Issue and register dates are raw strings with no enforced format.
     */
    public String issue_date;
    public String issued_by;
    public String model;
    public String owner;
    /**
     * The photo path is stored as given; nothing here checks that it points to an existing
     * resource.
     */
    public String photo_path;
    public String plate_no;
    public String register_date;
    public String use_character;
    public String vehicle_type;
    public String vin;

    public String getAddress() {
        return address;
    }

    public int getColor() {
        return color;
    }

    /**
     * Getters hand back the stored value unchanged, including null.
     */
    public String getEngine_no() {
        return engine_no;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public String getIssued_by() {
        return issued_by;
    }

    public String getModel() {
        return model;
    }

    public String getOwner() {
        return owner;
    }

    public String getPhoto_path() {
        return photo_path;
    }

    public String getPlate_no() {
        return plate_no;
    }

    public String getRegister_date() {
        return register_date;
    }

    public String getUse_character() {
        return use_character;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public String getVin() {
        return vin;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setEngine_no(String engine_no) {
        this.engine_no = engine_no;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public void setIssued_by(String issued_by) {
        this.issued_by = issued_by;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }

    public void setPlate_no(String plate_no) {
        this.plate_no = plate_no;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public void setUse_character(String use_character) {
        this.use_character = use_character;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    /**
     * Setters overwrite the field unconditionally, so a later call replaces an earlier value.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }
}
