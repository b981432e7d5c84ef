/*
 * Fragment that reports its own hide/show and user-visible-hint changes to a listener assigned
 * from outside, which the fragment callbacks set on attach.
 */
package com.cyrelio.tracker;

import androidx.fragment.app.Fragment;

import com.cyrelio.tracker.listener.OnFragmentVisibleListener;

/**
 * 可见性变化时通知监听器的 Fragment
 */
public class LifecycleFragment extends Fragment {

    public OnFragmentVisibleListener listener;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (listener != null) {
            listener.onVisibleChanged(this, !hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes made before the fragment is resumed are not reported, because the resume
        // callback covers that case.
        if (listener != null && isResumed()) {
            listener.onVisibleChanged(this, isVisibleToUser);
        }
    }
}
