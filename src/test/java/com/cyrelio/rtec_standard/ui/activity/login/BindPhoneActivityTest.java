/*
 * Drives WeChat login end to end under Robolectric. installWeChat registers a package under
 * WeChat's name that carries the signature the SDK reads from WXApiImplComm. weChatLogin then taps
 * the button, reads the SendAuth request the app started, and sends back an agreed response
 * through MMessageActV2 so that WXEntryActivity receives it. bindPhone and smsCheck finish the
 * flow on the bind screen. Both tests share the server from AppRun.server(), whose wechat users
 * must be added before weChatLogin authorizes one. installWeChat must run before weChatLogin; the
 * first test shows that without it the button only toasts no_wechat.
 */
package com.cyrelio.rtec_standard.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.fragment.login.SetPwdFragment;
import com.cyrelio.rtec_standard.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.server.Accounts;
import standin.server.StandInServer;

/**
 * J7: WeChat login from the login screen. The WeChat app is another program: a stand-in com.tencent.mm
 * package (with the signature the SDK checks) takes the app's SendAuth request and answers, as the user
 * agrees, with the intent WeChat sends to wxapi.WXEntryActivity (the SDK's own channel, MMessageActV2).
 * An unknown WeChat user binds a phone (SMS check), or registers with a new one (SetPwdFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    /**
     * Glide is torn down after each test so image loading set up by one test's activities does not
     * carry into the next.
     */
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * Makes the SDK treat WeChat as installed. A package name alone does not pass the SDK's check,
     * so the signature is copied from the SDK's own WX_APP_SIGNATURE constant, which is read from
     * WXApiImplComm by reflection.
     */
    static void installWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        Class<?> comm = ReflectionHelpers.loadClass(BindPhoneActivityTest.class.getClassLoader(), "com.tencent.mm.opensdk.openapi.WXApiImplComm");
        wx.signatures = new Signature[] {new Signature((String) ReflectionHelpers.getStaticField(comm, "WX_APP_SIGNATURE"))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** Taps the WeChat button; the stand-in WeChat app answers for unionid's user, and the answer reaches WXEntryActivity. */
    static void weChatLogin(StandInServer server, LoginActivity login, String unionid) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.click(AppRun.shown(login, "微信登录"));
        Intent toWeChat = AppRun.started("com.tencent.mm.plugin.base.stub.WXEntryActivity");
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The request is rebuilt from the started intent's extras. This lets the test check the
        // scope the app asked for and echo the request's state and transaction in the answer.
        SendAuth.Req req = new SendAuth.Req(toWeChat.getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        // The answer of a user who agrees: errCode 0, and an auth code from
        // server.wechat.authorize that is tied to unionid, so the app resolves it to that WeChat
        // user.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = server.wechat.authorize(unionid);
        // state and transaction are copied from the request so the response matches the request
        // the app sent.
        resp.state = req.state;
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Besides the response fields, the bundle carries the wx_token_key entry the SDK channel
        // uses.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // The sending context reports WeChat's package name, so the intent MMessageActV2 builds
        // appears to come from WeChat rather than from the app itself.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Robolectric records a started intent instead of running it, so WXEntryActivity is built
        // from that intent for the app to handle the response.
        Robolectric.buildActivity(WXEntryActivity.class, AppRun.started(WXEntryActivity.class)).setup();
    }

    /**
     * Builds the bind screen from the intent that handling the WeChat answer started for a user
     * the server does not know yet.
     */
    static BindPhoneActivity bindPhone() throws InterruptedException {
        return Robolectric.buildActivity(BindPhoneActivity.class, AppRun.started(BindPhoneActivity.class)).setup().get();
    }

    /**
     * Fills in the phone, requests an SMS code, and waits until the server has issued one. It then
     * enters that exact code and taps bind; the caller waits for whatever binding leads to.
     */
    static void smsCheck(StandInServer server, BindPhoneActivity bind, String phone) throws InterruptedException {
        bind.mEditTextPhone.setText(phone);
        AppRun.click(AppRun.shown(bind, "获取验证码"));
        AppRun.until(() -> server.lastSmsCode(phone) != null);
        bind.mEditTextCode.setText(server.lastSmsCode(phone));
        AppRun.click(AppRun.shown(bind, "绑定"));
    }

    @Test
    public void unknownWeChatUserBindsAnExistingPhone() throws Exception {
        StandInServer server = AppRun.server();
        String phone = "13900000071";
        Accounts.User user = server.accounts.create(phone, "Good#Pass1");
        server.wechat.addUser("union-bind-71", null, "微信七一", 1);
        LoginActivity login = LoginActivityTest.openFromMineTab();

        // Before installWeChat no package answers to WeChat's name, so this tap ends in the
        // no_wechat toast and nothing is started.
        AppRun.click(AppRun.shown(login, "微信登录"));
        assertEquals(login.getString(R.string.no_wechat), AppRun.toast());

        installWeChat();
        weChatLogin(server, login, "union-bind-71");
        BindPhoneActivity bind = bindPhone();
        // wxUser holds the WeChat user resolved from the auth code; its unionid must be the one
        // authorized above.
        assertEquals("union-bind-71", bind.wxUser.getUnionid());

        smsCheck(server, bind, phone);
        // A non-empty stored token marks login as done. After that, the existing account carries
        // the unionid, and the token's session belongs to that same user rather than a new one.
        AppRun.until(() -> !LoginActivityTest.token().isEmpty());
        assertEquals("union-bind-71", user.wxUnionid);
        assertEquals(user, server.accounts.session(LoginActivityTest.token()).user);
        assertNotNull(AppRun.started(MainActivity.class));
    }

    @Test
    public void unknownWeChatUserWithANewPhoneRegisters() throws Exception {
        StandInServer server = AppRun.server();
        String phone = "13900000072";
        server.wechat.addUser("union-new-72", null, "微信七二", 2);
        installWeChat();
        LoginActivity login = LoginActivityTest.openFromMineTab();
        weChatLogin(server, login, "union-new-72");
        BindPhoneActivity bind = bindPhone();

        // The phone has no account, so the bind screen moves on to SetPwdFragment instead of
        // logging in.
        smsCheck(server, bind, phone);
        SetPwdFragment[] set = new SetPwdFragment[1];
        // Waits for a SetPwdFragment whose view has been created, so the fields filled below
        // exist.
        AppRun.until(() -> {
            for (Fragment f : bind.getSupportFragmentManager().getFragments()) {
                if (f instanceof SetPwdFragment && f.getView() != null) {
                    set[0] = (SetPwdFragment) f;
                }
            }
            return set[0] != null;
        });
        // weakpass fails the strength rule with password_error_tip. The next pair differs only in
        // its last digit, giving pwd_not_equal. Neither attempt creates an account for the phone.
        set[0].mEditTextPwd.setText("weakpass");
        set[0].mEditTextConfirm.setText("weakpass");
        AppRun.click(AppRun.shown(set[0].getView(), "确定"));
        assertEquals(bind.getString(R.string.password_error_tip), AppRun.toast());
        set[0].mEditTextPwd.setText("New#Pass72");
        set[0].mEditTextConfirm.setText("New#Pass73");
        AppRun.click(AppRun.shown(set[0].getView(), "确定"));
        assertEquals(bind.getString(R.string.pwd_not_equal), AppRun.toast());
        assertNull(server.accounts.user(phone));

        // A matching pair creates the account with the unionid and password. The screen then
        // returns to LoginActivity rather than going into MainActivity.
        set[0].mEditTextConfirm.setText("New#Pass72");
        AppRun.click(AppRun.shown(set[0].getView(), "确定"));
        Intent back = AppRun.started(LoginActivity.class);
        Accounts.User user = server.accounts.user(phone);
        assertNotNull(user);
        assertEquals("union-new-72", user.wxUnionid);
        assertEquals("New#Pass72", user.password);

        // the new account logs in with WeChat from the login screen it returns to
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        // Now that the unionid belongs to an account, the same WeChat login signs in directly and
        // the login screen finishes.
        weChatLogin(server, again, "union-new-72");
        AppRun.until(() -> !LoginActivityTest.token().isEmpty());
        assertEquals(user, server.accounts.session(LoginActivityTest.token()).user);
        assertTrue(again.isFinishing());
    }
}
