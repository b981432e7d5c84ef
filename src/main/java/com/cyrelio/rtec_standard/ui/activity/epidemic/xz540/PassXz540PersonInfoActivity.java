/*
 * Collects the driver's details and, optionally, a companion's for a pass application: name,
 * phone, an 18-character ID number and uploaded proof images for each person card. Each card view
 * is the key into personInfos, which holds the server file paths returned by uploads.
 * showImagePicker records the tapped card and image slot in currentView and imageType, and
 * onUploadSuccess reads them back once the camera or gallery image has been uploaded through the
 * presenter. onNext validates every card in personViews order, copies the values into applyRequest
 * and asks the presenter to check the driver number. onCheckResult then either opens the trip
 * screen with applyRequest or shows a dialog.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.xz540.AccompanyXz540;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540CheckRequest;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540CheckResponse;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540PersonInfo;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassCameraActivity;

import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.util.ScreenUtils;
import agreement.dialog.MessageDialogFragment;
import app.certificate.ImageUtils;
import app.certificate.InputFilterRules;
import app.certificate.InputValidator;
import app.dialog.PicDialog;
import app.epidemic.xz540.listeners.CancelDialogListener;
import app.epidemic.xz540.listeners.ConfirmDialogListener;
import app.epidemic.xz540.listeners.DeletePersonListener;
import app.pass.presenter.PassXz540Presenter;
import app.view.epidemic.xz540.PassPersonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 通行证--人员信息
 */
public class PassXz540PersonInfoActivity extends BaseActivity<PassXz540Presenter> implements PassPersonView,
        PicDialog.PicListener {


    /**
     * llContent, llFirstPerson and tvAdd are assigned by the view binding; initFirstPerson and
     * onAdd read them without null checks.
     */
    public LinearLayout llContent;
    public LinearLayout llFirstPerson;
    public TextView tvAdd;

    public PicDialog pickerDialog;
    /**
     * The card whose image slot was tapped last. onUploadSuccess writes into this card, so it must
     * still point at that card when the upload finishes.
     */
    public View currentView;
    /**
     * Person cards in display order: index 0 is the driver card added by initFirstPerson, and
     * onNext treats every later entry as a companion.
     */
    public List<View> personViews;
    /**
     * Maps each card to itself; both initFirstPerson and onAdd insert identity entries.
     */
    public HashMap<View, View> parentViews;
    /**
     * Uploaded server file paths per card, keyed by the card view. Entries start empty and are
     * filled slot by slot in onUploadSuccess.
     */
    public HashMap<View, PassXz540PersonInfo> personInfos;
    /**
     * Arrives from the previous screen under pass_request_key and is forwarded to the trip screen
     * under the same key.
     */
    public PassXz540ApplyRequest applyRequest;

    /**
     * Codes 1 and 0 let onActivityResult tell a gallery pick apart from a camera shot.
     */
    public final int pickImageRequestCode = 1;
    public final int takePhotoRequestCode = 0;
    /**
     * Matched in onRequestPermissionsResult to decide whether the camera or the gallery opens
     * after a grant.
     */
    public final int cameraPermissionRequestCode = 101;
    public final int storagePermissionRequestCode = 102;
    /**
     * Counts companion cards added by onAdd; reaching 1 hides the add control.
     */
    public int accompanyCount = 0;

    /**
     * Order matters: onRequestPermissionsResult checks grant slots 0, 1 and 2 against these three
     * entries.
     */
    public static String[] cameraPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * onRequestPermissionsResult checks grant slots 0 and 1 against these two entries.
     */
    public static String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * The slot chosen in showImagePicker. The five constants below are also the case labels in
     * onUploadSuccess, so each must stay a distinct constant.
     */
    public int imageType = 0;
    public final int nucleiProofType = 0;
    public final int travelCodeType = 1;
    public final int healthCodeType = 2;
    public final int driverLicenseType = 3;
    public final int jobLicenseType = 4;
    public final int maxPersonCount = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_xz540_person_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PassXz540Presenter();
        presenter.attachView(this);
        // If no extras arrive, applyRequest keeps its default null, yet onNext writes into it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            applyRequest = bundle.getParcelable("pass_request_key");
        }
        // llFirstPerson must already be bound here, because initFirstPerson reads it directly.
        initFirstPerson();
    }

    /**
     * Resets the card bookkeeping and registers the static driver card as entry 0. Its delete icon
     * is hidden so the card cannot be removed, and its ID field takes the upper-case alphanumeric
     * filters.
     */
    public final void initFirstPerson() {
        personViews = new ArrayList<>();
        parentViews = new HashMap<>();
        personInfos = new HashMap<>();

        TextView tvTitle = llFirstPerson.findViewById(R.id.tv_title);
        tvTitle.setText("驾驶员信息");
        ImageView ivDel = llFirstPerson.findViewById(R.id.iv_del);
        ivDel.setVisibility(View.INVISIBLE);

        personViews.add(llFirstPerson);
        parentViews.put(llFirstPerson, llFirstPerson);
        PassXz540PersonInfo passXz540PersonInfo = new PassXz540PersonInfo();
        personInfos.put(llFirstPerson, passXz540PersonInfo);
        EditText licenseNumEt = llFirstPerson.findViewById(R.id.et_license_num);
        licenseNumEt.setFilters(InputFilterRules.getInstance().upperAlnumFilters);
        bindImageClicks(llFirstPerson);
    }

    /**
     * Validates the driver card, then each companion card in order, and stops at the first missing
     * or invalid field with a toast and no presenter call. Phones go through
     * InputValidator.isPhoneNumber, and ID numbers must be exactly 18 characters after trimming.
     * The nucleic-acid proof, travel code and health code must already be uploaded; driver license
     * and job license images are not checked.
     */
    public void onNext() {
        View view = personViews.get(0);
        EditText nameEt = view.findViewById(R.id.et_name);
        EditText phoneEt = view.findViewById(R.id.et_phone);
        EditText licenseNumEt = view.findViewById(R.id.et_license_num);
        String name = nameEt.getText().toString().trim();
        String phone = phoneEt.getText().toString().trim();
        String licenseNum = licenseNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入驾驶员姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入驾驶员手机号");
            return;
        }
        if (!InputValidator.isPhoneNumber(phone)) {
            showToast("驾驶员手机号输入有误");
            return;
        }
        if (TextUtils.isEmpty(licenseNum)) {
            showToast("请输入驾驶员证件号码");
            return;
        }
        if (licenseNum.length() != 18) {
            showToast("驾驶员证件号码少于18位");
            return;
        }
        // The driver entry was created in initFirstPerson, so this lookup finds it.
        PassXz540PersonInfo passXz540PersonInfo = personInfos.get(view);
        if (TextUtils.isEmpty(passXz540PersonInfo.getNucleiProof())) {
            showToast("请上传驾驶员48小时核酸证明");
            return;
        }
        if (TextUtils.isEmpty(passXz540PersonInfo.getTravelCode())) {
            showToast("请上传驾驶员行程码");
            return;
        }
        if (TextUtils.isEmpty(passXz540PersonInfo.getHealthCode())) {
            showToast("请上传驾驶员健康码");
            return;
        }
        // Driver fields are written before any companion is validated, so a failing companion card
        // leaves them already updated in applyRequest; the next tap rewrites them.
        applyRequest.setDriverName(name);
        applyRequest.setDriverPhone(phone);
        applyRequest.setDriverIdType("111");//证件类型
        applyRequest.setDriverNumber(licenseNum);
        applyRequest.setDriverNucleicAcidProofFile(passXz540PersonInfo.getNucleiProof());
        applyRequest.setDriverTourCodeFile(passXz540PersonInfo.getTravelCode());
        applyRequest.setDriverHealthCodeFile(passXz540PersonInfo.getHealthCode());
        // Cleared first so that a companion list from an earlier tap does not survive when no
        // companion card remains.
        applyRequest.setAccompany(null);
        if (personViews.size() > 1) {
            List<AccompanyXz540> accompanies = new ArrayList<>();
            // Starts at 1 to skip the driver card at index 0.
            for (int i = 1; i < personViews.size(); i++) {
                View view2 = personViews.get(i);
                if (view2 != null) {
                    EditText name2Et = view2.findViewById(R.id.et_name);
                    EditText phone2Et = view2.findViewById(R.id.et_phone);
                    EditText licenseNu2mEt = view2.findViewById(R.id.et_license_num);
                    String name2 = name2Et.getText().toString().trim();
                    String phone2 = phone2Et.getText().toString().trim();
                    String licenseNum2 = licenseNu2mEt.getText().toString().trim();
                    if (TextUtils.isEmpty(name2)) {
                        showToast("请输入随行人员姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(phone2)) {
                        showToast("请输入随行人员手机号");
                        return;
                    }
                    if (!InputValidator.isPhoneNumber(phone2)) {
                        showToast("随行人员手机号输入有误");
                        return;
                    }
                    if (TextUtils.isEmpty(licenseNum2)) {
                        showToast("请输入随行人员证件号码");
                        return;
                    }
                    if (licenseNum2.length() != 18) {
                        showToast("随行人员证件号码少于18位");
                        return;
                    }
                    PassXz540PersonInfo passXz540PersonInfo2 = personInfos.get(view2);
                    if (TextUtils.isEmpty(passXz540PersonInfo2.getNucleiProof())) {
                        showToast("请上传随行人员48小时核酸证明");
                        return;
                    }
                    if (TextUtils.isEmpty(passXz540PersonInfo2.getTravelCode())) {
                        showToast("请上传随行人员行程码");
                        return;
                    }
                    if (TextUtils.isEmpty(passXz540PersonInfo2.getHealthCode())) {
                        showToast("请上传随行人员健康码");
                        return;
                    }
                    AccompanyXz540 accompanyXz540 = new AccompanyXz540();
                    accompanyXz540.setAccompName(name2);
                    accompanyXz540.setAccompPhone(phone2);
                    accompanyXz540.setAccompIdType("111");//证件类型
                    accompanyXz540.setAccompNumber(licenseNum2);
                    accompanyXz540.setAccompNucleicAcidProofFile(passXz540PersonInfo2.getNucleiProof());
                    accompanyXz540.setAccompTourCodeFile(passXz540PersonInfo2.getTravelCode());
                    accompanyXz540.setAccompHealthCodeFile(passXz540PersonInfo2.getHealthCode());
                    accompanies.add(accompanyXz540);
                    // The same growing list is reassigned on every pass, so the request holds all
                    // companions validated so far.
                    applyRequest.setAccompany(accompanies);
                }
            }
        }
        // Only the driver ID number is sent for the check; the outcome comes back through
        // onCheckResult.
        PassXz540CheckRequest checkRequest = new PassXz540CheckRequest();
        checkRequest.setDriverNumber(applyRequest.getDriverNumber());
        presenter.checkPerson(checkRequest);
    }

    /**
     * 核验结果
     */
    @Override
    public void onCheckResult(PassXz540CheckResponse response) {
        // A checkFlag of "1" proceeds to the trip screen carrying the filled applyRequest.
        // Otherwise a cancelFlag of "1" gives a two-button dialog handled by CancelDialogListener,
        // and any other response shows a single-button dialog with the server message.
        if ("1".equals(response.getCheckFlag())) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("pass_request_key", applyRequest);
            ActivityNavigator.startSlideActivity(this, PassXz540TripInfoActivity.class, bundle, false);
        } else if ("1".equals(response.getCancelFlag())) {
            MessageDialogFragment.Builder builder = MessageDialogFragment.builder();
            builder.setMsg(response.getMsg());
            builder.setLeftBtn("取消");
            builder.setRightBtn("去结束");
            MessageDialogFragment dialog = builder.create();
            dialog.setCallback(new CancelDialogListener(this, dialog, response));
            dialog.show(getSupportFragmentManager(), "dialog1");
        } else {
            MessageDialogFragment.Builder builder = MessageDialogFragment.builder();
            builder.setMsg(response.getMsg());
            builder.setRightBtn("确定");
            MessageDialogFragment dialog = builder.create();
            dialog.setCallback(new ConfirmDialogListener(this, dialog));
            dialog.show(getSupportFragmentManager(), "dialog2");
        }
    }

    /**
     * Inflates a companion card without attaching it, then adds it to llContent directly. The card
     * gets an empty info entry and is appended to personViews, so onNext validates it after the
     * driver.
     */
    public void onAdd() {
        View view = LayoutInflater.from(llContent.getContext()).inflate(R.layout.item_pass_xz540_person, llContent, false);
        EditText licenseNumEt = view.findViewById(R.id.et_license_num);
        licenseNumEt.setFilters(InputFilterRules.getInstance().upperAlnumFilters);
        ImageView ivDel = view.findViewById(R.id.iv_del);
        ivDel.setOnClickListener(new DeletePersonListener(this, view));
        accompanyCount++;
        personInfos.put(view, new PassXz540PersonInfo());
        personViews.add(view);
        parentViews.put(view, view);
        llContent.addView(view);
        bindImageClicks(view);
        // Once accompanyCount reaches 1 the add control disappears, which limits this path to one
        // companion card.
        if (accompanyCount == 1) {
            tvAdd.setVisibility(View.GONE);
        }
    }

    /**
     * 上传核酸证明、行程码、健康码
     */
    public final void bindImageClicks(View view) {
        // Each of the five slots opens the picker with this card and its own type captured in the
        // lambda, so a later upload lands in the right card and slot.
        ImageView ivNucleiProof = view.findViewById(R.id.iv_nuclei_proof);
        ImageView ivTripCode = view.findViewById(R.id.iv_trace_code);
        ImageView ivHealthCode = view.findViewById(R.id.iv_health_code);
        ImageView ivDriverLicense = view.findViewById(R.id.iv_driver_license);
        ImageView ivJobLicense = view.findViewById(R.id.iv_job_license);
        ivNucleiProof.setOnClickListener(v -> {
            showImagePicker(view, nucleiProofType);
        });
        ivTripCode.setOnClickListener(v -> {
            showImagePicker(view, travelCodeType);
        });
        ivHealthCode.setOnClickListener(v -> {
            showImagePicker(view, healthCodeType);
        });
        ivDriverLicense.setOnClickListener(v -> {
            showImagePicker(view, driverLicenseType);
        });
        ivJobLicense.setOnClickListener(v -> {
            showImagePicker(view, jobLicenseType);
        });
    }

    /**
     * Records the card and slot before the user picks a source; onCamera, onGallery and cancel
     * then act on the dialog.
     */
    public final void showImagePicker(View view, int type) {
        //弹出图片来源选择框
        pickerDialog = new PicDialog();
        pickerDialog.setListener(this);
        pickerDialog.show(getSupportFragmentManager(), null);
        // onUploadSuccess reads these two fields. Tapping another slot before an upload returns
        // sends that result to the new slot.
        currentView = view;
        imageType = type;
    }

    @Override
    public void onCamera() {
        // Without every camera permission, a request is made and the camera opens later from
        // onRequestPermissionsResult. The picker dialog is dismissed either way.
        if (!hasPermissions(this, cameraPermissions)) {
            ActivityCompat.requestPermissions(this, cameraPermissions,
                    cameraPermissionRequestCode);
        } else {
            openCamera();
        }
        if (pickerDialog != null && pickerDialog.isVisible()) {
            pickerDialog.dismiss();
        }
    }

    @Override
    public void onGallery() {
        if (!hasPermissions(this, storagePermissions)) {
            ActivityCompat.requestPermissions(this, storagePermissions,
                    storagePermissionRequestCode);
        } else {
            openGallery();
        }
        if (pickerDialog != null && pickerDialog.isVisible()) {
            pickerDialog.dismiss();
        }
    }

    @Override
    public void cancel() {
        if (pickerDialog != null && pickerDialog.isVisible()) {
            pickerDialog.dismiss();
        }
    }

    /**
     * Returns false at the first denied permission; an empty array yields true.
     */
    public final boolean hasPermissions(AppCompatActivity context, String[] permissions) {
        for (String permission : permissions) {
            if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(context,
                    permission)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera needs all three grants and the gallery both. A denied grant falls through to
        // the toast, while an unrelated request code returns silently.
        if (requestCode == cameraPermissionRequestCode) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
                return;
            }
        } else if (requestCode == storagePermissionRequestCode) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
                return;
            }
        } else {
            return;
        }
        showToast("无法获得必要的权限！");
    }

    public final void openCamera() {
        // The camera screen returns the saved image path in the IMG_PATH extra, which
        // onActivityResult reads.
        Intent it = new Intent(this, PassCameraActivity.class);
        startActivityForResult(it, takePhotoRequestCode);
    }

    public final void openGallery() {
        // 使用隐式Intent，系统会匹配后缀这张图片的应用程序
        Intent it = new Intent(Intent.ACTION_PICK);
        // Any app that can pick an image may answer; its result returns under pickImageRequestCode
        // with a content Uri.
        it.setType("image/*");
        startActivityForResult(it, pickImageRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and other request codes skip the upload and go straight to the super
        // call.
        if (requestCode == takePhotoRequestCode &&
                resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String filePath = bundle.getString("IMG_PATH");
            // If checkUploadFile rejects the file, nothing is uploaded and the super call is
            // skipped as well.
            if (!ImageUtils.checkUploadFile(this, filePath)) {
                return;
            }
            // Uploads ImageUtils.selectedFile rather than filePath, relying on prepareImage having
            // just set it for this picture.
            uploadImage(ImageUtils.selectedFile.getPath());
        } else if (requestCode == pickImageRequestCode &&
                resultCode == RESULT_OK) {
            Uri fileUri = data.getData();
            if (fileUri != null) {
                // The gallery Uri is turned into a file path, then goes through the same
                // check-and-upload steps as the camera branch.
                String filePath = ImageUtils.getPathFromUri(this, fileUri);
                if (!ImageUtils.checkUploadFile(this, filePath)) {
                    return;
                }
                uploadImage(ImageUtils.selectedFile.getPath());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void uploadImage(String imagePath) {
        // The upload carries only the path; which card and slot it belongs to lives in currentView
        // and imageType.
        presenter.uploadImage(imagePath);
    }

    @Override
    public void onUploadSuccess(FileUploadResponse response, String path) {
        // path only drives the preview; response.getFilePath() is what gets stored and later
        // copied into applyRequest by onNext.
        PassXz540PersonInfo passXz540PersonInfo = personInfos.get(currentView);
        // A 4 dp corner radius, converted to pixels for the screen density.
        int dp4 = ScreenUtils.dp2px(this, 4.0F);
        RequestOptions options = new RequestOptions().bitmapTransform(new RoundedCorners(dp4));
        View view = currentView;
        ImageView ivNucleiProof = view.findViewById(R.id.iv_nuclei_proof);
        ImageView ivTripCode = view.findViewById(R.id.iv_trace_code);
        ImageView ivHealthCode = view.findViewById(R.id.iv_health_code);
        ImageView ivDriverLicense = view.findViewById(R.id.iv_driver_license);
        ImageView ivJobLicense = view.findViewById(R.id.iv_job_license);
        // An imageType outside 0 to 4 matches no case, so nothing is previewed or stored.
        switch (imageType) {
            case nucleiProofType:
                Glide.with(this).load(path).apply(options).into(ivNucleiProof);
                break;
            case travelCodeType:
                Glide.with(this).load(path).apply(options).into(ivTripCode);
                break;
            case healthCodeType:
                Glide.with(this).load(path).apply(options).into(ivHealthCode);
                break;
            case driverLicenseType:
                Glide.with(this).load(path).apply(options).into(ivDriverLicense);
                break;
            case jobLicenseType:
                Glide.with(this).load(path).apply(options).into(ivJobLicense);
                break;
        }
        // Stores the server path for the same slot; onNext reads the first three slots back.
        switch (imageType) {
            case nucleiProofType:
                passXz540PersonInfo.setNucleiProof(response.getFilePath());
                break;
            case travelCodeType:
                passXz540PersonInfo.setTravelCode(response.getFilePath());
                break;
            case healthCodeType:
                passXz540PersonInfo.setHealthCode(response.getFilePath());
                break;
            case driverLicenseType:
                passXz540PersonInfo.setDriverLicense(response.getFilePath());
                break;
            case jobLicenseType:
                passXz540PersonInfo.setJobLicense(response.getFilePath());
                break;
        }
    }

    /**
     * 通用提示
     */
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    public void goBack() {
        // Bound to the title back control by the view binding; startSlideActivity is inherited
        // from the base class.
        startSlideActivity();
    }
}
