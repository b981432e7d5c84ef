/*
 * Keeps one process-wide stack of pushed activities so that a screen can be closed by its class.
 * getInstance lazily creates the shared instance and push lazily creates the static stack.
 * finishActivity hands the first entry of the exact class to removeActivity, which drops it from
 * the stack and finishes it.
 */
package app.base;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {
    public static Stack<AppCompatActivity> activities;
    public static ActivityStack activityStack;

    public static ActivityStack getInstance() {
        if (activityStack == null) {
            activityStack = new ActivityStack();
        }

        return activityStack;
    }

    public void push(AppCompatActivity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
    }

    public void finishActivity(Class<?> aCls) {
        if (activities == null) {
            return;
        }

        for (AppCompatActivity activity : activities) {
            // Only an exact class match counts, so a subclass of aCls is not found. The break
            // right after removal stops the for-each iterator from stepping over the changed
            // stack, which would throw ConcurrentModificationException.
            if (activity.getClass().equals(aCls)) {
                removeActivity(activity);
                break;
            }
        }
    }

    public void removeActivity(AppCompatActivity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }
}
