/*
 * Screen with no behaviour of its own beyond giving BaseActivity the activity_danger_log_after
 * layout.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import com.cyrelio.rtec_standard.R;

import app.base.BaseActivity;

public class DangerLogAfterActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_danger_log_after;
    }
}
