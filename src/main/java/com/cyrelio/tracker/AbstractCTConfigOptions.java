/*
 * Holds tracker settings as public mutable fields with no methods, so code sets and reads them
 * directly. mMaxCacheSize starts at 32 × 1024 × 1024 = 33,554,432 bytes, and mNetworkTypePolicy
 * starts at 30.
 */
package com.cyrelio.tracker;

/**
 * SDK 的配置项
 */
public abstract class AbstractCTConfigOptions
{
    /**
     * 上传数据的 URL
     */
    public String mServerUrl;

    /**
     * 缓存中累积到该条数时上传数据
     */
    public int mFlushBulkSize;

    /**
     * 最大缓存，默认 32M，单位 Byte
     */
    public long mMaxCacheSize = 32 * 1024 * 1024;

    /**
     * 上传数据时间间隔
     */
    public int mFlushInterval;

    /**
     * 网络发送策略
     */
    public int mNetworkTypePolicy = 30;

    /**
     * 是否输出日志，默认为false
     */
    public boolean mLogEnabled;

    /**
     * 是否由子进程提交数据，默认为false
     */
    public boolean isSubProcessFlushData = false;

    /**
     * 自动采集的事件类型
     */
    public int mAutoTrackEventType;

    /**
     * 是否进行渠道回调，默认为false
     */
    public boolean isAutoAddChannelCallbackEvent;

    /**
     * 匿名用户 id
     */
    public String mAnonymousId;

    /**
     * mPlatForm, mClientKey and mAnonymousId start as null, and the int settings without
     * initializers start as 0.
     */
    public String mPlatForm;

    public boolean mEnableReferrerTitle = false;

    public String mClientKey;
}
