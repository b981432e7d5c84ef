/*
 * A full-screen picture viewer that shows either a remote image from url or a drawable from resId,
 * with an optional save button. A non-empty url means Glide loads into DrawableImageTarget and
 * saving uses RemoteSaveClickListener. Otherwise resId is loaded into QrImageTarget and saving
 * uses LocalSaveClickListener. A save runs through Glide's downloadOnly, then a permission check
 * in the request listener, then saveToGallery. saveToGallery copies the file out and announces it
 * to the media scanner. Tapping the picture closes the dialog.
 */
package app.dialog;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.util.ScreenUtils;
import app.util.ToastUtils;

import com.cyrelio.rtec_standard.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class PicPreviewDialog extends androidx.fragment.app.DialogFragment {

    /**
     * The save listeners call saveImage only when both the read and write storage permissions are
     * granted.
     */
    public static String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * url and resId are filled only by the constructors. With the no-argument constructor url
     * stays null, which TextUtils.isEmpty treats as empty, so the resId path is taken.
     */
    public String url;
    public int resId;

    public boolean showSave;

    public PicPreviewDialog() {
    }

    public PicPreviewDialog(int resId, boolean showSave) {
        this.resId = resId;
        this.showSave = showSave;
    }

    public PicPreviewDialog(String url, boolean showSave) {
        this.url = url;
        this.showSave = showSave;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        View macroView = inflater.inflate(R.layout.dialog_show_pic, null);
        SubsamplingScaleImageView codeView = macroView.findViewById(R.id.iv_code);
        codeView.setOnClickListener(v -> {
            dismiss();
        });
        if (!TextUtils.isEmpty(url)) {
            com.bumptech.glide.Glide.with(this).load(url)
                    .placeholder(getResources().getDrawable(R.drawable.rq_code_fail)).into(new DrawableImageTarget(this, codeView));
        } else {
            com.bumptech.glide.Glide.with(this).load(resId)
                    .placeholder(getResources().getDrawable(R.drawable.rq_code_fail)).into(new QrImageTarget(this, codeView));
        }
        TextView saveView = macroView.findViewById(R.id.tv_save);
        // The save listener is attached even when the button is hidden, so showSave only controls
        // visibility.
        saveView.setVisibility(showSave ? View.VISIBLE : View.GONE);
        saveView.setOnClickListener(!TextUtils.isEmpty(url) ?
                new RemoteSaveClickListener(this) :
                new LocalSaveClickListener(this));
        return macroView;
    }

    @Override
    public void onStart() {
        super.onStart();
        ScreenUtils.getScreenWidth(getContext());
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    /**
     * Static accessors used by the save click classes and request listeners to reach this dialog's
     * fields and saveToGallery.
     */
    public static String getUrl(PicPreviewDialog picPreviewDialog) {
        return picPreviewDialog.url;
    }

    public static void saveImage(PicPreviewDialog picPreviewDialog, File resource) {
        picPreviewDialog.saveToGallery(resource);
    }

    public static int getResId(PicPreviewDialog picPreviewDialog) {
        return picPreviewDialog.resId;
    }

    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    /**
     * Writes to the root of external storage, under a name made of the current time in
     * milliseconds followed by .jpg.
     */
    public final void saveToGallery(File file) {
        String dstFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/" + System.currentTimeMillis() + ".jpg";
        File saveFile = new File(dstFilePath);

        FileInputStream fis = null;
        FileOutputStream fos = null;

        try {
            fis = new FileInputStream(file);
            fos = new FileOutputStream(saveFile);

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the bytes actually read, up to 1024.
            while ((length = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }

            fos.flush();
            // The stream is closed before the scan broadcast, so the scanner sees the complete
            // file. Closing it again in finally has no further effect on a FileOutputStream.
            fos.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.parse("file://" + saveFile.getAbsolutePath());
            intent.setData(uri);
            getContext().sendBroadcast(intent);
            ToastUtils.showToastSafely(getContext(), "保存成功！");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToastSafely(getContext(), "保存失败！");
        } finally {
            try {
                if (fis != null) fis.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
