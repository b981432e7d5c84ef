/*
 * Binds LicenseSyncActivity's title bar, progress image and two text views by ID and attaches the
 * back-button listener, and unbind undoes all of it. The required lookups throw when a view is
 * missing or has the wrong type, so the layout must contain all five IDs.
 */
package com.cyrelio.rtec_standard.ui.activity.certification;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.certification.callback.LicenseSyncBackClickListener;

public class LicenseSyncActivity_ViewBinding implements Unbinder {
    public LicenseSyncActivity target;
    public View backView;

    public LicenseSyncActivity_ViewBinding(LicenseSyncActivity target, View source) {
        this.target = target;

        // rl_sync_header must be a FrameLayout here, while applyStatusBarPadding also needs its
        // parent to be a LinearLayout.
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_sync_header, "field 'mLayoutTitle'", FrameLayout.class);
        target.mImgSyncProgress = Utils.findRequiredViewAsType(source, R.id.img_sync_progress, "field 'mImgSyncProgress'", ImageView.class);
        target.mTvSyncProgress = Utils.findRequiredViewAsType(source, R.id.tv_sync_progress, "field 'mTvSyncProgress'", TextView.class);
        target.mTvSyncTip = Utils.findRequiredViewAsType(source, R.id.tv_sync_tip, "field 'mTvSyncTip'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
        // The listener gets this binding and the target; the lookup's description names
        // onClickBack as the handler.
        backView.setOnClickListener(new LicenseSyncBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        LicenseSyncActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mLayoutTitle = null;
        target.mImgSyncProgress = null;
        target.mTvSyncProgress = null;
        target.mTvSyncTip = null;

        // Detaching the listener stops it from holding the cleared activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
