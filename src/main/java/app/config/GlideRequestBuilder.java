package app.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Request builder whose builder methods return {@link GlideRequestBuilder}.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {

    public GlideRequestBuilder(com.bumptech.glide.Glide i, RequestManager l, Class<TranscodeType> c, Context context) {
        super(i, l, c, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float f) {
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(f);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy q) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(q);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> arg) {
        super.listener(arg);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean value) {
        return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int k) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(k);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(Drawable j) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(j);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object object) {
        super.load(object);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer integer) {
        return (GlideRequestBuilder<TranscodeType>) super.load(integer);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(int arg0, int arg1) {
        return (GlideRequestBuilder<TranscodeType>) super.override(arg0, arg1);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Drawable j) {
        return (GlideRequestBuilder<TranscodeType>) super.load(j);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> arg) {
        return (GlideRequestBuilder<TranscodeType>) super.addListener(arg);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y arg) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, arg);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> arg) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(arg);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(byte[] arg) {
        return (GlideRequestBuilder<TranscodeType>) super.load(arg);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority arg) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(arg);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(int arg) {
        return (GlideRequestBuilder<TranscodeType>) super.error(arg);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean arg) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(arg);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    public  GlideRequestBuilder<TranscodeType> decode(Class<?> arg) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(arg);
    }

    @Override
    public  GlideRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key arg) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(arg);
    }
    @Override
    public   GlideRequestBuilder<TranscodeType> load(File file) {
        super.load(file);
        return this;
    }

    @Override
    public   GlideRequestBuilder<TranscodeType> load(Bitmap bmap) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bmap);
    }

    @Override
    public  GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy arg) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(arg);
    }

    @Override
    public  GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> arg) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(arg);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }
}
