/*
 * Binds SetServicePwdActivity's password input and step indicator by ID and attaches the
 * back-button listener, keeping the back view so that unbind can detach it. The lookups throw when
 * an ID is missing or has the wrong type.
 */
package com.cyrelio.rtec_standard.ui.activity.certification;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.view.InputPwdView;

import app.certification.callback.SetServicePwdBackClickListener;

public class SetServicePwdActivity_ViewBinding implements Unbinder {
    public SetServicePwdActivity target;
    public View backView;

    public SetServicePwdActivity_ViewBinding(SetServicePwdActivity target, View source) {
        this.target = target;

        target.mInputPwdView = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'mInputPwdView'", InputPwdView.class);
        target.mSvBase = Utils.findRequiredViewAsType(source, R.id.sv_base, "field 'mSvBase'", StepView.class);
        backView = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
        // The listener gets this binding and the target; the lookup's description names
        // onClickBack as the handler.
        backView.setOnClickListener(new SetServicePwdBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        SetServicePwdActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clearing the fields and the listener drops the references the binding holds to the
        // activity's views.
        target.mInputPwdView = null;
        target.mSvBase = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
