package com.cyrelio.tracker;

/**
 * 线程名称常量
 */
public interface ThreadNameConstants {

    /**
     * TaskQueue 线程名
     */
    String THREAD_TASK_QUEUE = "CT.TaskQueueThread";

}
