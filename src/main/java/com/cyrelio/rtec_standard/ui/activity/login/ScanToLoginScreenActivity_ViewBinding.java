/*
 * Routes clicks on the login and cancel buttons of ScanToLoginScreenActivity to listener objects
 * that hold both this binding and the activity. No activity fields are bound. unbind detaches both
 * listeners and drops the view references.
 */
package com.cyrelio.rtec_standard.ui.activity.login;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.ui.login.listeners.ScanLoginCancelClick;
import app.ui.login.listeners.ScanLoginConfirmClick;

public class ScanToLoginScreenActivity_ViewBinding implements Unbinder {
    public ScanToLoginScreenActivity target;

    /**
     * Held only so unbind can remove the listeners set on these buttons.
     */
    public View loginView;
    public View cancelView;

    @UiThread
    public ScanToLoginScreenActivity_ViewBinding(ScanToLoginScreenActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onConfirm'");
        loginView = view;
        view.setOnClickListener(new ScanLoginConfirmClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
        cancelView = view;
        view.setOnClickListener(new ScanLoginCancelClick(this, target));
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws. Here the field is
        // cleared directly rather than through a local copy.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        loginView.setOnClickListener(null);
        loginView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
