/*
 * Butter Knife binding that copies three views from the layout into MainFragmentActivity's fields;
 * findRequiredViewAsType fails when an ID is missing or the view has the wrong type, so the layout
 * must contain bottom_bar, ll_location_tip and fl_main.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.widget.MainBottomBar;

public class MainFragmentActivity_ViewBinding implements Unbinder {
    public MainFragmentActivity target;

    public MainFragmentActivity_ViewBinding(MainFragmentActivity target, View source) {
        this.target = target;

        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", MainBottomBar.class);
        target.llLocationTip = Utils.findRequiredViewAsType(source, R.id.ll_location_tip, "field 'llLocationTip'", LinearLayout.class);
        target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The target is cleared first, so a second unbind throws; the view fields are then nulled
        // so the activity stops referencing them.
        MainFragmentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.bottomBar = null;
            target.llLocationTip = null;
            target.flMain = null;
        }
    }
}
