/*
 * Builds the one Retrofit instance that the network classes turn into service proxies. The static
 * block runs when the class is first used. It reads the base URL once and the client once, and
 * stores the result in retrofit. create then hands out proxies that all share that URL, the Gson
 * and RxJava 2 setup, the timeouts and the header interceptor. Because the URL is read only once,
 * later changes to the debug flag or to the selected server do not reach this instance.
 */
package com.cyrelio.rtec_standard.net;

import app.certificate.AppUtil;
import app.config.AppSettings;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import okhttp3.OkHttpClient;

import java.net.Socket;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public class AppRetrofit {

    /**
     * Assigned by the static block before any code outside the class can call create, so create
     * never sees it unset.
     */
    public static Retrofit retrofit;

    static {
        // Gson turns JSON bodies into the BaseResponse models, and the RxJava 2 adapter lets
        // service interfaces return Observable.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(getBaseUrl());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(okhttpClient());
        retrofit = builder.build();
    }


    public static class TrustAllCerts implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static class TrustAllCertsNew extends X509ExtendedTrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s, Socket socket) {

        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s, SSLEngine sslEngine) {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s, Socket socket) {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s, SSLEngine sslEngine) {

        }

        @Override
        public void checkClientTrusted(X509Certificate[] arg0, String arg1) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] arg0, String arg1) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * 信任所有证书
     *
     * @return .
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllCerts()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;
    }

    /**
     * Picks the server from the debug flag and the selected radio-group id. Only the static
     * block's call affects retrofit, so the value in effect when the class loads is the one that
     * sticks.
     */
    public static String getBaseUrl() {
        return AppUtil.getServerUrl(AppSettings.isDebug(), AppSettings.getRadioGroupSelectedId());
    }



    /**
     * OKHTTPClient
     *
     * @return OKHTTPClient实体
     */
    public static OkHttpClient okhttpClient() {
        // The write timeout keeps OkHttp's default. The interceptor is an application interceptor,
        // so it runs once per call, not once per redirect or retry.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);//连接超时30秒
        builder.readTimeout(30, TimeUnit.SECONDS);//读数据超时30秒
        builder.addInterceptor(new HeaderInterceptor());
        return builder.build();
    }

    /**
     * Reads only the static retrofit, yet callers such as CarNetwork must construct an AppRetrofit
     * to reach it. Each call returns a new proxy for the given interface.
     */
    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }
}
