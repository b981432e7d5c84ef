package app.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.certificate.ImageUtils;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * A Glide target that converts the loaded drawable to a bitmap with ImageUtils and hands it to a
 * SubsamplingScaleImageView. That view takes an ImageSource rather than a Drawable.
 */
public class QrImageTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {

    public final SubsamplingScaleImageView imageView;
    public final PicPreviewDialog qrDialog;

    public QrImageTarget(PicPreviewDialog qrDialog, SubsamplingScaleImageView imageView) {
        this.qrDialog = qrDialog;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        Bitmap bitmap = ImageUtils.drawableToBitmap(resource);
        imageView.setImage(ImageSource.bitmap(bitmap));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
