package com.cyrelio.tracker;

import org.json.JSONObject;

/**
 * 采集信息,具体属性可以自己拓展
 */

public interface ScreenTracker {

    /**
     * 返回view的自定义属性
     * @return JSONObject
     */
    JSONObject getTrackProperties();


    /**
     * The lifecycle callbacks here read the name through CyrelioDataUtils.getScreenName instead of
     * calling this directly.
     */
    String getScreenName();
}
