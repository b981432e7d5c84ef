package com.cyrelio.rtec_standard.model.home.response;

/**
 * The tip text shown on the progress screen.
 */
public class ProgressTipResponse {
    public String describe;

    public String getDescribe() {
        return describe;
    }
}
