package com.cyrelio.tracker;

import org.json.JSONObject;

/**
 * ctdata track 回调接口
 */
public interface CyrelioDataTrackEventCallBack {
    /**
     * 当 track SDK 收集事件时，会回调该函数。
     *
     * @param event 事件名称
     * @param properties 事件属性
     * @return true-事件发送至队列入库
     * false-删除该事件，不入库
     */
    boolean onTrackEvent(String event, JSONObject properties);

}
