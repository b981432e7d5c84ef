/*
 * Binds RoadBaseInfoActivity's step view, title, divider and licence pickup widget from its
 * layout. It also attaches a click listener to btn_next, built from this binding and the activity.
 * unbind nulls those fields and removes the listener. It must follow construction, and it throws
 * on a second call.
 */
package com.cyrelio.rtec_standard.ui.activity.government.road;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.widget.GovGetLicenseWay;

import app.ui.government.road.listeners.RoadBaseInfoNextClickListener;

public class RoadBaseInfoActivity_ViewBinding implements Unbinder {
    public RoadBaseInfoActivity target;
    /**
     * Kept so that unbind can detach the click listener installed on it.
     */
    public View nextButton;

    public RoadBaseInfoActivity_ViewBinding(RoadBaseInfoActivity target, View source) {
        this.target = target;
        target.mSvRoadBase = Utils.findRequiredViewAsType(source, R.id.sv_road_base, "field 'mSvRoadBase'", StepView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.dLine2 = Utils.findRequiredView(source, R.id.dividing_line2, "field 'dLine2'");
        target.govGetLicenseWay = Utils.findRequiredViewAsType(source, R.id.get_way, "field 'govGetLicenseWay'", GovGetLicenseWay.class);
        // The description names method onNext, so a layout without btn_next fails with a message
        // pointing at that handler.
        View view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
        this.nextButton = view;
        view.setOnClickListener(new RoadBaseInfoNextClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoadBaseInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first turns any repeat call into the exception above.
            this.target = null;
            target.mSvRoadBase = null;
            target.tvTitle = null;
            target.dLine2 = null;
            target.govGetLicenseWay = null;
            // Detaching the listener drops the button's hold on an object built with this binding
            // and the activity.
            this.nextButton.setOnClickListener(null);
            this.nextButton = null;
        }
    }
}
