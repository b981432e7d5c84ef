package com.cyrelio.rtec_standard.ui.activity.epidemic.hn430;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.epidemic.BasePassApplyResultActivity_ViewBinding;

/**
 * Binds the result tip and wires the back icon and the "done" button to onClickBack; unbind()
 * undoes both. The debouncing listeners drop a repeat tap before clicks are re-enabled.
 */
public class PassHn430ApplyResultActivity_ViewBinding extends BasePassApplyResultActivity_ViewBinding<PassHn430ApplyResultActivity> {

    public View viewDone;

    public PassHn430ApplyResultActivity_ViewBinding(final PassHn430ApplyResultActivity target, View source) {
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
    public View.OnClickListener createBackListener(final PassHn430ApplyResultActivity target) {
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
