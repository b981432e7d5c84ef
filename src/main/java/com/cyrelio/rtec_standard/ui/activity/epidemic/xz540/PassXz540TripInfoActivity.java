/*
 * Collects the details of a vehicle trip application and submits them in two stages: a plate check
 * first, then the full application. onCreate takes the request object passed in under
 * "pass_request_key" and asks the presenter for plate colors, goods types, city data and the
 * notice. The presenter answers through the view callbacks, which build the selection dialogs and
 * the city picker and update the defaults. The submit button checks each field in order, copies
 * the values into applyRequest and sends only the plate number and color to checkApply;
 * onCheckResult then either submits the whole request or shows a dialog, and onApplySuccess opens
 * the result screen. Photos come from the camera or album after permission checks, are compressed
 * and uploaded, and are stored in the file field chosen by clickedViewId.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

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
import com.cyrelio.rtec_standard.model.epidemic.PassNoticeAndDaysResponse;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540CheckRequest;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540CheckResponse;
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
import agreement.dialog.AntiEpidemicPromiseDialog;
import agreement.dialog.MessageDialogFragment;
import app.certificate.CityJsonCache;
import app.certificate.ImageUtils;
import app.certificate.InputFilterRules;
import app.certificate.InputValidator;
import app.config.AppSettings;
import app.dialog.CodeNameDialog;
import app.dialog.ColorListDialog;
import app.dialog.PicDialog;
import app.epidemic.xz540.listeners.CityListTypeToken;
import app.epidemic.xz540.listeners.CityPickerItemListener;
import app.epidemic.xz540.listeners.PromiseDialogListener;
import app.epidemic.xz540.listeners.RepeatApplyDialogListener;
import app.epidemic.xz540.listeners.TipDialogListener;
import app.epidemic.xz540.listeners.UsefulDateSelectListener;
import app.pass.presenter.PassXz540TripInfoPresenter;
import app.view.epidemic.xz540.PassXz540TripInfoView;

import butterknife.BindView;
import butterknife.OnClick;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own presenter view and also the listener for the plate color, photo source
 * and goods type dialogs, and for all three radio groups. The presenter, the dialogs and the
 * helper listeners all call back into the public fields and methods below.
 */
public class PassXz540TripInfoActivity extends BaseActivity<PassXz540TripInfoPresenter> implements PassXz540TripInfoView,
        ColorListDialog.ColorSelectListener, PicDialog.PicListener,
        CodeNameDialog.CodeNameSelectListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.fl_header)
    public FrameLayout mLayoutTitle;
    @BindView(R.id.et_plate_no)
    public EditText mEtPlatNo;
    @BindView(R.id.tv_plate_color)
    public TextView mTvPlateColor;
    /**
     * The tonnage choice decides which photo section is visible, and therefore which photos are
     * required and sent on submit.
     */
    @BindView(R.id.rg_ton)
    public RadioGroup mRgTon;
    /**
     * Shown only when tonRule is "above". While visible, a transport certificate photo with a
     * non-empty server path is required and copied into the request.
     */
    @BindView(R.id.rl_img_trans_up)
    public RelativeLayout mRlImgTransUp;
    /**
     * Shown only when tonRule is not "above". While visible, both the vehicle photo and the
     * driving license photo are required and sent.
     */
    @BindView(R.id.rl_img_trans_down)
    public RelativeLayout mRlImgTransDown;
    @BindView(R.id.tv_start_region)
    public TextView mTvStartRegion;
    @BindView(R.id.et_start_address)
    public EditText mEtStartAddress;
    @BindView(R.id.tv_end_region)
    public TextView mTvEndRegion;
    @BindView(R.id.et_end_address)
    public EditText mEtEndAddress;
    @BindView(R.id.et_on_way)
    public EditText etOnWay;
    @BindView(R.id.rg_trip_type)
    public RadioGroup rgTripType;
    @BindView(R.id.tv_on_way)
    public TextView tvOnWay;
    @BindView(R.id.tv_useful_date)
    public TextView mTvUsefulDate;
    @BindView(R.id.img_trans_add)
    public ImageView mImgTransAdd;
    @BindView(R.id.iv_car)
    public ImageView ivCar;
    @BindView(R.id.iv_car_license)
    public ImageView ivCarLicense;
    @BindView(R.id.rg_purpose)
    public RadioGroup mRgPurpose;
    @BindView(R.id.et_contact_person)
    public EditText mEtContactPerson;
    @BindView(R.id.et_phone_no)
    public EditText mEtPhoneNo;
    @BindView(R.id.et_goods_name)
    public EditText mEtGoodsName;
    @BindView(R.id.et_goods_weight)
    public EditText mEtGoodsWeight;
    @BindView(R.id.btn_trip_next)
    public Button mBtnTripNext;
    @BindView(R.id.tv_goods_type)
    public TextView mTvGoodsType;
    @BindView(R.id.iv_contract)
    public ImageView mIvContract;
    @BindView(R.id.tv_contract)
    public TextView tvContract;

    /**
     * Set only when a non-null color is chosen. Submit validates and sends the plate color text
     * view's content, not this object.
     */
    public PlateColor selectedPlateColor;
    /**
     * Submit sends this object's code, not its name, as the goods class. While it is null, the
     * goods type check fails and submission stops.
     */
    public CodeNameData selectedGoodsType;
    public List<CustomCityData> cityDataList;
    public CustomCityPicker cityPicker;
    public CustomConfig cityConfig;
    /**
     * When all three place names are non-empty, the origin picker reopens at them. At submit they
     * are joined with no separator to form the origin name.
     */
    public String startProvince, startCity, startDistrict, startCode;
    public String endProvince, endCity, endDistrict, endCode;
    /**
     * The via region is optional. Submit appends only its non-empty parts, so an unset via region
     * is sent as an empty name.
     */
    public String wayProvince, wayCity, wayDistrict, wayCode;
    // TimePickerView(Context context, Type type)
    public TimePickerView timePicker;
    public CodeNameDialog goodsTypeDialog;
    public ColorListDialog plateColorDialog;
    public PicDialog photoSourceDialog;
    /**
     * Recorded when a photo slot is tapped and read when the upload returns. It decides which file
     * field and image view receive the result, so it always reflects the most recently tapped
     * slot.
     */
    public int clickedViewId;//Image view clicked ID ;

    /**
     * Toggled by the contract icon. Submit refuses to continue while this is false and sends it as
     * "1" or "0".
     */
    public boolean agreed = false;

    //入参
    public PassXz540ApplyRequest applyRequest;

    /**
     * A null response, or one with an empty file path, counts as not uploaded during validation.
     */
    public FileUploadResponse transportFile, vehicleFile, drivingLicenseFile;//上传图片

    public int pickerTarget;//城市选择结果对应的地点：1起始地，2目的地，3途径地
    /**
     * Starts at 10 and is replaced only by a positive value from the notice.
     */
    public int effectiveDays = 10;//过期间隔天数
    public String tonRule;//载重规则
    public String tripType;//行程方式
    public String tourPurpose;//出行目的

    /**
     * Holds three entries. The camera permission result checks grant indexes 0 to 2 in this order.
     */
    public static String[] cameraPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public static String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Passed to CodeNameDialog and compared again in onCodeNameSelected. Because it is a final
     * field set from a literal, it can serve as a switch case label.
     */
    public final String goodsTypeKey = "goodType";

    /**
     * These request codes tell onActivityResult whether a result came from the album or the camera
     * screen.
     */
    public final int albumRequestCode = 1;
    public final int cameraRequestCode = 0;

    /**
     * These codes tell onRequestPermissionsResult which action to resume once access is granted.
     */
    public final int cameraPermissionCode = 101;
    public final int albumPermissionCode = 102;
    public PassNoticeAndDaysResponse noticeResponse;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_xz540_trip_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is attached before any load call, so its callbacks always have this view
        // to report to.
        presenter = new PassXz540TripInfoPresenter();
        presenter.attachView(this);

        adjustTitleBar();

        // If no extras are passed, applyRequest stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            applyRequest = extras.getParcelable("pass_request_key");
        }
        // The dialogs exist only after their load callbacks run. That is why the click handlers
        // check for null before showing them.
        presenter.loadPlateColors();
        presenter.loadGoodsTypes();
        // City data is requested for the code of the current province in AppSettings.
        presenter.loadCityData(String.valueOf(AppSettings.getCurrentProvince().getCode()));
        //获取通知内容
        presenter.loadNotice();

        // initView creates cityPicker. initCityPicker configures that same object, so it relies on
        // this having run first.
        initView();

    }

    @Override
    public void onNoticeLoaded(PassNoticeAndDaysResponse memo) {
        this.noticeResponse = memo;
        if (noticeResponse != null) {
            // Only a positive value overrides the default. For example, 0 keeps 10 days and 7
            // replaces it with 7.
            if (noticeResponse.getEffectiveDays() > 0) {
                effectiveDays = noticeResponse.getEffectiveDays();
            }

            // An empty promise text leaves the contract label's layout text in place.
            if (!TextUtils.isEmpty(noticeResponse.getPromiseValue())) {
                tvContract.setText(noticeResponse.getPromiseValue());
            }
        }
    }

    /**
     * 检查参数跳转Result
     *
     * @param response 检查参数返回的数据
     */
    @Override
    public void onCheckResult(PassXz540CheckResponse response) {
        // checkFlag is tested first: "1" submits the full applyRequest built by tripNextOnClick.
        // Otherwise cancelFlag "1" shows a two-button dialog whose listener receives the response,
        // and any other result shows a one-button tip with the server message.
        if ("1".equals(response.getCheckFlag())) {//审核通过
            presenter.submitApply(applyRequest);
        } else if ("1".equals(response.getCancelFlag())) {//提示可取消状态
            MessageDialogFragment.Builder builder = MessageDialogFragment.builder();
            builder.setMsg(response.getMsg());
            builder.setLeftBtn("取消");
            builder.setRightBtn("去结束");
            MessageDialogFragment dialog1 = builder.create();
            dialog1.setCallback(new RepeatApplyDialogListener(this, dialog1, response));
            dialog1.show(getSupportFragmentManager(), "dialog1");
        } else {
            MessageDialogFragment.Builder builder = MessageDialogFragment.builder();
            builder.setMsg(response.getMsg());
            builder.setRightBtn("确定");
            MessageDialogFragment dialog = builder.create();
            dialog.setCallback(new TipDialogListener(this, dialog));
            dialog.show(getSupportFragmentManager(), "dialog2");
        }
    }

    /**
     * 货物种类选择结果
     *
     * @param codeName
     * @param type
     */
    @Override
    public void onCodeNameSelected(CodeNameData codeName, String type) {
        // Only the goods type key is handled. The dialog is dismissed in every case, even when
        // nothing was chosen.
        switch (type) {
            case goodsTypeKey:
                if (codeName != null) {
                    selectedGoodsType = codeName;
                    mTvGoodsType.setText(selectedGoodsType.getName());
                }
                break;
        }
        goodsTypeDialog.dismiss();
    }

    /**
     * 上传图片结果
     *
     * @param response
     */
    @Override
    public void onUploadSuccess(FileUploadResponse response, String path) {
        RequestOptions options = new RequestOptions();
        // Every uploaded photo is shown with corners rounded by 4dp, converted to pixels for this
        // screen.
        options = RequestOptions.bitmapTransform(
                new RoundedCorners(ScreenUtils.dp2px(this, 4))
        );//设置圆角
        // The local file path is what gets displayed, while the response is kept so submit can
        // send its server file path. A slot id outside these three cases leaves all three fields
        // unchanged.
        switch (clickedViewId) {
            case R.id.img_trans_add://上传道路运输证照片
                transportFile = response;
                Glide.with(this).load((path)).apply(options).into(mImgTransAdd);
                break;
            case R.id.iv_car://上传车辆照片
                vehicleFile = response;
                Glide.with(this).load((path)).apply(options).into(ivCar);
                break;
            case R.id.iv_car_license://上传行驶证照片
                drivingLicenseFile = response;
                Glide.with(this).load((path)).apply(options).into(ivCarLicense);
                break;
        }
    }

    @Override
    public void onColorSelected(PlateColor code) {
        // A null selection keeps the previous color and label.
        if (code != null) {
            selectedPlateColor = code;
            mTvPlateColor.setText(selectedPlateColor.getName());
        }
        plateColorDialog.dismiss();
    }

    /**
     * 车牌颜色列表的回调
     *
     * @param codeList
     */
    @Override
    public void onPlateColorsLoaded(List<PlateColor> codeList) {
        // The dialog is built only once this list arrives. Until then, tapping the plate color
        // does nothing.
        plateColorDialog = new ColorListDialog(this, codeList);
    }


    /**
     * 货物种类列表的回调
     *
     * @param list
     */
    @Override
    public void onGoodsTypesLoaded(List<CodeNameData> list) {
        goodsTypeDialog = new CodeNameDialog(this, list, "请选择货物种类", goodsTypeKey);
    }

    @Override
    public void onPlateColorError(String error) {
        showToast(error);
    }

    /**
     * 拍照的回调
     */
    @Override
    public void onCamera() {
        // If access is missing, a request is made and the camera opens from
        // onRequestPermissionsResult after it is granted. The source dialog is dismissed on both
        // paths.
        if (!hasPermissions(this, cameraPermissions)) {
            ActivityCompat.requestPermissions(this,
                    cameraPermissions, cameraPermissionCode);
        } else {
            openCamera();
        }
        if (photoSourceDialog != null && photoSourceDialog.isVisible()) {
            photoSourceDialog.dismiss();
        }
    }

    /**
     * 从相册选择图片的回调
     */
    @Override
    public void onGallery() {
        // Only storage access is needed here. Once granted, the album opens from
        // onRequestPermissionsResult.
        if (!hasPermissions(this, storagePermissions)) {
            ActivityCompat.requestPermissions(this,
                    storagePermissions, albumPermissionCode);
        } else {
            openAlbum();
        }
        if (photoSourceDialog != null && photoSourceDialog.isVisible()) {
            photoSourceDialog.dismiss();
        }
    }

    @OnClick(R.id.btn_trip_next)
    // 提交申请
    public void tripNextOnClick() {

        //车牌
        String plateNo = mEtPlatNo.getText().toString().trim().toUpperCase();
        //车牌颜色
        String plateColor = mTvPlateColor.getText().toString().trim();
        //出发地所在地区
        String startPlace = mTvStartRegion.getText().toString().trim();
        //出发地详细地址
        String startAddress = mEtStartAddress.getText().toString().trim();
        //目的地所在地区
        String destinationPlace = mTvEndRegion.getText().toString().trim();
        //目的地详细地址
        String destinationAddress = mEtEndAddress.getText().toString().trim();
        //途径地区
        String onWayPlace = tvOnWay.getText().toString().trim();
        //途径地详细地址
        String onWayAddress = etOnWay.getText().toString().trim();
        //有效期
        String usefulDate = mTvUsefulDate.getText().toString().trim();
        //单位联系人
        String contactPerson = mEtContactPerson.getText().toString().trim();
        //手机号
        String phoneNo = mEtPhoneNo.getText().toString().trim();
        //货物种类
        String goodsType = selectedGoodsType != null ? selectedGoodsType.getCode() : "";
        //货物名称
        String goodsName = mEtGoodsName.getText().toString().trim();
        //货物重量
        String goodsWeight = mEtGoodsWeight.getText().toString().trim();


        // The checks run in a fixed order and return at the first failure, so only one toast
        // appears per tap and nothing is sent.
        if (TextUtils.isEmpty(plateNo)) {
            showToast("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(plateColor)) {
            showToast("请选择车牌颜色");
            return;
        }

        // Which photos are required depends on which photo section is currently visible, and that
        // follows the tonnage choice.
        if (mRlImgTransUp.getVisibility() == View.VISIBLE) {
            if (transportFile == null || TextUtils.isEmpty(transportFile.getFilePath())) {
                showToast("请上传道路运输证照片");
                return;
            }
        }

        if (mRlImgTransDown.getVisibility() == View.VISIBLE) {
            if (vehicleFile == null || TextUtils.isEmpty(vehicleFile.getFilePath())) {
                showToast("请上传车辆照片");
                return;
            }
            if (drivingLicenseFile == null || TextUtils.isEmpty(drivingLicenseFile.getFilePath())) {
                showToast("请上传行驶证正本");
                return;
            }
        }

        if (TextUtils.isEmpty(startPlace)) {
            showToast("请选择起始地所在地区");
            return;
        }
        if (TextUtils.isEmpty(startAddress)) {
            showToast("请输入起始地详细地址");
            return;
        }
        if (TextUtils.isEmpty(destinationPlace)) {
            showToast("请选择目的地所在地区");
            return;
        }
        if (TextUtils.isEmpty(destinationAddress)) {
            showToast("请输入目的地详细地址");
            return;
        }
        // The via region is optional. Once a via region is chosen, however, its detailed address
        // becomes required.
        if (!TextUtils.isEmpty(onWayPlace) && TextUtils.isEmpty(onWayAddress)) {
            showToast("请输入途径地详细地址");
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
        // The phone number must be non-empty and must also pass InputValidator's format check.
        if (!InputValidator.isPhoneNumber(phoneNo)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(goodsType)) {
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

        // Agreement is checked last among the required items. The notice's own toast text is used
        // when the notice has one.
        if (!agreed) {
            showToast(noticeResponse != null && !TextUtils.isEmpty(noticeResponse.getPromiseToast()) ? noticeResponse.getPromiseToast() : "请阅读《用户须知》相关内容");
            return;
        }

        // The weight is parsed and turned back into a string, so the request holds the normalized
        // form. For example, "5" becomes "5.0", "05.50" becomes "5.5" and "1e3" becomes "1000.0".
        // Input such as "5t" is rejected with a toast.
        Double weight_;
        try {
            weight_ = Double.valueOf(goodsWeight);
        } catch (NumberFormatException e) {
            showToast("请输入正确的货物重量");
            return;
        }
        String weight = weight_.toString();

        //传值
        applyRequest.setTourPlateNumber(plateNo);
        applyRequest.setTourPlateColor(plateColor);
        applyRequest.setTourWeight(tonRule);//载重规则：above，under
        // Only the file paths for the visible photo section are copied. Validation above has
        // already made sure those responses are non-null.
        if (mRlImgTransUp.getVisibility() == View.VISIBLE)
            applyRequest.setTourTransportFile(transportFile.getFilePath());
        if (mRlImgTransDown.getVisibility() == View.VISIBLE) {
            applyRequest.setVehicleFile(vehicleFile.getFilePath());
            applyRequest.setDrivingLicenseFile(drivingLicenseFile.getFilePath());
        }
        // The names are concatenated without separators, and the codes are taken from the fields
        // set for the chosen places.
        applyRequest.setTourOriginalName(startProvince + startCity + startDistrict);
        applyRequest.setTourOriginalCode(startCode);
        applyRequest.setTourOriginalAddress(startAddress);
        applyRequest.setTourDestinationName(endProvince + endCity + endDistrict);

        applyRequest.setTourDestinationCode(endCode);
        applyRequest.setTourDestinationAddress(destinationAddress);
        //途径地
        StringBuilder ways = new StringBuilder();
        if (!TextUtils.isEmpty(wayProvince)) ways.append(wayProvince);
        if (!TextUtils.isEmpty(wayCity)) ways.append(wayCity);
        if (!TextUtils.isEmpty(wayDistrict)) ways.append(wayDistrict);
        applyRequest.setChannelWay(ways.toString());
        applyRequest.setChannelWayCode(wayCode);
        applyRequest.setChannelWayAddress(onWayAddress);

        applyRequest.setTripType(tripType);//行程方式：单程、往返
        applyRequest.setTourExpiredDate(usefulDate);
        applyRequest.setTourPurpose(tourPurpose);
        applyRequest.setTourContactName(contactPerson);
        applyRequest.setTourContactPhone(phoneNo);
        applyRequest.setGoodsClass(goodsType);//货物种类code值
        applyRequest.setGoodsName(goodsName);
        applyRequest.setGoodsWeight(weight);
        // By this point agreed must be true, so this always sends "1".
        applyRequest.setTourPromiseFlag(agreed ? "1" : "0");

        // The check carries only the plate color and number. Its outcome arrives in onCheckResult,
        // which decides whether the full request is submitted.
        PassXz540CheckRequest request = new PassXz540CheckRequest();
        request.setTourPlateColor(applyRequest.getTourPlateColor());
        request.setTourPlateNumber(applyRequest.getTourPlateNumber());
        presenter.checkApply(request);
    }

    /**
     * 跳转下一页的回调
     */
    @Override
    public void onApplySuccess(String msg) {
        Bundle bundle = new Bundle();
        // The server's success message is passed to the result screen under the "successTip" key.
        bundle.putString("successTip", msg);
        ActivityNavigator.startSlideActivity(this, PassXz540ApplyResultActivity.class, bundle, true);
    }

    @Override
    public void onCheckError(String error) {
        showToast(error);
    }

    @Override
    public void onCityDataReady() {
        // Rebuilds the picker configuration from the cached city JSON, without fetching new data.
        initCityPicker();
    }

    @Override
    public void onGoodsTypeError(String error) {
        showToast(error);
    }

    @Override
    public void onCityDataLoaded(String json) {
        // The downloaded JSON is stored first because initCityPicker reads city data back through
        // CityJsonCache, not from this argument.
        CityJsonCache.setCityJson(json);
        initCityPicker();
    }

    @Override
    public void onCityDataError(String error) {
        showToast(error);
    }

    @Override
    public void onNoticeError(String error) {
        showToast(error);
    }

    @Override
    public void onUploadError(String error) {
        showToast(error);
    }

    /**
     * 添加照片
     */
    public final void openCamera() {
        // The app's own camera screen is launched, and onActivityResult reads the image path it
        // returns.
        startActivityForResult(new Intent(
                PassXz540TripInfoActivity.this, PassCameraActivity.class), cameraRequestCode);
    }

    /**
     * 添加相册图片
     */
    public final void openAlbum() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, albumRequestCode);
    }

    /**
     * 上传图片
     *
     * @param path
     */
    public final void uploadImage(String path) {
        // The presenter reports back through onUploadSuccess or onUploadError. The success path
        // relies on clickedViewId to place the result.
        presenter.uploadImage(path);
    }

    @Override
    public void cancel() {
        // Closes whichever of the two dialogs is currently showing. Either one may not exist yet.
        if (plateColorDialog != null && plateColorDialog.isVisible()) {
            plateColorDialog.dismiss();
        }
        if (photoSourceDialog != null && photoSourceDialog.isVisible()) {
            photoSourceDialog.dismiss();
        }
    }


    /**
     * 选择车牌颜色
     */
    @OnClick(R.id.tv_plate_color)
    public void plateColorOnClick() {
        // Before the plate colors have loaded the dialog is null, so the tap is ignored.
        if (plateColorDialog != null) {
            plateColorDialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * 选择货物种类
     */
    @OnClick(R.id.tv_goods_type)
    public void goodsTyeOnClick() {
        if (goodsTypeDialog != null) {
            goodsTypeDialog.show(getSupportFragmentManager(), null);
        }
    }


    /**
     * 选择起始地所在地区
     */
    @OnClick(R.id.tv_start_region)
    public void startRegionOnClick() {
        // pickerTarget is set before the shared picker opens, so its selection is applied to the
        // origin. When all three origin parts are already known, the picker opens at them;
        // otherwise it opens at its default.
        pickerTarget = 1;
        if (TextUtils.isEmpty(startProvince) || TextUtils.isEmpty(startCity) || TextUtils.isEmpty(startDistrict)) {
            cityPicker.showCityPicker();
        } else {
            cityPicker.showCityPicker(startProvince, startCity, startDistrict);
        }
    }

    @OnClick(R.id.tv_end_region)
    public void endRegionOnClick() {
        // Same flow as the origin, with target 2 for the destination.
        pickerTarget = 2;
        if (TextUtils.isEmpty(endProvince) || TextUtils.isEmpty(endCity) || TextUtils.isEmpty(endDistrict)) {
            cityPicker.showCityPicker();
        } else {
            cityPicker.showCityPicker(endProvince, endCity, endDistrict);
        }
    }

    /**
     * 途径地选择
     */
    @OnClick(R.id.tv_on_way)
    public void onWay() {
        // Same flow again, with target 3 for the via place.
        pickerTarget = 3;
        if (TextUtils.isEmpty(wayProvince) || TextUtils.isEmpty(wayCity) || TextUtils.isEmpty(wayDistrict)) {
            cityPicker.showCityPicker();
        } else {
            cityPicker.showCityPicker(wayProvince, wayCity, wayDistrict);
        }
    }


    /**
     * 有效期
     */
    @OnClick(R.id.tv_useful_date)
    public void usefulDateOnClick() {
        //返回字符串
        String todate = mTvUsefulDate.getText().toString();
        //转为时间类型
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        //输出当天的年月日
        Date date = new Date();
        // The current label is parsed as yyyy-MM-dd to preset the wheels. When the label is empty
        // or unparsable, date keeps its initial value of today.
        if (!TextUtils.isEmpty(todate)) {
            try {
                date = sdf.parse(todate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // A new year-month-day picker with cyclic wheels is built on every tap. The chosen date is
        // handled by UsefulDateSelectListener.
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setTime(date);
        timePicker.setCyclic(true);
        timePicker.setOnTimeSelectListener(new UsefulDateSelectListener(this));
        timePicker.show();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One listener serves all three groups because their button ids differ. Every branch
        // re-applies the photo layout from tonRule, but only the tonnage buttons actually change
        // it. tonRule is set in initView before the listeners are registered, so it is never null
        // here.
        switch (checkedId) {
            //载重
            case R.id.rb_up_ton:
                // "above" shows the transport certificate section, and "under" shows the vehicle
                // and license section.
                tonRule = "above";
                switchPhotoLayout(tonRule.equals("above"));
                break;
            case R.id.rb_down_ton:
                tonRule = "under";
                switchPhotoLayout(tonRule.equals("above"));
                break;

            case R.id.rb_trip_type_1:
                tripType = "单程";
                switchPhotoLayout(tonRule.equals("above"));
                break;
            case R.id.rb_trip_type_2:
                tripType = "往返";
                switchPhotoLayout(tonRule.equals("above"));
                break;
            //目的
            case R.id.rb_load:
                //载货
                tourPurpose = "装货";
                switchPhotoLayout(tonRule.equals("above"));
                break;
            case R.id.rb_unload:
                //卸货
                tourPurpose = "卸货";
                switchPhotoLayout(tonRule.equals("above"));
                break;
            case R.id.rb_empty:
                //空车返回
                tourPurpose = "空车返回";
                switchPhotoLayout(tonRule.equals("above"));
                break;
            default:
                switchPhotoLayout(tonRule.equals("above"));
                break;
        }
    }

    /**
     * 添加道路运输证、车辆和行驶证照片
     */
    @OnClick({R.id.img_trans_add, R.id.iv_car, R.id.iv_car_license})
    public void imgTransAddOnClick(View v) {
        // The slot id is saved before the dialog opens, so the later upload result lands in this
        // slot. A fresh PicDialog is created on every tap.
        clickedViewId = v.getId();
        photoSourceDialog = new PicDialog();
        photoSourceDialog.setListener(this);
        photoSourceDialog.show(getSupportFragmentManager(), null);
    }

    @OnClick(R.id.iv_contract)
    public void onClickContract() {
        // Agreeing switches the icon and opens the promise dialog. Withdrawing only resets the
        // icon. The flag itself is flipped after the branch.
        if (agreed) {
            mIvContract.setImageResource(R.drawable.ic_no_agree);
        } else {
            mIvContract.setImageResource(R.drawable.ic_pass_agree);
            showPromiseDialog();
        }
        agreed = !agreed;
    }

    @OnClick({R.id.layout_back})
    public void onClickBack() {
        startSlideActivity();
    }

    /**
     * 初始化view
     */
    public final void initView() {

        // These defaults are set before the listeners are attached, so onCheckedChanged always
        // finds a non-null tonRule. They are also the values sent if the user never touches the
        // radio groups.
        tonRule = "above";
        tripType = "单程";
        tourPurpose = "装货";

        switchPhotoLayout(tonRule.equals("above"));

        mRgTon.setOnCheckedChangeListener(this);
        rgTripType.setOnCheckedChangeListener(this);

        mRgPurpose.setOnCheckedChangeListener(this);

        // The plate field uses the nameFilters set from InputFilterRules.
        mEtPlatNo.setFilters(InputFilterRules.getInstance().nameFilters);

        // The picker is only created here. It receives its configuration and city data later in
        // initCityPicker.
        cityPicker = new CustomCityPicker(getContext());

        cityPicker.setOnCustomCityPickerItemClickListener(new CityPickerItemListener(this));
    }

    /**
     * Exactly one of the two photo sections is visible at a time: the upper one for true, the
     * lower one for false.
     */
    public final void switchPhotoLayout(boolean code) {
        if (code) {
            mRlImgTransUp.setVisibility(View.VISIBLE);
            mRlImgTransDown.setVisibility(View.GONE);
        } else {
            mRlImgTransUp.setVisibility(View.GONE);
            mRlImgTransDown.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 动态权限申请：
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // The camera needs all three grants to open and the album needs both storage grants. Any
        // refusal ends with the same toast.
        switch (requestCode) {
            case cameraPermissionCode:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    showToast("无法获得必要的权限！");
                }
                break;
            case albumPermissionCode:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openAlbum();
                } else {
                    showToast("无法获得必要的权限！");
                }
                break;
        }
    }

    /**
     * Returns false at the first denied permission and true when all are granted. An empty array
     * also returns true.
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
     * 照相或者文件返回的结果集
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera screen returns its file path in the "IMG_PATH" extra. Only the compressed
        // copy in ImageUtils.selectedFile is uploaded, and nothing is uploaded when compression
        // reports failure.
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            String path = data.getExtras().getString("IMG_PATH");
            if (!ImageUtils.checkUploadFile(this, path))
                return;
            uploadImage(ImageUtils.selectedFile.getPath());
        } else if (requestCode == albumRequestCode && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                // An album result is resolved from its URI to a file path, and then goes through
                // the same compression check as a camera result.
                String path = ImageUtils.getPathFromUri(this, uri);
                if (!ImageUtils.checkUploadFile(this, path))
                    return;
                uploadImage(ImageUtils.selectedFile.getPath());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //事先要导入一个市级联动的city.json文件
    public final void initCityPicker() {
        //Gson获取城市JSON数据
        Type type = new CityListTypeToken(this)
                .getType();
        // The city JSON is read back through CityJsonCache and parsed as a list using the type
        // from CityListTypeToken.
        cityDataList = (List<CustomCityData>) new Gson().fromJson(CityJsonCache.getCityJson(getContext()), type);

        // The picker is configured with three linked wheels for province, city and district, none
        // of them cyclic, showing seven rows, with this list as the data source.
        cityConfig = new CustomConfig.Builder()
                .title("选择城市")                        // 标题
                .titleTextSize(18)                      // 标题文字大小
                .titleTextColor("#011427")              // 标题文字颜色
                .confirTextColor("#057AFF")             // 确认按钮文字颜色
                .confirmTextSize(16)                    // 确认按钮文字大小
                .cancelTextColor("#9A9FA9")             // 取消按钮文字颜色
                .cancelTextSize(16)                     // 取消按钮文字大小
                .setLineColor("#EBEDF0")                // 中间横线的颜色
                .visibleItemsCount(7)                   // 显示的条目数
                .setCityData(cityDataList)              // 数据源
                .provinceCyclic(false)                  // 省份滚轮是否可以循环滚动
                .cityCyclic(false)                      // 城市滚轮是否可以循环滚动
                .districtCyclic(false)                  // 区县滚轮是否循环滚动
                .drawShadows(true)                      // 滚轮显示模糊效果
                .setCityWheelType(CustomConfig.WheelType.PRO_CITY_DIS)  // 显示省市区三级联动
                .build();

        // 设置
        cityPicker.setCustomConfig(cityConfig);
    }

    /**
     * 设置标题高度
     */
    public final void adjustTitleBar() {
        ((LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams()).height += getStatusBarHeight();
        // The header's height is increased by the status bar height, and a top padding of the same
        // amount keeps its content below the status bar. The header's layout params must be
        // LinearLayout params.
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public final void showPromiseDialog() {
        // Without a loaded notice, no dialog is shown, though onClickContract still marks the form
        // as agreed.
        if (noticeResponse == null) {
            return;
        }
        // The dialog takes its title and HTML content from the notice, and its listener is given
        // this activity.
        AntiEpidemicPromiseDialog dialog = new AntiEpidemicPromiseDialog(noticeResponse.getPromiseTitle(), noticeResponse.getPromiseH5());

        dialog.setListener(new PromiseDialogListener(this));
        dialog.show(getSupportFragmentManager(), null);
    }
}
