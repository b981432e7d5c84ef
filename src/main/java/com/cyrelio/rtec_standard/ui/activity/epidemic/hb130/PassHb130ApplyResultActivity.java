package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import app.base.BaseActivity;

/**
 * 河北通行证申请结果：显示提交成功的提示，可返回或查看申请列表
 */
public class PassHb130ApplyResultActivity extends BaseActivity {

    public TextView tvSuccessTip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_apply_result;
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

    public void onClickBack() {
        startSlideActivity();
    }

    /**
     * Goes back to the application list the application was started from (a new one if there is
     * none); the form screens above it close with it, and this screen finishes.
     */
    public void jumpToList() {
        Intent intent = new Intent(this, PassHb130ApplyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
