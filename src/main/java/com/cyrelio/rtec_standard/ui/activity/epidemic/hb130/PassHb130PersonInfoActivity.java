/*
 * Collects the driver's details and up to four added companion cards, uploads a set of document
 * photos for each person, then passes the filled PassHb130ApplyRequest on to the trip-info screen.
 * Each person card is a view used as the key to its PassHb130PersonInfo, which holds server file
 * paths. A photo tap records the card and photo kind in currentView and imageType, shows a picker
 * dialog, checks permissions and launches the camera or gallery. onActivityResult then uploads the
 * file. showUploadResult reads the same two fields to place the thumbnail and store the server
 * path, so they must not change between picking and the upload result.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import android.Manifest;
import android.app.Activity;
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

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.hb130.AccompanyHb130;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130PersonInfo;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassCameraActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.util.ScreenUtils;
import app.pass.presenter.UploadPresenter;
import app.epidemic.hb130.listeners.PassPersonRemoveListener;
import app.view.epidemic.hb130.Hb130FileUploadView;
import app.certificate.ImageUtils;
import app.certificate.InputFilterRules;
import app.certificate.InputValidator;
import app.dialog.PicDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 人员信息
 */
public class PassHb130PersonInfoActivity extends BaseActivity<UploadPresenter> implements Hb130FileUploadView, PicDialog.PicListener {
    /**
     * ID-type constants that nothing in this class reads.
     */
    public final int typeDriverId = 1;
    public final int typeIdCard = 0;

    public LinearLayout llContent;

    public LinearLayout llFirstPerson;

    public TextView tvAdd;

    /**
     * Cards in display order. Index 0 is always the driver card, and onNext validates in this
     * order.
     */
    public List<View> personViews;

    /**
     * Per-card upload state, keyed by the card's root view. Each card gets an empty entry when it
     * is created.
     */
    public HashMap<View, PassHb130PersonInfo> personInfoMap;
    /**
     * Each card is mapped to itself.
     */
    public HashMap<View, View> rootViewMap;

    /**
     * Counts only added companion cards, not the driver card. onAdd hides the add button when it
     * reaches 4.
     */
    public int personCount;
    /**
     * The card whose photo picker was opened last. showUploadResult writes the upload into this
     * card.
     */
    public View currentView;
    /**
     * One of the typeNucleiProof to typeJobLicense values, chosen in openPicker and read in
     * showUploadResult.
     */
    public int imageType;

    public final int typeNucleiProof = 0;
    public final int typeTravelCode = 1;
    public final int typeHealthCode = 2;
    public final int typeDriverLicense = 3;
    public final int typeJobLicense = 4;
    public final int typeExtra = 5;
    public PicDialog dialog;
    /**
     * The order of these permissions matters: onRequestPermissionsResult checks grantResults by
     * index in this same order.
     */
    public static String[] cameraPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public static String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * These codes tell apart the two permission prompts. Camera and gallery results use 0 and 1
     * instead.
     */
    public final int cameraRequestCode = 101;
    public final int storageRequestCode = 102;
    /**
     * Received from the previous screen, filled in by onNext and forwarded under the same key.
     */
    public PassHb130ApplyRequest applyRequest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_hb130_person_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new UploadPresenter();
        presenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, applyRequest stays null and onNext would fail when it fills it. The
            // screen must be started with "pass_request_key".
            applyRequest = (PassHb130ApplyRequest)bundle.getParcelable("pass_request_key");
        }
        initFirstPerson();
    }

    public final void initFirstPerson() {
        personViews = new ArrayList<>();
        rootViewMap = new HashMap<>();
        personInfoMap = new HashMap<>();
        // The driver card is part of the layout, not inflated. It gets the same filters, map
        // entries and photo listeners that onAdd gives added cards.
        TextView tvTitle = llFirstPerson.findViewById(R.id.tv_title);
        tvTitle.setText("驾驶员信息");
        ImageView ivDelFirst = llFirstPerson.findViewById(R.id.iv_del);
        // INVISIBLE rather than GONE hides the delete icon but keeps its space, so the driver card
        // cannot be removed and still lines up with the other cards.
        ivDelFirst.setVisibility(View.INVISIBLE);
        personViews.add(llFirstPerson);
        rootViewMap.put(llFirstPerson, llFirstPerson);
        PassHb130PersonInfo personInfo = new PassHb130PersonInfo();
        personInfoMap.put(llFirstPerson, personInfo);
        EditText etLicenseNum = llFirstPerson.findViewById(R.id.et_license_num);
        etLicenseNum.setFilters(InputFilterRules.getInstance().upperAlnumFilters);
        bindImageViews(llFirstPerson);
    }

    /**
     * Each listener captures rootView, so a tap always names its own card whatever currentView
     * holds. The five listeners cover all photo kinds except typeExtra.
     */
    public final void bindImageViews(View rootView) {
        ImageView ivNuclei = rootView.findViewById(R.id.iv_nuclei_proof);
        ImageView ivTrace = rootView.findViewById(R.id.iv_trace_code);
        ImageView ivHealth = rootView.findViewById(R.id.iv_health_code);
        ImageView ivDriverLicense = rootView.findViewById(R.id.iv_driver_license);
        ImageView ivJobLicense = rootView.findViewById(R.id.iv_job_license);

        ivNuclei.setOnClickListener(v -> openPicker(rootView, typeNucleiProof));
        ivTrace.setOnClickListener(v -> openPicker(rootView, typeTravelCode));
        ivHealth.setOnClickListener(v -> openPicker(rootView, typeHealthCode));
        ivDriverLicense.setOnClickListener(v -> openPicker(rootView, typeDriverLicense));
        ivJobLicense.setOnClickListener(v -> openPicker(rootView, typeJobLicense));
    }

    public void onAdd() {
        LayoutInflater inflater = LayoutInflater.from(llContent.getContext());
        // Inflating with attachToRoot false lets the parent supply layout params. The card is then
        // added explicitly below, after its state is registered.
        View addPerson = inflater.inflate(R.layout.item_pass_hb130_person, llContent, false);
        EditText etLicenseNum2 = addPerson.findViewById(R.id.et_license_num);
        etLicenseNum2.setFilters(InputFilterRules.getInstance().upperAlnumFilters);
        ImageView ivDel = addPerson.findViewById(R.id.iv_del);
        // The remove listener gets both the activity and this card, so it can tell which card to
        // drop.
        ivDel.setOnClickListener(new PassPersonRemoveListener(this, addPerson));
        personCount++;
        PassHb130PersonInfo personInfo = new PassHb130PersonInfo();
        personInfoMap.put(addPerson, personInfo);
        personViews.add(addPerson);
        rootViewMap.put(addPerson, addPerson);
        llContent.addView(addPerson);
        bindImageViews(addPerson);
        // Hiding the button after the fourth added card caps the screen at the driver plus four
        // companions, five cards in all.
        if (personCount == 4) {
            tvAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Validates the driver first, then each companion in card order. The first failing check shows
     * a toast and returns. Driver fields are written into applyRequest before companions are
     * checked, so a failing companion leaves the request partly filled, and the next attempt
     * overwrites it.
     */
    public void onNext() {
        View firstView = personViews.get(0);
        EditText etName = firstView.findViewById(R.id.et_name);
        EditText etTel = firstView.findViewById(R.id.et_phone);
        EditText etLicenseNum = firstView.findViewById(R.id.et_license_num);
        String name = etName.getText().toString().trim();
        String tel = etTel.getText().toString().trim();
        String licenseNum = etLicenseNum.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入驾驶员姓名");
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            showToast("请输入驾驶员手机号");
            return;
        }
        if (!InputValidator.isPhoneNumber(tel)) {
            showToast("驾驶员手机号输入有误");
            return;
        }
        if (TextUtils.isEmpty(licenseNum)) {
            showToast("请输入驾驶员证件号码");
            return;
        }
        // The ID number must be exactly 18 characters after trimming, so 17 and 19 are both
        // rejected.
        if (licenseNum.length() != 18) {
            showToast("驾驶员证件号码少于18位");
            return;
        }
        PassHb130PersonInfo personInfo = personInfoMap.get(firstView);
        if (TextUtils.isEmpty(personInfo.getNucleiProof())) {
            showToast("请上传驾驶员48小时核酸证明");
            return;
        }
        if (TextUtils.isEmpty(personInfo.getTravelCode())) {
            showToast("请上传驾驶员行程码");
            return;
        }
        if (TextUtils.isEmpty(personInfo.getHealthCode())) {
            showToast("请上传驾驶员健康码");
            return;
        }
        applyRequest.setDriverName(name);
        applyRequest.setDriverPhone(tel);
        // The ID type is sent as a fixed code and is not read from the screen.
        applyRequest.setDriverIdType("111");
        applyRequest.setDriverNumber(licenseNum);
        // Only the nucleic-acid proof, travel code and health code are required and copied. Driver
        // and job licence uploads stay in personInfoMap.
        applyRequest.setDriverNucleicAcidProofFile(personInfo.getNucleiProof());
        applyRequest.setDriverTourCodeFile(personInfo.getTravelCode());
        applyRequest.setDriverHealthCodeFile(personInfo.getHealthCode());
        if (personViews.size() > 1) {
            List<AccompanyHb130> accompanyHb130List = new ArrayList<>();
            // Starts at 1 because index 0 is the driver. Null entries are skipped.
            for (int i = 1; i < personViews.size(); i++) {
                View currentView = personViews.get(i);
                if (currentView != null) {
                    EditText etName2 = currentView.findViewById(R.id.et_name);
                    EditText etTel2 = currentView.findViewById(R.id.et_phone);
                    EditText etLicense2 = currentView.findViewById(R.id.et_license_num);
                    String name2 = etName2.getText().toString().trim();
                    String tel2 = etTel2.getText().toString().trim();
                    String license2 = etLicense2.getText().toString().trim();
                    if (TextUtils.isEmpty(name2)) {
                        showToast("请输入随行人员姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(tel2)) {
                        showToast("请输入随行人员手机号");
                        return;
                    }
                    if (!InputValidator.isPhoneNumber(tel2)) {
                        showToast("随行人员手机号输入有误");
                        return;
                    }
                    if (TextUtils.isEmpty(license2)) {
                        showToast("请输入随行人员证件号码");
                        return;
                    }
                    if (license2.length() != 18) {
                        showToast("随行人员证件号码少于18位");
                        return;
                    }
                    PassHb130PersonInfo personInfo2 = personInfoMap.get(currentView);
                    if (TextUtils.isEmpty(personInfo2.getNucleiProof())) {
                        showToast("请上传随行人员48小时核酸证明");
                        return;
                    }
                    if (TextUtils.isEmpty(personInfo2.getTravelCode())) {
                        showToast("请上传随行人员行程码");
                        return;
                    }
                    if (TextUtils.isEmpty(personInfo2.getHealthCode())) {
                        showToast("请上传随行人员健康码");
                        return;
                    }
                    AccompanyHb130 accompanyHb130 = new AccompanyHb130();
                    accompanyHb130.setAccompName(name2);
                    accompanyHb130.setAccompPhone(tel2);
                    accompanyHb130.setAccompIdType("111");
                    accompanyHb130.setAccompNumber(license2);
                    accompanyHb130.setAccompNucleicAcidProofFile(personInfo2.getNucleiProof());
                    accompanyHb130.setAccompTourCodeFile(personInfo2.getTravelCode());
                    accompanyHb130.setAccompHealthCodeFile(personInfo2.getHealthCode());
                    accompanyHb130List.add(accompanyHb130);
                    // The same list is set after each companion is added, so after the loop the
                    // request holds every companion in card order.
                    applyRequest.setAccompany(accompanyHb130List);
                }
            }
        } else {
            // A lone driver card clears any companion list left from an earlier pass.
            applyRequest.setAccompany(null);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("pass_request_key", applyRequest);
        // The updated request goes forward under the key it arrived with. The last argument is
        // passed as false.
        ActivityNavigator.startSlideActivity(this, PassHb130TripInfoActivity.class, bundle, false);
    }

    public void goBack() {
        startSlideActivity();
    }

    public final void openPicker(View currentRoot, int type) {
        // A new dialog is made on every tap. The selected card and kind are stored for the later
        // upload result.
        dialog = new PicDialog();
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), null);
        currentView = currentRoot;
        imageType = type;
    }

    //从相机获取
    @Override
    public void onCamera() {
        // Without all three permissions, the camera opens only after they are granted, through
        // onRequestPermissionsResult. The dialog is dismissed either way.
        if (!hasPermissions(this, cameraPermissions)) {
            ActivityCompat.requestPermissions(this, cameraPermissions, cameraRequestCode);
        } else {
            openCamera();
        }

        if (dialog != null && dialog.isVisible()) {
            dialog.dismiss();
        }
    }

    //从相册获取
    @Override
    public void onGallery() {
        // Same flow as onCamera, but with the two storage permissions, and it opens the gallery.
        if (!hasPermissions(this, storagePermissions)) {
            ActivityCompat.requestPermissions(this, storagePermissions, storageRequestCode);
        } else {
            openGallery();
        }

        if (dialog != null && dialog.isVisible()) {
            dialog.dismiss();
        }
    }

    @Override
    public void cancel() {
        if (dialog != null && dialog.isVisible()) {
            dialog.dismiss();
        }
    }

    public final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 1 is how onActivityResult recognises a gallery pick. The camera uses 0.
        startActivityForResult(intent, 1);
    }

    public final void openCamera() {
        Intent intent = new Intent(this, PassCameraActivity.class);
        startActivityForResult(intent, 0);
    }

    /**
     * Returns false at the first permission reported as denied. An empty array returns true.
     */
    public final boolean hasPermissions(AppCompatActivity context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == cameraRequestCode) {
            // Indexes 0 to 2 match the order in cameraPermissions, and all three must be granted
            // before the camera opens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                showToast("无法获得必要的权限！");
            }
        } else if (requestCode == storageRequestCode) {
            // Both storage permissions, read, then write, must be granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                showToast("无法获得必要的权限！");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PassCameraActivity is expected to return the photo path in the "IMG_PATH" extra.
        if (requestCode == 0) {
            // 成功拍照并选择照片
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                String stringUri = bundle.getString("IMG_PATH");
                // If the check fails the upload is skipped. Otherwise the path uploaded is the one
                // in ImageUtils.selectedFile, not the string passed in.
                if (!ImageUtils.checkUploadFile(this, stringUri)) {
                    return;
                }
                uploadFile(ImageUtils.selectedFile.getPath());
            }
        } else if (requestCode == 1) {
            // 成功选择照片
            if (resultCode == Activity.RESULT_OK) {
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    // The gallery Uri is turned into a file path before the same check and upload
                    // as the camera branch.
                    if(!ImageUtils.checkUploadFile(this, ImageUtils.getPathFromUri(this, imageUri))) {
                        return;
                    }
                    uploadFile(ImageUtils.selectedFile.getPath());
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void uploadFile(String filePath) {
        presenter.uploadFile(filePath);
    }

    @Override
    public void showUploadError(String error) {
        showToast(error);
    }

    @Override
    public void showUploadResult(FileUploadResponse response, String filePath) {
        // The local filePath is used for the thumbnail, while the server path from the response is
        // what is stored for the request. Both go to currentView as it is when the result arrives.
        PassHb130PersonInfo personInfo = personInfoMap.get(currentView);
        RequestOptions requestOptions = new RequestOptions();
        // Rounded corners with a 4dp radius are converted to pixels for this screen's density.
        RoundedCorners transformation = new RoundedCorners(ScreenUtils.dp2px(this, 4.0F));
        RequestOptions circleCrop = requestOptions.bitmapTransform(transformation);
        ImageView ivNuclei = currentView.findViewById(R.id.iv_nuclei_proof);
        ImageView ivTrace = currentView.findViewById(R.id.iv_trace_code);
        ImageView ivHealth = currentView.findViewById(R.id.iv_health_code);
        ImageView ivDriverLicense = currentView.findViewById(R.id.iv_driver_license);
        ImageView ivJobLicense = currentView.findViewById(R.id.iv_job_license);
        // An imageType outside the five handled kinds shows nothing and stores nothing.
        switch (imageType) {
            case typeNucleiProof:
                Glide.with(this).load(filePath).apply(circleCrop).into(ivNuclei);
                break;
            case typeTravelCode:
                Glide.with(this).load(filePath).apply(circleCrop).into(ivTrace);
                break;
            case typeHealthCode:
                Glide.with(this).load(filePath).apply(circleCrop).into(ivHealth);
                break;
            case typeDriverLicense:
                Glide.with(this).load(filePath).apply(circleCrop).into(ivDriverLicense);
                break;
            case typeJobLicense:
                Glide.with(this).load(filePath).apply(circleCrop).into(ivJobLicense);
                break;
        }
        switch (imageType) {
            case typeNucleiProof:
                personInfo.setNucleiProof(response.getFilePath());
                break;
            case typeTravelCode:
                personInfo.setTravelCode(response.getFilePath());
                break;
            case typeHealthCode:
                personInfo.setHealthCode(response.getFilePath());
                break;
            case typeDriverLicense:
                personInfo.setDriverLicense(response.getFilePath());
                break;
            case typeJobLicense:
                personInfo.setJobLicense(response.getFilePath());
                break;
        }
    }
}
