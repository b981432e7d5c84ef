package app.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import e.d.a.e.i_2;
import e.d.a.e.o;
import e.d.a.l;

import java.io.File;

/**
 * Request manager that creates {@link GlideRequestBuilder} requests and keeps its
 * options as {@link RequestOptionsBuilder}.
 */
public class GlideRequestManager extends l {

    public GlideRequestManager(e.d.a.c_2 i, i_2 requestManager, o l, Context c) {
        super(i, requestManager, l, c);
    }

    @Override
    public void a(e.d.a.h.g_2 options) {
        // Wrap plain options so they are always a RequestOptionsBuilder.
        if (!(options instanceof RequestOptionsBuilder)) {
            options = new RequestOptionsBuilder().a(options);
        }
        super.a(options);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> a(Class<ResourceType> type) {
        return new GlideRequestBuilder<>(d, this, type, e_4);
    }

    @Override
    public GlideRequestBuilder<Drawable> c() {
        return (GlideRequestBuilder<Drawable>) super.c();
    }

    @Override
    public GlideRequestBuilder<File> d() {
        return (GlideRequestBuilder<File>) super.d();
    }

    @Override
    public GlideRequestBuilder<Drawable> d(Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.d(drawable);
    }

    @Override
    public GlideRequestBuilder<Drawable> a(Object s) {
        return (GlideRequestBuilder<Drawable>) super.a(s);
    }

    @Override
    public GlideRequestBuilder<Drawable> a(Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.a(bitmap);
    }

    @Override
    public GlideRequestBuilder<Drawable> a(byte[] bytes) {
        return (GlideRequestBuilder<Drawable>) super.a(bytes);
    }

    @Override
    public GlideRequestBuilder<Drawable> a(File file) {
        return (GlideRequestBuilder<Drawable>) super.a(file);
    }

    @Override
    public GlideRequestBuilder<Drawable> a(String s) {
        return (GlideRequestBuilder<Drawable>) super.a(s);
    }

    @Override
    public GlideRequestBuilder<Drawable> a(Integer integer) {
        return (GlideRequestBuilder<Drawable>) super.a(integer);
    }

    @Override
    public GlideRequestBuilder<Bitmap> b() {
        return (GlideRequestBuilder<Bitmap>) super.b();
    }
}
