/*
 * Collects a vehicle's plate, load type, photos, route, expiry date, contact and approval agency
 * for a pass application, checks them and submits the request through the presenter. onCreate
 * reads the request from the intent, then asks the presenter for plate colours, region data,
 * notice text and agencies; the presenter answers through the PassCenterView callbacks, which
 * build the pickers and dialogs that the click handlers later open. Photo uploads depend on
 * uploadTarget being set before the image-source dialog opens: the camera or gallery result goes
 * to showImage, which uploads it, and showUploadInfo files the response under that same target.
 * tripNextOnClick stops at the first failed check, copies the screen values into applyRequest and
 * submits it, and showStatus then opens the result screen.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyrelio.basemodule.view.datepicker.TimePickerView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.PassAgency;
import com.cyrelio.rtec_standard.model.epidemic.PassApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.PassNoticeAndDaysResponse;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.model.license.PlateColor;
import com.google.gson.Gson;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;

import app.navigation.ActivityNavigator;
import app.base.BaseActivity;
import app.util.ScreenUtils;
import app.epidemic.PassManagePresenter;
import pass.listeners.TripCityListTypeToken;
import pass.listeners.TripCityPickerListener;
import pass.listeners.TripEmptyCallback;
import pass.listeners.TripUsefulDatePickerListener;
import agreement.dialog.AntiEpidemicPromiseDialog;
import app.view.epidemic.pass.PassCenterView;
import app.certificate.CityJsonCache;
import app.certificate.ImageUtils;
import app.certificate.InputFilterRules;
import app.certificate.InputValidator;
import app.dialog.AgencySelectDialog;
import app.dialog.ColorListDialog;
import app.dialog.PicDialog;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 车辆、行程信息界面.
 */
public class PassTripInfoActivity extends BaseActivity<PassManagePresenter> implements PassCenterView,
    ColorListDialog.ColorSelectListener, PicDialog.PicListener, AgencySelectDialog.AgencySelectListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * The order matters: onRequestPermissionsResult reads grantResults at indexes 0 to 2 for this
     * array.
     */
    public static String[] permissionsCamera = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    };
    /**
     * onRequestPermissionsResult reads grantResults at indexes 0 and 1 for this array.
     */
    public static String[] permissionsStorage = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Comes from the launching screen's extras under "pass_request_key". onCreate and
     * tripNextOnClick both dereference it, so it must be present.
     */
    public PassApplyRequest applyRequest;
    /**
     * Stays null until showNoticeAndDays delivers a response. While it is null, showContractDialog
     * shows nothing and the agreement toast uses its default text.
     */
    public PassNoticeAndDaysResponse promiseInfo;

    public ColorListDialog plateColorPicker;
    public CustomConfig cityConfig;
    public CustomCityPicker cityPicker;
    public List<CustomCityData> cityList;
    public TimePickerView datePicker;
    public PicDialog imageSourceDialog;
    public AgencySelectDialog agencyPicker;

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    public final int REQUEST_CODE_GALLERY = 1;
    public final int REQUEST_CODE_CAMERA = 0;
    /**
     * Request codes that onRequestPermissionsResult uses to decide whether to open the camera or
     * the gallery.
     */
    public final int PERMISSION_CODE_CAMERA = 101;
    public final int PERMISSION_CODE_STORAGE = 102;

    /**
     * Set to 1 by startRegionOnClick and to 2 by endRegionOnClick before the shared cityPicker
     * opens, so it records which endpoint the current pick is for.
     */
    public int regionType;
    public FileUploadResponse transportPhoto;
    public FileUploadResponse qualificationPhoto;
    /**
     * Default until showNoticeAndDays receives a non-null response and replaces it.
     */
    public int effectiveDays = 10;
    /**
     * Holds "above" or "under" from the tonnage radio group. Only "above" shows the photo section.
     */
    public String loadType;
    public String purposeText;
    public PlateColor plateColor;
    public PassAgency agency;
    /**
     * Toggled by onClickContract. tripNextOnClick refuses to submit while it is false.
     */
    public boolean promiseAgreed = false;

    /**
     * Region parts for the start point, reused when the picker reopens. On submit the three names
     * are joined into one name, and the code is sent alongside.
     */
    public String startProvince;
    public String startCity;
    public String startDistrict;
    public String startCode;
    public String endProvince;
    public String endCity;
    public String endDistrict;
    public String endCode;

    /**
     * Tells which photo slot the next image and upload response belong to. showUploadInfo reads
     * its value when the response arrives, not when the upload started.
     */
    public int uploadTarget;
    /**
     * These are constant-valued final fields, which lets them serve as case labels in the switches
     * in showUploadInfo and showImage.
     */
    public final int uploadTypeTransport = 201;
    public final int uploadTypeJob = 202;

    public EditText mEtStartAddress;
    public EditText mEtEndAddress;
    public EditText mEtContactPerson;
    public EditText mEtPhoneNo;
    public EditText mEtPlatNo;
    public Button mBtnTripNext;
    public ImageView mImgTransAdd;
    public ImageView mImgJobAdd;
    public RelativeLayout mRlImgTrans;
    public FrameLayout mLayoutTitle;
    public RadioGroup mRgTon;
    public RadioGroup mRgPurpose;
    public ImageView mIvContract;
    public TextView mTvPlateColor;
    public TextView mTvUsefulDate;
    public TextView mTvStartRegion;
    public TextView mTvEndRegion;
    public TextView mTvApprovalAgency;
    public TextView tvContract;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is attached before any load call, so its callbacks reach this view.
        super.onCreate(savedInstanceState);
        presenter = new PassManagePresenter();
        presenter.attachView(this);

        adjustTitleLayout();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            applyRequest = bundle.getParcelable("pass_request_key");
        }

        presenter.loadPassPlateColors();
        presenter.loadRegionStr();
        presenter.loadNoticeAndDays();
        // Agencies are loaded for the enterprise on the incoming request. If the extras were
        // missing, applyRequest is still null at this point.
        presenter.loadApprovalAgencies(applyRequest.getApplyEnterpriseCode());

        // initView sets the default radio values and creates cityPicker. initCityPicker later
        // configures that picker.
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_trip_info;
    }

    @Override
    public void showPlateColors(List<PlateColor> plateColors) {
        // Until this callback runs, plateColorOnClick does nothing.
        plateColorPicker = new ColorListDialog(this, plateColors);
    }

    @Override
    public void showNoticeAndDays(PassNoticeAndDaysResponse response) {
        // A null response keeps the default effectiveDays. An empty promise value keeps
        // tvContract's existing text.
        promiseInfo = response;
        if (promiseInfo != null) {
            effectiveDays = promiseInfo.getEffectiveDays();
            if (!TextUtils.isEmpty(promiseInfo.getPromiseValue())) {
                tvContract.setText(promiseInfo.getPromiseValue());
            }
        }
    }

    /**
     * Rebuilds the city picker from whatever city JSON CityJsonCache currently returns.
     */
    @Override
    public void hideLoading2() {
        initCityPicker();
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void showWarning(String warning) {
        // The received string is treated as city JSON: it is cached first and then parsed by
        // initCityPicker.
        CityJsonCache.setCityJson(warning);
        initCityPicker();
    }

    @Override
    public void showHint(String hint) {
        showToast(hint);
    }

    @Override
    public void showInfo(String info) {
        showToast(info);
    }

    @Override
    public void showStatus(String status) {
        // The status text becomes the "successTip" extra for the result screen.
        Bundle bundle = new Bundle();
        bundle.putString("successTip", status);
        ActivityNavigator.startSlideActivity(this, PassApplyResultActivity.class, bundle, true);
    }

    @Override
    public void showItemNames(List<String> names) {
        // A null or empty list leaves agencyPicker null, so approvalAgencyOnClick has no effect.
        // Each wrapped agency carries only its name.
        if (names != null && names.size() > 0) {
            List<PassAgency> agencies = new ArrayList<>();
            for (String name : names) {
                PassAgency agency = new PassAgency();
                agency.setName(name);
                agencies.add(agency);
            }
            agencyPicker = new AgencySelectDialog(this, agencies);
        }
    }

    @Override
    public void showUploadInfo(FileUploadResponse response) {
        // A response arriving while uploadTarget matches neither constant is dropped.
        switch (uploadTarget) {
            case uploadTypeTransport:
                transportPhoto = response;
                break;
            case uploadTypeJob:
                qualificationPhoto = response;
                break;
            default:
                break;
        }
    }

    public void onClickBack() {
        startSlideActivity();
    }

    public void approvalAgencyOnClick() {
        if (agencyPicker != null) {
            agencyPicker.show(getSupportFragmentManager(), null);
        }
    }

    public void plateColorOnClick() {
        if (plateColorPicker != null) {
            plateColorPicker.show(getSupportFragmentManager(), null);
        }
    }

    public void startRegionOnClick() {
        regionType = 1;
        // If any one of the three parts is empty, the picker opens at its default position;
        // otherwise it opens preselected at the saved start region.
        if (TextUtils.isEmpty(startProvince) || TextUtils.isEmpty(startCity) || TextUtils.isEmpty(startDistrict)) {
            cityPicker.showCityPicker();
        } else {
            cityPicker.showCityPicker(startProvince, startCity, startDistrict);
        }
    }

    public void endRegionOnClick() {
        regionType = 2;
        // Same rule as the start region, applied to the saved end region.
        if (TextUtils.isEmpty(endProvince) || TextUtils.isEmpty(endCity) || TextUtils.isEmpty(endDistrict)) {
            cityPicker.showCityPicker();
        } else {
            cityPicker.showCityPicker(endProvince, endCity, endDistrict);
        }
    }

    public void usefulDateOnClick() {
        // The current text is parsed as yyyy-MM-dd. Empty text or a parse failure falls back to
        // the current time, so the picker always has a starting date.
        String openDateText = mTvUsefulDate.getText().toString();
        Date dateTime = new Date();
        if (!TextUtils.isEmpty(openDateText)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                dateTime = dateFormat.parse(openDateText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // A new picker is built on every click. The chosen date is handled by
        // TripUsefulDatePickerListener.
        datePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        datePicker.setTime(dateTime);
        datePicker.setCyclic(true);
        datePicker.setOnTimeSelectListener(new TripUsefulDatePickerListener(this));
        datePicker.show();
    }

    public void tripNextOnClick() {
        // The plate is trimmed and upper-cased before both the check and the submit, so lower-case
        // input is sent as upper case.
        String plateNo = mEtPlatNo.getText().toString().trim().toUpperCase();
        String plateColor = mTvPlateColor.getText().toString().trim();
        String startRegion = mTvStartRegion.getText().toString().trim();
        String startAddress = mEtStartAddress.getText().toString().trim();
        String endRegion = mTvEndRegion.getText().toString().trim();
        String endAddress = mEtEndAddress.getText().toString().trim();
        String usefulDate = mTvUsefulDate.getText().toString().trim();
        String contactPerson = mEtContactPerson.getText().toString().trim();
        String phoneNo = mEtPhoneNo.getText().toString().trim();
        String approvalAgency = mTvApprovalAgency.getText().toString().trim();

        // Reapplies the plate input filters. The text was already read above, so this check uses
        // that value.
        mEtPlatNo.setFilters(InputFilterRules.getInstance().nameFilters);
        // The checks run in screen order, and each returns after a single toast, so the user sees
        // one problem at a time.
        if (TextUtils.isEmpty(plateNo)) {
            showToast("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(plateColor)) {
            showToast("请选择车牌颜色");
            return;
        }

        // The photo section is visible only when loadType is "above", so the two photos are
        // required only for that load type.
        if (mRlImgTrans.getVisibility() == View.VISIBLE) {
            // A photo counts only once its upload response has a non-empty file path, not merely
            // after a preview is shown.
            if (transportPhoto == null || TextUtils.isEmpty(transportPhoto.getFilePath())) {
                showToast("请上传道路运输证照片");
                return;
            }
            if (qualificationPhoto == null || TextUtils.isEmpty(qualificationPhoto.getFilePath())) {
                showToast("请上传从业资格证照片");
                return;
            }
        }
        if (TextUtils.isEmpty(startRegion)) {
            showToast("请选择起始地所在地区");
            return;
        }
        if (TextUtils.isEmpty(startAddress)) {
            showToast("请输入起始地详细地址");
            return;
        }
        if (TextUtils.isEmpty(endRegion)) {
            showToast("请选择目的地所在地区");
            return;
        }
        if (TextUtils.isEmpty(endAddress)) {
            showToast("请输入目的地详细地址");
            return;
        }
        if (TextUtils.isEmpty(usefulDate)) {
            showToast("请选择有效期");
            return;
        }
        if (TextUtils.isEmpty(contactPerson)) {
            showToast("请输入单位联系人");
            return;
        }
        if (TextUtils.isEmpty(phoneNo)) {
            showToast("请输入手机号");
            return;
        }
        // Format is checked only after the empty check, so an empty field gets its own message.
        if (!InputValidator.isPhoneNumber(phoneNo)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(approvalAgency)) {
            showToast("请选择审批机构");
            return;
        }
        if (!promiseAgreed) {
            // Prefers the server's promise toast when it is non-empty, and otherwise uses the
            // built-in text.
            showToast(promiseInfo != null && !TextUtils.isEmpty(promiseInfo.getPromiseToast()) ? promiseInfo.getPromiseToast() : "请阅读《用户须知》相关内容");
            return;
        }

        applyRequest.setTourPlateNumber(plateNo);
        applyRequest.setTourPlateColor(plateColor);
        applyRequest.setTourWeight(loadType);
        // 提交 图片路径
        if (mRlImgTrans.getVisibility() == View.VISIBLE) {
            applyRequest.setTourTransportFile(transportPhoto.getFilePath());
            applyRequest.setDriverQualificationFile(qualificationPhoto.getFilePath());
        }
        // 提交 区划名称 + 区划Code
        applyRequest.setTourOriginalName(startProvince + startCity + startDistrict);
        applyRequest.setTourOriginalCode(startCode);
        applyRequest.setTourOriginalAddress(startAddress);
        applyRequest.setTourDestinationName(endProvince + endCity + endDistrict);
        applyRequest.setTourDestinationCode(endCode);
        applyRequest.setTourDestinationAddress(endAddress);
        // The expiry is sent as the text shown on screen.
        applyRequest.setTourExpiredDate(usefulDate);
        applyRequest.setTourPurpose(purposeText);
        applyRequest.setTourContactName(contactPerson);
        applyRequest.setTourContactPhone(phoneNo);
        applyRequest.setTourAuditName(approvalAgency);
        // Always "1" at this point, because the earlier check returns while promiseAgreed is
        // false.
        applyRequest.setTourPromiseFlag(promiseAgreed ? "1" : "0");

        presenter.submitPassApply(applyRequest);
    }

    public void onClickContract() {
        // The agreement dialog opens only when switching to agreed. The flag is flipped after the
        // icon changes, so the branch tests the old state.
        if (promiseAgreed) {
            mIvContract.setImageResource(R.drawable.ic_no_agree);
        } else {
            mIvContract.setImageResource(R.drawable.ic_pass_agree);
            showContractDialog();
        }
        promiseAgreed = !promiseAgreed;
    }

    public void imgTransAddOnClick() {
        // 上传道路运输证
        uploadTarget = uploadTypeTransport;
        imageSourceDialog = new PicDialog();
        imageSourceDialog.setListener(this);
        imageSourceDialog.show(getSupportFragmentManager(), null);
    }

    public void imgJobAddOnClick() {
        // 上传从业资格证
        uploadTarget = uploadTypeJob;
        imageSourceDialog = new PicDialog();
        imageSourceDialog.setListener(this);
        imageSourceDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both radio groups share this handler. Tonnage ids set loadType and purpose ids set
        // purposeText, and unknown ids change neither.
        switch (checkedId) {
            case R.id.rb_up_ton:
                loadType = "above";
                break;
            case R.id.rb_down_ton:
                loadType = "under";
                break;
            case R.id.rb_load:
                purposeText = "装货";
                break;
            case R.id.rb_empty:
                purposeText = "空车返回";
                break;
            case R.id.rb_unload:
                purposeText = "卸货";
                break;
            default:
                break;
        }
        // The photo section is recomputed on every change, including purpose changes. It relies on
        // initView having set loadType.
        setTransportImageVisible(loadType.equals("above"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            // The camera screen returns the image path in the "IMG_PATH" extra.
            Bundle bundle = data.getExtras();
            String pagePath = bundle.getString("IMG_PATH");
            boolean result = ImageUtils.checkUploadFile(this, pagePath);
            // A file that fails ImageUtils.checkUploadFile ends the method here, before the super
            // call.
            if (!result) {
                return;
            }

            // The path that is previewed and uploaded is read from ImageUtils.selectedFile, not
            // from pagePath.
            showImage(ImageUtils.selectedFile.getPath(),uploadTarget);
        } else if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            // The gallery returns a Uri, which is turned into a file path before the same check
            // runs.
            Uri selectedImage = data.getData();
            if (selectedImage != null) {
                String filePath = ImageUtils.getPathFromUri(this, selectedImage);
                boolean result = ImageUtils.checkUploadFile(this, filePath);
                if (!result) {
                    return;
                }

                showImage(ImageUtils.selectedFile.getPath(),uploadTarget);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onColorSelected(PlateColor plateColor) {
        // A null selection keeps the previous colour, but the dialog is dismissed either way.
        if (plateColor != null) {
            this.plateColor = plateColor;
            mTvPlateColor.setText(plateColor.getName());
        }

        plateColorPicker.dismiss();

    }

    @Override
    public void onAgencySelected(PassAgency agency) {
        // A null selection keeps the previous agency, and the picker still closes.
        if (agency != null) {
            this.agency = agency;
            mTvApprovalAgency.setText(agency.getName());
        }
        agencyPicker.dismiss();
    }

    @Override
    public void onCamera() {
        // If any camera permission is missing, all three are requested and
        // onRequestPermissionsResult continues the flow. The source dialog closes in both cases.
        if (!hasPermissions(this, permissionsCamera)) {
            ActivityCompat.requestPermissions(this, permissionsCamera, PERMISSION_CODE_CAMERA);
        } else {
            openCamera();
        }

        if ((imageSourceDialog != null) && (imageSourceDialog.isVisible())) {
            imageSourceDialog.dismiss();
        }

    }

    @Override
    public void onGallery() {
        // Same flow as onCamera, but for the two storage permissions and the gallery.
        if (!hasPermissions(this, permissionsStorage)) {
            ActivityCompat.requestPermissions(this, permissionsStorage, PERMISSION_CODE_STORAGE);
        } else {
            openGallery();
        }

        if ((imageSourceDialog != null) && (imageSourceDialog.isVisible())) {
            imageSourceDialog.dismiss();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_CODE_CAMERA:
                // Every entry must be granted. The index reads assume the result array has the
                // same length as permissionsCamera.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
                    openCamera();
                } else {
                    showToast("无法获得必要的权限！");
                }
                break;
            case PERMISSION_CODE_STORAGE:
                // Both storage entries must be granted before the gallery opens.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    openGallery();
                } else {
                    showToast("无法获得必要的权限！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void cancel() {
        // Only dialogs that exist and are visible are dismissed, so this is harmless when neither
        // is showing.
        if ((plateColorPicker != null) && (plateColorPicker.isVisible())) {
            plateColorPicker.dismiss();
        }

        if ((imageSourceDialog != null) && (imageSourceDialog.isVisible())) {
            imageSourceDialog.dismiss();
        }
    }

    public final boolean hasPermissions(AppCompatActivity context, String[] permissions) {
        // Returns false at the first denied permission. An empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public final void showImage(String url, int target) {
        // The upload starts before the preview loads. Its response comes back later through
        // showUploadInfo.
        presenter.uploadPassFile(url);

        RequestOptions options = new RequestOptions();
        // The preview corners are rounded by 4dp, converted to pixels for this screen.
        options = options.bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(this, 4.0F)));

        // A target that matches neither constant is still uploaded but gets no preview.
        switch (target) {
            case uploadTypeTransport:
                Glide.with(this)
                    .load(url)
                    .apply(options)
                    .into(mImgTransAdd);
                break;
            case uploadTypeJob:
                Glide.with(this)
                    .load(url)
                    .apply(options)
                    .into(mImgJobAdd);
                break;
            default:
                break;
        }
    }

    public final void setTransportImageVisible(boolean visible) {
        mRlImgTrans.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void initView() {
        // These defaults correspond to the first option in each group and make the photo section
        // visible from the start.
        loadType = "above";
        purposeText = "装货";

        setTransportImageVisible(loadType.equals("above"));

        mRgTon.setOnCheckedChangeListener(this::onCheckedChanged);
        mRgPurpose.setOnCheckedChangeListener(this::onCheckedChanged);

        mEtPlatNo.setFilters(InputFilterRules.getInstance().nameFilters);

        // 初始化自定义城市选择控件
        cityPicker = new CustomCityPicker(getContext());
        // 设置点击事件监听回调
        cityPicker.setOnCustomCityPickerItemClickListener(new TripCityPickerListener(this));
    }

    public final void showContractDialog() {
        // Without notice data there is nothing to show, but onClickContract still flips
        // promiseAgreed.
        if (promiseInfo == null) {
            return;
        }
        AntiEpidemicPromiseDialog dialog = new AntiEpidemicPromiseDialog(promiseInfo.getPromiseTitle(), promiseInfo.getPromiseH5());
        // Dialog events go to TripEmptyCallback.
        dialog.setListener(new TripEmptyCallback(this));
        dialog.show(getSupportFragmentManager(), null);
    }

    public final void openCamera() {
        // PassCameraActivity is expected to return its path under "IMG_PATH", as read in
        // onActivityResult.
        Intent i_camera = new Intent(this, PassCameraActivity.class);
        startActivityForResult(i_camera, REQUEST_CODE_CAMERA);
    }

    public final void openGallery() {
        // Any image MIME type can be picked.
        Intent i_gallery = new Intent(Intent.ACTION_PICK);
        i_gallery.setType("image/*");
        startActivityForResult(i_gallery, REQUEST_CODE_GALLERY);
    }

    public final void adjustTitleLayout() {
        // The cast requires mLayoutTitle's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        // The bar grows by the status bar height, and the same amount is added as top padding, so
        // the title content moves below the status bar without shrinking.
        layoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public final void initCityPicker() {
        // TripCityListTypeToken supplies the generic list type that Gson needs to parse the JSON
        // into CustomCityData items.
        Type type = new TripCityListTypeToken(this).getType();
        cityList = new Gson().fromJson(CityJsonCache.getCityJson(getContext()), type);

        cityConfig = new CustomConfig.Builder()
            .title("选择城市")
            .titleTextSize(18)
            .titleTextColor("#011427")
            .confirTextColor("#057AFF")
            .confirmTextSize(16)
            .cancelTextColor("#9A9FA9")
            .cancelTextSize(16)
            .setLineColor("#EBEDF0")
            .visibleItemsCount(7)
            .setCityData(cityList)
            .provinceCyclic(false)
            .cityCyclic(false)
            .districtCyclic(false)
            .drawShadows(true)
            .setCityWheelType(CustomConfig.WheelType.PRO_CITY_DIS) //显示类型
            .build();
        // Assumes initView has already created cityPicker.
        cityPicker.setCustomConfig(cityConfig);
    }
}
