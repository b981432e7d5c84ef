/*
 * Collects the second stage of a vehicle pass application: plate number and colour, tonnage with a
 * transport-certificate photo, origin and destination regions and addresses, an expiry date, a
 * contact, the goods, and agreement to a promise notice. onCreate takes the first stage's request
 * from the intent and starts presenter queries; their callbacks build the colour, goods-type and
 * city pickers and load the notice settings. A photo is taken through a chooser dialog, then a
 * permission check, then the camera screen or the gallery, then onActivityResult, and is uploaded
 * by the presenter; onImageUploaded keeps the upload response. tripNextOnClick validates the form,
 * copies the values into the same request object and submits it, and success opens the result
 * screen.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.jl220;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyrelio.basemodule.view.datepicker.TimePickerView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.PassNoticeAndDaysResponse;
import com.cyrelio.rtec_standard.model.epidemic.jl220.PassJl220ApplyRequest;
import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.model.license.PlateColor;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassCameraActivity;
import com.google.gson.Gson;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;

import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.util.ScreenUtils;
import app.config.AppSettings;
import agreement.dialog.AntiEpidemicPromiseDialog;
import app.certificate.CityJsonCache;
import app.certificate.ImageUtils;
import app.certificate.InputFilterRules;
import app.certificate.InputValidator;
import app.dialog.CodeNameDialog;
import app.dialog.ColorListDialog;
import app.dialog.PicDialog;
import app.epidemic.jl220.listeners.CityListTypeToken;
import app.epidemic.jl220.listeners.CityPickerItemListener;
import app.epidemic.jl220.listeners.PromiseConfirmListener;
import app.epidemic.jl220.listeners.UsefulDateSelectListener;
import app.pass.presenter.PassJl220TripInfoPresenter;
import app.view.epidemic.jl220.PassJl220TripInfoView;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * desc   :  基层疫情防控车辆通行申请--第二阶段
 */

public class PassJl220TripInfoActivity extends BaseActivity<PassJl220TripInfoPresenter> implements PassJl220TripInfoView,
    ColorListDialog.ColorSelectListener, PicDialog.PicListener,
    CodeNameDialog.CodeNameSelectListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Title bar whose height and top padding adjustTitlePadding grows by the status-bar height.
     */
    @BindView(R.id.layout_title)
    public FrameLayout mLayoutTitle;
    @BindView(R.id.et_plat_no)
    public EditText mEtPlatNo;
    @BindView(R.id.tv_plate_color)
    public TextView mTvPlateColor;
    /**
     * Tonnage group; its choice sets tonType, and tonType decides whether the photo section is
     * shown.
     */
    @BindView(R.id.rg_ton)
    public RadioGroup mRgTon;
    @BindView(R.id.img_trans)
    public ImageView mImgTransAdd;
    /**
     * Photo section container; tripNextOnClick treats its visibility as the switch that makes the
     * photo required and sends its file path.
     */
    @BindView(R.id.rl_img_trans)
    public RelativeLayout mRlImgTrans;
    @BindView(R.id.tv_start_region)
    public TextView mTvStartRegion;
    @BindView(R.id.et_start_address)
    public EditText mEtStartAddress;
    @BindView(R.id.rg_purpose)
    public RadioGroup mRgPurpose;
    @BindView(R.id.tv_end_region)
    public TextView mTvEndRegion;
    @BindView(R.id.et_end_address)
    public EditText mEtEndAddress;
    /**
     * Holds the chosen expiry date as yyyy-MM-dd text; usefulDateOnClick parses it back and
     * tripNextOnClick sends it as is.
     */
    @BindView(R.id.tv_useful_date)
    public TextView mTvUsefulDate;
    @BindView(R.id.et_contact_person)
    public EditText mEtContactPerson;
    @BindView(R.id.et_phone_no)
    public EditText mEtPhoneNo;
    @BindView(R.id.tv_goods_type)
    public TextView mTvGoodsType;
    @BindView(R.id.et_goods_name)
    public EditText mEtGoodsName;
    @BindView(R.id.et_goods_weight)
    public EditText mEtGoodsWeight;
    @BindView(R.id.iv_contract)
    public ImageView mIvContract;
    @BindView(R.id.tv_contract)
    public TextView tvContract;
    @BindView(R.id.btn_trip_next)
    public Button mBtnTripNext;

    // 位置区域选择器
    public CustomCityPicker cityPicker;
    /**
     * Built in initCityPicker from the cached city JSON and handed to cityPicker.
     */
    public CustomConfig cityConfig;
    /**
     * Province-city-district tree parsed by Gson in initCityPicker.
     */
    public List<CustomCityData> cityData;
    // 开始区域信息
    public String startProvince;
    public String startCity;
    public String startDistrict;
    /**
     * Sent as the origin code; the region names above are also needed to reopen the picker at the
     * last choice.
     */
    public String startCode;
    // 目的区域信息
    public String endProvince;
    public String endCity;
    public String endDistrict;
    public String endCode;
    // 有效期
    public int effectiveDays = 10;
    // 开始地址-》目的地址 标志
    public int regionType;

    // 吨位类型(上吨、下吨)
    public String tonType;
    // 货车任务
    public String purpose;
    /**
     * 颜色选择dialog
     */
    public ColorListDialog plateColorPicker;
    /**
     * Selected goods type; its code, not its display name, is what gets validated and submitted.
     */
    public CodeNameData goodsType;
    // 货物类型选择器
    public CodeNameDialog goodsTypePicker;
    // 选择dialog
    public PicDialog imagePicker;
    // 时间选择器
    public TimePickerView datePicker;

    /**
     * Tag given to the goods-type dialog and matched in onCodeNameSelected; it must stay a final
     * field set from a literal, because a case label needs a constant.
     */
    public final String goodsTypeKey = "goodType";

    /**
     * Request codes kept distinct so onActivityResult can tell a gallery pick from a camera shot.
     */
    public final int pickImageRequest = 1; // 打开相册请求码
    /**
     * Camera screen result code; its result carries the file path in the IMG_PATH extra.
     */
    public final int captureRequest = 0; // 打开相机请求码
    // 动态申请权限 request code
    public final int cameraPermissionRequest = 101;
    /**
     * Permission request codes routed in onRequestPermissionsResult; each code pairs with one of
     * the two permission arrays below.
     */
    public final int storagePermissionRequest = 102;
    // 相机权限
    public static String[] cameraPermissions = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    };
    // 存储权限
    public static String[] storagePermissions = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    // 上一步的请求参数
    public PassJl220ApplyRequest applyRequest;
    // 公告和配置信息
    public PassNoticeAndDaysResponse noticeResponse;
    // 承诺书同意标志
    public boolean promiseAgreed = false;
    /**
     * Null until onImageUploaded runs; while the photo section is visible, tripNextOnClick refuses
     * to submit unless this holds a non-empty file path.
     */
    public FileUploadResponse uploadResponse;
    
    /**
     * Kept on selection, but the submitted colour is the text shown in mTvPlateColor.
     */
    public PlateColor plateColor;

    /**
     * Layout resource for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_jl220_trip_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and attached before any query, so each answer can reach this
        // view's callbacks.
        presenter = new PassJl220TripInfoPresenter();
        presenter.attachView(this);
        // Reads mLayoutTitle, so the bound views must already exist at this point.
        adjustTitlePadding();
        // The first stage passes its request under pass_request_key; tripNextOnClick fills and
        // submits this same object, so the earlier fields travel with it.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // 上一步的请求参数
            applyRequest = data.getParcelable("pass_request_key");
        }
        // Four queries are started together, and each answers through its own callback in any
        // order; until then the pickers stay null, which is why the click handlers test them.
        presenter.queryNoticeAndDays();
        presenter.queryPlateColorsAndGoodsTypes();
        // The current province's code is sent as a string.
        presenter.queryCompanyInfo(String.valueOf(AppSettings.getCurrentProvince().getCode()));
        presenter.queryCityData();
        // Creates cityPicker, which initCityPicker configures once city data arrives.
        initView();
    }

    public final void initView() {
        // Defaults to above, so the photo section starts visible and the photo starts out
        // required.
        tonType = "above"; // 默认上吨
        setTransportImageVisible(tonType.equals("above")); // 选择上吨，显示图片上传
        // Both radio groups share this activity as listener; onCheckedChanged tells them apart by
        // the button id.
        mRgTon.setOnCheckedChangeListener(this);
        purpose = "装货"; // 默认装货
        mRgPurpose.setOnCheckedChangeListener(this);
        // 车牌限制--车牌类型输入框
        mEtPlatNo.setFilters(InputFilterRules.getInstance().nameFilters);
        // 初始化城市选择器
        cityPicker = new CustomCityPicker(getContext());
        // Region picks are handled by CityPickerItemListener, which is given this activity.
        cityPicker.setOnCustomCityPickerItemClickListener(new CityPickerItemListener(this));
    }

    public final void adjustTitlePadding() {
        // Height and top padding grow by the same status-bar height, so the content keeps its
        // space below the bar; for example a 144px title with a 72px bar becomes 216px tall with
        // 72px padding, leaving 144px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        params.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    /**
     * Uses data already in CityJsonCache; onCityDataLoaded is the path for freshly fetched data.
     * Both end in initCityPicker.
     */
    @Override
    public void onCityDataReady() {
        // 初始化城市数据
        initCityPicker();
    }

    /**
     * 初始化城市Picker
     */
    public final void initCityPicker() {
        // Gson needs the full generic list type to build the CustomCityData elements, and
        // CityListTypeToken supplies it.
        Type type = new CityListTypeToken(this).getType();
        // Reads the cached JSON; onCityDataLoaded stores fresh data just before calling here, so
        // both paths parse the same source.
        String strJson = CityJsonCache.getCityJson(getContext());
        cityData = new Gson().fromJson(strJson, type);
        // Three linked wheels (province, city, district) that don't wrap around, seven rows
        // visible, with the parsed data attached.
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
        // The same picker instance serves both origin and destination.
        cityPicker.setCustomConfig(cityConfig);
    }

    /**
     * 查询货物类型成功回调
     *
     * @param goodTypeData 货物类型列表
     */
    @Override
    public void onGoodsTypesLoaded(List<CodeNameData> goodTypeData) {
        // The key tag comes back in onCodeNameSelected to identify this dialog.
        goodsTypePicker = new CodeNameDialog(this, goodTypeData, "请选择货物种类", goodsTypeKey);
    }

    /**
     * 查询颜色成功回调
     *
     * @param colorData 颜色列表
     */
    @Override
    public void onPlateColorsLoaded(List<PlateColor> colorData) {
        // Built once the colours arrive; plateColorOnClick does nothing until then.
        plateColorPicker = new ColorListDialog(this, colorData);
    }

    /**
     * 公告和有效期配置查询成功回调
     *
     * @param response 公告和有效期配置
     */
    @Override
    public void onNoticeAndDaysLoaded(PassNoticeAndDaysResponse response) {
        // Stored for the promise dialog and the promise toast in tripNextOnClick.
        noticeResponse = response;
        if (noticeResponse != null) {
            // 有效期配置
            if (!TextUtils.isEmpty(String.valueOf(noticeResponse.getEffectiveDays())) && noticeResponse.getEffectiveDays() > 0) {
                // Replaces the default only with a positive value: 15 gives 15, while 0 or -3 keep
                // 10.
                effectiveDays = noticeResponse.getEffectiveDays();
            }
            // 承诺书标题
            if (!TextUtils.isEmpty(noticeResponse.getPromiseValue())) {
                // Shows the server's promise title beside the agreement toggle, but only when it
                // is non-empty.
                tvContract.setText(noticeResponse.getPromiseValue());
            }
        }
    }

    @Override
    public void onQueryFailed(String title) {
        // Query errors only show a toast, and any picker that was not built stays null.
        showToast(title);
    }

    /**
     * 城市数据获取成功回调
     *
     * @param data 城市数据
     */
    @Override
    public void onCityDataLoaded(String data) {
        // 保存数据
        CityJsonCache.setCityJson(data);
        // 初始化城市选择器
        initCityPicker();
    }

    @Override
    public void onApplySuccess(String success) {
        // The result screen gets the server's success message under successTip.
        Bundle bundle = new Bundle();
        bundle.putString("successTip", success);
        ActivityNavigator.startSlideActivity(this, PassJl220ApplyResultActivity.class, bundle, true);

    }

    /*
     *====================================================================
     * 下一步提交申请
     *====================================================================
     */

    @Override
    public void onApplyFailed(String fialTips) {
        // Submission failures only show a toast, and the form keeps its values so the user can
        // retry.
        showToast(fialTips);
    }

    @Override
    public void onRequestFailed(String tips) {
        showToast(tips);
    }

    @Override
    public void onLoadFailed(String err) {
        showToast(err);
    }

    /*
     *====================================================================
     * 以下与车辆行驶载货证照图片相关操作
     *====================================================================
     */

    @Override
    public void onImageUploaded(FileUploadResponse uploadResponse, String filePath) {
        // Stored so tripNextOnClick can check and send its file path; the preview shows the local
        // file, not the server copy.
        this.uploadResponse = uploadResponse;
        // Corner radius of 4dp, converted to pixels for the current screen density.
        RequestOptions options = new RequestOptions().bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(this, 4.0F)));
        Glide.with(this).load(filePath).apply(options).into(mImgTransAdd);
    }

    @Override
    public void onUploadFailed(String err) {
        showToast(err);
    }

    /**
     * The camera path needs both storage permissions and the camera; when any is missing,
     * openCamera runs later from onRequestPermissionsResult instead.
     */
    @Override
    public void onCamera() {
        // 权限没有赋予，就请求赋予权限
        if (!hasPermissions(this, cameraPermissions)) {
            // 申请权限
            ActivityCompat.requestPermissions(this, cameraPermissions, cameraPermissionRequest);
        } else {
            openCamera();
        }
        // 程式释放弹框
        if (imagePicker != null && imagePicker.isVisible()) {
            imagePicker.dismiss();
        }
    }

    /**
     * The gallery path needs only the storage permissions; when they are missing, openGallery runs
     * later from onRequestPermissionsResult.
     */
    @Override
    public void onGallery() {
        // 权限没有赋予，就请求赋予权限
        if (!hasPermissions(this, storagePermissions)) {
            // 申请权限
            ActivityCompat.requestPermissions(this, storagePermissions, storagePermissionRequest);
        } else {
            openGallery();
        }
        // 程式释放弹框
        if (imagePicker != null && imagePicker.isVisible()) {
            imagePicker.dismiss();
        }
    }

    /**
     * Shared cancel callback; it dismisses whichever of the colour or photo dialogs is showing.
     */
    @Override
    public void cancel() {
        // 释放弹框显示
        if (plateColorPicker != null && plateColorPicker.isVisible()) {
            plateColorPicker.dismiss();
        }
        if (imagePicker != null && imagePicker.isVisible()) {
            imagePicker.dismiss();
        }
    }

    /*
     *====================================================================
     * 点击事件
     *====================================================================
     */

    // 点击返回
    @OnClick(R.id.btn_back)
    public void onClickBack() {
        // The back button delegates to the inherited startSlideActivity.
        startSlideActivity();
    }

    // 车辆行驶载货证照图片 添加按钮
    @OnClick(R.id.img_trans_add)
    public void imgTransAddOnClick() {
        // A new chooser on each tap, kept in imagePicker so onCamera, onGallery and cancel can
        // dismiss it.
        imagePicker = new PicDialog();
        imagePicker.setListener(this);
        imagePicker.show(getSupportFragmentManager(), null);
    }

    // 选择本地图片
    public final void openGallery() {
        // ACTION_PICK filtered to images returns a content Uri, which onActivityResult turns into
        // a file path.
        Intent imgIntent = new Intent(Intent.ACTION_PICK);
        imgIntent.setType("image/*");
        startActivityForResult(imgIntent, pickImageRequest);
    }

    // 选择颜色
    @OnClick(R.id.tv_plate_color)
    public void plateColorOnClick() {
        // Taps before onPlateColorsLoaded are ignored.
        if (plateColorPicker != null) {
            plateColorPicker.show(getSupportFragmentManager(), null);
        }
    }

    @OnClick(R.id.tv_goods_type)
    public void goodsTyeOnClick() {
        // Taps before onGoodsTypesLoaded are ignored.
        if (goodsTypePicker != null) {
            goodsTypePicker.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * 用车申请承诺书
     */
    @OnClick(R.id.iv_contract)
    public void onClickContract() {
        // Unticking only changes the icon, while ticking also opens the promise dialog; either way
        // the flag then flips, even when the dialog can't show because no notice has loaded.
        if (promiseAgreed) {
            // 取消同意
            mIvContract.setImageResource(R.drawable.ic_no_agree);
        } else {
            mIvContract.setImageResource(R.drawable.ic_pass_agree);
            // 点击之后，弹框并执行进一步操作
            showPromiseDialog();
        }
        promiseAgreed = !promiseAgreed;
    }

    /**
     * 开始区域选择
     */
    @OnClick(R.id.tv_start_region)
    public void startRegionOnClick() {
        // Records which side the shared picker is serving: 1 for origin, 2 for destination.
        regionType = 1;
        // Reopens at the previous choice only when all three names are set, and otherwise at the
        // picker's default.
        if (!TextUtils.isEmpty(startProvince) && !TextUtils.isEmpty(startCity) && !TextUtils.isEmpty(startDistrict)) {
            cityPicker.showCityPicker(startProvince, startCity, startDistrict);
        } else {
            cityPicker.showCityPicker();
        }
    }

    /**
     * 目的区域选择
     */
    @OnClick(R.id.tv_end_region)
    public void endRegionOnClick() {
        // Destination side of the shared picker.
        regionType = 2;
        if (!TextUtils.isEmpty(endProvince) && !TextUtils.isEmpty(endCity) && !TextUtils.isEmpty(endDistrict)) {
            cityPicker.showCityPicker(endProvince, endCity, endDistrict);
        } else {
            cityPicker.showCityPicker();
        }
    }

    /**
     * 有效期时间选择
     */
    @OnClick(R.id.tv_useful_date)
    public void usefulDateOnClick() {
        // The picker starts at the date already shown, or at today when the field is empty.
        String startTime = mTvUsefulDate.getText().toString();
        Date curDate = new Date(); // 当前时间
        if (!TextUtils.isEmpty(startTime)) {
            try {
                // A value that can't be parsed, such as abc, throws here, and curDate keeps the
                // current time.
                curDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(startTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Year-month-day wheels that wrap around; the chosen date comes back through
        // UsefulDateSelectListener.
        datePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        datePicker.setTime(curDate);
        datePicker.setCyclic(true);
        datePicker.setOnTimeSelectListener(new UsefulDateSelectListener(this));
        datePicker.show();
    }

    /**
     * 单选按钮(吨位和装货/卸货)切换
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One switch covers both groups; a change sets only the field for the group that fired,
        // and the other keeps its value.
        switch (checkedId) {
            case R.id.rb_up_ton:
                // 上
                tonType = "above";
                break;
            case R.id.rb_down_ton:
                // 下
                tonType = "under";
                break;
            case R.id.rb_load:
                // 装货
                purpose = "装货";
                break;
            case R.id.rb_unload:
                // 卸货
                purpose = "卸货";
                break;
            case R.id.rb_empty:
                // 空车返回
                purpose = "空车返回";
                break;
            default:
                break;
        }
        // Runs after every change, purpose changes included; under hides the photo section, so
        // tripNextOnClick neither requires nor sends a transport file.
        setTransportImageVisible(tonType.equals("above"));
    }

    /*
     * ====================================================================
     * 一系列选择后回调
     * ====================================================================
     */

    /**
     * 颜色选中
     *
     * @param color 颜色
     */
    @Override
    public void onColorSelected(PlateColor color) {
        // A null colour leaves the earlier choice in place, and the dialog is dismissed either
        // way.
        if (color != null) {
            plateColor = color;
            mTvPlateColor.setText(color.getName());
        }
        // 释放颜色选择的弹框
        plateColorPicker.dismiss();
    }

    /**
     * 货物类型选中
     *
     * @param codeNameData 选中的货物类型对象
     * @param codeName     选择器标识
     */
    @Override
    public void onCodeNameSelected(CodeNameData codeNameData, String codeName) {
        // Only the goods-type tag is handled; any other tag just dismisses the dialog.
        switch (codeName) {
            case goodsTypeKey:
                if (codeNameData != null) {
                    goodsType = codeNameData;
                    mTvGoodsType.setText(goodsType.getName());
                }
                break;
            default:
                break;
        }
        // 释放货物类型选择的弹框
        goodsTypePicker.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera screen returns its file path in the "IMG_PATH" extra. The image is saved
        // again through ImageUtils, and ImageUtils.selectedFile's path is what gets uploaded, not the
        // returned path. A failed save uploads nothing.
        if (requestCode == captureRequest && resultCode == RESULT_OK) {
            // Read from the extras the camera screen sets on success.
            String filePath = data.getExtras().getString("IMG_PATH");
            boolean writeOk = ImageUtils.checkUploadFile(this, filePath);
            if (!writeOk) {
                return;
            }
            // 上传车辆行驶载货证照
            String path = ImageUtils.selectedFile.getPath();
            // Upload goes through the presenter, and the answer comes to onImageUploaded or
            // onUploadFailed.
            handleImagePath(path);
        } else if (requestCode == pickImageRequest && resultCode == RESULT_OK) {
            // Gallery results carry a Uri, which ImageUtils turns into a file path before the same
            // save check and upload as the camera path.
            Uri fileUri = data.getData();
            if (fileUri != null) {
                // 将uri转换为文件路径
                String filePath = ImageUtils.getPathFromUri(this, fileUri);
                boolean writeOk = ImageUtils.checkUploadFile(this, filePath);
                if (!writeOk) {
                    return;
                }
                // 上传车辆行驶载货证照
                String path = ImageUtils.selectedFile.getPath();
                handleImagePath(path);
            }
        }
        // Also runs for other request codes and cancelled results, but the early returns above
        // skip it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 处理图片地址，上传图片
    public final void handleImagePath(String path) {
        // 上传图片
        presenter.uploadImage(path);
    }


    // 打开摄像头，回调执行handleImagePath()
    public final void openCamera() {
        // callback handleImagePath()
        Intent intent = new Intent(this, PassCameraActivity.class);
        // The result returns to onActivityResult under captureRequest.
        startActivityForResult(intent, captureRequest);
    }

    /**
     * 判断是否拥有权限
     *
     * @param context     上下文
     * @param permissions 权限列表
     */
    public final boolean hasPermissions(AppCompatActivity context, String[] permissions) {
        // Returns false at the first permission not granted and true only when every one is
        // granted, so an empty array gives true.
        for (String permission : permissions) {
            int perm = ContextCompat.checkSelfPermission(context, permission); // 检查权限状态
            if (perm == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case cameraPermissionRequest:
                // Each index matches the order of cameraPermissions (read storage, write storage,
                // camera); all three must be granted before the camera opens.
                if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    showToast("无法获得必要的权限！");
                }
                break;
            case storagePermissionRequest:
                // Indices match storagePermissions (read, then write storage); both must be
                // granted before the gallery opens.
                if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    showToast("无法获得必要的权限！");
                }
                break;
            default:
                break;
        }
    }

    // 设置车辆行驶载货证照部分可见性--上吨时才显示此部分
    public final void setTransportImageVisible(boolean isVisible) {
        // GONE drops the section from the layout, and tripNextOnClick reads this same visibility
        // to decide whether the photo is required.
        mRlImgTrans.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    // 下一步
    @OnClick(R.id.btn_trip_next)
    public void tripNextOnClick() {
        // Trimmed and upper-cased before both the empty check and submission.
        String plateNo = mEtPlatNo.getText().toString().trim().toUpperCase(); // 车牌号
        String plateColorStr = mTvPlateColor.getText().toString().trim();
        String startRegion  = mTvStartRegion.getText().toString().trim();
        String startAddress = mEtStartAddress.getText().toString().trim(); // 起始地址(详细)
        String endRegion = mTvEndRegion.getText().toString().trim();
        String endAddress = mEtEndAddress.getText().toString().trim();
        String usefulDate = mTvUsefulDate.getText().toString().trim();
        String contactPerson = mEtContactPerson.getText().toString().trim(); // 单位联系人
        String phoneNo = mEtPhoneNo.getText().toString().trim(); // 手机号
        // An unset goods type becomes an empty string, so the goods-type check below catches it.
        String goodsTypeStr = goodsType != null ? goodsType.getCode() : ""; // 货物类型
        String goodsName = mEtGoodsName.getText().toString().trim(); // 货物名称
        String goodsWeight = mEtGoodsWeight.getText().toString().trim();// 货物重量

        // 判断必填项
        if (TextUtils.isEmpty(plateNo)) {
            showToast("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(plateColorStr)) {
            showToast("请选择车牌颜色");
            return;
        }
        // The photo is required only while the section is visible, which means tonnage is above.
        if (mRlImgTrans.getVisibility() == View.VISIBLE) {
            // 选择上吨情况下且上传图片成功，传给后台的uploadFilePath参数才有值
            if (uploadResponse == null || TextUtils.isEmpty(uploadResponse.getFilePath())) {
                showToast("请上传道路运输证照片");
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
        // After the empty check, InputValidator must also accept the number's format.
        if (!InputValidator.isPhoneNumber(phoneNo)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(goodsTypeStr)) {
            showToast("请选择货物种类");
            return;
        }
        if (TextUtils.isEmpty(goodsName)) {
            showToast("请输入货物名称");
            return;
        }
        if (TextUtils.isEmpty(goodsWeight)) {
            showToast("请输入货物重量");
            return;
        }
        // The server's promise toast is used when present, and a fixed prompt is used when the
        // notice or its text is null or empty.
        if (!promiseAgreed) {
            // 判断空情况：服务器返回值出现1.null 2.空串 都需要做处理
            showToast(noticeResponse == null || TextUtils.isEmpty(noticeResponse.getPromiseToast()) ? "请阅读《用户须知》相关内容" : noticeResponse.getPromiseToast());
            return;
        }
        // 规范化重量数值
        String goodsWeightNew;
        try {
            // Normalises through Double: 5 becomes 5.0, 05.50 becomes 5.5, 12000000 becomes 1.2E7,
            // and abc throws and shows a toast.
            goodsWeightNew = Double.valueOf(goodsWeight).toString();
        } catch (NumberFormatException e) {
            showToast("请输入正确的货物重量");
            return;
        }
        // 信息填充
        applyRequest.setTourPlateNumber(plateNo);
        // Sends the displayed colour name.
        applyRequest.setTourPlateColor(plateColorStr);
        // Sends above or under.
        applyRequest.setTourWeight(tonType);
        if (mRlImgTrans.getVisibility() == View.VISIBLE) {
            // Set only when the photo section is shown, which is also when its path was checked as
            // non-empty.
            applyRequest.setTourTransportFile(uploadResponse.getFilePath());
        }
        // Region names are joined with no separator, for example province, city and district run
        // together as one string.
        applyRequest.setTourOriginalName(startProvince + startCity + startDistrict);
        applyRequest.setTourOriginalCode(startCode);
        applyRequest.setTourOriginalAddress(startAddress);
        applyRequest.setTourDestinationName(endProvince + endCity + endDistrict);
        applyRequest.setTourDestinationCode(endCode);
        applyRequest.setTourDestinationAddress(endAddress);
        applyRequest.setTourExpiredDate(usefulDate);
        applyRequest.setTourPurpose(purpose);
        applyRequest.setTourContactName(contactPerson);
        applyRequest.setTourContactPhone(phoneNo);
        applyRequest.setGoodsClass(goodsTypeStr);
        applyRequest.setGoodsName(goodsName);
        applyRequest.setGoodsWeight(goodsWeightNew);
        // Always 1 at this point, because an unticked promise returned earlier.
        applyRequest.setTourPromiseFlag(promiseAgreed ? "1" : "0"); // 承诺书选中情况(0:未选中,1:选中)
        // The outcome arrives at onApplySuccess, which opens the result screen, or at
        // onApplyFailed.
        presenter.submitApply(applyRequest);
    }

    /**
     * 显示承诺书弹框
     */
    public final void showPromiseDialog() {
        // Nothing shows until the notice has loaded.
        if (noticeResponse == null) {
            return;
        }
        // The dialog shows the notice's promise title and its H5 content.
        AntiEpidemicPromiseDialog promiseDialog = new AntiEpidemicPromiseDialog(noticeResponse.getPromiseTitle(), noticeResponse.getPromiseH5());
        // Confirmation goes to PromiseConfirmListener, which is given this activity.
        promiseDialog.setListener(new PromiseConfirmListener(this));
        promiseDialog.show(getSupportFragmentManager(), null);
    }
}
