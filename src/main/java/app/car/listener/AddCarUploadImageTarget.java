/*
 * Glide target that shows a loaded image in the add-car upload slot and hides the upload icon once
 * the image is ready.
 */
package app.car.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;

public class AddCarUploadImageTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {

    private final AddCarActivity activity;

    public AddCarUploadImageTarget(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // Using GONE rather than INVISIBLE also releases the icon's layout space.
        activity.ivUploadIcon.setVisibility(View.GONE);
        activity.ivUploadPic.setImageDrawable(resource);
    }

    /**
     * Clearing the load does not touch either view.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
