package com.cyrelio.rtec_standard.ui.activity.epidemic.hn430;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.epidemic.BasePassApplyResultActivity;

/**
 * 湖南通行证申请结果：显示提交成功的提示。Both the back icon and the "done" button close the
 * screen (onClickBack).
 */
public class PassHn430ApplyResultActivity extends BasePassApplyResultActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_apply_tip;
    }
}
