/*
 * Handles the HTTP response of the user-info request by parsing the body with fastjson into
 * WXUserInfo, finishing the activity and posting the result on the RxBus instance for its
 * subscribers. A body read error or a request failure instead posts a failure toast to the UI
 * thread and finishes the activity.
 */
package app.wxlogin;

import com.alibaba.fastjson.JSON;
import com.cyrelio.rtec_standard.model.login.WXUserInfo;
import com.cyrelio.rtec_standard.wxapi.WXEntryActivity;

import app.rxbus.RxBus;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class WxUserInfoCallback implements Callback {
    public final WXEntryActivity activity;

    public WxUserInfoCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body;
        try {
            body = response.body().string();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        WXUserInfo wxUserInfo = JSON.parseObject(body,
                new UserInfoTypeRef(this));
        // Finishing comes before the post, and the post itself runs on the HTTP worker thread.
        activity.finish();
        RxBus.getInstance().post(wxUserInfo);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Runs on the HTTP worker thread: the toast is shown on the UI thread
        activity.runOnUiThread(() -> activity.showToast("登录失败，请稍后再试"));
        activity.finish();
    }
}
