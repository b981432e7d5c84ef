package com.cyrelio.rtec_standard.model.government.job.request;

import java.util.HashMap;
import java.util.Map;

/**
 * The documents of another job qualification service: image keys by document kind.
 */
public class GovJobOtherSubmitRequest {
    public long id;
    /**
     * Document kind (for example ID_CARD_FRONT) to the key of its uploaded image.
     */
    public Map<String, String> images = new HashMap<>();

    public void setId(long id) {
        this.id = id;
    }

    public Map<String, String> getImages() {
        return images;
    }
}
