/*
 * Handles the HTTP response of the token request by reading the body and parsing it with fastjson
 * into an AccessToken. When both the token and the openid are present, they go to
 * WXEntryActivity.requestUserInfo for the next request. Otherwise, and on a body read error or a
 * request failure, a failure toast is posted to the UI thread and the activity is finished.
 */
package app.wxlogin;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cyrelio.rtec_standard.model.login.AccessToken;
import com.cyrelio.rtec_standard.wxapi.WXEntryActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class WxTokenCallback implements Callback {

    public final WXEntryActivity activity;

    public WxTokenCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body;
        try {
            // A read error goes to onFailure, so both error paths end the same way, with a toast
            // and then finish.
            body = response.body().string();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        AccessToken accessToken = JSON.parseObject(body,
                new AccessTokenTypeRef(this));
        // TextUtils.isEmpty treats null and "" alike, so a missing value in either field takes the
        // failure branch.
        if (!TextUtils.isEmpty(accessToken.getAccess_token())
                && !TextUtils.isEmpty(accessToken.getOpenid())) {
            WXEntryActivity.requestUserInfo(activity,
                    accessToken.getAccess_token(), accessToken.getOpenid());
        } else {
            // Runs on the HTTP worker thread: the toast is shown on the UI thread
            activity.runOnUiThread(() -> activity.showToast("登录失败，请稍后再试"));
            // finish is called on the worker thread, while the toast has only been queued.
            activity.finish();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Runs on the HTTP worker thread: the toast is shown on the UI thread
        activity.runOnUiThread(() -> activity.showToast("登录失败，请稍后再试"));
        activity.finish();
    }
}
