/*
 * Holds two strings, filePath and imageUrl, each null until set. Nothing ties the two together or
 * checks their form.
 */
package com.cyrelio.rtec_standard.model.license;

import java.io.Serializable;

public class PicToServerResponse implements Serializable {

    public String filePath ;

    public String imageUrl ;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
