package app.dialog;

import android.view.View;

/**
 * Save button handler for a picture given as a URL. Glide downloads the url to a file in the
 * background, and DownloadSaveListener handles the result.
 */
public class RemoteSaveClickListener implements View.OnClickListener {

    public final PicPreviewDialog dialog;

    public RemoteSaveClickListener(PicPreviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        com.bumptech.glide.Glide.with(dialog.getContext()).downloadOnly()
                .load(PicPreviewDialog.getUrl(dialog))
                .addListener(new DownloadSaveListener(this))
                .submit();
    }
}
