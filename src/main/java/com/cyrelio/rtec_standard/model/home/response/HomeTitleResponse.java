package com.cyrelio.rtec_standard.model.home.response;

/**
 * The title text shown at the top of the home page.
 */
public class HomeTitleResponse {
    public String describe;

    public String getDescribe() {
        return describe;
    }
}
