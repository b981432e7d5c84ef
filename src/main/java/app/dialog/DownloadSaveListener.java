/*
 * Glide request listener for saving a remote picture shown by PicPreviewDialog. On failure it
 * shows a toast. On success it checks storage permissions and then hands the downloaded file to
 * PicPreviewDialog.saveImage.
 */
package app.dialog;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import app.certificate.ArrayChecks;
import app.util.ToastUtils;

import java.io.File;

public class DownloadSaveListener implements com.bumptech.glide.request.RequestListener<File> {

    public final RemoteSaveClickListener owner;

    public DownloadSaveListener(RemoteSaveClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<File> target, boolean isFirstResource) {
        ToastUtils.showToastSafely(owner.dialog.getContext(), "保存失败！");
        // Returning false lets Glide carry on and complete the request's target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, com.bumptech.glide.request.target.Target<File> target, DataSource dataSource, boolean isFirstResource) {
        // The check runs after the download, so the file is fetched even when permission is
        // missing. The host activity must be an AppCompatActivity for the cast to succeed.
        if (!ArrayChecks.containsAll((androidx.appcompat.app.AppCompatActivity) owner.dialog.getActivity(), PicPreviewDialog.getStoragePermissions())) {
            ToastUtils.showToastSafely(owner.dialog.getContext(), "未开启存储权限，请在手机设置-权限管理中设置。");
            return false;
        }

        PicPreviewDialog.saveImage(owner.dialog, resource);
        return false;
    }
}
