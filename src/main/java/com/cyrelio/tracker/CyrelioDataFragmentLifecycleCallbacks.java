/*
 * Times how long each fragment is visible to the user and reports it as a screen view. A fragment
 * counts as shown when it is resumed while not hidden and its user-visible hint is set, or when a
 * LifecycleFragment reports that it became visible. It counts as hidden on the matching pause or
 * report. On hide, fragmentTrack sends the enter and leave times with the ScreenTracker properties
 * through trackViewScreen, then clears both entries.
 */
package com.cyrelio.tracker;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

import com.cyrelio.tracker.listener.OnFragmentVisibleListener;
import com.cyrelio.tracker.util.CyrelioDataUtils;

import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 默认的 CyrelioDataFragmentLifecycleCallbacks
 */
public class CyrelioDataFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks implements OnFragmentVisibleListener {

    public final CyrelioDataAPI mCyrelioDataInstance;
    /**
     * Weak keys let a fragment be collected even if it was never hidden. A repeat show overwrites
     * the earlier enter time.
     */
    public Map<Fragment,Long> enterTimeMap=new WeakHashMap<>();
    public Map<Fragment,Long> leaveTimeMap=new WeakHashMap<>();


    public CyrelioDataFragmentLifecycleCallbacks(CyrelioDataAPI cyrelioDataAPI){
        this.mCyrelioDataInstance = cyrelioDataAPI;
    }
    private void fragmentTrack(Fragment fragment){
        try {
            if (fragment instanceof ScreenTracker){
                JSONObject properties= ((ScreenTracker) fragment).getTrackProperties();

                // A hide with no recorded show has no enter time, so nothing is sent and the leave
                // entry is simply cleared.
                if(enterTimeMap!=null&&leaveTimeMap!=null
                        &&enterTimeMap.get(fragment)!=null
                        &&leaveTimeMap.get(fragment)!=null
                        &&enterTimeMap.get(fragment)>0L
                        &&leaveTimeMap.get(fragment)>0L){
                    JSONObject viewProperties=new JSONObject();
                    viewProperties.put("enter_time",enterTimeMap.get(fragment));
                    viewProperties.put("leave_time",leaveTimeMap.get(fragment));
                    viewProperties.put("properties",properties==null?"":properties);
                    if (!TextUtils.isEmpty(CyrelioDataUtils.getScreenName(fragment)))
                        mCyrelioDataInstance.trackViewScreen(CyrelioDataUtils.getScreenName(fragment),viewProperties);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Clearing both entries after every hide means each show/hide pair yields at most one
        // event.
        enterTimeMap.remove(fragment);
        leaveTimeMap.remove(fragment);
    }

    @Override
    public void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
        super.onFragmentAttached(fragmentManager, fragment, fragment.getActivity());
        // Giving a LifecycleFragment this listener lets hide/show and user-visible-hint changes
        // report visibility, not only resume and pause.
        if (fragment instanceof LifecycleFragment) {
            ((LifecycleFragment) fragment).listener = this;
        }
    }
    @Override
    public void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentDetached(fragmentManager, fragment);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment fragment) {
        super.onFragmentPaused(fm, fragment);
        // Only a fragment that currently counts as visible is closed here, so a fragment that is
        // already hidden sends no second event on pause.
        if (!fragment.isHidden() && fragment.getUserVisibleHint()) {
            onVisibleChanged(fragment, false);
        }
    }


    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
        super.onFragmentResumed(fm, fragment);
        if (!fragment.isHidden() && fragment.getUserVisibleHint()) {
            onVisibleChanged(fragment, true);
        }
    }

    @Override
    public void onVisibleChanged(Fragment fragment, boolean isVisible) {
        //1、统计Fragment 对用户是否显示
        if(isVisible){
            enterTimeMap.put(fragment,System.currentTimeMillis());
        }else {
            leaveTimeMap.put(fragment,System.currentTimeMillis());
            fragmentTrack(fragment);
        }
    }
}
