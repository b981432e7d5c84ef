/*
 * Binds LicenseVerifyResultActivity's result list and attaches a back listener to the title bar's
 * back view. The back view is kept on this binding so unbind can detach it. unbind clears rvResult
 * and the listener, and throws if called a second time.
 */
package com.cyrelio.rtec_standard.ui.activity.license.verify;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import license.verify.listeners.VerifyResultBackClick;

public class LicenseVerifyResultActivity_ViewBinding implements Unbinder {
    public LicenseVerifyResultActivity target;

    /**
     * Held only for unbind, because the back view has no field on the activity.
     */
    public View goBackView;

    public LicenseVerifyResultActivity_ViewBinding(final LicenseVerifyResultActivity target, View source) {
        this.target = target;

        View view;
        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        goBackView = view;
        view.setOnClickListener(new VerifyResultBackClick(this, target));
    }

    @Override
    public void unbind() {
        LicenseVerifyResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes any later call fail the check above.
        this.target = null;

        target.rvResult = null;

        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
