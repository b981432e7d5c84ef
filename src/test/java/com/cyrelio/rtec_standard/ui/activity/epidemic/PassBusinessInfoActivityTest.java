package com.cyrelio.rtec_standard.ui.activity.epidemic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.model.epidemic.PassApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.PassBusinessResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.BaseApplication;
import app.prefs.PreferenceHelper;
import standin.server.StandInServer;

/**
 * The Tianjin enterprise step checks its two fields (BusinessNextListener), sends the enterprise
 * to the server, stays on a refusal and hands an accepted enterprise on to the person step; the
 * back icon closes it (BusinessBackListener). Further answers are handed to the screen directly.
 */
@RunWith(RobolectricTestRunner.class)
public class PassBusinessInfoActivityTest {

    @Test
    public void checksEnterpriseAndGoesToPersonStep() throws Exception {
        // the screens are reached signed in; the server answers a caller without a session by logging out
        StandInServer server = AppRun.login(AppRun.PHONE);
        PassBusinessInfoActivity activity = Robolectric.buildActivity(PassBusinessInfoActivity.class).setup().get();

        AppRun.click(AppRun.shown(activity, "下一步"));
        assertEquals("请输入企业名称", AppRun.toast());

        activity.etName.setText("天津示例运输有限公司");
        activity.etCode.setText("91120000MA05ABCD1X");
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.click(AppRun.shown(activity, "下一步"));
        assertTrue(AppRun.waitForRequest(server, "/private/uni-server/app/tianjin/pass/validate/enterprise/v2"));
        // the server accepts it and the person step starts
        AppRun.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PassPersonInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        PassBusinessResponse refused = new PassBusinessResponse();
        refused.setFlag(false);
        refused.setMessage("企业不在名单内");
        activity.showApplyResult(refused);
        assertEquals("企业不在名单内", AppRun.toast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        PassBusinessResponse accepted = new PassBusinessResponse();
        accepted.setFlag(true);
        activity.showApplyResult(accepted);
        Intent person = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassPersonInfoActivity.class.getName(), person.getComponent().getClassName());
        PassApplyRequest request = person.getExtras().getParcelable("pass_request_key");
        assertEquals("天津示例运输有限公司", request.getApplyEnterpriseName());
        assertEquals("91120000MA05ABCD1X", request.getApplyEnterpriseCode());
        assertEquals("91120000MA05ABCD1X", PreferenceHelper.forContext(BaseApplication.getInstance()).getString("pass_business_code", ""));

        AppRun.click(activity.findViewById(R.id.ic_back));
        assertTrue(activity.isFinishing());
    }
}
