/*
 * Connects LicenseVerifyActivity to its layout. The constructor looks up each required view by id
 * and assigns the nine view fields on the target. It also attaches click listeners to the province
 * label, the captcha image, the verify button and the back view. Each of these four clickable
 * views is kept on this binding so unbind can later detach its listener. unbind clears the
 * target's fields and listeners and may run only once; after that target is null, so a second call
 * throws.
 */
package com.cyrelio.rtec_standard.ui.activity.license.verify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import license.verify.listeners.VerifyBackClick;
import license.verify.listeners.VerifyCodeClick;
import license.verify.listeners.VerifyProvinceClick;
import license.verify.listeners.VerifySubmitClick;

public class LicenseVerifyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null state is what makes a repeated unbind
     * throw.
     */
    public LicenseVerifyActivity target;

    /**
     * Held here so unbind can detach the listener. The same view also backs target.tvProvince.
     */
    public View provinceView;

    public View verifyCodeView;

    public View verifyButtonView;

    public View goBackView;

    public LicenseVerifyActivity_ViewBinding(final LicenseVerifyActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.tvKey1 = Utils.findRequiredViewAsType(source, R.id.tv_verify_key_1, "field 'tvKey1'", TextView.class);
        target.tvKey2 = Utils.findRequiredViewAsType(source, R.id.tv_verify_key_2, "field 'tvKey2'", TextView.class);
        target.etValue1 = Utils.findRequiredViewAsType(source, R.id.et_verify_value_1, "field 'etValue1'", EditText.class);
        target.etValue2 = Utils.findRequiredViewAsType(source, R.id.ed_verify_value_2, "field 'etValue2'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.ed_verify_code_value, "field 'etCode'", EditText.class);
        // The province label is both a field and a click target, so one lookup feeds both the cast
        // and the listener. The captcha image and the verify button follow the same pattern.
        view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'getProvince'");
        target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
        provinceView = view;
        // Each listener receives both this binding and the activity.
        view.setOnClickListener(new VerifyProvinceClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_verify_code, "field 'ivVerifyCode' and method 'getVerifyCode'");
        target.ivVerifyCode = Utils.castView(view, R.id.iv_verify_code, "field 'ivVerifyCode'", ImageView.class);
        verifyCodeView = view;
        view.setOnClickListener(new VerifyCodeClick(this, target));
        view = Utils.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'verify'");
        target.btnVerify = Utils.castView(view, R.id.btn_verify, "field 'btnVerify'", Button.class);
        verifyButtonView = view;
        view.setOnClickListener(new VerifySubmitClick(this, target));
        // The back view is only clickable and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        goBackView = view;
        view.setOnClickListener(new VerifyBackClick(this, target));
    }

    @Override
    public void unbind() {
        LicenseVerifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nine fields set in the constructor are cleared, so the activity holds no views after
        // unbinding.
        target.title = null;
        target.tvKey1 = null;
        target.tvKey2 = null;
        target.etValue1 = null;
        target.etValue2 = null;
        target.etCode = null;
        target.tvProvince = null;
        target.ivVerifyCode = null;
        target.btnVerify = null;

        // Listeners are removed before the views are dropped, so no view still references the
        // binding or the activity.
        provinceView.setOnClickListener(null);
        provinceView = null;
        verifyCodeView.setOnClickListener(null);
        verifyCodeView = null;
        verifyButtonView.setOnClickListener(null);
        verifyButtonView = null;
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
