/*
 * Bundles two lists, one of driver entries and one of vehicle entries, each typed as a non-static
 * inner class of this response. The entry classes repeat the fields of GovBusinessDriverResponse
 * and GovBusinessCarResponse, except approveTon, which is an int here. Nothing initialises the
 * lists or the drivers' image maps, so each stays null until its setter runs. Setters keep the
 * passed reference rather than making a copy.
 */
package com.cyrelio.rtec_standard.model.government.business.response;

import java.util.HashMap;
import java.util.List;

public class GovBusinessOperationResponse {

    /**
     * Declared as List rather than ArrayList, so setDriverList and setVehicleList accept any List
     * implementation, including unmodifiable ones.
     */
    public List<DriverListBean> driverList;
    public List<VehicleListBean> vehicleList;

    public List<DriverListBean> getDriverList() {
        return driverList;
    }

    public List<VehicleListBean> getVehicleList() {
        return vehicleList;
    }

    public void setDriverList(List<DriverListBean> driverList) {
        this.driverList = driverList;
    }

    public void setVehicleList(List<VehicleListBean> vehicleList) {
        this.vehicleList = vehicleList;
    }

    /**
     * This is a non-static inner class, so each entry holds a reference to an enclosing response.
     * Code outside this class must write response.new DriverListBean() to create one.
     */
    public class DriverListBean {

        public long businessId;
        public String certificateCode;
        public long id;
        /**
         * Left null when unset, because no constructor creates it.
         */
        public HashMap<String, String> images;
        public String name;
        public String workType;

        public long getBusinessId() {
            return businessId;
        }

        public String getCertificateCode() {
            return certificateCode;
        }

        public long getId() {
            return id;
        }

        public HashMap<String, String> getImages() {
            return images;
        }

        public String getName() {
            return name;
        }

        public String getWorkType() {
            return workType;
        }

        public void setBusinessId(long businessId) {
            this.businessId = businessId;
        }

        public void setCertificateCode(String certificateCode) {
            this.certificateCode = certificateCode;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImages(HashMap<String, String> images) {
            this.images = images;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }
    }

    /**
     * This is also non-static, so code outside this class builds it with response.new
     * VehicleListBean().
     */
    public class VehicleListBean {

        /**
         * An int that starts at 0, so a vehicle whose value was never set reads the same as one
         * set to 0. Converting from the car request's String needs Integer.parseInt or similar,
         * which throws on non-numeric text such as an empty string.
         */
        public int approveTon;
        public String brandAndModel;
        public long businessId;
        public String evaluateLevel;
        /**
         * The dimensions stay as Strings here, even though approveTon is numeric.
         */
        public String high;
        public long id;
        public String length;
        public String number;
        public String vehicleType;
        public String width;

        public int getApproveTon() {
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

        public void setApproveTon(int approveTon) {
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
}
