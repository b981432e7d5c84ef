/*
 * Base screen for attaching pictures: it binds the PicAddView from its layout, gives that view a
 * PicAddListener, and answers ChooseDialog's camera, gallery and cancel callbacks. A camera tap
 * needs both storage permissions plus CAMERA, while a gallery tap needs only the storage pair.
 * Missing permissions are requested first, and the matching branch of onRequestPermissionsResult
 * opens the chosen source once every one is granted. Camera2Activity and the system picker both
 * return through onActivityResult, which checks the file with FileUtils.isValidFile and then posts
 * FileUtils.tempFile's path to the PicAddView as a pic_show item.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.widget.PicAdd.PicAddView;

import app.module.core.statusbar.StatusBarUtils;
import app.module.core.base.BaseActivity;
import app.module.main.ui.activity.PicAddListener;
import app.module.main.utils.FileUtils;
import app.module.main.widget.ChooseDialog;
import app.module.main.widget.model.PicItem;

public class PicUploadBaseActivity extends BaseActivity implements ChooseDialog.ChooseDialogCallback {

    /**
     * Found in onCreate and used by postPicShowEvent, so no picture can be posted before onCreate
     * has run.
     */
    public PicAddView picAddView;

    /**
     * Not assigned in this class; cancel and both click callbacks check it for null and visibility
     * before dismissing.
     */
    public ChooseDialog photoDialog;
    /**
     * Requested together for the camera path, in this order; onRequestPermissionsResult reads
     * grantResults indices 0 to 2 in the same order.
     */
    public static String[] allPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Requested for the gallery path; its two entries match grantResults indices 0 and 1 in the
     * storage branch.
     */
    public static String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public final int pickRequestCode = 1;//相册图片请求码
    public final int cameraRequestCode = 0;//相机拍照请求码
    /**
     * Permission request codes, kept apart from the activity request codes above;
     * onRequestPermissionsResult branches on them and returns without a toast for any other code.
     */
    public final int cameraPermissionRequestCode = 101;
    public final int storagePermissionRequestCode = 102;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_upload_base;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar),0);
        StatusBarUtils.setTransparent(this);
        picAddView = findViewById(R.id.add_pic);
        // The listener is built with this activity; postPicShowEvent later feeds items to the same
        // widget.
        picAddView.setListener(new PicAddListener(this));

    }

    /**
     * 发送显示图片事件
     *
     * @param path 图片路径
     */
    public final void postPicShowEvent(String path) {
        //发送事件进行图片显示
        PicItem item = new PicItem();
        item.setType("pic_show");
        item.setPath(path);
        picAddView.handlePicItem(item);
    }

    //打开相机
    public final void openCamera() {
        // The result comes back under cameraRequestCode, with the file path in the IMG_PATH extra.
        Intent intent = new Intent(this, Camera2Activity.class);
        startActivityForResult(intent, cameraRequestCode);
    }

    //打开相册
    public final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, pickRequestCode);
    }

    /**
     * Returns false at the first permission whose check gives -1 (PERMISSION_DENIED), and true
     * when none does, so an empty array counts as granted.
     */
    public final boolean hasPermissions(AppCompatActivity context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == -1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void cancel() {
        if (photoDialog != null && photoDialog.isVisible()) {
            photoDialog.dismiss();
        }
    }

    @Override
    public void onCameraClick() {
        // If any of the three permissions is missing, all three are requested and the camera opens
        // later from onRequestPermissionsResult; otherwise it opens now.
        if (!hasPermissions(this, allPermissions)) {
            ActivityCompat.requestPermissions(this, allPermissions, cameraPermissionRequestCode);
        } else {
            openCamera();
        }
        // The dialog is dismissed in both branches, after the request or the launch has started.
        if (photoDialog != null && photoDialog.isVisible()) {
            photoDialog.dismiss();
        }
    }

    @Override
    public void onGalleryClick() {
        if (!hasPermissions(this, storagePermissions)) {
            ActivityCompat.requestPermissions(this, storagePermissions, storagePermissionRequestCode);
        } else {
            openGallery();
        }
        if (photoDialog != null && photoDialog.isVisible()) {
            photoDialog.dismiss();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        //拍摄回来的图片
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            // The returned path is only used as the isValidFile gate; the path that is posted
            // comes from FileUtils.tempFile, which is state held by FileUtils.
            String path = data.getExtras().getString("IMG_PATH");
            // An invalid file returns here, before super.onActivityResult is reached.
            if (!FileUtils.isValidFile(PicUploadBaseActivity.this, path)) {
                return;
            }
            postPicShowEvent(FileUtils.tempFile.getPath());
        }
        //相册回来的图片
        else if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                // The content Uri is turned into a file path so the same isValidFile gate as the
                // camera branch applies; a null Uri posts nothing.
                String path = FileUtils.uriToPath(this, uri);
                if (!FileUtils.isValidFile(PicUploadBaseActivity.this, path)) {
                    return;
                }
                postPicShowEvent(FileUtils.tempFile.getPath());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == cameraPermissionRequestCode) {
            // 0 is PERMISSION_GRANTED; all three camera-path grants are needed, in allPermissions
            // order.
            if (grantResults.length > 0 && grantResults[0] == 0 && grantResults[1] == 0 && grantResults[2] == 0) {
                //打开相机
                openCamera();
                return;
            }

        } else if (requestCode == storagePermissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == 0 && grantResults[1] == 0) {
                //打开相册
                openGallery();
                return;
            }
        } else {
            // Unknown request codes leave without the toast; the two known codes reach the toast
            // only when a grant is missing.
            return;
        }
        showToast("无法获得必要的权限！");
    }
}
