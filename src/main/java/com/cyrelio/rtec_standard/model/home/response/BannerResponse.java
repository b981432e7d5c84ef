package com.cyrelio.rtec_standard.model.home.response;

/**
 * One home banner: its image, caption and date, and the page a tap opens.
 */
public class BannerResponse {
    public String name;
    public String content;
    public String effectDate;
    public String imgUrl;
    /**
     * Empty when a tap opens nothing.
     */
    public String redirectUrl;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
