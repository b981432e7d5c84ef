/*
 * Collects an enterprise name and a credit code and sends them to EnterpriseCheckPresenter for a
 * server check. On an accepted reply it saves both to preferences and opens PassPersonInfoActivity
 * with a new PassApplyRequest. onCreate fills the fields back from those saved values, so the last
 * accepted enterprise appears on the next visit. onNext builds enterpriseRequest before the check,
 * and showApplyResult reads it when the answer arrives. showApplyError only shows the message.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.PassApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.PassBusinessResponse;
import com.cyrelio.rtec_standard.model.epidemic.PassEnterpriseRequest;

import app.base.BaseActivity;
import app.base.BaseApplication;
import app.certificate.InputFilterRules;
import app.epidemic.EnterpriseCheckPresenter;
import app.navigation.ActivityNavigator;
import app.prefs.PreferenceHelper;
import app.view.epidemic.pass.PassApplyView;

/**
 * 企业信息填报：企业名称和统一社会信用代码经服务端校验通过后，带着申请参数进入人员信息
 */
public class PassBusinessInfoActivity extends BaseActivity<EnterpriseCheckPresenter> implements PassApplyView {

    public EditText etName;

    public EditText etCode;

    /**
     * Kept in a field because showApplyResult reads it when the check result arrives.
     */
    public PassEnterpriseRequest enterpriseRequest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_business_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created and attached before any tap can reach onNext, which calls the presenter.
        presenter = new EnterpriseCheckPresenter();
        presenter.attachView(this);

        // The filters are set before the saved code is put back, so setText passes the saved value
        // through them too.
        etCode.setFilters(InputFilterRules.getInstance().upperAlnumFilters);

        // The empty default means nothing was saved yet, and the fields keep what the layout gives
        // them.
        String name = PreferenceHelper.forContext(BaseApplication.getInstance()).getString("pass_business_name", "");
        String code = PreferenceHelper.forContext(BaseApplication.getInstance()).getString("pass_business_code", "");
        if (!TextUtils.isEmpty(name)) {
            etName.setText(name);
        }
        if (!TextUtils.isEmpty(code)) {
            etCode.setText(code);
        }
    }

    public void goBack() {
        startSlideActivity();
    }

    public void onNext() {
        // Trimming makes input of only spaces count as empty, and the sent and saved values carry
        // no outer spaces.
        String name = etName.getText().toString().trim();
        String code = etCode.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            showToast("请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入统一社会信用代码");
            return;
        }
        // Only a minimum length is checked. A 5-character code stops here, while a 20-character
        // one goes on to the server check.
        if (code.length() < 18) {
            showToast("统一社会信用代码少于18位");
            return;
        }

        // Each tap builds a fresh request, and showApplyResult reads whichever one was built last.
        enterpriseRequest = new PassEnterpriseRequest();
        enterpriseRequest.setApplyEnterpriseName(name);
        enterpriseRequest.setApplyEnterpriseCode(code);
        presenter.checkEnterprise2(enterpriseRequest);
    }

    /**
     * A reply whose flag is false (a refused enterprise) shows the server's message and stays here.
     * Otherwise the enterprise is remembered and starts the apply request handed on to the person
     * step.
     */
    @Override
    public void showApplyResult(PassBusinessResponse passBusinessResponse) {
        // A null reply is not treated as a refusal and goes on to the next step.
        if (passBusinessResponse != null && !passBusinessResponse.isFlag()) {
            showToast(passBusinessResponse.getMessage());
            return;
        }
        // Only the two enterprise fields are set here, copied from the request the server checked.
        PassApplyRequest applyRequest = new PassApplyRequest();
        applyRequest.setApplyEnterpriseName(enterpriseRequest.getApplyEnterpriseName());
        applyRequest.setApplyEnterpriseCode(enterpriseRequest.getApplyEnterpriseCode());

        //同时保存用户填写的信息，不然如果关闭app后，再次录入要输入所有的企业信息
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("pass_business_name", enterpriseRequest.getApplyEnterpriseName());
        // Saved only after acceptance, so a refused enterprise never replaces the remembered one.
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("pass_business_code", enterpriseRequest.getApplyEnterpriseCode());

        Bundle bundle = new Bundle();
        // The person step receives the request under "pass_request_key".
        bundle.putParcelable("pass_request_key", applyRequest);
        ActivityNavigator.startSlideActivity(this, PassPersonInfoActivity.class, bundle, false);
    }

    @Override
    public void showApplyError(String msg) {
        showToast(msg);
    }
}
