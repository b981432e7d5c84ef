/*
 * Rewrites every outgoing OkHttp request with the app's own headers: an escaped User-Agent, the
 * stored token and phone from preferences, a fixed terminal type, and the province code when one
 * is set. These values are read fresh for each request, so a token that BaseObserver saves or
 * clears takes effect on the very next call.
 */
package com.cyrelio.rtec_standard.net;

import android.os.Build;
import android.webkit.WebSettings;

import app.base.BaseApplication;
import app.config.AppSettings;
import app.prefs.PreferenceHelper;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * 添加header
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request!=null){
            Request.Builder builder = request.newBuilder();//将request转换为builder
            builder.removeHeader("User-Agent");//移除User-Agent的头部，然后重新写一个
            // header replaces any existing value of the same name, so a service method cannot
            // override these headers.
            builder.header("User-Agent",getUserAgent());
            // With getStringOrEmpty, a missing TOKEN or PHONE is sent as an empty header value
            // instead of being left out.
            builder.header("authorization", PreferenceHelper.forContext(BaseApplication.getInstance()).getStringOrEmpty("TOKEN"));
            builder.header("principal", PreferenceHelper.forContext(BaseApplication.getInstance()).getStringOrEmpty("PHONE"));
            builder.header("terminal-type", "ANDROID");
            // Without a current province, the province header is not sent at all.
            if (AppSettings.getCurrentProvince()!=null){
                builder.header("province", String.valueOf(AppSettings.getCurrentProvince().getCode()));
            }
            request = builder.build();

        }
        return chain.proceed(request);
    }

    public static String getUserAgent() {
        String userAgent = "";
        // On API 17 and above, WebView's default user agent is used, falling back to the
        // http.agent property if that throws. Older versions go straight to the property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(BaseApplication.getInstance().getBaseContext());
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
