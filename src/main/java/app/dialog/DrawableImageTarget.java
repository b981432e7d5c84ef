/*
 * Receives a Drawable loaded by Glide, converts it to a bitmap with ImageUtils.drawableToBitmap
 * and shows it in a SubsamplingScaleImageView.
 */
package app.dialog;

import android.graphics.drawable.Drawable;

import app.certificate.ImageUtils;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class DrawableImageTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    public final PicPreviewDialog owner;
    public final SubsamplingScaleImageView imageView;

    public DrawableImageTarget(PicPreviewDialog owner, SubsamplingScaleImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Drawable bitmap, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // The conversion needs a drawable with positive intrinsic width and height.
        imageView.setImage(ImageSource.bitmap(ImageUtils.drawableToBitmap(bitmap)));
    }

    /**
     * Clearing the request leaves whatever image the view already shows.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
