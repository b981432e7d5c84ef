/*
 * File helpers for images: save a bitmap as a JPEG under external storage and announce it to the
 * media scanner, copy a file, and read a whole file into memory. Each method prints and swallows
 * its I/O errors and signals failure through its return value, null or false.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.R;

public class ImageFileUtils {
    /**
     * The tag is the simple name of java.io.File, that is "File".
     */
    public static final String TAG = File.class.getSimpleName();

    /**
     * 图片保存
     * Returns the saved file's path, or null when the file can't be opened or written; a partial
     * file is deleted.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, int quality) {
        //文件名称
        String filename = System.currentTimeMillis() + ".jpg";
        //文件存储路径
        String filePath = Environment.getExternalStorageDirectory() + File.separator
                + context.getString(R.string.app_name) + File.separator;
        //文件夹不存在时候就新建一个
        File dir = new File(filePath);
        // The directory is the external storage root plus the app name. mkdirs' result is not
        // checked, so a failure only surfaces when the stream opens.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        filePath += filename;
        File file = new File(filePath);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            // quality goes straight to Bitmap.compress, which takes 0–100. A false return is
            // turned into an IOException, so the catch deletes the partial file and returns null.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            fos.flush();
            fos.close();
            if (!written) {
                throw new IOException("JPEG compression could not write " + filePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }

        // Reaching this point means the write succeeded; the file is logged, then a media-scanner
        // broadcast asks the system to index it.
        Log.d(TAG, "saveFileWithSuffix: " + file.getPath());
        Log.e("filedd", "" + file.length());

        //添加到相册
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + file.getPath())));
        return file.getPath();
    }

    /**
     * Copies src to desc with a 1 KB buffer. Returns true only when the whole copy finishes and
     * false after any exception; both streams close in finally either way, and desc may be left
     * partly written.
     */
    public static boolean copyFile(File src, File desc) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(desc);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Reads the whole file into memory in 1000-byte chunks; returns null if the file can't be
     * opened or read.
     */
    public static byte[] readFileBytes(String filePath) {
        File file = new File(filePath);
        InputStream is;
        try {
            is = new FileInputStream(file);
            int i = 1000;
            ByteArrayOutputStream o = new ByteArrayOutputStream(i);
            byte[] b = new byte[i];
            int n;
            while ((n = is.read(b)) != -1) {
                o.write(b, 0, n);
            }
            is.close();
            o.close();
            return o.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
