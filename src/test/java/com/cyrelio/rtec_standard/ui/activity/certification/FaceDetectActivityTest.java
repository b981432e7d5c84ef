package com.cyrelio.rtec_standard.ui.activity.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.fragment.MyFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.BaseApplication;
import app.prefs.PreferenceHelper;
import standin.server.Accounts;
import standin.server.Megvii;
import standin.server.StandInServer;

/**
 * J14: the face check after the ID card. Megvii's biz token and verdict (stand-in) lead to the real
 * name change; the status is stored, the Mine tab is told over RxBus, and the licence sync is
 * offered. A refused liveness check or a card the service does not know changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectActivityTest {

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    /** The face screen as the ID-card screen starts it, after OCR stored the card's name and number. */
    static FaceDetectActivity openFaceCheck(String name, String idNumber) {
        PreferenceHelper prefs = PreferenceHelper.forContext(BaseApplication.getInstance());
        prefs.putString("TEMP_NAME", name);
        prefs.putString("TEMP_ID_NUMBER", idNumber);
        Intent intent = new Intent(BaseApplication.getInstance(), FaceDetectActivity.class)
                .putExtra("NAME", name).putExtra("ID_CARD_NUMBER", idNumber);
        return Robolectric.buildActivity(FaceDetectActivity.class, intent).setup().get();
    }

    @Test
    public void passedFaceCheckCertifiesTellsTheMineTabAndOffersTheSync() throws Exception {
        StandInServer server = UpLoadIdCardActivityTest.signIn("13900001401");
        server.megvii.addIdCard("赵六", "430102199303033579", "20200303", "20400303");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.findViewById(R.id.ll_bottom_bar_my));
        MyFragment mine = (MyFragment) main.getCurrentFragment();
        assertTrue(mine.mLayoutQualify.isEnabled());

        // the photo paths the ID-card screen read back from the server
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("FRONT_PATH", "files/idcard-41.jpg");
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("BACK_PATH", "files/idcard-42.jpg");
        FaceDetectActivity face = openFaceCheck("赵六", "430102199303033579");
        assertEquals("请确保由赵*本人进行人脸识别", face.mTextViewDetect.getText().toString());
        AppRun.click(AppRun.shown(face, "开始检测"));
        AppRun.until(() -> face.getSupportFragmentManager().findFragmentByTag("dialog") != null);

        Accounts.User user = server.accounts.user("13900001401");
        assertEquals(1, user.realNameAuthStatus);
        assertEquals("赵六", user.realName);
        assertEquals("430102199303033579", user.idNumber);
        assertEquals("files/idcard-41.jpg", user.idNumberPortrait);
        assertEquals("files/idcard-42.jpg", user.idNumberEmblem);
        assertEquals("1", PreferenceHelper.forContext(BaseApplication.getInstance()).getStringOrEmpty("REAL_NAME_STATUS"));
        AppRun.until(() -> !mine.mLayoutQualify.isEnabled());

        // "确定" on the sync question opens the licence sync for this ID number
        View dialog = ((androidx.fragment.app.DialogFragment) face.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
        AppRun.click(dialog.findViewById(R.id.btn_right));
        Intent sync = shadowOf(face).getNextStartedActivity();
        assertEquals(LicenseSyncActivity.class.getName(), sync.getComponent().getClassName());
        assertEquals("430102199303033579", sync.getStringExtra("license_sync_id"));
    }

    @Test
    public void refusedLivenessAndUnknownCardLeaveTheUserUncertified() throws Exception {
        StandInServer server = UpLoadIdCardActivityTest.signIn("13900001402");
        Megvii.IdCard card = server.megvii.addIdCard("孙七", "430102199404044680", "20210404", "20410404");
        card.livenessPass = false;

        FaceDetectActivity face = openFaceCheck("孙七", "430102199404044680");
        AppRun.click(AppRun.shown(face, "开始检测"));
        AppRun.until(() -> "人脸识别失败，请重试".equals(AppRun.toast()));

        // a name that is not the card's: no biz token
        FaceDetectActivity other = openFaceCheck("孙八", "430102199404044680");
        AppRun.click(AppRun.shown(other, "开始检测"));
        AppRun.until(() -> "请确认上传的身份证信息是否真实有效！".equals(AppRun.toast()));

        assertEquals(0, server.accounts.user("13900001402").realNameAuthStatus);
        assertEquals("0", PreferenceHelper.forContext(BaseApplication.getInstance()).getStringOrEmpty("REAL_NAME_STATUS"));
        assertNull(face.getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
