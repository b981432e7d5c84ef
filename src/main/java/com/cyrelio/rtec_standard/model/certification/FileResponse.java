/*
 * Carries the two image URLs returned for a file request. It is built empty or with both values,
 * and it is read and written directly with no checks.
 */
package com.cyrelio.rtec_standard.model.certification;

import java.io.Serializable;

/**
 * 文件请求返回信息
 */
public class FileResponse implements Serializable {

    public String portraitUrl;
    public String emblemUrl;

    /**
     * Both URLs stay null until set.
     */
    public FileResponse() {

    }

    /**
     * The portrait URL comes first and the emblem URL second. Both are Strings, so a swapped call
     * still compiles but mixes up the two images.
     */
    public FileResponse(String portraitUrl, String emblemUrl) {
        this.portraitUrl = portraitUrl;
        this.emblemUrl = emblemUrl;
    }

    public String getEmblemUrl() {
        return emblemUrl;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setEmblemUrl(String emblemUrl) {
        this.emblemUrl = emblemUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }
}
