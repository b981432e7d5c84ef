/*
 * Holds one driver record with the same fields and types as GovBusinessDriverSaveRequest, each
 * with a plain getter and setter.
 */
package com.cyrelio.rtec_standard.model.government.business.response;

import java.util.HashMap;

public class GovBusinessDriverResponse {

    /**
     * businessId and id both default to 0 when unset.
     */
    public long businessId;
    public String certificateCode;
    public long id;
    /**
     * No constructor sets this map, so, unlike in the request class, it stays null until setImages
     * is called. Check for null before reading its entries.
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

    /**
     * Returns the stored map reference itself, so changes made through it show in this object.
     */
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
