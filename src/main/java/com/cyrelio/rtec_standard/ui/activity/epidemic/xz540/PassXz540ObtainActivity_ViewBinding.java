/*
 * Fills PassXz540ObtainActivity's title container, list, back icon, refresh layout and no-data
 * view from source by id. Each lookup is required and casts the view to the field's type. No
 * listeners are set here; the activity attaches its own in initView. unbind clears the activity's
 * five fields and throws if it is called a second time.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;

public class PassXz540ObtainActivity_ViewBinding implements Unbinder {
    public PassXz540ObtainActivity target;

    public PassXz540ObtainActivity_ViewBinding(PassXz540ObtainActivity target, View source) {
        this.target = target;

        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_my_progress_header, "field 'mLayoutTitle'", FrameLayout.class);
        target.mRvMyProgress = Utils.findRequiredViewAsType(source, R.id.rv_my_progress, "field 'mRvMyProgress'", RecyclerView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'mIvBack'", AppCompatImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Held in a local so the activity's fields can still be set to null after this.target is
        // cleared.
        PassXz540ObtainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLayoutTitle = null;
        target.mRvMyProgress = null;
        target.mIvBack = null;
        target.refreshLayout = null;
        target.llNoData = null;
    }
}
