/*
 * Binds HomeShowFragment2's title bar and licence pager, and routes manage-button clicks through
 * OnManageClickListener, which receives both this binding and the fragment. unbind nulls those
 * fields and detaches the listener; it throws if the binding was already cleared.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import e.e.b.i.c.OnManageClickListener;

public class HomeShowFragment2_ViewBinding implements Unbinder {
    public HomeShowFragment2 target;

    /**
     * Held so unbind can remove the click listener it set.
     */
    public View manageView;

    @UiThread
    public HomeShowFragment2_ViewBinding(HomeShowFragment2 target, View source) {
        this.target = target;

        View view;
        // Both views are required, so a missing id or a view of another class fails here at bind
        // time instead of later in the fragment.
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", FrameLayout.class);
        target.vpLicense = Utils.findRequiredViewAsType(source, R.id.vp_license, "field 'vpLicense'", ViewPager2.class);
        view = Utils.findRequiredView(source, R.id.tv_manage, "method 'onManage'");
        manageView = view;
        view.setOnClickListener(new OnManageClickListener(this, target));
    }

    @Override
    public void unbind() {
        HomeShowFragment2 target = this.target;
        // A null target marks a binding that has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutTitle = null;
        target.vpLicense = null;
        manageView.setOnClickListener(null);
        manageView = null;
    }
}
