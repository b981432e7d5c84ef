package com.cyrelio.rtec_standard.ui.activity.epidemic.hn430;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

/**
 * Binds the result tip and wires the back icon and the "done" button to onClickBack; unbind()
 * undoes both. The debouncing listeners drop a repeat tap before clicks are re-enabled.
 */
public class PassHn430ApplyResultActivity_ViewBinding implements Unbinder {
    public PassHn430ApplyResultActivity target;

    public View viewBack;
    public View viewDone;

    public PassHn430ApplyResultActivity_ViewBinding(final PassHn430ApplyResultActivity target, View source) {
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
        view = Utils.findRequiredView(source, R.id.btn_done, "method 'onClickBack'");
        viewDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        PassHn430ApplyResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind throws.
        this.target = null;

        target.tvSuccessTip = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewDone.setOnClickListener(null);
        viewDone = null;
    }
}
