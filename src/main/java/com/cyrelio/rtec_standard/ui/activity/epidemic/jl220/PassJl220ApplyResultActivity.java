package com.cyrelio.rtec_standard.ui.activity.epidemic.jl220;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import app.base.BaseActivity;

/**
 * 吉林通行证申请结果：显示提交成功的提示
 */
public class PassJl220ApplyResultActivity extends BaseActivity {

    public TextView tvSuccessTip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_apply_tip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // The trip screen hands over the server's success text as "successTip"; without it the
        // layout's own text stays.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("successTip"))) {
            tvSuccessTip.setText(bundle.getString("successTip"));
        }
    }

    /**
     * Both the back icon and the "done" button close the screen.
     */
    public void onClickBack() {
        startSlideActivity();
    }
}
