/*
 * Receives WeChat Open SDK callbacks and turns a successful login into an access-token request,
 * with a separate method for fetching user info. onCreate and onNewIntent hand the incoming intent
 * to IWXAPI.handleIntent, which calls back onReq or onResp. For a successful login, onResp passes
 * the authorization code to requestAccessToken, which enqueues an OkHttp call handled by
 * WxTokenCallback; requestUserInfo enqueues a call handled by WxUserInfoCallback, and both
 * callbacks receive this activity. Cancelled, refused and other results show a toast where one
 * applies, then finish. A loading dialog is created on each onResume and dismissed in finish.
 */
package com.cyrelio.rtec_standard.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.cyrelio.rtec_standard.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.log.Logger;
import app.statusbar.StatusBarUtils;
import app.util.ToastUtils;
import app.download.LoadingDialog;
import app.wxlogin.WxTokenCallback;
import app.wxlogin.WxUserInfoCallback;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler
{
    /**
     * Both values go into the token request URL, and WECHAT_APP_ID also registers the IWXAPI
     * instance in onCreate.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WECHAT_SECRET = "YOUR_WECHAT_APP_SECRET";

    // SendAuth 登录回调的类型
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    // 分享消息回调的类型
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    public IWXAPI wxApi; // IWXAPI 是第三⽅方app和微信通信的 openApi 接⼜口
    /**
     * Stays null until the first onResume, is replaced by showDialog on each resume, and is
     * dismissed by finish.
     */
    public LoadingDialog dialog;

    /**
     * Static entry point that forwards to the instance method, so code holding only an activity
     * reference can start the user-info request.
     */
    public static void requestUserInfo(WXEntryActivity activity, String access_token, String open_id)
    {
        activity.requestUserInfo(access_token, open_id);
    }

    @Override
    public void finish()
    {
        // Dismissing before super.finish stops the loading dialog from outliving the activity's
        // window.
        dismissDialog();
        super.finish();
    }

    public final void dismissDialog()
    {
        if (dialog != null)
        {
            if (dialog.isShowing())
            {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 定制状态栏：内容顶格显示在当前Activity的顶部，状态栏透明
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            View decorView = window.getDecorView();
            // Only the fullscreen-layout flag is set, which replaces any system UI flags
            // previously set on the decor view.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // 通过WXAPIFactory⼯工⼚，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, false);
        // 微信发送请求到第三⽅应⽤时，会回调到该⽅法
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one the activity
        // was first started with.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq)
    {
        Logger.logTagged("WXEntryActivity", "onReq" + baseReq.getType());
    }

    // app发送消息给微信，处理返回消息的回调
    @Override
    public void onResp(BaseResp resp)
    {
        Logger.logTagged("WXEntryActivity", "onResp:------>");
        Logger.logTagged("WXEntryActivity", "error_code:---->" + resp.errCode);
        int type = resp.getType();
        String result;
        // Only a successful login and a successful response of an unknown type return early; every
        // other path reaches finish below.
        switch (resp.errCode)
        {
            case 0:
            { //正确返回
                if (type == RETURN_MSG_TYPE_LOGIN)
                {
                    // The cast relies on type 1 being a SendAuth response; returning here keeps
                    // the activity alive while the token request is in flight.
                    String code = ((SendAuth.Resp) resp).code;
                    requestAccessToken(code);
                    return;
                }
                else if (type != RETURN_MSG_TYPE_SHARE) return;
                break;
            }
            case -2:
            { //⽤用户取消
                if (type == RETURN_MSG_TYPE_LOGIN)
                {
                    result = "取消了微信登录";
                }
                else if (type == RETURN_MSG_TYPE_SHARE)
                {
                    result = "取消了微信分享";
                }
                else result = "";
                showToast(result);
                break;
            }
            case -4:
            { //授权失败
                result = "该用户拒绝微信授权登录";
                showToast(result);
                break;
            }
            default:
            {
                break;
            }
        }
        finish();
    }

    public void showToast(String content)
    {
        ToastUtils.showToastCustom(this, content, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public final void requestAccessToken(String code)
    {
        // A new OkHttpClient is built for each call. The GET query is built in a fixed order, so
        // code "abc" yields "...&code=abc&grant_type=authorization_code", and enqueue returns at
        // once while WxTokenCallback handles the reply.
        OkHttpClient httpClient = new OkHttpClient();

        StringBuilder url = new StringBuilder("https://api.weixin.qq.com/sns/oauth2/access_token?");
        url.append("appid").append("=").append(WECHAT_APP_ID).append("&");
        url.append("secret").append("=").append(WECHAT_SECRET).append("&");
        url.append("code").append("=").append(code).append("&");
        url.append("grant_type").append("=").append("authorization_code");
        Request.Builder builder = new Request.Builder();
        builder.url(url.toString());
        Request request = builder.build();
        Call call = httpClient.newCall(request);
        call.enqueue(new WxTokenCallback(this));
    }

    //获取用户信息
    public final void requestUserInfo(String access_token, String open_id)
    {
        // access_token and openid go in a form-encoded POST body rather than the query string, and
        // WxUserInfoCallback handles the reply asynchronously.
        OkHttpClient httpClient = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("access_token", access_token);
        formBuilder.add("openid", open_id);
        FormBody requestBody = formBuilder.build();
        Request.Builder builder = new Request.Builder();
        builder.url("https://api.weixin.qq.com/sns/userinfo");
        builder.post(requestBody);
        Request request = builder.build();
        Call call = httpClient.newCall(request);
        call.enqueue(new WxUserInfoCallback(this));
    }

    public final void showDialog()
    {
        // Dismissing the previous dialog before replacing the reference keeps repeated resumes
        // from leaving an older dialog on screen with nothing left to dismiss it.
        if (dialog != null)
            dialog.dismiss();
        dialog = new LoadingDialog(this);
        if (!dialog.isShowing())
            dialog.show();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The dialog is shown again after each return to the foreground and stays up until finish
        // dismisses it.
        showDialog();
    }
}
