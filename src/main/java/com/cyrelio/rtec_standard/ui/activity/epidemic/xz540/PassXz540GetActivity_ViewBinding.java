/*
 * Wires two taps on the get screen: the title back arrow and the apply area each get a listener
 * built with this binding and the activity. The activity has no view fields to fill, so unbind
 * only clears the target and detaches both listeners, and calling it twice throws.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.epidemic.xz540.listeners.GetApplyClickListener;
import app.epidemic.xz540.listeners.GetGoBackClickListener;

public class PassXz540GetActivity_ViewBinding implements Unbinder {
    public PassXz540GetActivity target;

    public View view7f0800c1;

    public View view7f08006d;

    public PassXz540GetActivity_ViewBinding(final PassXz540GetActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        view7f0800c1 = view;
        view.setOnClickListener(new GetGoBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_apply, "method 'apply'");
        view7f08006d = view;
        view.setOnClickListener(new GetApplyClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the listeners are detached, so a repeated unbind throws at the check
        // above.
        target = null;


        view7f0800c1.setOnClickListener(null);
        view7f0800c1 = null;
        view7f08006d.setOnClickListener(null);
        view7f08006d = null;
    }
}
