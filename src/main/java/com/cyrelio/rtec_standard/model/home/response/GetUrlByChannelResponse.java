/*
 * Groups three URL strings: a jump URL, a privacy URL and a service URL. Each is a public field
 * with a matching getter and setter, none is checked for form, and any may be null.
 */
package com.cyrelio.rtec_standard.model.home.response;

public class GetUrlByChannelResponse {
    public String jumpUrl;
    public String privacyUrl;
    public String serviceUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }
}
