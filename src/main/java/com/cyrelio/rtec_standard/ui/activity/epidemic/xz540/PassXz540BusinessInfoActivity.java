/*
 * Drives the first step of an enterprise pass application: it collects the enterprise name and
 * credit code, a city and district, one business licence image and up to ten employment-proof
 * images, then submits the enterprise to the presenter. onCreate refills saved name and code and
 * starts the city load. When the city list arrives, the city picker is built, and picking a city
 * enables the district load, whose result opens the district picker. Each image tap records a
 * slot, picks a source (camera or gallery, after permissions), compresses and uploads the file,
 * and showUploadedImage stores the response in that slot. On submit success, onSubmitSuccess
 * copies the saved fields into an apply request, stores name and code for next time, and opens the
 * person-info screen.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540BusinessResponse;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540EnterpriseRequest;
import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassCameraActivity;
import app.config.AppSettings;
import app.certificate.ImageUtils;
import app.certificate.InputFilterRules;
import app.dialog.CodeNameDialog;
import app.dialog.PicDialog;
import app.dialog.PicPreviewDialog;
import app.pass.presenter.PassXz540BusinessPresenter;
import app.view.epidemic.xz540.PassXz540BusinessView;
import app.base.BaseApplication;
import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.prefs.PreferenceHelper;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the listener for both the code/name picker and the
 * image-source dialog, so all three report back into the shared fields below.
 */
public class PassXz540BusinessInfoActivity extends BaseActivity<PassXz540BusinessPresenter> implements PassXz540BusinessView, CodeNameDialog.CodeNameSelectListener, PicDialog.PicListener {
    public EditText etName;
    public EditText etCode;
    public TextView mTvCity;
    public TextView mTvDistrict;
    public TextView tvTip;
    public ImageView mIvBusinessAdd;
    public ImageView iv1;
    public ImageView iv2;
    public ImageView iv3;
    public ImageView iv4;
    public ImageView iv5;
    public ImageView iv6;
    public ImageView iv7;
    public ImageView iv8;
    public ImageView iv9;
    public ImageView iv10;
    /**
     * Kept after onNext so onSubmitSuccess can copy the submitted name and code out of it.
     */
    public PassXz540EnterpriseRequest enterpriseRequest;
    public CodeNameDialog districtPicker;
    /**
     * These two keys must equal the case labels in onCodeNameSelected, which tells the two pickers
     * apart by them.
     */
    public final String cityTypeKey = "city_type";
    public final String districtTypeKey = "district_type";
    public CodeNameDialog cityPicker;
    /**
     * selectedCity supplies the area name and code in onSubmitSuccess and the city code for the
     * district load.
     */
    public CodeNameData selectedCity, selectedDistrict;
    public PicDialog imageSourceDialog;
    /**
     * onRequestPermissionsResult reads the grant results by index in this array's order, so this
     * array needs three entries and storagePermissions needs two.
     */
    public static String[] cameraAndStoragePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * The first two codes pair startActivityForResult with onActivityResult; the last two pair
     * permission requests with onRequestPermissionsResult.
     */
    public final int cameraRequestCode = 0;
    public final int galleryRequestCode = 1;
    public final int cameraPermissionRequestCode = 101;
    public final int storagePermissionRequestCode = 102;
    public static String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * 0 is the business licence and 1 to 10 are the proof images; imgBusAddOnClick writes it and
     * showUploadedImage reads it.
     */
    public int selectedImageSlot;
    /**
     * One upload response per slot, each null until that slot's upload succeeds.
     */
    public FileUploadResponse businessLicenseUpload, image1Upload, image2Upload, image3Upload, image4Upload,
            image5Upload, image6Upload, image7Upload, image8Upload, image9Upload, image10Upload;
    /**
     * Rebuilt on every onNext and read again in onSubmitSuccess.
     */
    public List<String> employFilePaths;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_xz540_business_info;
    }

    @Override
    public void onCodeNameSelected(CodeNameData codeNameData, String type) {
        // The type is the key the picker was built with, so city picks and district picks share
        // this callback.
        switch (type) {
            case "city_type":
                if (codeNameData != null) {
                    if (selectedCity != null) {
                        // Picking another city clears the chosen district
                        if (!codeNameData.getCode().equals(selectedCity.getCode())) {
                            selectedDistrict = null;
                            selectedCity = codeNameData;
                            mTvCity.setText(selectedCity.getName());
                            mTvDistrict.setText("");
                            // The tip is shown only when the chosen name equals this fixed region
                            // name, and hidden otherwise.
                            if (!"西藏自治区".equals(selectedCity.getName())) {
                                tvTip.setVisibility(View.GONE);
                            } else {
                                tvTip.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // The first pick has no district to clear, so the district text is left as
                        // it is.
                        selectedCity = codeNameData;
                        mTvCity.setText(selectedCity.getName());
                        if (!"西藏自治区".equals(selectedCity.getName())) {
                            tvTip.setVisibility(View.GONE);
                        } else {
                            tvTip.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The picker is dismissed even when the selection is null.
                cityPicker.dismiss();
                break;
            case "district_type":
                if (codeNameData != null) {
                    selectedDistrict = codeNameData;
                    mTvDistrict.setText(selectedDistrict.getName());
                }
                districtPicker.dismiss();
                break;
        }
    }

    @Override
    public void onCityListLoaded(List<CodeNameData> list) {
        // The picker is only built here; citySelectOnClick shows it, and until the list arrives a
        // city tap does nothing.
        cityPicker = new CodeNameDialog(this, list,
                "请选择地市", cityTypeKey);
    }

    @Override
    public void onDistrictListLoaded(List<CodeNameData> list) {
        // A new district picker is built on every load and shown at once, so each district tap
        // fetches the list again.
        districtPicker = new CodeNameDialog(this, list,
                "请选择区县", districtTypeKey);
        districtPicker.show(getSupportFragmentManager(), null);
    }

    public void citySelectOnClick() {
        if (cityPicker != null) {
            cityPicker.show(getSupportFragmentManager(), null);
        }
    }

    public void districtSelectOnClick() {
        // Checks the displayed city text rather than selectedCity.
        if (TextUtils.isEmpty(mTvCity.getText().toString().trim())) {
            showToast("请选择地市");
            return;
        }
        // The district list is keyed by the current province code from AppSettings plus the chosen
        // city code.
        presenter.loadDistricts(String.valueOf(AppSettings.getCurrentProvince().getCode()), selectedCity.getCode());
    }

    public void goBack() {

        this.startSlideActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PassXz540BusinessPresenter();
        presenter.attachView(this);
        // The code field accepts input only through the upperAlnumFilters rules.
        etCode.setFilters(InputFilterRules.getInstance().upperAlnumFilters);
        // Refill the last submitted enterprise name and code
        String oldName = PreferenceHelper.forContext(BaseApplication.getInstance()).getString("pass_business_name", "");
        String oldCode = PreferenceHelper.forContext(BaseApplication.getInstance()).getString("pass_business_code", "");
        if (!TextUtils.isEmpty(oldName)) {
            etName.setText(oldName);
        }
        if (!TextUtils.isEmpty(oldCode)) {
            etCode.setText(oldCode);
        }
        // Cities are requested last, after the view and presenter are ready to receive the result.
        presenter.loadCities(String.valueOf(AppSettings.getCurrentProvince().getCode()));
    }

    public void onNext() {
        // Checks run in order and stop at the first failure with a toast; nothing is sent unless
        // each one passes.
        String name = etName.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String city = mTvCity.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入统一社会信用代码");
            return;
        }
        // Only a minimum is enforced: 17 characters fail, while 18 or more pass this check.
        if (code.length() < 18) {
            showToast("统一社会信用代码少于18位");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            showToast("请选择地市");
            return;
        }
        if (businessLicenseUpload == null || TextUtils.isEmpty(businessLicenseUpload.getFilePath())) {
            showToast("请上传营业执照照片");
            return;
        }
        // Paths are added in slot order 1 to 10, skipping empty slots; with only slots 2 and 5
        // uploaded the list is [path of slot 2, path of slot 5].
        employFilePaths = new ArrayList<>();
        if (image1Upload != null) {
            employFilePaths.add(image1Upload.getFilePath());
        }
        if (image2Upload != null) {
            employFilePaths.add(image2Upload.getFilePath());
        }
        if (image3Upload != null) {
            employFilePaths.add(image3Upload.getFilePath());
        }
        if (image4Upload != null) {
            employFilePaths.add(image4Upload.getFilePath());
        }
        if (image5Upload != null) {
            employFilePaths.add(image5Upload.getFilePath());
        }
        if (image6Upload != null) {
            employFilePaths.add(image6Upload.getFilePath());
        }
        if (image7Upload != null) {
            employFilePaths.add(image7Upload.getFilePath());
        }
        if (image8Upload != null) {
            employFilePaths.add(image8Upload.getFilePath());
        }
        if (image9Upload != null) {
            employFilePaths.add(image9Upload.getFilePath());
        }
        if (image10Upload != null) {
            employFilePaths.add(image10Upload.getFilePath());
        }
        // At least one proof image is required.
        if (employFilePaths.size() == 0) {
            showToast("请上传雇佣证明");
            return;
        }
        // Only name and code go to the server here; city and image paths stay in fields until
        // onSubmitSuccess.
        enterpriseRequest = new PassXz540EnterpriseRequest();
        enterpriseRequest.setApplyEnterpriseName(name);
        enterpriseRequest.setApplyEnterpriseCode(code);
        presenter.submitEnterprise(enterpriseRequest);
    }

    @Override
    public void onSubmitSuccess(PassXz540BusinessResponse passXz540BusinessResponse) {
        // Builds the request for the next screen from state that onNext left behind:
        // enterpriseRequest, employFilePaths and businessLicenseUpload.
        PassXz540ApplyRequest applyRequest = new PassXz540ApplyRequest();
        applyRequest.setApplyEnterpriseName(enterpriseRequest.getApplyEnterpriseName());
        applyRequest.setApplyEnterpriseCode(enterpriseRequest.getApplyEnterpriseCode());
        // The area name gets a fixed prefix before the city name; the area code is the bare city
        // code.
        applyRequest.setEnterpriseAreaName("西藏-" + selectedCity.getName());
        applyRequest.setEnterpriseAreaCode(selectedCity.getCode());
        applyRequest.setBusinessLicenseFile(businessLicenseUpload.getFilePath());
        applyRequest.setEmployFileDataNode(employFilePaths);
        // Saving these is what lets onCreate refill the two fields on the next visit.
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("pass_business_name", enterpriseRequest.getApplyEnterpriseName());
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("pass_business_code", enterpriseRequest.getApplyEnterpriseCode());
        Bundle bundle = new Bundle();
        // The next activity reads the request from this bundle key.
        bundle.putParcelable("pass_request_key", applyRequest);
        ActivityNavigator.startSlideActivity(this, PassXz540PersonInfoActivity.class, bundle, false);
    }

    @Override
    public void showUploadedImage(FileUploadResponse fileUploadResponse, String uploadPath) {
        // Applies 4 dp rounded corners, converted to pixels for this screen.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(PassXz540BusinessInfoActivity.this,
                4.0F)));
        // The slot is read when the upload result arrives, so the image lands in whatever slot was
        // last tapped.
        switch (selectedImageSlot) {
            case 0:
                Glide.with(PassXz540BusinessInfoActivity.this).load(uploadPath).apply(requestOptions).into(mIvBusinessAdd);
                businessLicenseUpload = fileUploadResponse;
                break;
            case 1:
                Glide.with(PassXz540BusinessInfoActivity.this).load(uploadPath).apply(requestOptions).into(iv1);
                image1Upload = fileUploadResponse;
                break;
            case 2:
                Glide.with(PassXz540BusinessInfoActivity.this).load(uploadPath).apply(requestOptions).into(iv2);
                image2Upload = fileUploadResponse;
                break;
            case 3:
                Glide.with(PassXz540BusinessInfoActivity.this).load(uploadPath).apply(requestOptions).into(iv3);
                image3Upload = fileUploadResponse;
                break;
            case 4:
                Glide.with(PassXz540BusinessInfoActivity.this).load(uploadPath).apply(requestOptions).into(iv4);
                image4Upload = fileUploadResponse;
                break;
            case 5:
                Glide.with(PassXz540BusinessInfoActivity.this).load(uploadPath).apply(requestOptions).into(iv5);
                image5Upload = fileUploadResponse;
                break;
            case 6:
                Glide.with(PassXz540BusinessInfoActivity.this).load(uploadPath).apply(requestOptions).into(iv6);
                image6Upload = fileUploadResponse;
                break;
            case 7:
                Glide.with(PassXz540BusinessInfoActivity.this).load(uploadPath).apply(requestOptions).into(iv7);
                image7Upload = fileUploadResponse;
                break;
            case 8:
                Glide.with(PassXz540BusinessInfoActivity.this).load(uploadPath).apply(requestOptions).into(iv8);
                image8Upload = fileUploadResponse;
                break;
            case 9:
                Glide.with(PassXz540BusinessInfoActivity.this).load(uploadPath).apply(requestOptions).into(iv9);
                image9Upload = fileUploadResponse;
                break;
            case 10:
                Glide.with(PassXz540BusinessInfoActivity.this).load(uploadPath).apply(requestOptions).into(iv10);
                image10Upload = fileUploadResponse;
                break;
        }
    }

    public void businessImgExampleShow() {
        PicPreviewDialog imageDialog = new PicPreviewDialog(R.drawable.pass_business_xz540_example, false);
        imageDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Returns false at the first permission still denied and true only if every one is granted; an
     * empty array gives true.
     */
    public final boolean hasAllPermissions(AppCompatActivity context, String[] permissions) {
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED)
                return false;
        return true;
    }

    @Override
    public void cancel() {
        // Closes the source dialog only if it is still showing.
        if (imageSourceDialog != null && imageSourceDialog.isVisible()) {
            imageSourceDialog.dismiss();
        }
    }

    @Override
    public void onCamera() {
        // With permissions missing, the camera opens later from onRequestPermissionsResult; either
        // way the source dialog is closed now.
        if (!hasAllPermissions(this, cameraAndStoragePermissions)) {
            ActivityCompat.requestPermissions(this, cameraAndStoragePermissions, cameraPermissionRequestCode);
        } else {
            openCamera();
        }
        if (imageSourceDialog != null && imageSourceDialog.isVisible()) {
            imageSourceDialog.dismiss();
        }
    }

    @Override
    public void onGallery() {
        if (!hasAllPermissions(this, storagePermissions)) {
            ActivityCompat.requestPermissions(this, storagePermissions, storagePermissionRequestCode);
        } else {
            openGallery();
        }
        if (imageSourceDialog != null && imageSourceDialog.isVisible()) {
            imageSourceDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Proceeds only when every expected grant result is PERMISSION_GRANTED; otherwise a toast
        // reports the refusal and nothing opens.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean ok;
        switch (requestCode) {
            case cameraPermissionRequestCode:
                ok = grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED;
                if (ok) {
                    openCamera();
                } else {
                    showToast("无法获得必要的权限！");
                }
                break;
            case storagePermissionRequestCode:
                ok = grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (ok) {
                    openGallery();
                } else {
                    showToast("无法获得必要的权限！");
                }
                break;
        }
    }

    public final void openCamera() {
        // PassCameraActivity returns the captured file path under "IMG_PATH", read in
        // onActivityResult.
        Intent intent = new Intent(PassXz540BusinessInfoActivity.this, PassCameraActivity.class);
        startActivityForResult(intent, cameraRequestCode);
    }

    public final void openGallery() {
        // ACTION_PICK with an image MIME type returns the chosen image as a content Uri in the
        // result data.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, galleryRequestCode);
    }

    public final void uploadImagePath(String filePath) {
        // The upload result comes back through showUploadedImage, tied to the current
        // selectedImageSlot.
        presenter.uploadImage(filePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When compression fails the result is dropped without reaching super
        switch (requestCode) {
            case cameraRequestCode:
                if (resultCode == RESULT_OK) {
                    // The camera screen returns the file path in the "IMG_PATH" extra. The path
                    // uploaded is ImageUtils.selectedFile, which is read right after a
                    // successful compress.
                    if (!ImageUtils.checkUploadFile(this, data.getExtras().getString("IMG_PATH"))) {
                        return;
                    }
                    uploadImagePath(ImageUtils.selectedFile.getPath());
                }
                break;
            case galleryRequestCode:
                if (resultCode == RESULT_OK) {
                    // A gallery result with no Uri is ignored.
                    Uri uri = data.getData();
                    if (uri != null) {
                        // The content Uri is turned into a file path before ImageUtils checks and
                        // compresses it.
                        String realPath = ImageUtils.getPathFromUri(this, uri);
                        if (!ImageUtils.checkUploadFile(this, realPath)) {
                            return;
                        }
                        uploadImagePath(ImageUtils.selectedFile.getPath());
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void imgBusAddOnClick(View view) {
        // A new source dialog is created on each tap; the slot is set in the same click, before
        // the user can choose camera or gallery.
        imageSourceDialog = new PicDialog();
        imageSourceDialog.setListener(this);
        imageSourceDialog.show(getSupportFragmentManager(), null);
        switch (view.getId()) {
            case R.id.img_business_add:
                selectedImageSlot = 0;
                break;
            case R.id.iv_1:
                selectedImageSlot = 1;
                break;
            case R.id.iv_2:
                selectedImageSlot = 2;
                break;
            case R.id.iv_3:
                selectedImageSlot = 3;
                break;
            case R.id.iv_4:
                selectedImageSlot = 4;
                break;
            case R.id.iv_5:
                selectedImageSlot = 5;
                break;
            case R.id.iv_6:
                selectedImageSlot = 6;
                break;
            case R.id.iv_7:
                selectedImageSlot = 7;
                break;
            case R.id.iv_8:
                selectedImageSlot = 8;
                break;
            case R.id.iv_9:
                selectedImageSlot = 9;
                break;
            case R.id.iv_10:
                selectedImageSlot = 10;
                break;
            // A view that matches no case leaves the previous slot in place.
            default:
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showInfo(String infoMsg) {
        showToast(infoMsg);
    }

    @Override
    public void showFailure(String errorMsg) {
        showToast(errorMsg);
    }
}
