/*
 * Narrows Glide's RequestOptions setters so each returns RequestOptionsBuilder, letting option
 * chains keep this type. GlideRequestManager.setRequestOptions wraps any other options in this
 * class, and apply is the path it uses to copy their settings in. Every override casts the
 * superclass result except lock, which returns this.
 */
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
        // Casts like this one assume the superclass returns this object or a clone of it; a clone
        // keeps the RequestOptionsBuilder class.
        return (RequestOptionsBuilder) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public RequestOptionsBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return (RequestOptionsBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public RequestOptionsBuilder autoClone() {
        // After autoClone, changes to locked options apply to a copy instead of throwing.
        return (RequestOptionsBuilder) super.autoClone();
    }

    @Override
    public RequestOptionsBuilder lock() {
        super.lock();
        // Locked options reject further changes unless autoClone was set; returning this keeps the
        // narrowed type.
        return this;
    }

    @Override
    public RequestOptionsBuilder optionalCenterCrop() {
        // Optional transforms apply only when the result type has a matching transformation and
        // are skipped otherwise instead of failing.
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
    public  RequestOptionsBuilder onlyRetrieveFromCache(boolean flag) {
        return (RequestOptionsBuilder) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public RequestOptionsBuilder skipMemoryCache(boolean skip) {
        return (RequestOptionsBuilder) super.skipMemoryCache(skip);
    }

    @Override
    public RequestOptionsBuilder error(int resourceId) {
        return (RequestOptionsBuilder) super.error(resourceId);
    }

    @Override
    public  RequestOptionsBuilder placeholder(int resourceId) {
        return (RequestOptionsBuilder) super.placeholder(resourceId);
    }

    @Override
    public  RequestOptionsBuilder placeholder(Drawable drawable) {
        return (RequestOptionsBuilder) super.placeholder(drawable);
    }

    @Override
    public  RequestOptionsBuilder override(int width, int height) {
        // Width and height are in pixels and take the place of the target's measured size.
        return (RequestOptionsBuilder) super.override(width, height);
    }

    @Override
    public  RequestOptionsBuilder priority(Priority priority) {
        return (RequestOptionsBuilder) super.priority(priority);
    }

    @Override
    public  <Y> RequestOptionsBuilder set(Option<Y> option, Y value) {
        // Stores a typed option value; setting the same option again overwrites the earlier value.
        return (RequestOptionsBuilder) super.set(option, value);
    }

    @Override
    public  RequestOptionsBuilder signature(Key signature) {
        return (RequestOptionsBuilder) super.signature(signature);
    }

    @Override
    public  RequestOptionsBuilder decode(Class<?> resourceClass) {
        return (RequestOptionsBuilder) super.decode(resourceClass);
    }

    @Override
    public  RequestOptionsBuilder downsample(DownsampleStrategy strategy) {
        return (RequestOptionsBuilder) super.downsample(strategy);
    }

    @Override
    public  RequestOptionsBuilder transform(Transformation<Bitmap> transformation) {
        return (RequestOptionsBuilder) super.transform(transformation);
    }

    @Override
    public RequestOptionsBuilder clone() {
        // The copy can be changed without touching options already handed to requests.
        return (RequestOptionsBuilder) super.clone();
    }

    @Override
    public RequestOptionsBuilder apply(BaseRequestOptions<?> options) {
        // Copies each explicitly set option from the argument over this one; options holding only
        // a placeholder change just the placeholder.
        return (RequestOptionsBuilder) super.apply(options);
    }
}
