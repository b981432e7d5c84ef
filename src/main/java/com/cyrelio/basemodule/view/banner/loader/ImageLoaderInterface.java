package com.cyrelio.basemodule.view.banner.loader;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page and fills it from that page's item (what was passed to
 * Banner.setImages).
 */
public interface ImageLoaderInterface<T extends View> {

    T createImageView(Context context, Object path);

    void displayImage(Context context, Object path, T imageView);
}
