/*
 * Adds the application-list control to the shared result binding. btn_jump_list calls jumpToList
 * and the back listener calls onClickBack, both through debouncing listeners. unbind() clears the
 * base bindings first and then this one.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.epidemic.BasePassApplyResultActivity_ViewBinding;

/**
 * Binds the result tip and wires the back and "application list" controls; unbind() undoes both.
 * The debouncing listeners drop a repeat tap before clicks are re-enabled.
 */
public class PassXz540ApplyResultActivity_ViewBinding extends BasePassApplyResultActivity_ViewBinding<PassXz540ApplyResultActivity> {

    /**
     * Kept so that unbind can remove the listener.
     */
    public View viewJumpList;

    public PassXz540ApplyResultActivity_ViewBinding(final PassXz540ApplyResultActivity target, View source) {
        super(target, source);
        View view;
        // A missing btn_jump_list makes the constructor throw after the base binding has already
        // run.
        view = Utils.findRequiredView(source, R.id.btn_jump_list, "method 'jumpToList'");
        viewJumpList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToList();
            }
        });
    }

    @Override
    public View.OnClickListener createBackListener(final PassXz540ApplyResultActivity target) {
        return new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        };
    }

    @Override
    public void unbind() {
        super.unbind();
        viewJumpList.setOnClickListener(null);
        viewJumpList = null;
    }
}
