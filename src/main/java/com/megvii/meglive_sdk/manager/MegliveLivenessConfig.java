/*
 * Mutable serializable bean of settings: each field has a getter and setter that only read or
 * write it, with no validation and no logic between fields. Because every field is also public,
 * callers can skip the setters, so the setters cannot enforce any rule. Only
 * livenessVideoSeparate, silentMode, alerStyle and timeOut get explicit initial values; the rest
 * start at Java defaults (null for objects, 0 for ints, false for booleans).
 */
package com.megvii.meglive_sdk.manager;

import java.io.Serializable;
import java.util.HashMap;

public class MegliveLivenessConfig implements Serializable {

    public String country;

    public String language;

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String resourcePath;

    /**
     * The setter stores the caller's map reference and the getter returns that same map, so later
     * changes to it are visible through this object; null is accepted.
     */
    public HashMap<String, String> urlHeader;

    public String modelPath;
    public String token;

    // set to true if you want to seperate the videos in to multiple shots
    public boolean livenessVideoSeparate = false;


    public String getImageResolution() {
        return imageResolution;
    }

    public void setImageResolution(String imageResolution) {
        this.imageResolution = imageResolution;
    }

    public String imageResolution;

    public boolean isLivenessVideoSeparate() {
        return livenessVideoSeparate;
    }

    public void setLivenessVideoSeparate(boolean livenessVideoSeparate) {
        this.livenessVideoSeparate = livenessVideoSeparate;
    }


    public String logoFileName;


    /**
     * Starts false; the setter replaces it with whatever boolean is passed.
     */
    public boolean silentMode = false;
    public String configData;


    public String libLivenessPath;
    public String libMegfacePath;

    public boolean isSilentMode() {
        return silentMode;
    }

    public void setSilentMode(boolean silentMode) {
        this.silentMode = silentMode;
    }

    /**
     * Starts at 0 and accepts any int, since the setter does no range check.
     */
    public int alerStyle = 0;

    public int getAlerStyle() {
        return alerStyle;
    }

    public void setAlerStyle(int alerStyle) {
        this.alerStyle = alerStyle;
    }

    // advanved option
    public String advanvedOption;

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    /**
     * Has no initializer, so it reads 0 until setModel is called.
     */
    public int model;


    /**
     * Starts at 2; setTimeOut keeps any int, including zero or negative values, unchanged.
     */
    public int timeOut = 2;

    /**
     * Returns false until set, because the field below has no initializer.
     */
    public boolean getAutoAdjustVolume() {
        return autoAdjustVolume;
    }

    public void setAutoAdjustVolume(boolean autoAdjustVolume) {
        this.autoAdjustVolume = autoAdjustVolume;
    }

    public boolean autoAdjustVolume;

    public int getSuggestMinVolume() {
        return suggestMinVolume;
    }

    public void setSuggestMinVolume(int suggestMinVolume) {
        this.suggestMinVolume = suggestMinVolume;
    }

    /**
     * Reads 0 until set; no minimum or maximum is applied.
     */
    public int suggestMinVolume;

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public String getConfigData() {
        return configData;
    }

    public void setConfigData(String configData) {
        this.configData = configData;
    }

    public String getAdvanvedOption() {
        return advanvedOption;
    }

    public void setAdvanvedOption(String advanvedOption) {
        this.advanvedOption = advanvedOption;
    }

    public String getHost1() {
        return host1;
    }

    public void setHost1(String host1) {
        this.host1 = host1;
    }

    public String getHost2() {
        return host2;
    }

    public void setHost2(String host2) {
        this.host2 = host2;
    }

    /**
     * The two host values are independent strings; nothing here chooses between them or falls back
     * from one to the other.
     */
    public String host1;
    public String host2;

    public String getLibLivenessPath() {
        return libLivenessPath;
    }

    public void setLibLivenessPath(String libLivenessPath) {
        this.libLivenessPath = libLivenessPath;
    }

    public String getLibMegfacePath() {
        return libMegfacePath;
    }

    public void setLibMegfacePath(String libMegfacePath) {
        this.libMegfacePath = libMegfacePath;
    }


    public HashMap<String, String> getUrlHeader() {
        return urlHeader;
    }

    public void setUrlHeader(HashMap<String, String> urlHeader) {
        this.urlHeader = urlHeader;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    /**
     * Both URL strings are held as given, without checks for format or empty values.
     */
    public String urlPath;

    public String getUrlSource() {
        return urlSource;
    }

    public void setUrlSource(String urlSource) {
        this.urlSource = urlSource;
    }

    public String urlSource;


    /**
     * 获取国家代码
     *
     * @return 返回国家代码
     */
    public String getCountry() {
        return country;
    }

    /**
     * 设置国家代码
     *
     * @param country 国家代码
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * 获取语言代码
     *
     * @return 返回语言代码
     */
    public String getLanguage() {
        return language;
    }

    /**
     * 设置语言代码
     *
     * @param language 语言代码
     */
    public void setLanguage(String language) {
        this.language = language;
    }


    public String getModelPath() {
        return modelPath;
    }

    public void setModelPath(String modelPath) {
        this.modelPath = modelPath;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public String getLogoFileName() {
        return logoFileName;
    }

    public void setLogoFileName(String logoFileName) {
        this.logoFileName = logoFileName;
    }

}
