package app.dialog;

import android.view.View;

/**
 * Save button handler for a picture given as a resource id. Glide fetches the resource as a file,
 * and ResourceSaveListener handles the result once the request finishes.
 */
public class LocalSaveClickListener implements View.OnClickListener {

    public final PicPreviewDialog dialog;

    public LocalSaveClickListener(PicPreviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        com.bumptech.glide.Glide.with(dialog.getContext()).downloadOnly()
                .load(PicPreviewDialog.getResId(dialog))
                .addListener(new ResourceSaveListener(this))
                .submit();
    }
}
