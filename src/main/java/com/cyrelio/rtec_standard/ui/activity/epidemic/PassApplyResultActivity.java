/*
 * Result screen of the general pass application: the shared result behaviour with this flow's
 * layout, and a way back to PassApplyActivity.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import com.cyrelio.rtec_standard.R;

/**
 * 通行证申请结果：显示提交成功的提示，可返回或查看申请列表
 */
public class PassApplyResultActivity extends BasePassApplyResultActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_apply_result;
    }

    /** Goes back to the application list (PassApplyActivity). */
    public void jumpToList() {
        openApplyList(PassApplyActivity.class);
    }
}
