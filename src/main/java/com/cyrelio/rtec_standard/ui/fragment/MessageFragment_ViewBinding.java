/*
 * Binds MessageFragment's title bar, empty view, message list and refresh layout from the source
 * view, with no click handlers. unbind clears those four fields and the target, and throws if
 * called again.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;

public class MessageFragment_ViewBinding implements Unbinder {
    public MessageFragment target;

    @UiThread
    public MessageFragment_ViewBinding(MessageFragment target, View source) {
        this.target = target;

        // Each lookup is required and type-checked, so a layout that lacks one of these ids or
        // uses another view class fails at bind time.
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.ll_message_title, "field 'mLayoutTitle'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MessageFragment target = this.target;
        // The target field doubles as the bound flag, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutTitle = null;
        target.llEmpty = null;
        target.rvMsg = null;
        target.refreshLayout = null;
    }
}
