package com.cyrelio.tracker;

import org.json.JSONObject;

/**
 * 动态事件属性
 */
public interface CyrelioDataDynamicSuperProperties {

    /**
     *动态公共属性
     * @return JSONObject
     */
    JSONObject getDynamicSuperProperties();
}
