package com.cyrelio.rtec_standard.model.license;

/**
 * An uploaded picture reported back to the web page: its key, its URL and which picture it is.
 */
public class PicToH5Bean {
    public String key;
    public String url;
    public String type;

    public void setKey(String key) {
        this.key = key;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }
}
