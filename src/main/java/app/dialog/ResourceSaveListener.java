package app.dialog;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import app.certificate.ArrayChecks;
import app.util.ToastUtils;

import java.io.File;

/**
 * Handles the result of loading the bundled image as a File. Storage permission is checked only
 * after the load, just before writing.
 */
public class ResourceSaveListener implements e.d.a.h.f_2<File> {

    public final LocalSaveClickListener owner;

    public ResourceSaveListener(LocalSaveClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(GlideException e, Object model, e.d.a.h.a.j_2<File> target, boolean isFirstResource) {
        // Shows a "save failed" toast. Nothing else is reported.
        ToastUtils.showToast(owner.dialog.getContext(), "保存失败！");
        return false;
    }

    @Override
    public boolean a(File resource, Object model, e.d.a.h.a.j_2<File> target, DataSource dataSource, boolean isFirstResource) {
        // Without both storage permissions, a toast asks the user to grant them, and the file is
        // not copied.
        if (!ArrayChecks.containsAll((b.b.a.n) owner.dialog.getActivity(), PicPreviewDialog.getStoragePermissions())) {
            ToastUtils.showToast(owner.dialog.getContext(), "未开启存储权限，请在手机设置-权限管理中设置。");
            return false;
        }

        PicPreviewDialog.saveImage(owner.dialog, resource);
        return false;
    }
}
