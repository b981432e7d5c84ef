package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

/**
 * Binds the result tip and wires the back and "application list" controls; unbind() undoes both.
 * The debouncing listeners drop a repeat tap before clicks are re-enabled.
 */
public class PassXz540ApplyResultActivity_ViewBinding implements Unbinder {
    public PassXz540ApplyResultActivity target;

    public View viewBack;
    public View viewJumpList;

    public PassXz540ApplyResultActivity_ViewBinding(final PassXz540ApplyResultActivity target, View source) {
        this.target = target;
        View view;
        target.tvSuccessTip = Utils.findRequiredViewAsType(source, R.id.tv_success_tip, "field 'tvSuccessTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_jump_list, "method 'jumpToList'");
        viewJumpList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToList();
            }
        });
    }

    @Override
    public void unbind() {
        PassXz540ApplyResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind throws.
        this.target = null;

        target.tvSuccessTip = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewJumpList.setOnClickListener(null);
        viewJumpList = null;
    }
}
