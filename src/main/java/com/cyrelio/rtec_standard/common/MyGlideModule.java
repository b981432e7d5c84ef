/*
 * Configures Glide so that its options stay at defaults, manifest module discovery is off, and
 * network images load through an OkHttp-backed loader instead of the default
 * GlideUrl-to-InputStream one. The nested factory builds that OkHttpClient. It adds
 * HeaderInterceptor to each image request and sets the connect, read and write timeouts.
 */
package com.cyrelio.rtec_standard.common;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.cyrelio.rtec_standard.net.HeaderInterceptor;

import okhttp3.OkHttpClient;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class MyGlideModule extends AppGlideModule {
    /**
     * Left empty, so the GlideBuilder keeps Glide's default caches, pools and request options.
     */
    @Override
    public void applyOptions(final Context context, final GlideBuilder builder) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // 不从AndroidManifest中导入GlideModule
        return false;
    }

    /**
     * replace, unlike append, drops the existing GlideUrl-to-InputStream loaders, so image URLs
     * resolved as GlideUrl are fetched only through the OkHttp client built below.
     */
    @Override
    public void registerComponents(final Context context, final Glide imageLoader, final Registry registry) {
        // 网络图片通过自定义的OkHttpClient加载
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(TrustAllClientFactory.createClient()));


    }

    public static class TrustAllClientFactory {
        /**
         * Each call builds a fresh OkHttpClient with its own connection pool and dispatcher, so
         * calling it repeatedly does not share connections.
         */
        public static OkHttpClient createClient() {
            try {
                final OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Added as an application interceptor, so it sees each image request once, before
                // OkHttp's own redirect and retry handling.
                builder.addInterceptor(new HeaderInterceptor());
                // 三项超时均为20秒
                builder.connectTimeout(20, TimeUnit.SECONDS);
                builder.readTimeout(20, TimeUnit.SECONDS);
                builder.writeTimeout(20, TimeUnit.SECONDS);
                return builder.build();
            } catch (Exception e) {
                // Any exception while building is rethrown unchecked, so registration fails
                // outright instead of handing Glide a null client.
                throw new RuntimeException(e);
            }
        }
    }


}
