/*
 * Pairs a record id with a String-keyed image map, which the constructor creates empty so callers
 * can add entries without a null check.
 */
package com.cyrelio.rtec_standard.model.government.business.request;

import java.util.HashMap;

public class GovBusinessSubmitRequest {

    public long id;
    public HashMap<String, String> images;

    public GovBusinessSubmitRequest() {
        images = new HashMap<>();
    }

    public long getId() {
        return id;
    }

    public HashMap<String, String> getImages() {
        return images;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImages(HashMap<String, String> images) {
        this.images = images;
    }
}
