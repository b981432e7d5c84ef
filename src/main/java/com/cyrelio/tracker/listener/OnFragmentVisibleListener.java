package com.cyrelio.tracker.listener;

import androidx.fragment.app.Fragment;

/**
 * Told when a fragment becomes visible to the user (true) or stops being visible (false).
 */
public interface OnFragmentVisibleListener {

    void onVisibleChanged(Fragment fragment, boolean isVisible);
}
