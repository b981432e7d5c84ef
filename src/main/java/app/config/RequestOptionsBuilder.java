package app.config;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Request options whose builder methods return {@link RequestOptionsBuilder}.
 */
public final class RequestOptionsBuilder extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    @Override
    public RequestOptionsBuilder sizeMultiplier(float sizeMultiplier) {
        return (RequestOptionsBuilder) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public RequestOptionsBuilder diskCacheStrategy(DiskCacheStrategy q) {
        return (RequestOptionsBuilder) super.diskCacheStrategy(q);
    }

    @Override
    public RequestOptionsBuilder autoClone() {
        return (RequestOptionsBuilder) super.autoClone();
    }

    @Override
    public RequestOptionsBuilder lock() {
        super.lock();
        return (RequestOptionsBuilder) this;
    }

    @Override
    public RequestOptionsBuilder optionalCenterCrop() {
        return (RequestOptionsBuilder) super.optionalCenterCrop();
    }

    @Override
    public RequestOptionsBuilder optionalFitCenter() {
        return (RequestOptionsBuilder) super.optionalFitCenter();
    }

    @Override
    public RequestOptionsBuilder optionalCenterInside() {
        return (RequestOptionsBuilder) super.optionalCenterInside();
    }

    @Override
    public  RequestOptionsBuilder onlyRetrieveFromCache(boolean isK) {
        return (RequestOptionsBuilder) super.onlyRetrieveFromCache(isK);
    }

    @Override
    public RequestOptionsBuilder skipMemoryCache(boolean isMemoryCach) {
        return (RequestOptionsBuilder) super.skipMemoryCache(isMemoryCach);
    }

    @Override
    public RequestOptionsBuilder error(int r) {
        return (RequestOptionsBuilder) super.error(r);
    }

    @Override
    public  RequestOptionsBuilder placeholder(int r) {
        return (RequestOptionsBuilder) super.placeholder(r);
    }

    @Override
    public  RequestOptionsBuilder placeholder(Drawable o) {
        return (RequestOptionsBuilder) super.placeholder(o);
    }

    @Override
    public  RequestOptionsBuilder override(int width, int height) {
        return (RequestOptionsBuilder) super.override(width, height);
    }

    @Override
    public  RequestOptionsBuilder priority(Priority p) {
        return (RequestOptionsBuilder) super.priority(p);
    }

    @Override
    public  <Y> RequestOptionsBuilder set(Option<Y> option, Y resourceEx) {
        return (RequestOptionsBuilder) super.set(option, resourceEx);
    }

    @Override
    public  RequestOptionsBuilder signature(Key k) {
        return (RequestOptionsBuilder) super.signature(k);
    }

    @Override
    public  RequestOptionsBuilder decode(Class<?> c) {
        return (RequestOptionsBuilder) super.decode(c);
    }

    @Override
    public  RequestOptionsBuilder downsample(DownsampleStrategy s) {
        return (RequestOptionsBuilder) super.downsample(s);
    }

    @Override
    public  RequestOptionsBuilder transform(Transformation<Bitmap> bmap) {
        return (RequestOptionsBuilder) super.transform(bmap);
    }

    @Override
    public RequestOptionsBuilder clone() {
        return (RequestOptionsBuilder) super.clone();
    }

    @Override
    public RequestOptionsBuilder apply(BaseRequestOptions<?> o) {
        return (RequestOptionsBuilder) super.apply(o);
    }
}
