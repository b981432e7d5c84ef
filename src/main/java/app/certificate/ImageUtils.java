/*
 * Turns images into bitmaps, files, bytes and Base64, and vets a picked image before upload.
 * checkUploadFile is the main path: it checks type and size, decodes large files at reduced
 * resolution through decodeSampledBitmap, and re-encodes them via bitmapToTempFile and
 * bitmapToBytes. It leaves the file to use in the shared static selectedFile. Most failures are
 * printed and swallowed rather than thrown, so callers see them as a null result or a missing
 * file.
 */
package app.certificate;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import app.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    /**
     * Set by checkUploadFile to the original or re-encoded image; read it only after that call
     * returns true, since a rejected image may also leave it set.
     */
    public static File selectedFile;

    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.reset();
        // Bitmap.createBitmap applies this rotation to the whole source and sizes the result to
        // fit, so width and height swap for 90 or 270 degrees.
        matrix.setRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Drawable转换成Bitmap
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // The drawable must report a positive intrinsic size or createBitmap throws; an opaque
        // drawable gets the smaller RGB_565 format without alpha.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap decodeSampledBitmap(File imageFile, int factor) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A factor of 4 keeps every fourth pixel in each dimension, one sixteenth of the pixels;
        // decodeFile returns null when the file cannot be decoded.
        options.inSampleSize = factor;
        return BitmapFactory.decodeFile(imageFile.getPath(), options);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            // Query failures are printed and fall through to the raw URI path below.
            cursor = context.getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (cursor == null)
            path = uri.getPath();
        else {
            boolean hasRow = cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // The result stays null when the cursor has no row or no DATA column.
            if (hasRow && columnIndex != -1)
                path = cursor.getString(columnIndex);
            cursor.close();
        }
        return path;
    }

    /**
     * 获取文件扩展名
     */
    public static String getFileExtension(String filePath) {
        if (!TextUtils.isEmpty(filePath) && filePath.contains(".")) {
            return filePath.substring(filePath.lastIndexOf(".") + 1);
        } else {
            // Without a dot, or when empty or null, the input is returned as is, e.g. "photo"
            // stays "photo", while "a.b.JPG" gives "JPG".
            return filePath;
        }
    }

    public static void saveBitmap(Context context, Bitmap bitmap, String savePath, int quality) {
        File imageFile = new File(savePath);
        ensureParentDir(imageFile);
        try {
            boolean success;
            FileOutputStream fos = new FileOutputStream(imageFile);
            try {
                success = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                if (success) {
                    fos.flush();
                }
            } finally {
                fos.close();
            }
            // Asks the media scanner to index the new file; this is skipped when opening or
            // writing throws.
            MediaScannerConnection.scanFile(context, new String[]{savePath}, null, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void ensureParentDir(File file) {
        // The file needs a parent path component, or getParent yields null and this constructor
        // throws.
        File parent = new File(file.getParent());
        if (!parent.exists()) {
            parent.mkdirs();
        }
    }

    /**
     * 判断上传的文件是否符合条件
     */
    public static boolean checkUploadFile(Context context, String filePath) {
        String msg;
        if (TextUtils.isEmpty(filePath)) {
            msg = "当前图片无法使用，请尝试其他图片";
        } else {
            File imgFile = new File(filePath);
            String extension = getFileExtension(imgFile.getName());
            if (!extension.equalsIgnoreCase("jpg") && !extension.equalsIgnoreCase("png")) {
                msg = "上传文件仅支持图片（JPG、PNG），请重新上传";
            } else {
                // Over 12 MB (12 × 1024 × 1024 bytes) is rejected; up to 1 MB is used as is;
                // larger files are shrunk and re-checked against 2 MB.
                if (imgFile.length() <= 12 * 1024 * 1024) {
                    selectedFile = imgFile;
                    if (imgFile.length() <= 1024 * 1024) {
                        return true;
                    } else {
                        // Files under 8 MB decode at factor 4, those of 8 MB or more at 8, e.g. a
                        // 5 MB photo keeps a quarter of its width and height.
                        int size = imgFile.length() < 8 * 1024 * 1024 ? 4 : 8;
                        Bitmap bitmap = decodeSampledBitmap(imgFile, size);
                        selectedFile = bitmapToTempFile(bitmap);
                        // If decoding yielded null, compressing it throws inside bitmapToTempFile
                        // before any file is created, so the missing file is caught here.
                        if (!selectedFile.exists()) {
                            msg = "当前图片无法使用，请尝试其他图片";
                        } else if (selectedFile.length() <= 2 * 1024 * 1024) {
                            return true;
                        } else {
                            msg = "上传图片过大";
                        }
                    }
                } else {
                    msg = "上传图片不要超过12Mb";
                }
            }
        }
        // Each rejection above falls through to this one toast with its message.
        ToastUtils.showToast(context, msg);
        return false;
    }

    /**
     * 将位图转换为字节
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // bitmapToTempFile writes these bytes, so the 2 MB check in checkUploadFile measures this
        // encoding.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 将位图转化为临时文件
     */
    public static File bitmapToTempFile(Bitmap bitmap) {
        // The file is named by timestamp in the external storage root. Write errors are printed
        // and the partial file is deleted, so the returned file may be missing.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/" + System.currentTimeMillis() + ".jpg");
        try {
            // Encoding happens before the stream opens, so an encoding failure creates no file.
            byte[] buffer = bitmapToBytes(bitmap);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(buffer, 0, buffer.length);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
        return file;
    }

    /**
     * 文件装换成Base64
     */
    public static String fileToBase64(String file) {
        String base64 = null;
        if (TextUtils.isEmpty(file)) return null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            // NO_WRAP emits the Base64 text as one line without line breaks; any exception leaves
            // base64 null.
            base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }
}
