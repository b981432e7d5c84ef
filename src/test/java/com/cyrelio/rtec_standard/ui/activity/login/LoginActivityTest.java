/*
 * Exercises LoginActivity reached from the Mine tab: password login, SMS-code login, and the
 * GraphVerifyDialog held in loadingDialog8 that the server can demand. Each test creates its
 * account on AppRun.server() and judges success by the TOKEN preference that token() reads.
 * openFromMineTab and token() are also used by the other login-screen tests.
 */
package com.cyrelio.rtec_standard.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.bumptech.glide.Glide;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.mine.UserInfo;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.fragment.MyFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.BaseApplication;
import app.certificate.DeviceIdStore;
import app.dialog.GraphVerifyDialog;
import app.prefs.PreferenceHelper;
import standin.server.StandInServer;

/** J5, J6: logging in from the Mine tab by password (with the graph code a wrong password brings) and by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /** The Mine tab's account header, tapped while signed out, opens the login screen. */
    public static LoginActivity openFromMineTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.llBottomBarMy);
        MyFragment mine = (MyFragment) main.getCurrentFragment();
        AppRun.click(AppRun.shown(mine.getView(), "点击登录"));
        return Robolectric.buildActivity(LoginActivity.class, AppRun.started(LoginActivity.class)).setup().get();
    }

    /**
     * The dialog may not exist before it is first shown, so it is checked for null before
     * isShowing.
     */
    static boolean showing(GraphVerifyDialog dialog) {
        return dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /**
     * The TOKEN preference is empty while signed out; the tests wait for it to become non-empty as
     * the sign that login completed.
     */
    public static String token() {
        return PreferenceHelper.forContext(BaseApplication.getInstance()).getStringOrEmpty("TOKEN");
    }

    @Test
    public void passwordLoginAsksForAGraphCodeAfterAWrongPassword() throws Exception {
        StandInServer server = AppRun.server();
        String phone = "13900000051";
        server.accounts.create(phone, "Good#Pass1");
        LoginActivity login = openFromMineTab();

        login.mEditTextAccount.setText(phone);
        login.mEditTextPwd.setText("Wrong#Pass1");
        assertTrue(login.mButtonLogin.isEnabled());
        AppRun.click(AppRun.shown(login, "登录"));
        AppRun.until(() -> "账号或密码错误".equals(AppRun.toast()));
        // One wrong password only toasts; graphCodeRequired stays false until the server's second
        // refusal.
        assertFalse(login.graphCodeRequired);

        // the next try is answered "graph code needed": the dialog shows the stand-in's image
        AppRun.click(AppRun.shown(login, "登录"));
        GraphVerifyDialog dialog = login.loadingDialog8;
        AppRun.until(() -> login.graphCodeRequired && showing(dialog));
        // The server keeps graph codes by device uuid, so the test looks them up with the uuid
        // DeviceIdStore gives this app.
        String uuid = DeviceIdStore.getDeviceUuid(BaseApplication.getInstance());
        AppRun.until(() -> server.graphCode(uuid) != null);

        // Chooses 1111 or 0000, whichever differs from the real code, so this entry is wrong. The
        // app toasts graph_code_error and clears graphCode.
        dialog.input.setText("0000".equals(server.graphCode(uuid)) ? "1111" : "0000");
        AppRun.click(AppRun.shown(AppRun.root(dialog), "确定"));
        AppRun.until(() -> login.getString(R.string.graph_code_error).equals(AppRun.toast()) && "".equals(login.graphCode));

        // The real code closes the dialog, but login still needs the right password afterwards.
        dialog.input.setText(server.graphCode(uuid));
        AppRun.click(AppRun.shown(AppRun.root(dialog), "确定"));
        AppRun.until(() -> !showing(dialog));

        login.mEditTextPwd.setText("Good#Pass1");
        AppRun.click(AppRun.shown(login, "登录"));
        AppRun.until(() -> !token().isEmpty());
        assertEquals(phone, server.accounts.session(token()).user.phone);
        assertEquals(phone, PreferenceHelper.forContext(login).getStringOrEmpty("PHONE_NO"));
        assertTrue(login.isFinishing());

        // a later call carries the stored token
        BaseResponse<UserInfo> me = LoginNetwork.getInstance().findUserByLogin().blockingFirst();
        assertEquals(0, me.getStatus());
        assertEquals(phone, me.getData().getPhoneNo());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        StandInServer server = AppRun.server();
        String phone = "13900000061";
        server.accounts.create(phone, "Good#Pass1");
        LoginActivity login = openFromMineTab();
        AppRun.click(AppRun.shown(login, "验证码登录"));
        assertEquals(android.view.View.VISIBLE, login.mLayoutPhone.getVisibility());
        // the password and its toggle go with the account mode
        assertFalse(login.mEditTextPwd.isShown() || login.mTbPasswordShow.isShown());

        // Ten digits, one short, fail the phone check locally with phone_error before any SMS is
        // requested.
        login.mEditTextPhone.setText("1390000006");
        AppRun.click(AppRun.shown(login, "获取验证码"));
        assertEquals(login.getString(R.string.phone_error), AppRun.toast());

        login.mEditTextPhone.setText(phone);
        AppRun.click(AppRun.shown(login, "获取验证码"));
        // After a send, the button counts down from 59 seconds and is not clickable; seeing 58
        // next confirms that the countdown ticks.
        AppRun.until(() -> server.lastSmsCode(phone) != null && "59秒后重新获取".equals(login.mTextViewGetCode.getText().toString()));
        assertFalse(login.mTextViewGetCode.isClickable());
        AppRun.until(() -> "58秒后重新获取".equals(login.mTextViewGetCode.getText().toString()));
        String code = server.lastSmsCode(phone);

        // Dropping the first digit makes the code too short, so it is refused locally with
        // code_error. A full-length wrong code below reaches the server, is refused there, and
        // leaves no token.
        login.mEditTextVerifyCode.setText(code.substring(1));
        AppRun.click(AppRun.shown(login, "登录"));
        assertEquals(login.getString(R.string.code_error), AppRun.toast());

        login.mEditTextVerifyCode.setText(code.equals("000000") ? "111111" : "000000");
        AppRun.click(AppRun.shown(login, "登录"));
        AppRun.until(() -> "短信验证码错误或已过期".equals(AppRun.toast()));
        assertTrue(token().isEmpty());

        login.mEditTextVerifyCode.setText(code);
        AppRun.click(AppRun.shown(login, "登录"));
        AppRun.until(() -> !token().isEmpty());
        assertEquals(phone, server.accounts.session(token()).user.phone);
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsCodeLoginAsksForAGraphCodeAfterManySends() throws Exception {
        StandInServer server = AppRun.server();
        String phone = "13900000062";
        server.accounts.create(phone, "Good#Pass1");
        // Uses up the server's allowance of SMS sends without a graph code (smsWithoutGraph) for
        // this phone from another device uuid, so the app's first send is one too many.
        for (int i = 0; i < server.codes.smsWithoutGraph; i++) {
            server.codes.sendSms(phone, "earlier-device");
        }
        LoginActivity login = openFromMineTab();
        AppRun.click(AppRun.shown(login, "验证码登录"));
        login.mEditTextPhone.setText(phone);
        GraphVerifyDialog dialog = login.loadingDialog8;
        String uuid = DeviceIdStore.getDeviceUuid(BaseApplication.getInstance());

        // one send too many: the server wants a graph code before it sends again
        AppRun.click(AppRun.shown(login, "获取验证码"));
        AppRun.until(() -> login.graphCodeRequired && showing(dialog)
                && server.graphCode(uuid) != null);
        dialog.input.setText(server.graphCode(uuid));
        AppRun.click(AppRun.shown(AppRun.root(dialog), "确定"));
        AppRun.until(() -> !showing(dialog));
        AppRun.click(AppRun.shown(login, "获取验证码"));
        // The send counts as done when the server's last SMS for the phone carries this app's uuid
        // and the button is counting down.
        AppRun.until(() -> uuid.equals(server.codes.lastSms(phone).uuid) && !login.mTextViewGetCode.isClickable());

        // the dialog comes back with a new image for the login itself
        AppRun.until(() -> showing(dialog) && server.graphCode(uuid) != null);
        dialog.input.setText(server.graphCode(uuid));
        AppRun.click(AppRun.shown(AppRun.root(dialog), "确定"));
        AppRun.until(() -> !showing(dialog));
        // The SMS code is the one sent after the first graph code; the second dialog only guards
        // the login call.
        login.mEditTextVerifyCode.setText(server.lastSmsCode(phone));
        AppRun.click(AppRun.shown(login, "登录"));
        AppRun.until(() -> !token().isEmpty());
        assertEquals(phone, server.accounts.session(token()).user.phone);
    }

    @Test
    public void blankAccountIsRefusedBeforeAnyCall() throws Exception {
        AppRun.server();
        LoginActivity login = openFromMineTab();
        // The login button starts disabled; once both fields have text it can be tapped, and an
        // account made only of spaces is refused with account_error.
        assertFalse(login.mButtonLogin.isEnabled());
        login.mEditTextAccount.setText("   ");
        login.mEditTextPwd.setText("x");
        AppRun.click(AppRun.shown(login, "登录"));
        assertEquals(login.getString(R.string.account_error), AppRun.toast());
        assertNotNull(login.presenter);
    }
}
