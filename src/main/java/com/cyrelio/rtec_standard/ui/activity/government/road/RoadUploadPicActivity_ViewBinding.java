/*
 * Binds RoadUploadPicActivity's layout by putting typed views into the activity's public fields
 * and click listeners on the three picture slots and the next button. The constructor needs the
 * inflated layout as source; unbind undoes both steps once and throws if called again. The four
 * clicked views are kept on the binding so their listeners can still be removed after the activity
 * fields are nulled.
 */
package com.cyrelio.rtec_standard.ui.activity.government.road;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;

import app.ui.government.road.listeners.RoadUploadPicClickListener;
import app.ui.government.road.listeners.RoadUploadPicClickListener2;
import app.ui.government.road.listeners.RoadUploadPicClickListener3;
import app.ui.government.road.listeners.RoadUploadPicNextClickListener;

public class RoadUploadPicActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeat call.
     */
    public RoadUploadPicActivity target;
    public View viewUploadPic1;
    public View viewUploadPic2;
    public View viewUploadPic3;
    /**
     * btn_next is kept only here; the activity has no field for it.
     */
    public View viewNext;

    /**
     * Each Utils lookup throws if the id is missing from source or the view has the wrong type,
     * and the quoted description appears in the message, so a layout change that drops an id fails
     * at bind time.
     */
    public RoadUploadPicActivity_ViewBinding(final RoadUploadPicActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // itemTitle2 and llItem2 are the views that initSteps shows or hides according to
        // govTypeItem.
        target.itemTitle2 = Utils.findRequiredViewAsType(source, R.id.item_title2, "field 'itemTitle2'", TextView.class);
        target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
        // The untyped view is kept for the listener and for unbind, and castView then gives the
        // typed field.
        View view = Utils.findRequiredView(source, R.id.iv_upload_pic_1, "field 'ivUploadPic1' and method 'onUploadClick'");
        target.ivUploadPic1 = Utils.castView(view, R.id.iv_upload_pic_1, "field 'ivUploadPic1'", ImageView.class);
        this.viewUploadPic1 = view;
        // Each slot gets its own listener class, built with this binding and the activity.
        view.setOnClickListener(new RoadUploadPicClickListener(this, target));
        target.ivUploadIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_1, "field 'ivUploadIcon1'", ImageView.class);
        target.btnUploadPicAgain1 = Utils.findRequiredViewAsType(source, R.id.btn_upload_pic_again_1, "field 'btnUploadPicAgain1'", Button.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_upload_pic_2, "field 'ivUploadPic2' and method 'onUploadClick'");
        target.ivUploadPic2 = Utils.castView(view2, R.id.iv_upload_pic_2, "field 'ivUploadPic2'", ImageView.class);
        this.viewUploadPic2 = view2;
        view2.setOnClickListener(new RoadUploadPicClickListener2(this, target));
        target.ivUploadIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_2, "field 'ivUploadIcon2'", ImageView.class);
        target.btnUploadPicAgain2 = Utils.findRequiredViewAsType(source, R.id.btn_upload_pic_again_2, "field 'btnUploadPicAgain2'", Button.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_upload_pic_3, "field 'ivUploadPic3' and method 'onUploadClick'");
        target.ivUploadPic3 = Utils.castView(view3, R.id.iv_upload_pic_3, "field 'ivUploadPic3'", ImageView.class);
        this.viewUploadPic3 = view3;
        view3.setOnClickListener(new RoadUploadPicClickListener3(this, target));
        target.ivUploadIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_3, "field 'ivUploadIcon3'", ImageView.class);
        target.btnUploadPicAgain3 = Utils.findRequiredViewAsType(source, R.id.btn_upload_pic_again_3, "field 'btnUploadPicAgain3'", Button.class);
        // The step indicator that initSteps fills with titles and progress.
        target.mSvRoadBase = Utils.findRequiredViewAsType(source, R.id.sv_road_base, "field 'mSvRoadBase'", StepView.class);
        View view4 = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
        this.viewNext = view4;
        view4.setOnClickListener(new RoadUploadPicNextClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoadUploadPicActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvTitle = null;
        target.itemTitle2 = null;
        target.llItem2 = null;
        target.ivUploadPic1 = null;
        target.ivUploadIcon1 = null;
        target.btnUploadPicAgain1 = null;
        target.ivUploadPic2 = null;
        target.ivUploadIcon2 = null;
        target.btnUploadPicAgain2 = null;
        target.ivUploadPic3 = null;
        target.ivUploadIcon3 = null;
        target.btnUploadPicAgain3 = null;
        target.mSvRoadBase = null;
        // Listeners are removed through the binding's own view references, which breaks the link
        // from each view to a listener holding this binding and the activity.
        this.viewUploadPic1.setOnClickListener(null);
        this.viewUploadPic1 = null;
        this.viewUploadPic2.setOnClickListener(null);
        this.viewUploadPic2 = null;
        this.viewUploadPic3.setOnClickListener(null);
        this.viewUploadPic3 = null;
        this.viewNext.setOnClickListener(null);
        this.viewNext = null;
    }
}
