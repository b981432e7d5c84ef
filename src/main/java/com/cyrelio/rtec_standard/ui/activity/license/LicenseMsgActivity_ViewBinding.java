/*
 * Binds the message screen's list and refresh layout into the activity's public fields. It hooks
 * the back button to goBack through a helper listener that holds this binding and the activity.
 * unbind clears the fields and that listener and drops the activity, and a second call throws
 * because target is already null.
 */
package com.cyrelio.rtec_standard.ui.activity.license;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;

import app.license.activity.LicenseMsgBackClick;

public class LicenseMsgActivity_ViewBinding implements Unbinder {
    public LicenseMsgActivity target;

    public View goBackView;

    public LicenseMsgActivity_ViewBinding(final LicenseMsgActivity target, View source) {
        this.target = target;
        // Each required lookup throws if the layout lacks the id, so a missing view fails at
        // binding time.
        target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        this.goBackView = view;
        view.setOnClickListener(new LicenseMsgBackClick(this,target));
    }

    @Override
    public void unbind() {
        LicenseMsgActivity msgActivity = this.target;
        if (msgActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            msgActivity.rvMsg = null;
            msgActivity.refreshLayout = null;
            // The listener holds this binding and the activity, so it is removed before the view
            // reference is dropped.
            this.goBackView.setOnClickListener(null);
            this.goBackView = null;
        }
    }
}
