package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.base.BaseActivity;

/**
 * 通行证申请结果（各省共用）：显示提交成功的提示，可返回；subclasses give the layout and, where the
 * screen has one, the way to the application list.
 */
public abstract class BasePassApplyResultActivity extends BaseActivity {

    public TextView tvSuccessTip;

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
    public final void openApplyList(Class<?> applyListActivity) {
        Intent intent = new Intent(this, applyListActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
