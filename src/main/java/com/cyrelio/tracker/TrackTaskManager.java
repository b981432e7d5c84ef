package com.cyrelio.tracker;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * First-in first-out queue of tracking tasks, shared by the whole process; TrackTaskManagerThread
 * takes tasks from it and runs them.
 */
public class TrackTaskManager {

    private static TrackTaskManager instance;

    public final LinkedBlockingQueue<Runnable> trackEventTasks = new LinkedBlockingQueue<>();

    private TrackTaskManager() {
    }

    public static synchronized TrackTaskManager getInstance() {
        if (instance == null) {
            instance = new TrackTaskManager();
        }
        return instance;
    }

    public void addTrackEventTask(Runnable task) {
        trackEventTasks.add(task);
    }

    /**
     * Waits until a task is queued.
     */
    public Runnable takeTrackEventTask() throws InterruptedException {
        return trackEventTasks.take();
    }

    /**
     * The oldest task, or null at once when the queue is empty.
     */
    public Runnable pollTrackEventTask() {
        return trackEventTasks.poll();
    }

    public boolean isEmpty() {
        return trackEventTasks.isEmpty();
    }
}
