/*
 * Supplies the base result screen with its layout and with jumpToList, which passes
 * PassHb130ApplyActivity to the inherited openApplyList.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.epidemic.BasePassApplyResultActivity;

/**
 * 河北通行证申请结果：显示提交成功的提示，可返回或查看申请列表
 */
public class PassHb130ApplyResultActivity extends BasePassApplyResultActivity {

    @Override
    public int getLayoutId() {
        // This is the same layout the Tibet result screen uses.
        return R.layout.activity_pass_apply_result;
    }

    /** Goes back to the application list (PassHb130ApplyActivity). */
    public void jumpToList() {
        openApplyList(PassHb130ApplyActivity.class);
    }
}
