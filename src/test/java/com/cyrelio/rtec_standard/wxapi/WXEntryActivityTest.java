package com.cyrelio.rtec_standard.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrelio.rtec_standard.testing.AppRun;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import standin.server.StandInServer;

/** J62: the WeChat app answers the app's entry activity: a login (auth) answer and share answers. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** What the WeChat app does with an answer: it starts <package>.wxapi.WXEntryActivity with it. */
    private static WXEntryActivity answer(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        // as on a phone, the entry the answer starts is the top activity while it is handled
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, WXEntryActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void authAnswerFetchesTheWeChatUser() throws Exception {
        StandInServer server = AppRun.server();
        long before = server.requests().size();

        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = server.wechat.authorize("o6_union_demo_0001");
        auth.state = "wechat_sdk_demo_test";
        WXEntryActivity wx = answer(auth);
        // the code is exchanged for a token, the token for the user, and the entry closes (the user
        // goes to the screens waiting on RxBus)
        AppRun.until(() -> server.requests().stream().skip(before).anyMatch(r -> r.contains("/sns/userinfo") && r.contains("200")));
        AppRun.until(wx::isFinishing);
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("/sns/oauth2/access_token")));

        // a code WeChat does not know: the login fails and the entry closes
        SendAuth.Resp stale = new SendAuth.Resp();
        stale.errCode = BaseResp.ErrCode.ERR_OK;
        stale.code = "no-such-code";
        WXEntryActivity failed = answer(stale);
        AppRun.until(failed::isFinishing);
        assertEquals("登录失败，请稍后再试", AppRun.toast());

        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(answer(cancelled).isFinishing());
        assertEquals("取消了微信登录", AppRun.toast());
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        assertTrue(answer(denied).isFinishing());
        assertEquals("该用户拒绝微信授权登录", AppRun.toast());
    }

    @Test
    public void shareAnswersCloseTheEntry() throws Exception {
        StandInServer server = AppRun.server();
        long before = server.requests().size();
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(answer(shared).isFinishing());
        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(answer(cancelled).isFinishing());
        assertEquals("取消了微信分享", AppRun.toast());
        assertEquals(before, server.requests().size());
    }
}
