/*
 * Serializable bean that holds four path strings and one size string; each field is public and
 * also has a plain getter and setter, with no checks, parsing or links between fields.
 */
package com.megvii.meglive_sdk.listener;

import java.io.Serializable;

public class MegliveLocalFileInfo implements Serializable {
    /**
     * Stored independently of the video and image paths below; nothing here keeps them consistent.
     */
    public String filePath;
    public String videoFilePath;
    public String imageFilePath;
    public String imageHDFilePath;
    /**
     * Kept as a String, so any numeric meaning must be parsed by the reader of this value.
     */
    public String imageHDSize;


    public String getFilePath() {
        return filePath;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public String getImageHDFilePath() {
        return imageHDFilePath;
    }

    public String getImageHDSize() {
        return imageHDSize;
    }


    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public void setImageHDFilePath(String imageHDFilePath) {
        this.imageHDFilePath = imageHDFilePath;
    }

    public void setImageHDSize(String imageHDSize) {
        this.imageHDSize = imageHDSize;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

}
