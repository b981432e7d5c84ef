package app.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import e.d.a.d.b.q;
import e.d.a.d.i_2;
import e.d.a.l;

import java.io.File;

/**
 * Request builder whose builder methods return {@link GlideRequestBuilder}.
 */
public class GlideRequestBuilder<TranscodeType> extends e.d.a.j_2<TranscodeType> implements Cloneable {

    public GlideRequestBuilder(e.d.a.c_2 i, l l, Class<TranscodeType> c, Context context) {
        super(i, l, c, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> I() {
        return (GlideRequestBuilder<TranscodeType>) super.I();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> J() {
        return (GlideRequestBuilder<TranscodeType>) super.J();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> K() {
        return (GlideRequestBuilder<TranscodeType>) super.K();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(float f) {
        return (GlideRequestBuilder<TranscodeType>) super.a(f);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(q q) {
        return (GlideRequestBuilder<TranscodeType>) super.a(q);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(e.d.a.h.f_2<TranscodeType> arg) {
        super.a(arg);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(boolean value) {
        return (GlideRequestBuilder<TranscodeType>) super.a(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(int k) {
        return (GlideRequestBuilder<TranscodeType>) super.a(k);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Drawable j) {
        return (GlideRequestBuilder<TranscodeType>) super.a(j);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Object object) {
        super.a(object);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Integer integer) {
        return (GlideRequestBuilder<TranscodeType>) super.a(integer);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(String string) {
        super.a(string);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(int arg0, int arg1) {
        return (GlideRequestBuilder<TranscodeType>) super.b(arg0, arg1);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b() {
        return (GlideRequestBuilder<TranscodeType>) super.b();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(Drawable j) {
        return (GlideRequestBuilder<TranscodeType>) super.b(j);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(e.d.a.h.f_2<TranscodeType> arg) {
        return (GlideRequestBuilder<TranscodeType>) super.b(arg);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> a(e.d.a.d.e_2<Y> option, Y arg) {
        return (GlideRequestBuilder<TranscodeType>) super.a(option, arg);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(e.d.a.h.a_2<?> arg) {
        return (GlideRequestBuilder<TranscodeType>) super.a(arg);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(byte[] arg) {
        return (GlideRequestBuilder<TranscodeType>) super.a(arg);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Priority arg) {
        return (GlideRequestBuilder<TranscodeType>) super.a(arg);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c(int arg) {
        return (GlideRequestBuilder<TranscodeType>) super.c(arg);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(boolean arg) {
        return (GlideRequestBuilder<TranscodeType>) super.b(arg);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public  GlideRequestBuilder<TranscodeType> a(Class<?> arg) {
        return (GlideRequestBuilder<TranscodeType>) super.a(arg);
    }

    @Override
    public  GlideRequestBuilder<TranscodeType> a(e.d.a.d.c_2 arg) {
        return (GlideRequestBuilder<TranscodeType>) super.a(arg);
    }
    @Override
    public   GlideRequestBuilder<TranscodeType> a(File file) {
        super.a(file);
        return this;
    }

    @Override
    public   GlideRequestBuilder<TranscodeType> a(Bitmap bmap) {
        return (GlideRequestBuilder<TranscodeType>) super.a(bmap);
    }

    @Override
    public  GlideRequestBuilder<TranscodeType> a(DownsampleStrategy arg) {
        return (GlideRequestBuilder<TranscodeType>) super.a(arg);
    }

    @Override
    public  GlideRequestBuilder<TranscodeType> a(i_2<Bitmap> arg) {
        return (GlideRequestBuilder<TranscodeType>) super.a(arg);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }
}
