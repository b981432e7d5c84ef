/*
 * Makes Glide's request manager hand out GlideRequestBuilder instances and keep its default
 * options as RequestOptionsBuilder. Builder creation goes through as(), and the asX and load
 * methods below cast what the superclass builds from it.
 */
package app.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Request manager that creates {@link GlideRequestBuilder} requests and keeps its
 * options as {@link RequestOptionsBuilder}.
 */
public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Example: a plain RequestOptions with a placeholder becomes a new RequestOptionsBuilder
     * carrying that placeholder through apply, then is stored by the superclass.
     */
    @Override
    public void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        // Wrap plain options so they are always a RequestOptionsBuilder.
        if (!(options instanceof RequestOptionsBuilder)) {
            options = new RequestOptionsBuilder().apply(options);
        }
        super.setRequestOptions(options);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> type) {
        // Overriding this single factory is what makes the casts in the other methods hold, since
        // the superclass's asDrawable, asBitmap and downloadOnly build their requests through
        // as().
        return new GlideRequestBuilder<>(glide, this, type, context);
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder<File> downloadOnly() {
        // Returns a builder whose result is the downloaded File.
        return (GlideRequestBuilder<File>) super.downloadOnly();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Object model) {
        // Load methods start an asDrawable request, so their results are
        // GlideRequestBuilder<Drawable>.
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(byte[] bytes) {
        return (GlideRequestBuilder<Drawable>) super.load(bytes);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Integer integer) {
        return (GlideRequestBuilder<Drawable>) super.load(integer);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // Bitmap requests go through the same as() factory with Bitmap as the transcode class.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }
}
