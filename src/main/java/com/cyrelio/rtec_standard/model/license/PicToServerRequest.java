package com.cyrelio.rtec_standard.model.license;

/**
 * A picture the web page hands over for upload, as Base64 text.
 */
public class PicToServerRequest {
    public String content;

    public void setContent(String content) {
        this.content = content;
    }
}
