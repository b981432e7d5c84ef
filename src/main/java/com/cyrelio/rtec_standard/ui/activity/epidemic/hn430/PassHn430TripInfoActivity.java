/*
 * Collects the trip details of a pass application and submits them. The details are plate, plate
 * colour, transport number, start and end region, expiry date, purpose, tonnage, goods, an
 * approval-form image and agreement to the notice. onCreate asks PassHn430TripInfoPresenter for
 * plate colours, goods types, the notice with its day count, and city data; the view callbacks
 * below turn those answers into dialogs and the region picker. The region and date listeners get
 * this activity and reach its fields through the static accessors. Images go from PicDialog
 * through a permission check to camera or gallery, onActivityResult and an upload. tripNextOnClick
 * validates, fills the request taken from the Intent and submits it.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hn430;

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
import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.util.ScreenUtils;
import com.cyrelio.basemodule.view.datepicker.TimePickerView;
import com.cyrelio.rtec_standard.R;
import app.config.AppSettings;
import com.cyrelio.rtec_standard.model.epidemic.PassNoticeAndDaysResponse;
import com.cyrelio.rtec_standard.model.epidemic.hn430.PassHn430ApplyRequest;
import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.model.license.PlateColor;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassCameraActivity;
import agreement.dialog.AntiEpidemicPromiseDialog;
import app.certificate.CityJsonCache;
import app.certificate.ImageUtils;
import app.certificate.InputFilterRules;
import app.dialog.CodeNameDialog;
import app.dialog.ColorListDialog;
import app.dialog.PicDialog;
import app.epidemic.hn430.listeners.CityDataTypeToken;
import app.epidemic.hn430.listeners.PromiseDialogListener;
import app.epidemic.hn430.listeners.RegionPickerListener;
import app.epidemic.hn430.listeners.UsefulDateSelectListener;
import app.pass.presenter.PassHn430TripInfoPresenter;
import app.view.epidemic.hn430.PassHn430TripInfoView;
import com.google.gson.Gson;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implementing the dialog and radio-group listener interfaces lets each dialog and both radio
 * groups call straight back into this activity.
 */
public class PassHn430TripInfoActivity extends BaseActivity<PassHn430TripInfoPresenter> implements PassHn430TripInfoView,
        ColorListDialog.ColorSelectListener,
        PicDialog.PicListener,
        CodeNameDialog.CodeNameSelectListener,
        RadioGroup.OnCheckedChangeListener {

    public FrameLayout mLayoutTitle;
    public EditText mEtPlatNo;
    public TextView mTvPlateColor;
    public EditText mEtTransNo;
    public TextView mTvStartRegion;
    public TextView mTvEndRegion;
    public TextView mTvUsefulDate;
    public RadioGroup mRgPurpose;
    public RadioGroup mRgTon;
    public ImageView mImgPassAdd;
    public RelativeLayout mRlImgTrans;
    public ImageView mImgTransAdd;
    public TextView mTvGoodsType;
    public EditText mEtGoodsName;
    public EditText mEtGoodsWeight;
    public EditText mEtContactPerson;
    public EditText mEtPhoneNo;
    public ImageView mIvContract;
    public EditText mEtStartAddress;
    public EditText mEtEndAddress;
    public Button mBtnTripNext;
    /**
     * Shown only while tonType is "above"; tripNextOnClick requires a transport number only while
     * this row is visible.
     */
    public LinearLayout mLlTransNo;
    /**
     * onRequestPermissionsResult checks grantResults at indexes 0 to 2, which assumes the result
     * order matches this array's order.
     */
    public static String[] cameraPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * The storage branch of onRequestPermissionsResult checks indexes 0 and 1 against these two
     * entries.
     */
    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public TextView tvContract;

    /**
     * Starts at 10 and is replaced in onNoticeLoaded only by a positive server value; exposed
     * through getEffectiveDays.
     */
    public int effectiveDays = 10;
    public TimePickerView datePicker;
    public PicDialog imagePickerDialog;
    public CustomCityPicker cityPicker;
    public CustomConfig cityConfig;
    public CodeNameData selectedGoodsType;
    public CodeNameDialog goodsTypeDialog;
    public ColorListDialog plateColorDialog;
    public PlateColor selectedPlateColor;
    /**
     * Being a final field set to a constant string makes it usable as a case label in
     * onCodeNameSelected's switch.
     */
    public final String goodsTypeKey = "goodType";
    /**
     * Set to 1 by startRegionOnClick and 2 by endRegionOnClick before the picker opens, so
     * getRegionType tells the picker callback which side it is filling.
     */
    public int regionType;
    /**
     * The three names are concatenated for the request's origin name; startCode is sent as the
     * origin code.
     */
    public String startProvince, startCity, startDistrict, startCode;
    public String endProvince, endCity, endDistrict, endCode;
    /**
     * Distinguish the gallery result from the camera result in onActivityResult.
     */
    public final int pickImageRequestCode = 1, cameraRequestCode = 0;
    public final int cameraPermissionRequestCode = 101, storagePermissionRequestCode = 102;
    /**
     * Stays null until an upload finishes; the approval-form file is set on the request only when
     * it is non-null.
     */
    public FileUploadResponse uploadResponse;
    /**
     * Either "above" or "under"; sent as the tour weight.
     */
    public String tonType;//吨位
    public String purpose;//目的
    /**
     * Flipped by onClickContract; tripNextOnClick refuses to submit while it is false.
     */
    public boolean contractAgreed = false;
    /**
     * Read from the launching Intent's extras under "pass_request_key"; tripNextOnClick adds the
     * trip fields to it.
     */
    public PassHn430ApplyRequest applyRequest;

    public List<CustomCityData> cityData;
    /**
     * Null until onNoticeLoaded runs; it supplies the notice label, the missing-agreement toast
     * and the promise dialog's title and page.
     */
    public PassNoticeAndDaysResponse noticeResponse;

    //供地区、日期选择回调读写本页字段
    public static int getRegionType(PassHn430TripInfoActivity activity) {
        return activity.regionType;
    }

    /**
     * Each setter stores the value and returns it, so a caller can assign and use it in one
     * expression.
     */
    public static String setStartProvince(PassHn430TripInfoActivity activity, String startProvince) {
        activity.startProvince = startProvince;
        return startProvince;
    }

    public static String getStartProvince(PassHn430TripInfoActivity activity) {
        return activity.startProvince;
    }

    public static String setStartCity(PassHn430TripInfoActivity activity, String startCity) {
        activity.startCity = startCity;
        return startCity;
    }

    public static String getStartCity(PassHn430TripInfoActivity activity) {
        return activity.startCity;
    }

    public static String setStartDistrict(PassHn430TripInfoActivity activity, String startDistrict) {
        activity.startDistrict = startDistrict;
        return startDistrict;
    }

    public static String getStartDistrict(PassHn430TripInfoActivity activity) {
        return activity.startDistrict;
    }

    public static String setStartCode(PassHn430TripInfoActivity activity, String startCode) {
        activity.startCode = startCode;
        return startCode;
    }

    public static String getEndProvince(PassHn430TripInfoActivity activity) {
        return activity.endProvince;
    }

    public static String setEndProvince(PassHn430TripInfoActivity activity, String endProvince) {
        activity.endProvince = endProvince;
        return endProvince;
    }

    public static String getEndCity(PassHn430TripInfoActivity activity) {
        return activity.endCity;
    }

    public static String setEndCity(PassHn430TripInfoActivity activity, String endCity) {
        activity.endCity = endCity;
        return endCity;
    }

    public static String getEndDistrict(PassHn430TripInfoActivity activity) {
        return activity.endDistrict;
    }

    public static String setEndDistrict(PassHn430TripInfoActivity activity, String endDistrict) {
        activity.endDistrict = endDistrict;
        return endDistrict;
    }

    public static int getEffectiveDays(PassHn430TripInfoActivity activity) {
        return activity.effectiveDays;
    }

    public static String setEndCode(PassHn430TripInfoActivity activity, String endCode) {
        activity.endCode = endCode;
        return endCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_hn430_trip_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and attached before any load request so that its answers have a
        // view to call.
        presenter = new PassHn430TripInfoPresenter();
        presenter.attachView(this);
        // Makes the title bar taller by the status-bar height and pads its top by the same amount,
        // so the title sits below the status bar.
        adjustTitleLayout();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            applyRequest = bundle.getParcelable("pass_request_key");
        }
        // The answers come back through showPlateColors, onGoodsTypesLoaded, onNoticeLoaded and
        // the city callbacks.
        presenter.loadPlateColors();
        presenter.loadGoodsTypes();
        // The notice and day count are requested for the province code held in AppSettings, passed
        // as a string.
        presenter.loadNoticeAndDays(String.valueOf(AppSettings.getCurrentProvince().getCode()));
        presenter.loadCityData();
        initView();
    }

    public final void adjustTitleLayout() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        layoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public final void initView() {
        // The defaults are over-tonnage and loading, so the transport-number row starts visible.
        tonType = "above";
        purpose = "装货";//默认装货
        setTransNoVisible(tonType.equals("above"));
        // Both groups share one handler, which switches on the checked button id rather than on
        // the group.
        mRgTon.setOnCheckedChangeListener(this::onCheckedChanged);
        mRgPurpose.setOnCheckedChangeListener(this::onCheckedChanged);
        mEtPlatNo.setFilters(InputFilterRules.getInstance().nameFilters);
        //初始化省市区控件
        cityPicker = new CustomCityPicker(getContext());
        // The picker is created here, but it gets its wheel configuration only later in
        // initCityPicker.
        cityPicker.setOnCustomCityPickerItemClickListener(new RegionPickerListener(this));
    }

    @Override
    public void onWarning(String warning) {
        showToast(warning);
    }

    @Override
    public void onInfo(String info) {
        showToast(info);
    }

    @Override
    public void onCityReady() {
        // Builds the picker configuration once the presenter reports the city data ready.
        initCityPicker();
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    @Override
    public void onFailure(String failure) {
        showToast(failure);
    }

    @Override
    public void onGoodsTypesLoaded(List<CodeNameData> types) {
        // goodsTypeKey is the tag that onCodeNameSelected switches on to route the choice.
        goodsTypeDialog = new CodeNameDialog(this, types, "请选择货物种类", goodsTypeKey);
    }

    @Override
    public void onNoticeLoaded(PassNoticeAndDaysResponse response) {
        noticeResponse = response;
        if (noticeResponse != null) {
            // Only a positive day count replaces the current value; zero or a negative count keeps
            // it, for example the default 10.
            if (!TextUtils.isEmpty(String.valueOf(noticeResponse.getEffectiveDays())) && noticeResponse.getEffectiveDays() > 0) {
                effectiveDays = noticeResponse.getEffectiveDays();
            }
            // The agreement label takes the server's promise text only when that text is
            // non-empty.
            if (!TextUtils.isEmpty(noticeResponse.getPromiseValue())) {
                tvContract.setText(noticeResponse.getPromiseValue());
            }
        }
    }

    @Override
    public void onNotice(String notice) {
        showToast(notice);
    }

    @Override
    public void onApplySuccess(String successTip) {
        // The success message goes to PassHn430ApplyResultActivity under the key "successTip".
        Bundle bundle = new Bundle();
        bundle.putString("successTip", successTip);
        ActivityNavigator.startSlideActivity(PassHn430TripInfoActivity.this
                , PassHn430ApplyResultActivity.class, bundle, true);
    }

    @Override
    public void onCodeNameSelected(CodeNameData selectedGoods, String type) {
        // Only the goods-type tag updates the selection; any other tag or a null item changes
        // nothing, but the dialog is still dismissed.
        switch (type) {
            case goodsTypeKey:
                if (selectedGoods != null) {
                    selectedGoodsType = selectedGoods;
                    mTvGoodsType.setText(selectedGoodsType.getName());
                }
                break;
        }
        goodsTypeDialog.dismiss();
    }

    @Override
    public void onColorSelected(PlateColor plateColor) {
        // A null colour keeps the earlier selection; the dialog closes either way.
        if (plateColor != null) {
            selectedPlateColor = plateColor;
            mTvPlateColor.setText(selectedPlateColor.getName());
        }
        plateColorDialog.dismiss();
    }

    @Override
    public void showPlateColors(List<PlateColor> plateColors) {
        // Until this runs, plateColorOnClick does nothing because the dialog is still null.
        plateColorDialog = new ColorListDialog(this, plateColors);
    }

    @Override
    public void onFileUploaded(FileUploadResponse response, String localPath) {
        // The response is kept for submission, while the preview loads from the local file with
        // 4dp corners converted to pixels.
        this.uploadResponse = response;
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(this, 4.0F)));
        Glide.with(this)
                .load(localPath)
                .apply(requestOptions)
                .into(mImgPassAdd);
    }

    public void onClickBack() {
        startSlideActivity();
    }

    /**
     * Toggles the agreement. Going from false to true shows the agree icon and opens the promise
     * dialog; going from true to false only restores the unagreed icon.
     */
    public void onClickContract() {
        if (contractAgreed) {
            mIvContract.setImageResource(R.drawable.ic_no_agree);
        } else {
            mIvContract.setImageResource(R.drawable.ic_pass_agree);
            showPromiseDialog();
        }
        contractAgreed = !contractAgreed;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Tonnage ids set tonType and purpose ids set purpose; each id touches only its own field.
        switch (checkedId) {
            case R.id.rb_up_ton:
                tonType = "above";
                break;
            case R.id.rb_down_ton:
                tonType = "under";
                break;
            case R.id.rb_empty:
                purpose = "空车返回";
                break;
            case R.id.rb_load:
                purpose = "装货";
                break;
            case R.id.rb_unload:
                purpose = "卸货";
                break;
        }
        // Visibility is recomputed on every change, so a purpose change leaves the row as the
        // current tonType dictates.
        setTransNoVisible(tonType.equals("above"));
    }

    public final void setTransNoVisible(boolean visible) {
        mLlTransNo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void startRegionOnClick() {
        // If any of the three saved parts is empty the picker opens at its own starting position;
        // otherwise it preselects the earlier choice.
        regionType = 1;
        if (TextUtils.isEmpty(startProvince) || TextUtils.isEmpty(startCity) || TextUtils.isEmpty(startDistrict)) {
            cityPicker.showCityPicker();
        } else {
            cityPicker.showCityPicker(startProvince, startCity, startDistrict);
        }
    }

    public void endRegionOnClick() {
        // Same as startRegionOnClick, but for the destination fields, with regionType 2.
        regionType = 2;
        if (TextUtils.isEmpty(endProvince) || TextUtils.isEmpty(endCity) || TextUtils.isEmpty(endDistrict)) {
            cityPicker.showCityPicker();
        } else {
            cityPicker.showCityPicker(endProvince, endCity, endDistrict);
        }
    }

    public void usefulDateOnClick() {
        // The field's text is parsed as yyyy-MM-dd to start the wheel there; an empty or
        // unparseable text leaves it at the current date.
        String dateFormat = mTvUsefulDate.getText().toString();
        Date defaultDate = new Date();
        if (!TextUtils.isEmpty(dateFormat)) {
            try {
                defaultDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(dateFormat);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // A new picker is built on each tap, and its wheels wrap around because setCyclic is true.
        datePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        datePicker.setTime(defaultDate);
        datePicker.setCyclic(true);
        datePicker.setOnTimeSelectListener(new UsefulDateSelectListener(this));
        datePicker.show();
    }

    public void goodsTyeOnClick() {
        // Does nothing until onGoodsTypesLoaded has built the dialog.
        if (goodsTypeDialog != null) {
            goodsTypeDialog.show(getSupportFragmentManager(), null);
        }
    }

    public void plateColorOnClick() {
        if (plateColorDialog != null) {
            plateColorDialog.show(getSupportFragmentManager(), null);
        }
    }

    public void imgPassAddOnClick() {
        // A new dialog is made on each tap, and this activity becomes its listener for onCamera,
        // onGallery and cancel.
        imagePickerDialog = new PicDialog();
        imagePickerDialog.setListener(this);
        imagePickerDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onCamera() {
        // If any permission is missing, the camera starts later from onRequestPermissionsResult
        // instead of here; the chooser is dismissed in both cases.
        if (!hasPermissions(this, cameraPermissions)) {
            ActivityCompat.requestPermissions(this, cameraPermissions, cameraPermissionRequestCode);
        } else {
            startCamera();
        }
        if (imagePickerDialog != null && imagePickerDialog.isVisible()) {
            imagePickerDialog.dismiss();
        }
    }

    @Override
    public void onGallery() {
        // Gallery version of onCamera, using the two storage permissions and their own request
        // code.
        if (!hasPermissions(this, storagePermissions)) {
            ActivityCompat.requestPermissions(this, storagePermissions, storagePermissionRequestCode);
        } else {
            pickImageFromGallery();
        }
        if (imagePickerDialog != null && imagePickerDialog.isVisible()) {
            imagePickerDialog.dismiss();
        }
    }

    @Override
    public void cancel() {
        // Dismisses whichever of the colour and image dialogs is still visible.
        if (plateColorDialog != null && plateColorDialog.isVisible()) {
            plateColorDialog.dismiss();
        }
        if (imagePickerDialog != null && imagePickerDialog.isVisible()) {
            imagePickerDialog.dismiss();
        }
    }

    public void tripNextOnClick() {

        // The plate number is trimmed and upper-cased, so typing "ab123" sends "AB123".
        String planNo = mEtPlatNo.getText().toString().trim().toUpperCase();
        String platColor = mTvPlateColor.getText().toString().trim();
        String transNo = mEtTransNo.getText().toString().trim();
        String startRegion = mTvStartRegion.getText().toString().trim();
        String endRegion = mTvEndRegion.getText().toString().trim();
        String usefulDate = mTvUsefulDate.getText().toString().trim();
        String goodsCode = selectedGoodsType != null ? selectedGoodsType.getCode() : "";
        String goodsName = mEtGoodsName.getText().toString().trim();

        // Checks run in screen order, and the first failure shows its toast and returns without
        // touching the request.
        if (TextUtils.isEmpty(planNo)) {
            showToast("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(platColor)) {
            showToast("请选择车牌颜色");
            return;
        }
        // A hidden transport row skips this check, yet the field's text is still copied into the
        // request below.
        if (mLlTransNo.getVisibility() == View.VISIBLE && TextUtils.isEmpty(transNo)) {
            showToast("请输入运输证编号");
            return;
        }
        if (TextUtils.isEmpty(startRegion)) {
            showToast("请选择起始地所在地区");
            return;
        }
        if (TextUtils.isEmpty(endRegion)) {
            showToast("请选择目的地所在地区");
            return;
        }
        if (TextUtils.isEmpty(usefulDate)) {
            showToast("请选择有效期");
            return;
        }

        // Goods type is checked through the selected item's code, not the label, so it is empty
        // until a choice is made; goods name and the image are optional.
        if (TextUtils.isEmpty(goodsCode)) {
            showToast("请选择货物种类");
            return;
        }
        if (!contractAgreed) {
            // Uses the server's promise toast when the notice supplies one, and otherwise this
            // built-in hint.
            String hint = "请阅读《用户须知》相关内容";
            if (noticeResponse != null && !TextUtils.isEmpty(noticeResponse.getPromiseToast())) {
                hint = noticeResponse.getPromiseToast();
            }
            showToast(hint);
            return;
        }

        applyRequest.setTourPlateNumber(planNo);
        applyRequest.setTourPlateColor(platColor);
        applyRequest.setTourTransportNumber(transNo);
        // Parts are joined with no separator, e.g. "A" + "B" + "C" gives "ABC"; the stored picker
        // fields are used, not the TextView text.
        applyRequest.setTourOriginalName(startProvince + startCity + startDistrict);
        applyRequest.setTourOriginalCode(startCode);
        applyRequest.setTourDestinationName(endProvince + endCity + endDistrict);
        applyRequest.setTourDestinationCode(endCode);
        applyRequest.setTourExpiredDate(usefulDate);
        applyRequest.setTourPurpose(purpose);
        applyRequest.setGoodsClass(goodsCode);
        if (uploadResponse != null) {
            applyRequest.setApprovalFormFile(uploadResponse.getFilePath());
        }
        // contractAgreed is true by this point, so the flag sent is "1".
        applyRequest.setTourPromiseFlag(contractAgreed ? "1" : "0");

        applyRequest.setTourWeight(tonType);
        applyRequest.setGoodsName(goodsName);
        // A successful submission comes back through onApplySuccess.
        presenter.submitTripInfo(applyRequest);
    }

    public final void pickImageFromGallery() {
        // The chosen image returns to onActivityResult with pickImageRequestCode.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, pickImageRequestCode);
    }

    public final void startCamera() {
        // PassCameraActivity returns the photo path under the "IMG_PATH" extra.
        Intent intent = new Intent(this, PassCameraActivity.class);
        startActivityForResult(intent, cameraRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String imagePath = null;
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            String jpegPath = data.getExtras().getString("IMG_PATH");
            // If checkUploadFile rejects the image, the method returns before calling super.
            if (!ImageUtils.checkUploadFile(this, jpegPath)) {
                return;
            }
            // The upload uses ImageUtils.selectedFile, which checkUploadFile prepares, not the raw path.
            uploadImage(ImageUtils.selectedFile.getPath());
        } else if (requestCode == pickImageRequestCode && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                // The content Uri is turned into a file path before the same check-and-upload
                // steps as the camera branch.
                imagePath = ImageUtils.getPathFromUri(this, uri);
                if (!ImageUtils.checkUploadFile(this, imagePath)) {
                    return;
                }
                uploadImage(ImageUtils.selectedFile.getPath());
            }

        }

        // Reached for other request codes, for cancelled results and after a successful upload
        // request.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //上传选中的图片
    public final void uploadImage(String imgPath) {
        presenter.uploadFile(imgPath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == cameraPermissionRequestCode) {
            // Every entry must be granted; a denial falls through to the toast below, while an
            // unknown request code returns silently.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
                return;
            }
        } else if (requestCode == storagePermissionRequestCode) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                pickImageFromGallery();
                return;
            }
        } else {
            return;
        }
        showToast("无法获得必要的权限！");
    }

    /**
     * Returns false on the first denied permission; an empty array returns true.
     */
    public final boolean hasPermissions(AppCompatActivity activity, String[] perms) {
        for (String permission : perms) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the title and page from noticeResponse, and shows nothing while the notice has not
     * loaded.
     */
    public final void showPromiseDialog() {
        if (noticeResponse == null) {
            return;
        }
        AntiEpidemicPromiseDialog promiseDialog = new AntiEpidemicPromiseDialog(noticeResponse.getPromiseTitle(), noticeResponse.getPromiseH5());
        promiseDialog.setListener(new PromiseDialogListener(this));
        promiseDialog.show(getSupportFragmentManager(), null);
    }

    public final void initCityPicker() {
        // CityDataTypeToken supplies the generic list type that Gson needs to parse the cached
        // city JSON.
        Type listType = new CityDataTypeToken(this).getType();
        cityData = new Gson().fromJson(CityJsonCache.getCityJson(getContext()), listType);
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
                .setCityData(cityData)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(true)
                .setCityWheelType(CustomConfig.WheelType.PRO_CITY_DIS)
                .build();
        // cityPicker is created in initView, so this call depends on initView having run first.
        cityPicker.setCustomConfig(cityConfig);
    }

    @Override
    public void onCityDataSaved(String cityJson) {
        // The fresh JSON is cached first, because initCityPicker reads it back from CityJsonCache.
        CityJsonCache.setCityJson(cityJson);
        initCityPicker();
    }
}
