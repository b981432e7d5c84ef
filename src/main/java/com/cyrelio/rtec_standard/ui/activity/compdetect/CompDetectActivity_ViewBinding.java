/*
 * Binds CompDetectActivity's views by id from source into its public fields and attaches the click
 * listeners for colour choice, apply, closing the tips and going back. Each listener is built with
 * this binding and the activity. The four clickable views are kept in fields so unbind can detach
 * their listeners. unbind clears the activity's fields and these views, and a second call throws.
 */
package com.cyrelio.rtec_standard.ui.activity.compdetect;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.core.business.ui.activity.compdetect.ApplyClickListener;
import app.core.business.ui.activity.compdetect.BackClickListener;
import app.core.business.ui.activity.compdetect.ColorClickListener;
import app.core.business.ui.activity.compdetect.TipsCloseClickListener;

public class CompDetectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a repeated
     * call.
     */
    public CompDetectActivity target;

    /**
     * Kept only so unbind can remove the listener; the activity holds no field for this view.
     */
    public View colorView;
    public View applyView;
    public View tipsCloseView;
    public View goBackView;

    public CompDetectActivity_ViewBinding(final CompDetectActivity target, View source) {
        this.target = target;

        View view;
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        // findRequiredView throws if the id is absent from source, and the description string
        // names the field and the selectColor handler in that error.
        view = Utils.findRequiredView(source, R.id.tv_color, "field 'tvColor' and method 'selectColor'");
        target.tvColor = Utils.castView(view, R.id.tv_color, "field 'tvColor'", TextView.class);
        colorView = view;
        // The listener is built with both the binding and the target activity.
        view.setOnClickListener(new ColorClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'apply'");
        target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
        applyView = view;
        view.setOnClickListener(new ApplyClickListener(this, target));
        target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The tips close button is only clickable and has no field on the activity, so it is found
        // without a type cast.
        view = Utils.findRequiredView(source, R.id.iv_tips_close, "method 'onTipsClose'");
        tipsCloseView = view;
        view.setOnClickListener(new TipsCloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        goBackView = view;
        view.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind() {
        CompDetectActivity target = this.target;
        // Nulling target first lets a second unbind hit this check and throw instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNum = null;
        target.tvColor = null;
        target.btnApply = null;
        target.llTips = null;
        target.tvTips = null;
        target.tvTitle = null;
        // The listeners were built with the binding and the activity; clearing them drops the
        // views' references to both.
        colorView.setOnClickListener(null);
        colorView = null;
        applyView.setOnClickListener(null);
        applyView = null;
        tipsCloseView.setOnClickListener(null);
        tipsCloseView = null;
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
