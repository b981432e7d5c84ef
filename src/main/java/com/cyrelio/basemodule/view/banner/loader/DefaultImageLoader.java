package com.cyrelio.basemodule.view.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One full-bleed ImageView per page; the item (a URL string, a Uri, a File or a resource id) is
 * loaded with Glide.
 */
public class DefaultImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context, Object path) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Tied to the application context, so a page that outlives its screen still loads.
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }
}
