package com.cyrelio.rtec_standard.ui.activity.epidemic.jl220;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.epidemic.BasePassApplyResultActivity_ViewBinding;

/**
 * Binds the result tip and wires the back icon and the "done" button to onClickBack; unbind()
 * undoes both. The debouncing listeners drop a repeat tap before clicks are re-enabled.
 */
public class PassJl220ApplyResultActivity_ViewBinding extends BasePassApplyResultActivity_ViewBinding<PassJl220ApplyResultActivity> {

    public View viewDone;

    public PassJl220ApplyResultActivity_ViewBinding(final PassJl220ApplyResultActivity target, View source) {
        super(target, source);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_done, "method 'onClickBack'");
        viewDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
    }

    @Override
    public View.OnClickListener createBackListener(final PassJl220ApplyResultActivity target) {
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
        viewDone.setOnClickListener(null);
        viewDone = null;
    }
}
