/*
 * Holds one driver record linked to a business by businessId, together with a map of image entries
 * keyed by String.
 */
package com.cyrelio.rtec_standard.model.government.business.request;

import java.util.HashMap;

public class GovBusinessDriverSaveRequest {
    public long businessId;
    public String certificateCode;
    public long id;
    public HashMap<String, String> images;
    public String name;
    public String workType;

    /**
     * Starts images as an empty HashMap, so callers can put entries into getImages() straight
     * away. Only setImages(null) can make it null again.
     */
    public GovBusinessDriverSaveRequest() {
        images = new HashMap<>();
    }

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

    /**
     * Replaces the map reference outright, so anything added to the earlier map is dropped.
     */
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
