/*
 * Supplies banner pages for the home screen. createImageView inflates the item layout, and
 * displayImage fills that layout's title, time and picture from a BannerResponse. The layout is
 * inflated with no parent, and Glide loads the picture using the application context.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrelio.basemodule.view.banner.loader.ImageLoaderInterface;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.BannerResponse;

public class HomeImageLoader implements ImageLoaderInterface<LinearLayout> {
    @Override
    public LinearLayout createImageView(Context context, Object o) {
        return (LinearLayout) LayoutInflater.from(context).inflate(R.layout.banner_home_image_loader,null,false);
    }

    @Override
    public void displayImage(Context context, Object o, LinearLayout imageView) {
        // The item is cast without a check, so each object given to this loader must be a
        // BannerResponse or a ClassCastException follows.
        BannerResponse data = (BannerResponse) o;
        ((TextView) imageView.findViewById(R.id.tv_title)).setText(data.getContent());
        ((TextView) imageView.findViewById(R.id.tv_time)).setText(data.getEffectDate());
        ImageView view = imageView.findViewById(R.id.iv);
        // Uses the application context rather than the passed context.
        Glide.with(context.getApplicationContext()).load(data.getImgUrl()).into(view);
    }
}
