package app.config;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import e.d.a.d.b.q;
import e.d.a.d.c_2;
import e.d.a.d.e_2;
import e.d.a.d.i_2;
import e.d.a.h.a_2;

/**
 * Request options whose builder methods return {@link RequestOptionsBuilder}.
 */
public final class RequestOptionsBuilder extends e.d.a.h.g_2 implements Cloneable {

    @Override
    public RequestOptionsBuilder a(float sizeMultiplier) {
        return (RequestOptionsBuilder) super.a(sizeMultiplier);
    }

    @Override
    public RequestOptionsBuilder a(q q) {
        return (RequestOptionsBuilder) super.a(q);
    }

    @Override
    public RequestOptionsBuilder a() {
        return (RequestOptionsBuilder) super.a();
    }

    @Override
    public RequestOptionsBuilder H() {
        super.H();
        return (RequestOptionsBuilder) this;
    }

    @Override
    public RequestOptionsBuilder I() {
        return (RequestOptionsBuilder) super.I();
    }

    @Override
    public RequestOptionsBuilder J() {
        return (RequestOptionsBuilder) super.J();
    }

    @Override
    public RequestOptionsBuilder K() {
        return (RequestOptionsBuilder) super.K();
    }

    @Override
    public  RequestOptionsBuilder a(boolean isK) {
        return (RequestOptionsBuilder) super.a(isK);
    }

    @Override
    public RequestOptionsBuilder b(boolean isMemoryCach) {
        return (RequestOptionsBuilder) super.b(isMemoryCach);
    }

    @Override
    public RequestOptionsBuilder c(int r) {
        return (RequestOptionsBuilder) super.c(r);
    }

    @Override
    public  RequestOptionsBuilder a(int r) {
        return (RequestOptionsBuilder) super.a(r);
    }

    @Override
    public  RequestOptionsBuilder a(Drawable o) {
        return (RequestOptionsBuilder) super.a(o);
    }

    @Override
    public  RequestOptionsBuilder b(int width, int height) {
        return (RequestOptionsBuilder) super.b(width, height);
    }

    @Override
    public  RequestOptionsBuilder a(Priority p) {
        return (RequestOptionsBuilder) super.a(p);
    }

    @Override
    public  <Y> RequestOptionsBuilder a(e_2<Y> option, Y resourceEx) {
        return (RequestOptionsBuilder) super.a(option, resourceEx);
    }

    @Override
    public  RequestOptionsBuilder a(c_2 k) {
        return (RequestOptionsBuilder) super.a(k);
    }

    @Override
    public  RequestOptionsBuilder a(Class<?> c) {
        return (RequestOptionsBuilder) super.a(c);
    }

    @Override
    public  RequestOptionsBuilder a(DownsampleStrategy s) {
        return (RequestOptionsBuilder) super.a(s);
    }

    @Override
    public  RequestOptionsBuilder a(i_2<Bitmap> bmap) {
        return (RequestOptionsBuilder) super.a(bmap);
    }

    @Override
    public RequestOptionsBuilder clone() {
        return (RequestOptionsBuilder) super.clone();
    }

    @Override
    public RequestOptionsBuilder a(a_2<?> o) {
        return (RequestOptionsBuilder) super.a(o);
    }
}
