/*
 * Measures how long each activity stays in the foreground and reports it as a screen view. The
 * resume and pause times are stored per activity. On stop, an activity that implements
 * ScreenTracker and has a non-empty screen name is reported through trackViewScreen. On create,
 * each FragmentActivity also gets a fragment callbacks instance, so its fragments are timed the
 * same way.
 */
package com.cyrelio.tracker;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.cyrelio.tracker.util.CyrelioDataUtils;

import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(14)
public class CyrelioDataActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final CyrelioDataAPI mCyrelioDataInstance;
    public Context mContext;

    /**
     * Keys are weak, so an activity that is never stopped does not stay reachable through these
     * maps. A second resume before stop overwrites the earlier time, so only the last resume/pause
     * pair is reported.
     */
    public Map<Context,Long> enterTimeMap=new WeakHashMap<>();
    public Map<Context,Long> leaveTimeMap=new WeakHashMap<>();



    public CyrelioDataActivityLifecycleCallbacks(CyrelioDataAPI metricsInstance, Context context) {
        this.mCyrelioDataInstance = metricsInstance;
        this.mContext=context;
    }



    private void registerFragmentLifecycleListener(Activity activity){
        // The true flag also registers the callbacks for nested child fragments. Activities that
        // are not FragmentActivity get no fragment tracking.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new CyrelioDataFragmentLifecycleCallbacks(mCyrelioDataInstance), true);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        registerFragmentLifecycleListener(activity);

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

        //通过map 把 activity 所对应的进入时间保存起来
        enterTimeMap.put(activity,System.currentTimeMillis());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        //通过map 把activity离开时间保存起来
        leaveTimeMap.put(activity,System.currentTimeMillis());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            //获取activity上的实现的trackProperties 参数如果没有返回null
            if (activity instanceof ScreenTracker) {
                JSONObject properties = ((ScreenTracker) activity).getTrackProperties();

                //判断map不为空且进入、离开时间有效
                if (enterTimeMap != null && leaveTimeMap != null
                        && enterTimeMap.get(activity) != null
                        && leaveTimeMap.get(activity) != null
                        && enterTimeMap.get(activity) > 0L
                        && leaveTimeMap.get(activity) > 0L) {

                    // Example: resumed at 1000 and paused at 5000 gives enter_time 1000 and
                    // leave_time 5000. A missing or non-positive time sends nothing.
                    JSONObject viewProperties=new JSONObject();
                    viewProperties.put("enter_time",enterTimeMap.get(activity));
                    viewProperties.put("leave_time",leaveTimeMap.get(activity));
                    // A null property object is stored as an empty string, so the key is always
                    // present.
                    viewProperties.put("properties",properties==null?"":properties);
                    if (!TextUtils.isEmpty(CyrelioDataUtils.getScreenName(activity)))
                        mCyrelioDataInstance.trackViewScreen(CyrelioDataUtils.getScreenName(activity), viewProperties);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Entries are cleared even when nothing was reported or building the JSON failed, so the
        // next resume starts a fresh interval.
        enterTimeMap.remove(activity);
        leaveTimeMap.remove(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
