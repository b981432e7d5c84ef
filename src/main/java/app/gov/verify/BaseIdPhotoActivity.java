/*
 * Base activity that takes a document or ID-card photo from the camera or gallery, uploads it, and
 * hands the server's answer to a subclass. chooseType or chooseTypeAndSide stores currentType and
 * selectedSide, then opens the example sheet. Confirming that sheet opens the picker sheet, whose
 * camera and gallery choices either request missing permissions or launch the picker.
 * onActivityResult resolves a file path, shows the loading dialog and calls uploadImage, whose
 * UploadObserver closes the dialog and calls onImageUploaded. The presenter, if one is created, is
 * attached in onCreate and detached in onDestroy.
 */
package app.gov.verify;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import app.base.BaseActivityLite;
import app.base.BasePresenter;
import app.base.BaseView;
import app.certificate.ImageUtils;
import app.dialog.PicDialog;
import app.dialog.PicExampleDialog;
import app.download.LoadingDialog;
import app.rxbus.RxBus;
import app.util.SchedulerUtils;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.net.network.GovNetwork;
import com.cyrelio.rtec_standard.ui.activity.Camera2Activity;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import okhttp3.MultipartBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;

/**
 * 功能描述：
 * <p>基础上传图片界面
 */
public abstract class BaseIdPhotoActivity<T extends BasePresenter, V extends BaseView> extends BaseActivityLite implements PicDialog
        .PicListener, PicExampleDialog.PicExampleListener {

    /**
     * Comes from createPresenter and may be null; onCreate and onDestroy both check it before use.
     */
    public T presenter;

    public PicDialog pickerSheet;

    public PicExampleDialog photoSheet;

    public io.reactivex.disposables.CompositeDisposable disposable;

    public LoadingDialog loadingDialog;

    /**
     * Set by chooseType and chooseTypeAndSide, and read by UploadObserver through getCurrentType
     * only when the upload finishes. Choosing another type before then changes the type that is
     * reported.
     */
    public int currentType;

    /**
     * Maps type keys to their Chinese display labels; it is filled once in initView.
     */
    public HashMap<String, String> typeLabels;

    /**
     * The order matters: onRequestPermissionsResult checks grantResults at indexes 0, 1 and 2
     * against these three entries.
     */
    public static String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
            .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Only two entries, so the storage branch of onRequestPermissionsResult checks indexes 0 and
     * 1.
     */
    public static String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
            .WRITE_EXTERNAL_STORAGE};

    // 图片选择
    public final int REQUEST_PICK = 1;

    // 图片拍摄
    public final int REQUEST_CAMERA = 0;

    // camera permission
    public final int PERMISSION_CAMERA_CODE = 101;

    // gallery permission
    public final int PERMISSION_STORAGE_CODE = 102;

    // 身份证正面
    public final int SIDE_FRONT = 0;

    // 身份证背面
    public final int SIDE_BACK = 1;

    // 选择第一面还是第二面
    public int selectedSide = -1;

    /**
     * Static accessors that let UploadObserver read the dialog and type that are current when the
     * upload completes.
     */
    public static LoadingDialog getLoadingDialog(BaseIdPhotoActivity activity) {

        return activity.loadingDialog;
    }

    public static int getCurrentType(BaseIdPhotoActivity activity) {

        return activity.currentType;
    }

    /**
     * May return null, in which case no view is attached.
     */
    public abstract T createPresenter();

    /**
     * Used twice: as the view passed to attachView, and as the source of the lifecycle binding in
     * uploadImage. It must therefore be non-null whenever an upload starts.
     */
    public abstract V getView();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The presenter is attached before initView runs, so an overriding initView already has an
        // attached presenter.
        presenter = createPresenter();
        if(presenter != null) {
            presenter.attachView(getView());
        }
        initView();
    }

    /**
     * Must run before chooseType, onCamera or onGallery, because those use the dialogs and
     * listeners created here.
     */
    public void initView() {

        loadingDialog = new LoadingDialog(this);
        // 界面选择弹窗
        pickerSheet = new PicDialog();
        // 设置监听
        pickerSheet.setListener(this);
        // 照片示例选择
        photoSheet = new PicExampleDialog();
        photoSheet.setListener(this);
        // 照片类型标签
        typeLabels = new HashMap<>();
        typeLabels.put("ID_CARD_FRONT", "身份证正面");
        typeLabels.put("ID_CARD_BACK", "身份证背面");
        typeLabels.put("DRIVE_LICENCE_MAIN", "驾驶证主页");
        typeLabels.put("DRIVE_LICENCE_SECOND", "驾驶证副页");
        typeLabels.put("EDUCATION", "学历证明");
        typeLabels.put("THREE_YEARS_NO_ACCIDENT", "三年无事故证明");
        typeLabels.put("OTHER", "其他材料");
        typeLabels.put("TWO_INCH_PHOTO", "个人二寸照片");
        typeLabels.put("CONTRACT", "新单位聘用合同");
        typeLabels.put("STUDY_SITUATION", "学习教育情况");
        typeLabels.put("PERMISSION", "经营许可证");
        typeLabels.put("COMMERCIAL_BUSINESS_LICENSE", "工商营业执照");
        typeLabels.put("QUALIFICATION", "从业资格证");
        typeLabels.put("TRANS_APPLY", "运输证申请登记表");
        typeLabels.put("SATELLITE_CUT_CERTIFY", "卫星接入证明");
        typeLabels.put("SATELLITE_LOCATION", "卫星定位装置说明");
        typeLabels.put("CAR_REGISTER", "机动车登记表");
        typeLabels.put("CAR_TEST", "机动车综合检测合格证明");
        typeLabels.put("DRIVING_LICENSE_FRONT", "行驶证正面");
        typeLabels.put("DRIVING_LICENSE_SECOND", "行驶证副页");
        typeLabels.put("CAR_COLOR", "车辆45度彩色照片");
        typeLabels.put("APPLIER_ID_CARD_FRONT", "申请人身份证正面");
        typeLabels.put("APPLIER_ID_CARD_BACK", "申请人身份证背面");
        typeLabels.put("LEGAL_PERSON_ID_CARD_FRONT", "法人身份证正面");
        typeLabels.put("LEGAL_PERSON_ID_CARD_BACK", "法人身份证背面");
        typeLabels.put("OPERATOR_ID_CARD_FRONT", "经办人身份证正面");
        typeLabels.put("OPERATOR_ID_CARD_BACK", "经办人身份证背面");
        typeLabels.put("ATTORNEY", "委托书");
        typeLabels.put("SAFETY_TEXT", "运营企业安全生产管理制度文本版或者个体运输业户安全运营承诺书");
        typeLabels.put("CAR_SKILL_LEVEL", "车辆技术等级证书或车辆技术即亲测合格证复印件");
    }

    /**
     * 功能描述：
     * <p>选择照片类型
     */
    public void chooseType(int type) {

        currentType = type;
        // A plain type choice resets the side to -1, so openCamera adds neither ID-card extra.
        selectedSide = -1;
        // 选择完成后显示选择弹窗
        photoSheet.show(getSupportFragmentManager(), null);
    }

    /**
     * 功能描述：
     * <p>选择照片类型
     */
    public void chooseTypeAndSide(int type, int side) {

        currentType = type;
        // Only SIDE_FRONT (0) and SIDE_BACK (1) add an extra in openCamera; any other value acts
        // like -1.
        selectedSide = side;
        // 选择完成后显示选择弹窗
        photoSheet.show(getSupportFragmentManager(), null);
    }

    /**
     * 功能描述：
     * <p>图片上传后的回调
     */
    public abstract void onImageUploaded(int type, String path, String url);

    @Override
    public void onConfirm2() {

        // Called when the example sheet is confirmed; it moves the flow on to the
        // camera-or-gallery picker sheet.
        pickerSheet.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onCamera() {

        // If any one of the three permissions is missing, all three are requested. The camera then
        // opens from onRequestPermissionsResult on a full grant, and the sheet closes either way.
        if(!hasPermissions(this, CAMERA_PERMISSIONS)) {
            androidx.core.app.ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, PERMISSION_CAMERA_CODE);
        } else {
            openCamera();
        }
        // 选择完成关闭选择窗口
        if(pickerSheet != null && pickerSheet.isVisible()) {
            pickerSheet.dismiss();
        }
    }

    @Override
    public void onGallery() {

        // Same pattern as onCamera, but with the two storage permissions and request code 102.
        if(!hasPermissions(this, STORAGE_PERMISSIONS)) {
            androidx.core.app.ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, PERMISSION_STORAGE_CODE);
        } else {
            openGallery();
        }
        // 选择完成关闭选择窗口
        if(pickerSheet != null && pickerSheet.isVisible()) {
            pickerSheet.dismiss();
        }
    }

    @Override
    public void cancel() {
        // 取消并将选择窗口关闭
        if(pickerSheet != null && pickerSheet.isVisible()) {
            pickerSheet.dismiss();
        }
    }

    /**
     * 功能描述：
     * <p>显示图片到指定区域
     */
    public void loadImage(ImageView imageView, String path) {

        // The try-with-resources block closes the stream. A missing or unreadable file only prints
        // a trace, and the ImageView keeps its old image.
        try (FileInputStream in = new FileInputStream(path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
            options = com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(getResources().getDimensionPixelSize(R.dimen
                    .dimen_5)));
            // Glide loads the decoded bitmap with corners rounded to the dimen_5 radius.
            com.bumptech.glide.Glide.with(this).load(bitmap).apply(options).into(imageView);
        } catch(FileNotFoundException e) {
            e.printStackTrace();
        } catch(java.io.IOException e) {
            e.printStackTrace();
        }
    }

    public final void openCamera() {

        // Camera2Activity learns which ID-card side is being shot from an is_id_card_front or
        // is_id_card_back flag set from selectedSide.
        Intent intent = new Intent(BaseIdPhotoActivity.this, Camera2Activity.class);
        if(selectedSide == SIDE_FRONT) {
            intent.putExtra("is_id_card_front", true);
        } else if(selectedSide == SIDE_BACK) {
            intent.putExtra("is_id_card_back", true);
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    public final void openGallery() {

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        String path;
        // A new dialog replaces the one from initView, so uploadImage and UploadObserver show and
        // dismiss this instance.
        loadingDialog = new LoadingDialog(this);
        // The camera returns its file path in the IMG_PATH extra, while a gallery Uri is turned
        // into a path by ImageUtils. A cancelled result or a null Uri starts no upload and shows
        // no dialog.
        if(requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            // image path for upload
            path = intent.getExtras().getString("IMG_PATH");
            loadingDialog.show();
            // upload image
            uploadImage(path);
        } else if(requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
            Uri uri = intent.getData();
            if(uri != null) {
                path = ImageUtils.getPathFromUri(this, uri);
                loadingDialog.show();
                // upload image
                uploadImage(path);
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * 功能描述：
     * <p>上传图片
     */
    public final void uploadImage(String path) {

        // If the check fails, the dialog that onActivityResult showed is closed here, because no
        // observer will close it.
        if(!ImageUtils.checkUploadFile(this, path)) {
            loadingDialog.dismiss();
            return;
        }
        // The file that is sent is ImageUtils.selectedFile, not path itself, and it is read only
        // after the check passes.
        File file = ImageUtils.selectedFile;
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(file, okhttp3.MediaType.parse("application/otcet-stream"));
        // The multipart field is named image and carries the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        // The scheduler transformer is applied and the subscription is scoped by the view's
        // bindToLifecycle. The observer keeps path for the callback.
        GovNetwork.getInstance().uploadPic(part).compose(SchedulerUtils.applySchedulers()).as(getView().bindToLifecycle())
                .subscribe(new UploadObserver(BaseIdPhotoActivity.this, getContext(), path));
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        if(presenter != null) {
            presenter.detachView();
        }
        if(disposable != null) {
            RxBus.dispose(disposable);
        }
    }

    @Override
    public void showLoading() {
        // The guards stop a second show or dismiss, and make both calls do nothing before initView
        // creates the dialog.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public <T> com.uber.autodispose.AutoDisposeConverter<T> bindToLifecycle() {

        // Streams that use this converter are disposed when this activity reaches ON_DESTROY.
        return com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The codes match those passed in onCamera and onGallery. An empty grantResults array, as
        // from an interrupted request, counts as a denial and shows the toast.
        switch(requestCode) {
            case PERMISSION_CAMERA_CODE:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager
                        .PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    showToast("无法获得必要的权限！");
                }
                break;
            case PERMISSION_STORAGE_CODE:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager
                        .PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    showToast("无法获得必要的权限！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false at the first denied permission; an empty array returns true.
     */
    public final boolean hasPermissions(androidx.appcompat.app.AppCompatActivity activity, String[] permissions) {

        for(String permission : permissions) {
            if(androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
