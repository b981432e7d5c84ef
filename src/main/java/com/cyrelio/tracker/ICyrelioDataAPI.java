package com.cyrelio.tracker;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Public calls for collection switches, upload settings, user identity, super properties and event
 * tracking.
 */
public interface ICyrelioDataAPI {
    /**
     * 开启数据采集
     */
    void enableDataCollect();

    /**
     * 是否使用网络请求功能
     *
     * @return true 表示使用网络请求功能，false 表示未使用网络请求功能
     */
    boolean isNetworkRequestEnable();

    /**
     * 设置是否使用网络请求
     *
     * @param disableOrNetworkRequest 是否使用网络请求
     */
    void enableNetworkRequest(boolean disableOrNetworkRequest);

    /**
     * 返回同步数据的间隔
     *
     * @return 返回同步数据的间隔
     */
    int getFlushInterval();

    /**
     * 用于设置同步数据的时间间隔
     *
     * @param flushInterval 同步数据的时间间隔
     */
    void setFlushInterval(int flushInterval);

    /**
     * 返回同步数据的条数
     *
     * @return 返回同步数据的条数
     */
    int getFlushBulkSize();

    /**
     * 用于设置同步数据的数据条数
     *
     * @param flushBulkSize 同步数据的间隔条数
     */
    void setFlushBulkSize(int flushBulkSize);

    /**
     * 获取本地缓存日志的最大条目，单位为条
     *
     * @return 返回本地缓存日志的最大条数
     */
    long getMaxCacheSize();

    /**
     * 设置本地缓存日志的最大条数
     *
     * @param maxCacheSize 本地缓存日志的最大条数
     */
    void setMaxCacheSize(long maxCacheSize);

    /**
     * 判断是否开启了 Debug 模式
     *
     * @return 是否开启 Debug 模式
     */
    boolean isDebugMode();

    /**
     * 返回数据接收地址
     *
     * @return String
     */
    String getServerUrl();

    /**
     * 设置数据接收地址
     *
     * @param serverURL 接口地址
     */
    void setServerUrl(String serverURL, boolean isRequestHttpHeader);

    /**
     * Same as the two-argument form, but without the header flag.
     */
    void setServerUrl(String serverURL);

    /**
     * 是否开启 log 打印
     *
     * @param enable true 开启，false 关闭
     */
    void enableLog(boolean enable);

    /**
     * 登录，设置用户的 Login Id。Login Id 是用户在您的系统中的 ID
     *
     * @param loginId 用户的 Login Id
     */
    void login(String loginId);

    /**
     * 登陆，设置用户的 Login Id。Login Id 是用户在您的系统中的 ID
     *
     * @param loginId 用户的 Login Id
     * @param properties 用户属性
     */
    void login(String loginId, JSONObject properties);

    /**
     * 获取 CTData 的匿名 ID
     *
     * @return anonymousId
     */
    String getAnonymousId();

    /**
     * 获取 CTData 中预置的 distinctId
     *
     * @return distinctId
     */
    String getDistinctId();

    /**
     * 获取 loginId
     *
     * @return loginId (String)
     */
    String getLoginId();

    /**
     * 获取全部 Super Properties
     *
     * @return SuperProperties
     */
    JSONObject getSuperProperties();

    /**
     * 重置默认匿名用户的 ID
     */
    void logout();

    /**
     * 调用 track 接口，追踪一个带有属性的 Event
     *
     * @param eventName 事件的名称
     * @param utm utm 参数
     * @param properties 事件的属性
     */
    void track(String eventName,String utm,  JSONObject properties);

    /**
     * 直接发送所有数据
     */
    void flush();

    /**
     * 清空数据库缓存数据
     */
    void deleteAll();

    /**
     * 同步发送数据
     */
    void flushSync();

    /**
     * 注册所有事件都有的公共属性
     *
     * @param superProperties 所有事件都有的公共属性，{@link CyrelioDataAPI#registerSuperProperties(JSONObject)}
     */
    void registerSuperProperties(final JSONObject superProperties);

    /**
     * 获取 session 时间间隔
     *
     */
    int getSessionIntervalTime();

    /**
     * 设置 session 时间间隔
     *
     */
    void setSessionIntervalTime(int sessionIntervalTime);

    /**
     * Expects CyrelioNetworkType values, which can be OR-combined into one int.
     */
    void setFlushNetworkPolicy(int networkType);

    void identify(String anonymousId);

    /**
     * Enum form of the check. The int overload below takes the same question as a plain number.
     */
    boolean isAutoTrackEventTypeIgnored(CyrelioDataAPI.AutoTrackEventType eventType);

    /**
     * Tracks an event that carries no properties object.
     */
    void track(String eventName,  String utm);

    void trackViewAppClick(View view, JSONObject properties);

    void trackViewAppClick(View view);

    void trackViewScreen(Activity activity);

    /**
     * The parameter is typed as Object, so the compiler does not check that a fragment is passed.
     */
    void trackViewScreen(Object fragment);

    /**
     * This is the overload the activity and fragment lifecycle callbacks call, with keys
     * "enter_time", "leave_time" and "properties".
     */
    void trackViewScreen(String screenName, JSONObject properties);

    /**
     * Latitude comes first, then longitude.
     */
    void setLocation(double latitude, double longitude);

    boolean isAutoTrackEventTypeIgnored(int eventType);
}
