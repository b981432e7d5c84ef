/*
 * Connects the add-car screen to its layout: it stores the ll_content container, where vehicle
 * rows are added, in the activity and hooks a click listener onto the confirm button, given this
 * binding and the activity. unbind clears both and throws if it is called a second time.
 */
package com.cyrelio.rtec_standard.ui.activity.government.business;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.ui.business.listener.AddCarConfirmClick;

public class BusinessAddCarActivity_ViewBinding implements Unbinder {
    public BusinessAddCarActivity target;

    public View confirmView;

    public BusinessAddCarActivity_ViewBinding(BusinessAddCarActivity target, View source) {
        this.target = target;

        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content,
                "field 'llContent'", LinearLayout.class);

        confirmView = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirm'");
        confirmView.setOnClickListener(new AddCarConfirmClick(this, target));
    }

    @Override
    public void unbind() {
        BusinessAddCarActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llContent = null;

        // Removing the listener lets the button drop its reference to the binding and the
        // activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
