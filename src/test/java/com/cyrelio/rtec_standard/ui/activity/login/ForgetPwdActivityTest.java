/*
 * Walks the password reset that starts from the login screen's forgot-password link.
 * ForgetPwdActivity checks an SMS code with the server, then hands off to SetPwdFragment for the
 * new password, and the login screen left underneath signs in with it. The server from
 * AppRun.server() issues the codes and holds the account, so its stored password shows whether any
 * step changed anything.
 */
package com.cyrelio.rtec_standard.ui.activity.login;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.fragment.login.SetPwdFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** J9: a forgotten password reset from the login screen (SMS check, then SetPwdFragment); the new password logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void resetsThePasswordAndLogsInWithIt() throws Exception {
        StandInServer server = AppRun.server();
        String phone = "13900000091";
        server.accounts.create(phone, "Old#Pass91");
        LoginActivity login = LoginActivityTest.openFromMineTab();
        AppRun.click(AppRun.shown(login, "忘记密码"));
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, AppRun.started(ForgetPwdActivity.class)).setup().get();

        forget.mEditTextPhone.setText(phone);
        AppRun.click(AppRun.shown(forget, "获取验证码"));
        // The test also waits for the code button to stop being clickable, so the send has
        // finished in the UI and its countdown has started, not only on the server.
        AppRun.until(() -> server.lastSmsCode(phone) != null && !forget.mTextViewCode.isClickable());
        String code = server.lastSmsCode(phone);
        // Picks whichever of the two fixed codes differs from the real one. The first try is then
        // always wrong and is refused by the server with its error toast.
        forget.mEditTextCode.setText(code.equals("000000") ? "111111" : "000000");
        AppRun.click(AppRun.shown(forget, "修改"));
        AppRun.until(() -> "短信验证码错误或已过期".equals(AppRun.toast()));

        forget.mEditTextCode.setText(code);
        AppRun.click(AppRun.shown(forget, "修改"));
        // Waits for a SetPwdFragment whose view exists before filling its fields.
        SetPwdFragment[] set = new SetPwdFragment[1];
        AppRun.until(() -> {
            for (Fragment f : forget.getSupportFragmentManager().getFragments()) {
                if (f instanceof SetPwdFragment && f.getView() != null) {
                    set[0] = (SetPwdFragment) f;
                }
            }
            return set[0] != null;
        });
        // Eight digits with an empty confirmation fail the strength rule first, so
        // password_error_tip appears before any equality check.
        set[0].mEditTextPwd.setText("12345678");
        AppRun.click(AppRun.shown(set[0].getView(), "确定"));
        assertEquals(forget.getString(R.string.password_error_tip), AppRun.toast());
        set[0].mEditTextPwd.setText("New#Pass91");
        set[0].mEditTextConfirm.setText("New#Pass92");
        AppRun.click(AppRun.shown(set[0].getView(), "确定"));
        assertEquals(forget.getString(R.string.pwd_not_equal), AppRun.toast());
        // Neither refused attempt reached the server, so the old password still stands.
        assertEquals("Old#Pass91", server.accounts.user(phone).password);

        set[0].mEditTextConfirm.setText("New#Pass91");
        AppRun.click(AppRun.shown(set[0].getView(), "确定"));
        // A matching pair saves the password and finishes the reset screen. The LoginActivity
        // built earlier is still live and is used below.
        AppRun.until(forget::isFinishing);
        assertEquals(forget.getString(R.string.pwd_set_success), AppRun.toast());

        login.mEditTextAccount.setText(phone);
        login.mEditTextPwd.setText("New#Pass91");
        AppRun.click(AppRun.shown(login, "登录"));
        AppRun.until(() -> !LoginActivityTest.token().isEmpty());
        assertEquals(phone, server.accounts.session(LoginActivityTest.token()).user.phone);
    }
}
