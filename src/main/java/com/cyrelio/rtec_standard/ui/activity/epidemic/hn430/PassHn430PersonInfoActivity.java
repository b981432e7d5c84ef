/*
 * Collects the identity details and photos of a driver and of companions, uploads each photo as
 * soon as it is chosen, and copies the results into the pass request before opening the trip
 * screen. Each person is a row view. personViews keeps the rows in screen order with the driver
 * first, and personInfos maps each row to the upload paths recorded for it. Tapping a photo slot
 * stores the row and slot in pendingImageView and currentImageType. The chosen source then goes
 * through a permission check, the camera or gallery, onActivityResult and the presenter, and
 * showUploadResult reads those two fields back to store the path and show a thumbnail. onNext
 * checks the rows in order, stops with a toast at the first failure, and otherwise forwards the
 * filled request in a Bundle.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hn430;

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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.hn430.AccompanyHn430;
import com.cyrelio.rtec_standard.model.epidemic.hn430.PassHn430ApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.hn430.PassHn430PersonInfo;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassCameraActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.util.ScreenUtils;
import app.certificate.ImageUtils;
import app.certificate.InputFilterRules;
import app.certificate.InputValidator;
import app.dialog.PicDialog;
import app.epidemic.hn430.listeners.PersonDeleteListener;
import app.pass.presenter.UploadPresenter;
import app.view.epidemic.hb130.Hb130FileUploadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the upload view for UploadPresenter and as the PicDialog listener that receives the
 * camera, gallery and cancel choices.
 */
public class PassHn430PersonInfoActivity extends BaseActivity<UploadPresenter> implements Hb130FileUploadView, PicDialog.PicListener {


    /**
     * llContent, llFirstPerson and tvAdd are assigned by PassHn430PersonInfoActivity_ViewBinding.
     * They are null before that binding runs and again after unbind.
     */
    public LinearLayout llContent;

    public LinearLayout llFirstPerson;

    public TextView tvAdd;

    /**
     * Read from the launching Intent's pass_request_key extra in onCreate, and stays null when the
     * Intent has no extras. onNext writes the person data into it and passes it on under the same
     * key.
     */
    public PassHn430ApplyRequest applyRequest;

    /**
     * Request codes for startActivityForResult, matched in onActivityResult: 0 for the camera
     * screen, 1 for the gallery picker.
     */
    public final int pickResultCode = 1;
    public final int cameraResultCode = 0;


    /**
     * Request codes matched in onRequestPermissionsResult to decide whether to open the camera or
     * the gallery once permissions are granted.
     */
    public final int cameraPermissionCode = 101;
    public final int storagePermissionCode = 102;
    /**
     * The order of this array matters, because onRequestPermissionsResult checks grantResults by
     * index and expects three entries here and two for storagePermissions.
     */
    public static String[] cameraPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
    };
    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    //额外人员的数量
    public int extraPersonCount = 0;

    /**
     * Index 0 is always the driver row added by initFirstPerson. onNext treats every later index
     * as a companion.
     */
    public List<View> personViews; //所有人的布局
    public HashMap<View, View> rootViews;
    public HashMap<View, PassHn430PersonInfo> personInfos; //存放每个人上传的资料
    /**
     * Holds the whole person row, not the tapped ImageView. showUploadResult uses it as the key
     * into personInfos and searches it for the slot views.
     */
    public View pendingImageView; //当前点击的照片大view
    /**
     * Holds one of the type constants below and selects the branch in showUploadResult.
     */
    public int currentImageType = 0;

    //图片种类
    public final int nucleiProofType = 0; //核酸
    /**
     * bindImageClicks passes only travelCodeType, healthCodeType, idFrontType and idBackType. The
     * other types are handled by showUploadResult's switch but are not wired to any tap here.
     */
    public final int travelCodeType = 1; //行程码
    public final int healthCodeType = 2; //健康码
    public final int driverLicenseType = 3; //驾驶证
    public final int jobLicenseType = 4; //行驶证
    public final int idFrontType = 5; //身份证正面
    public final int idBackType = 6; //身份证反面

    public final int idFrontCode = 5;


    /**
     * Must run for every row, including the driver row, or its photos can't be chosen. Each row
     * layout has to contain all four image ids, because findViewById returning null would make
     * setOnClickListener throw.
     */
    public final void bindImageClicks(View personView) {
        ImageView ivTrace = personView.findViewById(R.id.iv_trace_code);
        ImageView ivHealth = personView.findViewById(R.id.iv_health_code);

        ivTrace.setOnClickListener(v -> {
           showImageSourceDialog(personView, travelCodeType);
        });

        ivHealth.setOnClickListener(v -> {
            showImageSourceDialog(personView, healthCodeType);
        });

        ImageView ivFront = personView.findViewById(R.id.iv_front);
        ImageView ivBack = personView.findViewById(R.id.iv_back);

        ivFront.setOnClickListener(v -> {
            showImageSourceDialog(personView, idFrontType);
        });

        ivBack.setOnClickListener(v -> {
            showImageSourceDialog(personView, idBackType);
        });
    }

    /**
     * Creates a new PicDialog on every tap and keeps it in photoSourceDialog so that onCamera,
     * onGallery and cancel can dismiss it.
     */
    public final void showImageSourceDialog(View view, int type) {
        photoSourceDialog = new PicDialog();
        photoSourceDialog.setListener(this);
        photoSourceDialog.show(getSupportFragmentManager(), null);
        // These two fields tell showUploadResult which person and which slot a finished upload
        // belongs to, so they must be set before the camera or gallery returns.
        pendingImageView = view;
        currentImageType = type;
    }

    /**
     * Creates the three collections, so it must run before onAdd, onNext or showUploadResult use
     * them; onCreate calls it once. The driver row is the fixed llFirstPerson. Its delete icon is
     * made INVISIBLE rather than GONE, so the header keeps its layout space while the icon can't
     * be seen or tapped.
     */
    public final void initFirstPerson() {
        personViews = new ArrayList<>();
        rootViews = new HashMap<View, View>();
        personInfos = new HashMap<View, PassHn430PersonInfo>();

        TextView tvFirstTitle = llFirstPerson.findViewById(R.id.tv_title);
        tvFirstTitle.setText("驾驶员信息");
        ImageView ivDel = llFirstPerson.findViewById(R.id.iv_del);
        ivDel.setVisibility(View.INVISIBLE);
        personViews.add(llFirstPerson);
        rootViews.put(llFirstPerson, llFirstPerson);
        PassHn430PersonInfo tempInfo = new PassHn430PersonInfo();
        personInfos.put(llFirstPerson ,tempInfo);
        EditText etLicense = llFirstPerson.findViewById(R.id.et_license_num);
        etLicense.setFilters(InputFilterRules.getInstance().upperAlnumFilters);
        bindImageClicks(llFirstPerson);
    }



    public final void openCamera() {
        // onActivityResult reads the photo path from the IMG_PATH extra of this screen's result.
        Intent intent = new Intent(PassHn430PersonInfoActivity.this, PassCameraActivity.class);
        startActivityForResult(intent, cameraResultCode);
    }

    /**
     * 从相册选择
     */
    public final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, pickResultCode);
    }

    public final void uploadImage(String filePath) {
        // Passes the path to the presenter attached in onCreate. Which person and slot the upload
        // belongs to is decided later from pendingImageView and currentImageType.
        presenter.uploadFile(filePath);
    }

    /**
     * Stops at the first denied permission and returns false. An empty array returns true. For
     * example, with storage granted but the camera denied, cameraPermissions gives false, so
     * onCamera requests all three again.
     */
    public final boolean hasPermissions(AppCompatActivity activity, String[] permissions) {

        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(activity, permission);
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;

    }

    @Override
    public void showUploadError(String msg) {
        // Only shows a toast, so the slot keeps any path it was given by an earlier upload.
        showToast(msg);
    }

    @Override
    public void cancel() {
        // Dismisses only a dialog that is showing, so a cancel after the dialog has closed does
        // nothing.
        if (photoSourceDialog != null && photoSourceDialog.isVisible()) {
            photoSourceDialog.dismiss();
        }
    }

    /**
     * Replaced on every showImageSourceDialog call. The null checks below cover the case where no
     * dialog has been opened yet.
     */
    public PicDialog photoSourceDialog;

    public void goBack() {
        // Bound to tv_title_go_back in PassHn430PersonInfoActivity_ViewBinding.
        startSlideActivity();
    }

    /**
     * 拍照
     */
    @Override
    public void onCamera() {
        // When any permission is missing, the camera is not opened here;
        // onRequestPermissionsResult opens it after the grant. The dialog is dismissed in both
        // cases.
        if (!hasPermissions(this, cameraPermissions)) {
            ActivityCompat.requestPermissions(this, cameraPermissions, cameraPermissionCode);
        } else {
            openCamera();
        }
        if (photoSourceDialog != null && photoSourceDialog.isVisible()) {
            photoSourceDialog.dismiss();
        }
    }

    @Override
    public void onGallery() {
        // Same flow as onCamera, but it needs only the two storage permissions before the gallery
        // opens.
        if (!hasPermissions(this, storagePermissions)) {
            ActivityCompat.requestPermissions(this, storagePermissions, storagePermissionCode);
        } else {
            openGallery();
        }
        if (photoSourceDialog != null && photoSourceDialog.isVisible()) {
            photoSourceDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter must be attached before the user can pick a photo, because uploadImage
        // calls it directly.
        presenter = new UploadPresenter();
        presenter.attachView(this);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            this.applyRequest = bundle.getParcelable("pass_request_key");
        }

        // llFirstPerson must already be bound at this point, since initFirstPerson reads its child
        // views.
        initFirstPerson();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A camera result is uploaded only when ImageUtils.checkUploadFile accepts the returned
        // path. What gets uploaded is ImageUtils.selectedFile's path, not cameraPath itself. When
        // the check fails, the method returns early and skips the super call.
        if (requestCode == cameraResultCode && resultCode == Activity.RESULT_OK) {
            String cameraPath = data.getExtras().getString("IMG_PATH");
            if (ImageUtils.checkUploadFile(this, cameraPath)) {
                uploadImage(ImageUtils.selectedFile.getPath());
            } else {
                return;
            }
        } else if (requestCode == pickResultCode && resultCode == Activity.RESULT_OK) {
            // A null Uri skips the upload and falls through to super. Otherwise the Uri is turned
            // into a file path and checked the same way as a camera result.
            Uri uri = data.getData();
            if (uri != null) {
                String path = ImageUtils.getPathFromUri(this, uri);
                if (ImageUtils.checkUploadFile(this, path)) {
                    uploadImage(ImageUtils.selectedFile.getPath());
                } else {
                    return;
                }
            }
        }
        // Reached for other request codes, for results that aren't RESULT_OK, and after a
        // successful upload call.
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * 添加上传人员
     */
    public void onAdd(){
        // attachToRoot is false so the row can be registered in personInfos, personViews and
        // rootViews before llContent.addView puts it on screen.
        View newPersonViews = LayoutInflater.from(llContent.getContext()).inflate(R.layout.item_pass_hn430_person, llContent, false);
        EditText etLicense = newPersonViews.findViewById(R.id.et_license_num);
        etLicense.setFilters(InputFilterRules.getInstance().upperAlnumFilters);
        ImageView ivDel = newPersonViews.findViewById(R.id.iv_del);
        // The delete listener gets this activity and this row view.
        ivDel.setOnClickListener(new PersonDeleteListener(this, newPersonViews));

        extraPersonCount++;

        // Each row gets an empty info object keyed by its view. onNext and showUploadResult look it
        // up by that view.
        personInfos.put(newPersonViews,new PassHn430PersonInfo());
        personViews.add(newPersonViews);
        rootViews.put(newPersonViews,newPersonViews);

        llContent.addView(newPersonViews);
        bindImageClicks(newPersonViews);

        // extraPersonCount counts the rows added here. When the fourth is added, tvAdd becomes
        // GONE and can't be tapped, so the screen reaches one driver row plus four added rows.
        if (extraPersonCount == 4){
            tvAdd.setVisibility(View.GONE);
        }

    }

    /**
     * Checks the driver row and then each later row in order. For every row it requires a name, a
     * phone number that is non-empty and passes InputValidator.isPhoneNumber, a trimmed ID number
     * of exactly 18 characters, and uploaded ID-front, ID-back, travel-code and health-code paths.
     * The first failed check shows a toast and returns without navigating.
     */
    public void onNext() {
        //1、获取第一个人的信息
        View view1 = personViews.get(0);
        EditText tvName1 = view1.findViewById(R.id.et_name);
        EditText tvPhone1 = view1.findViewById(R.id.et_phone);
        EditText tvLicense1 = view1.findViewById(R.id.et_license_num);

        String strDriverName = tvName1.getText().toString().trim();
        String strDriverPhone = tvPhone1.getText().toString().trim();
        String strDriverLicenseNum = tvLicense1.getText().toString().trim();

        //2.1 姓名-非空检测
        if (TextUtils.isEmpty(strDriverName)) {
            showToast("请输入驾驶员姓名");
            return;
        }
        //2.1 电话号码-非空-格式检测
        if (TextUtils.isEmpty(strDriverPhone)) {
            showToast("请输入驾驶员手机号");
            return;
        } else if (!InputValidator.isPhoneNumber(strDriverPhone)) {
            showToast("驾驶员手机号输入有误");
            return;
        }
        //2.1 证件号码-非空-18位检测
        if (TextUtils.isEmpty(strDriverLicenseNum)) {
            showToast("请输入驾驶员证件号码");
            return;
        }

        // The length is measured on the trimmed text, so spaces around the number are not counted.
        if (strDriverLicenseNum.length() != 18) {
            showToast("驾驶员证件号码少于18位");
            return;
        }
        // This entry exists because initFirstPerson stored it under llFirstPerson, which is
        // personViews' first element.
        PassHn430PersonInfo personInfo = personInfos.get(view1);
        //2.2 身份证图片
        if (TextUtils.isEmpty(personInfo.getIdFront())){
            showToast("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(personInfo.getIdBack())){
            showToast("请上传身份证反面");
            return;
        }
        //2.3 行程码图片
        if (TextUtils.isEmpty(personInfo.getTravelCode())){
            showToast("请上传驾驶员行程码");
            return;
        }
        //2.4 健康码图片
        if (TextUtils.isEmpty(personInfo.getHealthCode())){
            showToast("请上传驾驶员健康码");
            return;
        }
        //填充驾驶员信息
        applyRequest.setDriverName(strDriverName);
        applyRequest.setDriverPhone(strDriverPhone);
        applyRequest.setDriverIdType("111");
        applyRequest.setDriverNumber(strDriverLicenseNum);

        applyRequest.setDriverIdCardFrontFile(personInfo.getIdFront());
        applyRequest.setDriverIdCardEndFile(personInfo.getIdBack());
        applyRequest.setDriverTourCodeFile(personInfo.getTravelCode());
        applyRequest.setDriverHealthCodeFile(personInfo.getHealthCode());

        //判断是否有随行人员
        if (personViews.size()>1){
            List<AccompanyHn430> tempList = new ArrayList<>();

            for (int i = 1; i < personViews.size(); i++) {

                View view = personViews.get(i);
                if (view!=null){
                    EditText tvName = view.findViewById(R.id.et_name);
                    EditText tvPhone = view.findViewById(R.id.et_phone);
                    EditText tvLicense = view.findViewById(R.id.et_license_num);

                    String strTempName = tvName.getText().toString().trim();
                    String strTempPhone = tvPhone.getText().toString().trim();
                    String strTempLicenseNum = tvLicense.getText().toString().trim();

                    if (TextUtils.isEmpty(strTempName)){
                        showToast("请输入随行人员姓名");
                        return;
                    }
                    //2.1 电话号码-非空-格式检测
                    if (TextUtils.isEmpty(strTempPhone)) {
                        showToast("请输入随行人员手机号");
                        return;
                    } else if (!InputValidator.isPhoneNumber(strTempPhone)) {
                        showToast("随行人员手机号输入有误");
                        return;
                    }
                    //2.1 证件号码-非空-18位检测
                    if (TextUtils.isEmpty(strTempLicenseNum)) {
                        showToast("请输入随行人员证件号码");
                        return;
                    }

                    if (strTempLicenseNum.length() != 18) {
                        showToast("随行人员证件号码少于18位");
                        return;
                    }

                    // This entry is the object onAdd created for the row, filled by
                    // showUploadResult as that row's photos finish uploading.
                    PassHn430PersonInfo tempPersonInfo = personInfos.get(view);
                    //2.2 身份证图片
                    if (TextUtils.isEmpty(tempPersonInfo.getIdFront())){
                        showToast("请上传身份证正面");
                        return;
                    }
                    if (TextUtils.isEmpty(tempPersonInfo.getIdBack())){
                        showToast("请上传身份证反面");
                        return;
                    }
                    //2.3 行程码图片
                    if (TextUtils.isEmpty(tempPersonInfo.getTravelCode())){
                        showToast("请上传随行人员行程码");
                        return;
                    }
                    //2.4 健康码图片
                    if (TextUtils.isEmpty(tempPersonInfo.getHealthCode())){
                        showToast("请上传随行人员健康码");
                        return;
                    }

                    AccompanyHn430 temp = new AccompanyHn430();
                    temp.setAccompName(strTempName);
                    temp.setAccompPhone(strTempPhone);
                    temp.setAccompIdType("111");
                    temp.setAccompNumber(strTempLicenseNum);

                    temp.setAccompTourCodeFile(tempPersonInfo.getTravelCode());
                    temp.setAccompHealthCodeFile(tempPersonInfo.getHealthCode());
                    temp.setAccompIdCardEndFile(tempPersonInfo.getIdBack());
                    temp.setAccompIdCardFrontFile(tempPersonInfo.getIdFront());

                    tempList.add(temp);
                    // Every pass stores the same list, so after the loop the request holds all
                    // validated companions. With only the driver present, the companion list is
                    // cleared below.
                    applyRequest.setAccompany(tempList);
                }

            }

        } else {
            // Clears any companion list left in the request, for example one carried in the
            // incoming extras.
            applyRequest.setAccompany(null);
        }
        Bundle bundle = new Bundle();
        // Uses the same key that onCreate reads, so the next screen receives the filled request.
        bundle.putParcelable("pass_request_key", applyRequest);
        ActivityNavigator.startSlideActivity(PassHn430PersonInfoActivity.this, PassHn430TripInfoActivity.class, bundle, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_hn430_person_info;
    }

    @Override
    public void showUploadResult(FileUploadResponse fileUploadResponse, String bitmapToBase64) {
        // The person is whichever row was tapped last. A slot tap before this upload returns would
        // send the result to that newer slot.
        PassHn430PersonInfo tempInfo = personInfos.get(pendingImageView);


        RequestOptions options = new RequestOptions();
        RoundedCorners transformation = new RoundedCorners(ScreenUtils.dpToPx(this, 4.0F));
        // The first RequestOptions is replaced here. The previews are drawn with 4 dp rounded
        // corners, converted to pixels by ScreenUtils.
        options = RequestOptions.bitmapTransform(transformation);


        View personView = pendingImageView;
        ImageView ivTraceCode = personView.findViewById(R.id.iv_trace_code);
        ImageView ivHealthCode = personView.findViewById(R.id.iv_health_code);
        // Despite these names, the variables hold the ID-front (iv_front) and ID-back (iv_back)
        // slots.
        ImageView ivDrivingLicense = personView.findViewById(R.id.iv_front);
        ImageView ivJobLicense = personView.findViewById(R.id.iv_back);

        // For travel code, health code, ID front and ID back, the bitmapToBase64 string is loaded
        // as the preview and the server path is stored. The proof, driver-licence and
        // vehicle-licence types only store the path. Unknown types change nothing.
        switch (currentImageType) {
            case nucleiProofType:
                //核酸检测证明
                tempInfo.setNucleiProof(fileUploadResponse.getFilePath());
                break;
            case travelCodeType:
                //行程码
                Glide.with(this).load(bitmapToBase64).apply(options).into(ivTraceCode);
                tempInfo.setTravelCode(fileUploadResponse.getFilePath());
                break;
            case healthCodeType:
                //健康码
                Glide.with(this).load(bitmapToBase64).apply(options).into(ivHealthCode);
                tempInfo.setHealthCode(fileUploadResponse.getFilePath());
                break;
            case driverLicenseType:
                //驾驶证
                tempInfo.setDriverLicense(fileUploadResponse.getFilePath());
                break;
            case jobLicenseType:
                //行驶证
                tempInfo.setJobLicense(fileUploadResponse.getFilePath());
                break;
            case idFrontType:
                //身份证正面
                Glide.with(this).load(bitmapToBase64).apply(options).into(ivDrivingLicense);
                tempInfo.setIdFront(fileUploadResponse.getFilePath());
                break;
            case idBackType:
                //身份证反面
                Glide.with(this).load(bitmapToBase64).apply(options).into(ivJobLicense);
                tempInfo.setIdBack(fileUploadResponse.getFilePath());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The camera opens only when all three permissions are granted, and the gallery only when
        // both storage permissions are. Any denial shows a toast and leaves the dialog flow
        // closed.
        switch (requestCode) {
            case cameraPermissionCode:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    showToast("无法获得必要的权限！");
                }
                break;
            case storagePermissionCode:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    showToast("无法获得必要的权限！");
                }
                break;
        }
    }
}
