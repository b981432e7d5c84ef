/*
 * Loop that waits on the shared task queue and hands each task to a single-thread pool, so tasks
 * run one at a time in queue order. stop() sets the flag, and if the queue is empty it enqueues an
 * empty task so a waiting take returns. The loop then drains the remaining tasks with poll before
 * shutting the pool down.
 */
package com.cyrelio.tracker;

import com.cyrelio.tracker.data.CTLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 数据处理线程
 *          等待从队列提取数据，然后开启子线程处理
 */
public class TrackTaskManagerThread implements Runnable {
    /**
     * 线程池大小
     */
    public static final int POOL_SIZE=1;

    /**
     * 线程池
     */
    public ExecutorService mPool;
    /**
     * 发送线程是否停止
     */
    public boolean isStop = false;

    /**
     * 任务队列管理
     */
    public TrackTaskManager mTrackTaskManager;


    public TrackTaskManagerThread() {
        try {
            mTrackTaskManager=TrackTaskManager.getInstance();
            mPool=Executors.newFixedThreadPool(POOL_SIZE);
        }catch (Exception e){
            CTLog.printStackTrace(e);
        }
    }

    public boolean isStopped() {
        return isStop;
    }

    @Override
    public void run() {
        try{
            // 采集线程池处理数据
            while (!isStop) {
                Runnable task = mTrackTaskManager.takeTrackEventTask();
                mPool.execute(task);//将任务放入线程池，等待任务处理

            }
            Runnable task;
            while ((task = mTrackTaskManager.pollTrackEventTask())!= null){
                mPool.execute(task);
            }
            mPool.shutdown();
        }catch (Exception e){
            CTLog.printStackTrace(e);
        }

    }

    public void stop() {
        isStop = true;
        // Without this no-op task, a run() waiting in takeTrackEventTask on an empty queue would
        // never get back to checking isStop.
        if (mTrackTaskManager.isEmpty()){
            mTrackTaskManager.addTrackEventTask(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }

}
