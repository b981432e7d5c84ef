package com.cyrelio.rtec_standard.model.home.response;

/**
 * One entry of the home service grid: its label, icon URL and the page it opens. Some labels
 * (危货运单, 通行证申请 ...) open native screens instead of the url.
 */
public class HomeConfigResponse {
    public String label;
    public String icon;
    public String url;

    public String getLabel() {
        return label;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
