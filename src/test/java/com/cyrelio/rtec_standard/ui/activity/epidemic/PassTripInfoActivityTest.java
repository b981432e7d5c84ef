package com.cyrelio.rtec_standard.ui.activity.epidemic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.model.epidemic.PassApplyRequest;
import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppSettings;

/**
 * PassTripInfoActivity_ViewBinding binds every field the trip screen reads and wires the
 * pass.listeners.Trip* controls; a successful application goes on to the result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PassTripInfoActivityTest {

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void bindsTripFormAndReachesResult() throws Exception {
        // the screens are reached signed in; the server answers a caller without a session by logging out
        AppRun.login(AppRun.PHONE);
        // the trip screen's lookups are per province; the app always has one stored by now
        ProvinceSupport tianjin = new ProvinceSupport();
        tianjin.setCode(120000);
        AppSettings.setCurrentProvince(tianjin);
        PassApplyRequest request = new PassApplyRequest();
        request.setApplyEnterpriseName("天津示例运输有限公司");
        request.setApplyEnterpriseCode("91120000MA05ABCD1X");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassTripInfoActivity.class)
                .putExtra("pass_request_key", request);
        PassTripInfoActivity activity = Robolectric.buildActivity(PassTripInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.mTvApprovalAgency);
        assertNotNull(activity.mImgJobAdd);
        assertEquals(View.VISIBLE, activity.mRlImgTrans.getVisibility());

        // the next button (TripNextListener) checks the form from the first field on
        AppRun.click(AppRun.shown(activity, "下一步"));
        assertEquals("请输入车牌号", AppRun.toast());

        // the load radio group hides the certificate photos for light vehicles
        AppRun.click(AppRun.text(activity.getWindow().getDecorView(), "下吨"));
        assertEquals("under", activity.loadType);
        assertEquals(View.GONE, activity.mRlImgTrans.getVisibility());

        // the server's success text goes on to the result screen
        activity.showStatus("申请已提交");
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassApplyResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("申请已提交", result.getStringExtra("successTip"));
        assertTrue(activity.isFinishing());

        // the back icon (TripBackListener) closes the screen
        PassTripInfoActivity other = Robolectric.buildActivity(PassTripInfoActivity.class, intent).setup().get();
        AppRun.click(other.findViewById(R.id.ic_back));
        assertTrue(other.isFinishing());
    }
}
