/*
 * Collects an enterprise's name, credit code, city, district and a business licence photo, submits
 * the enterprise, and on success hands a filled apply request to the person-info screen. onCreate
 * attaches an EnterprisePresenter, restores the name and code saved by an earlier successful
 * submission, and asks for the city list. The presenter answers through the Hb130ApplyView
 * callbacks, which build the city and district dialogs, store the upload response and move on
 * after submission. Selections arrive through onCodeNameSelected and set selectedCity and
 * selectedDistrict; onNext checks them through their text views and showApplyResult reads them.
 * The photo comes from the camera or the gallery via PicDialog, with a permission request in
 * between when needed, and is uploaded as soon as it is picked.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130BusinessResponse;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130EnterpriseRequest;
import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassCameraActivity;

import app.base.BaseActivity;
import app.util.ScreenUtils;
import app.base.BaseApplication;
import app.prefs.PreferenceHelper;
import app.certificate.ImageUtils;
import app.certificate.InputFilterRules;
import app.pass.presenter.EnterprisePresenter;
import app.view.epidemic.hb130.Hb130ApplyView;
import app.config.AppSettings;
import app.dialog.CodeNameDialog;
import app.dialog.PicDialog;
import app.dialog.PicPreviewDialog;
import app.navigation.ActivityNavigator;

import java.util.List;

/**
 * File descripition:   企业信息填报
 */
public class PassHb130BusinessInfoActivity extends BaseActivity<EnterprisePresenter> implements Hb130ApplyView, CodeNameDialog.CodeNameSelectListener, PicDialog.PicListener {

    public EditText etName;

    public EditText etCode;

    public TextView mTvCity;

    public TextView mTvDistrict;

    public ImageView mIvBusinessAdd;

    /**
     * Set only in onCodeNameSelected. selectedCity's code keys the district request, and both
     * supply the area name and code in showApplyResult. Changing the city resets selectedDistrict
     * to null.
     */
    public CodeNameData selectedCity;
    public CodeNameData selectedDistrict;

    /**
     * Tags passed to each CodeNameDialog and handed back in onCodeNameSelected, where they choose
     * the switch branch. Because they are compile-time constants they can serve as case labels.
     */
    public final String cityTypeKey = "city_type";
    public final String districtTypeKey = "district_type";

    // 市级
    public CodeNameDialog cityDialog;
    // 县级
    public CodeNameDialog districtDialog;

    /**
     * Holds the last successful upload. onNext refuses to submit until it exists with a non-empty
     * file path, and showApplyResult copies that path into the apply request.
     */
    public FileUploadResponse uploadResponse;
    /**
     * Built in onNext just before submitEnterprise and read back in showApplyResult, so it is
     * populated only once a submission has been started.
     */
    public PassHb130EnterpriseRequest enterpriseRequest;
    public PicDialog imageChooser;

    /**
     * Checked as a whole by hasPermissions. onRequestPermissionsResult tests the grants by index
     * in this order, so all three entries must be granted before the camera opens.
     */
    public static String[] cameraPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public static String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * The activity-result codes tell camera and gallery returns apart in onActivityResult; the
     * permission codes do the same in onRequestPermissionsResult.
     */
    public final int galleryRequestCode = 1;
    public final int cameraRequestCode = 0;
    public final int cameraPermissionRequestCode = 101;
    public final int storagePermissionRequestCode = 102;

    /**
     * Does nothing until showCodeWarnings has built cityDialog, so taps made before the city list
     * arrives are ignored.
     */
    public void citySelectOnClick() {
        if (cityDialog != null) {
            cityDialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Requires a city to be shown first; otherwise it toasts and stops. The district list is
     * fetched anew on every tap, using the current province code and selectedCity's code, and
     * arrives in showCodeNames.
     */
    public void districtSelectOnClick() {
        String cityName = mTvCity.getText().toString().trim();
        if (TextUtils.isEmpty(cityName)) {
            showToast("请选择地市");
            return;
        }

        presenter.loadDistricts(String.valueOf(AppSettings.getCurrentProvince().getCode()), selectedCity.getCode());
    }

    @Override
    public void showCodeNames(List<CodeNameData> datas) {
        // A new dialog is built for each result, so the list always matches the city it was
        // requested for.
        districtDialog = new CodeNameDialog(this, datas, "请选择区县", districtTypeKey);
        districtDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showCodeWarnings(List<CodeNameData> datas) {
        // Only builds the dialog; citySelectOnClick shows it when the user taps.
        cityDialog = new CodeNameDialog(this, datas, "请选择地市", cityTypeKey);
    }

    @Override
    public void showUploadResult(FileUploadResponse response, String path) {
        // Stored first, because onNext checks this field rather than the preview.
        uploadResponse = response;

        RequestOptions options = new RequestOptions();
        RoundedCorners transform = new RoundedCorners(ScreenUtils.dp2px(this, 4.0F));
        // The preview loads the local file path and draws it with corners rounded by 4dp,
        // converted to pixels for this screen.
        options = RequestOptions.bitmapTransform(transform);
        Glide.with(this)
                .load(path)
                .apply(options)
                .into(mIvBusinessAdd);
    }

    @Override
    public void showApplyResult(PassHb130BusinessResponse response) {
        PassHb130ApplyRequest applyRequest = new PassHb130ApplyRequest();
        applyRequest.setApplyEnterpriseName(enterpriseRequest.getApplyEnterpriseName());
        applyRequest.setApplyEnterpriseCode(enterpriseRequest.getApplyEnterpriseCode());
        // The area name joins a fixed province name, the city and the district with hyphens; for
        // example, city "A" and district "B" give "河北省-A-B". Only the district code is sent as the
        // area code. Both selections are dereferenced here, and onNext's text checks stand for
        // them being set.
        applyRequest.setEnterpriseAreaName("河北省" + "-" + selectedCity.getName() + "-" + selectedDistrict.getName());
        applyRequest.setEnterpriseAreaCode(selectedDistrict.getCode());
        applyRequest.setBusinessLicenseFile(uploadResponse.getFilePath());

        //同时保存用户填写的信息，不然如果关闭app后，再次录入要输入所有的企业信息
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("pass_business_name", enterpriseRequest.getApplyEnterpriseName());
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("pass_business_code", enterpriseRequest.getApplyEnterpriseCode());

        // The request travels as a Parcelable under "pass_request_key" to
        // PassHb130PersonInfoActivity.
        Bundle bundle = new Bundle();
        bundle.putParcelable("pass_request_key", applyRequest);
        ActivityNavigator.startSlideActivity(PassHb130BusinessInfoActivity.this, PassHb130PersonInfoActivity.class, bundle, false);
    }

    @Override
    public void showApplyJumpError(String s) {
        showToast(s);
    }

    @Override
    public void showApplyCancelError(String msg) {
        showToast(msg);
    }

    @Override
    public void showUploadError(String msg) {
        showToast(msg);
    }

    /**
     * A fresh chooser is made on each tap, with this activity as its listener, so onCamera,
     * onGallery or cancel follows.
     */
    public void imgBusAddOnClick() {
        imageChooser = new PicDialog();
        imageChooser.setListener(this);
        imageChooser.show(getSupportFragmentManager(), null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_hb130_business_info;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera results carry the photo path in the "IMG_PATH" extra, while gallery results carry
        // a content Uri that is first resolved to a path. In both cases a failed checkUploadFile
        // stops before upload, and the upload takes its path from ImageUtils.selectedFile rather
        // than from path. Results with other codes, or not RESULT_OK, fall straight through to
        // super.
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            Bundle pathBundle = data.getExtras();
            String path = pathBundle.getString("IMG_PATH");
            if (!ImageUtils.checkUploadFile(PassHb130BusinessInfoActivity.this, path)) {
                return;
            }

            uploadImage(ImageUtils.selectedFile.getPath());
        } else if (requestCode == galleryRequestCode && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            if (selectedImage != null) {
                String path = ImageUtils.getPathFromUri(this, selectedImage);
                if (!ImageUtils.checkUploadFile(PassHb130BusinessInfoActivity.this, path)) {
                    return;
                }

                uploadImage(ImageUtils.selectedFile.getPath());
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The presenter must be attached before loadCities below, since the city list comes back
        // through this view.
        presenter = new EnterprisePresenter();
        presenter.attachView(this);

        etCode.setFilters(InputFilterRules.getInstance().upperAlnumFilters);

        // Restores what showApplyResult saved. The empty default, returned when nothing is stored,
        // leaves the fields untouched.
        String name = PreferenceHelper.forContext(BaseApplication.getInstance()).getString("pass_business_name", "");
        String code = PreferenceHelper.forContext(BaseApplication.getInstance()).getString("pass_business_code", "");
        if (!TextUtils.isEmpty(name)) {
            etName.setText(name);
        }
        if (!TextUtils.isEmpty(code)) {
            etCode.setText(code);
        }

        //加载市级名称列表
        presenter.loadCities(String.valueOf(AppSettings.getCurrentProvince().getCode()));
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast: name, code
     * present, code at least 18 characters, city, district, then uploaded licence. For example, a
     * 17-character code is rejected while one of 18 or more passes. Only the name and code go into
     * the enterprise request; the area and licence are added later in showApplyResult.
     */
    public void onNext() {
        String name = etName.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String city = mTvCity.getText().toString().trim();
        String district = mTvDistrict.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            showToast("请输入企业名称");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showToast("请输入统一社会信用代码");
            return;
        }

        if (code.length() < 18) {
            showToast("统一社会信用代码少于18位");
            return;
        }

        if (TextUtils.isEmpty(city)) {
            showToast("请选择地市");
            return;
        }

        if (TextUtils.isEmpty(district)) {
            showToast("请选择区县");
            return;
        }

        if (uploadResponse == null || TextUtils.isEmpty(uploadResponse.getFilePath())) {
            showToast("请上传营业执照照片");
            return;
        }

        enterpriseRequest = new PassHb130EnterpriseRequest();
        enterpriseRequest.setApplyEnterpriseName(name);
        enterpriseRequest.setApplyEnterpriseCode(code);

        presenter.submitEnterprise(enterpriseRequest);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The camera needs grants at indices 0 to 2, matching cameraPermissions, and the gallery
        // needs both storage grants. Any denial ends with the same toast and opens nothing.
        if (requestCode == cameraPermissionRequestCode) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                showToast("无法获得必要的权限！");
            }
        } else if (requestCode == storagePermissionRequestCode) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                showToast("无法获得必要的权限！");
            }
        }
    }

    public void goBack() {
        startSlideActivity();
    }

    /**
     * Returns false at the first permission reported as denied and true otherwise, including for
     * an empty array.
     */
    public final boolean hasPermissions(AppCompatActivity context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }

        return true;
    }

    /**
     * When permission is missing, the request is made and the camera opens later from
     * onRequestPermissionsResult. Either way the chooser is dismissed at once.
     */
    @Override
    public void onCamera() {
        if (!hasPermissions(this, cameraPermissions)) {
            ActivityCompat.requestPermissions(this,
                    cameraPermissions,
                    cameraPermissionRequestCode);
        } else {
            openCamera();
        }

        if (imageChooser != null && imageChooser.isVisible()) {
            imageChooser.dismiss();
        }
    }

    /**
     * Follows the same flow as onCamera, using the storage permissions and the gallery.
     */
    @Override
    public void onGallery() {
        if (!hasPermissions(this, storagePermissions)) {
            ActivityCompat.requestPermissions(this, storagePermissions, storagePermissionRequestCode);
        } else {
            openGallery();
        }

        if (imageChooser != null && imageChooser.isVisible()) {
            imageChooser.dismiss();
        }
    }

    @Override
    public void cancel() {
        if (imageChooser != null && imageChooser.isVisible()) {
            imageChooser.dismiss();
        }
    }

    /**
     * Reselecting the current city changes nothing and keeps the district. Picking a different
     * city code replaces the city and clears the district, so a district from the old city cannot
     * be submitted. For example, with city code A and a district selected, picking B sets the
     * district to null and empties its text. A null item only closes the dialog.
     */
    @Override
    public void onCodeNameSelected(CodeNameData item, String type) {

        switch (type) {
            case cityTypeKey:
                if (item != null) {
                    if (selectedCity != null) {
                        if (!item.getCode().equals(selectedCity.getCode())) {
                            selectedDistrict = null;
                            selectedCity = item;
                            mTvCity.setText(selectedCity.getName());
                            mTvDistrict.setText("");
                        }
                    } else {
                        selectedCity = item;
                        mTvCity.setText(selectedCity.getName());
                    }
                }
                cityDialog.dismiss();
                break;
            case districtTypeKey:
                if (item != null) {
                    selectedDistrict = item;
                    mTvDistrict.setText(selectedDistrict.getName());
                }
                districtDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Both launchers deliver to onActivityResult under their own request codes.
     */
    public final void openCamera() {
        Intent takePicture = new Intent(PassHb130BusinessInfoActivity.this, PassCameraActivity.class);
        startActivityForResult(takePicture, cameraRequestCode);
    }

    public final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, galleryRequestCode);
    }

    public final void uploadImage(String path) {
        presenter.uploadFile(path);
    }

    public void businessImgExampleShow() {
        PicPreviewDialog dialog = new PicPreviewDialog(R.drawable.pass_business_example, false);
        dialog.show(getSupportFragmentManager(), null);
    }

}
