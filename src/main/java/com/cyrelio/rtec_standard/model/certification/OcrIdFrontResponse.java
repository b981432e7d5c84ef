package com.cyrelio.rtec_standard.model.certification;

/**
 * What recognition read from the front of an ID card.
 */
public class OcrIdFrontResponse {
    public String name;
    public String number;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
