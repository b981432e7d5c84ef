package app.dialog;

import android.view.View;

/**
 * Save button handler for a dialog built with a url. It loads that url and passes the result to
 * DownloadSaveListener.
 */
public class RemoteSaveClickListener implements View.OnClickListener {

    public final PicPreviewDialog dialog;

    public RemoteSaveClickListener(PicPreviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        e.d.a.c_2.d(dialog.getContext()).d()
                .a(PicPreviewDialog.getUrl(dialog))
                .b(new DownloadSaveListener(this))
                .N();
    }
}
