package com.cyrelio.rtec_standard.testing;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * The host's running-task list, as a device keeps it: while one of the app's activities is resumed,
 * the app's task is running with that activity on top; otherwise the home screen's task is (Robolectric's
 * own list starts empty).
 * Tasks a test sets explicitly still win. Registered in robolectric.properties.
 */
@Implements(ActivityManager.class)
public class HostActivityManager extends ShadowActivityManager {

    @Implementation
    @Override
    protected List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum) {
        List<ActivityManager.RunningTaskInfo> set = super.getRunningTasks(maxNum);
        if (!set.isEmpty()) {
            return set;
        }
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        Collection<Activity> resumed = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED);
        if (maxNum > 0) {
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            if (resumed.isEmpty()) {
                task.topActivity = new ComponentName("com.android.launcher", "com.android.launcher.Launcher");
            } else {
                Activity top = resumed.iterator().next();
                task.topActivity = new ComponentName(top, top.getClass());
            }
            task.baseActivity = task.topActivity;
            task.numActivities = 1;
            tasks.add(task);
        }
        return tasks;
    }
}
