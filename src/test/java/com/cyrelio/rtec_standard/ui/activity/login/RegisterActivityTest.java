/*
 * Registers a new phone from the login screen's register link, then logs in with it on the login
 * screen still open underneath. RegisterActivity gets its SMS code from the server first. The test
 * then walks the checks the screen makes, in order: the agreement, password strength, password
 * equality, and code length. No account exists until all of them pass.
 */
package com.cyrelio.rtec_standard.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Glide;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** J8: a new account registered from the login screen, with the checks the screen makes first; what registers can log in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void registersAndLogsIn() throws Exception {
        StandInServer server = AppRun.server();
        String phone = "13900000081";
        LoginActivity login = LoginActivityTest.openFromMineTab();
        AppRun.click(AppRun.shown(login, "注册"));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, AppRun.started(RegisterActivity.class)).setup().get();

        register.mEditTextPhone.setText(phone);
        AppRun.click(AppRun.shown(register, "获取验证码"));
        // The test waits for the non-clickable code button as well as the server's code, so the
        // send has completed in the UI.
        AppRun.until(() -> server.lastSmsCode(phone) != null && !register.mTextViewGetCode.isClickable());
        register.mEditTextCode.setText(server.lastSmsCode(phone));
        register.mEditTextPwd.setText("New#Pass81");
        register.mEditTextPwdConfirm.setText("New#Pass81");

        // Every field is valid but the agreement is not accepted, so register_tip is shown.
        // Tapping mImageViewContract sets agreed and enables the register button.
        AppRun.click(AppRun.shown(register, "注册"));
        assertEquals(register.getString(R.string.register_tip), AppRun.toast());
        AppRun.click(register.mImageViewContract);
        assertTrue(register.agreed && register.mButtonRegister.isEnabled());

        // weak by PasswordStrength: only two kinds of character
        register.mEditTextPwd.setText("newpass81");
        register.mEditTextPwdConfirm.setText("newpass81");
        AppRun.click(AppRun.shown(register, "注册"));
        assertEquals(register.getString(R.string.password_error_tip), AppRun.toast());
        register.mEditTextPwd.setText("New#Pass81");
        AppRun.click(AppRun.shown(register, "注册"));
        assertEquals(register.getString(R.string.pwd_not_equal), AppRun.toast());
        register.mEditTextPwdConfirm.setText("New#Pass81");
        // A five-digit code fails the length check locally with code_error, so even with
        // everything else right no account exists yet.
        register.mEditTextCode.setText("12345");
        AppRun.click(AppRun.shown(register, "注册"));
        assertEquals(register.getString(R.string.code_error), AppRun.toast());
        assertNull(server.accounts.user(phone));

        register.mEditTextCode.setText(server.lastSmsCode(phone));
        AppRun.click(AppRun.shown(register, "注册"));
        // The real code registers the account with the typed password and finishes the screen with
        // register_success.
        AppRun.until(register::isFinishing);
        assertEquals(register.getString(R.string.register_success), AppRun.toast());
        assertEquals("New#Pass81", server.accounts.user(phone).password);

        // back on the login screen, the new account logs in
        login.mEditTextAccount.setText(phone);
        login.mEditTextPwd.setText("New#Pass81");
        AppRun.click(AppRun.shown(login, "登录"));
        AppRun.until(() -> !LoginActivityTest.token().isEmpty());
        assertEquals(phone, server.accounts.session(LoginActivityTest.token()).user.phone);
    }
}
