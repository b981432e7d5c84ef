/*
 * Supplies the base result screen with activity_pass_apply_result and with jumpToList, which hands
 * PassXz540ApplyActivity to the inherited openApplyList.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.epidemic.BasePassApplyResultActivity;

/**
 * 西藏通行证申请结果：显示提交成功的提示，可返回或查看申请列表
 */
public class PassXz540ApplyResultActivity extends BasePassApplyResultActivity {

    @Override
    public int getLayoutId() {
        // This layout must contain btn_jump_list, which the binding requires.
        return R.layout.activity_pass_apply_result;
    }

    /** Goes back to the application list (PassXz540ApplyActivity). */
    public void jumpToList() {
        openApplyList(PassXz540ApplyActivity.class);
    }
}
