/*
 * Collects the trip part of a pass application: plate number and colour, start and end regions
 * with street addresses, expiry date, contact, goods class, name and weight, an optional road
 * transport certificate photo, and agreement to a promise notice. onCreate takes a
 * PassHb130ApplyRequest from the intent extras and asks the presenter for plate colours, regions,
 * notice and days, and goods classes. The Hb130CenterView callbacks that answer build the pickers
 * and keep promiseInfo. Dialog and picker listeners write their choices back into this activity's
 * fields. tripNextOnClick checks every input in a fixed order, copies it into applyRequest and
 * submits it, and showStatus opens the result screen.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import android.Manifest;
import android.app.Activity;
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
import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.util.ScreenUtils;
import com.cyrelio.basemodule.view.datepicker.TimePickerView;
import com.cyrelio.rtec_standard.R;
import app.config.AppSettings;
import com.cyrelio.rtec_standard.model.epidemic.PassNoticeAndDaysResponse;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ApplyRequest;
import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.model.license.PlateColor;
import app.pass.presenter.PassFormPresenter;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassCameraActivity;
import app.view.epidemic.hb130.Hb130CenterView;
import agreement.dialog.AntiEpidemicPromiseDialog;
import app.certificate.CityJsonCache;
import app.certificate.ImageUtils;
import app.certificate.InputFilterRules;
import app.certificate.InputValidator;
import app.dialog.CodeNameDialog;
import app.dialog.ColorListDialog;
import app.dialog.PicDialog;
import app.epidemic.hb130.listeners.CityDataTypeToken;
import app.epidemic.hb130.listeners.TripInfoCityPickListener;
import app.epidemic.hb130.listeners.TripInfoEmptyCallback;
import app.epidemic.hb130.listeners.UsefulDatePickerListener;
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
 * @ Description  行程信息
 */
public class PassHb130TripInfoActivity extends BaseActivity<PassFormPresenter>
        implements Hb130CenterView,
        ColorListDialog.ColorSelectListener,
        PicDialog.PicListener,
        CodeNameDialog.CodeNameSelectListener,
        RadioGroup.OnCheckedChangeListener {

    /**
     * Tells the two region rows apart, since one cityPicker serves both: startRegionOnClick sets 1
     * and endRegionOnClick sets 2 just before the picker opens.
     */
    public int regionType;
    /**
     * Either "above" or "under". initView sets it to "above" and onCheckedChanged updates it. It
     * is sent as the tour weight, and "above" also shows and requires the certificate photo row.
     */
    public String tonType;
    /**
     * Load, unload or empty-return text from the purpose radio group, loading by default.
     * tripNextOnClick sends it unchanged.
     */
    public String purpose;
    /**
     * No code in this class assigns the start parts. When all three are non-empty,
     * startRegionOnClick reopens the picker at them, and tripNextOnClick joins them into the
     * origin name and sends startCode as the origin code.
     */
    public String startProvince;
    public String startCity;
    public String startDistrict;
    public String startCode;
    /**
     * The end-region counterpart of the start fields. endRegionOnClick and the destination name
     * and code in tripNextOnClick use them in the same way.
     */
    public String endProvince;
    public String endCity;
    public String endDistrict;
    public String endCode;
    /**
     * Default of 10. showNoticeAndDays replaces it only with a server value greater than zero, so
     * zero or negative days keep 10.
     */
    public int effectiveDays = 10;
    public TextView tvContract;
    /**
     * Arrives from the previous screen under the extra key "pass_request_key". This screen only
     * adds the tour and goods fields to it before handing it to the presenter.
     */
    public PassHb130ApplyRequest applyRequest;
    /**
     * Stays null until showPlateColors runs, so plateColorOnClick ignores taps made before the
     * colour list arrives.
     */
    public ColorListDialog plateColorPicker;
    public PicDialog imagePicker;
    /**
     * Latest upload result, stored by showUploadResult. Its file path is required and sent only
     * while the certificate row is visible.
     */
    public FileUploadResponse transportFile;
    /**
     * Built by showCodeNames. Like plateColorPicker, it stays null and ignores taps until the list
     * arrives.
     */
    public CodeNameDialog goodsTypePicker;
    public TimePickerView timePicker;
    public PlateColor selectedPlateColor;
    public CodeNameData selectedGoodsType;
    /**
     * A compile-time constant, so it can serve as a case label in onCodeNameSelected. The same tag
     * is given to the goods dialog, which routes that dialog's picks to the goods type.
     */
    public final String goodsTypeTag = "goodType";
    public PassNoticeAndDaysResponse promiseInfo;
    /**
     * Gallery and camera request codes separate the two image results in onActivityResult. The two
     * permission codes below separate the answers in onRequestPermissionsResult, where they are
     * used as case labels.
     */
    public final int galleryRequestCode = 1;
    public final int cameraRequestCode = 0;
    public final int cameraPermissionRequestCode = 101;
    public final int storagePermissionRequestCode = 102;
    /**
     * Order matters: onRequestPermissionsResult checks grantResults at positions 0, 1 and 2, which
     * line up with these three entries.
     */
    public static String[] cameraPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Checked at grantResults positions 0 and 1 for storagePermissionRequestCode, in this order.
     */
    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Parsed from the cached city JSON in initCityPicker and passed to cityConfig as the wheel
     * data.
     */
    public List<CustomCityData> cityData;
    public CustomCityPicker cityPicker;
    public CustomConfig cityConfig;

    @BindView(R.id.et_plate_no)
    public EditText mEtPlatNo;
    @BindView(R.id.tv_start_region)
    public TextView mTvStartRegion;     //发货地（出发地）所在地区
    @BindView(R.id.tv_end_region)
    public TextView mTvEndRegion;       //收货地（目的地）所在地区
    @BindView(R.id.tv_useful_date)
    public TextView mTvUsefulDate;      //有效期
    @BindView(R.id.et_contact_person)
    public EditText mEtContactPerson;   //单位联系人姓名
    @BindView(R.id.et_phone_no)
    public EditText mEtPhoneNo;         //联系人电话
    @BindView(R.id.et_goods_weight)
    public EditText mEtGoodsWeight;   //货物重量
    @BindView(R.id.rg_ton)
    public RadioGroup mRgTon;
    @BindView(R.id.rg_purpose)
    public RadioGroup mRgPurpose;
    @BindView(R.id.fl_header)
    public FrameLayout mLayoutTitle;
    @BindView(R.id.tv_goods_type)
    public TextView mTvGoodsType;
    @BindView(R.id.tv_plate_color)
    public TextView mTvPlateColor;
    @BindView(R.id.et_goods_name)
    public EditText mEtGoodsName;
    @BindView(R.id.img_trans_add)
    public ImageView mImgTransAdd;
    @BindView(R.id.btn_trip_next)
    public Button mBtnTripNext;
    @BindView(R.id.et_start_address)
    public EditText mEtStartAddress;
    @BindView(R.id.et_end_address)
    public EditText mEtEndAddress;
    @BindView(R.id.rl_img_trans)
    public RelativeLayout mRlImgTrans;  //道路运输证照片布局
    @BindView(R.id.iv_contract)
    public ImageView mIvContract;

    /**
     * Each tap on mIvContract flips it. tripNextOnClick refuses to submit while it is false and
     * sends it as "1" or "0".
     */
    public boolean promiseChecked = false;  //承诺判断标记

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_hb130_trip_info;
    }

    /**
     * The presenter is created and attached before any load call, so its answers can reach this
     * view. adjustTitlePadding needs mLayoutTitle already bound when it runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PassFormPresenter();
        presenter.attachView(this);
        adjustTitlePadding();
        // Without extras, applyRequest keeps its previous value, which is null on a fresh
        // activity.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            applyRequest = bundle.getParcelable("pass_request_key");
        }
        //车牌颜色列表
        presenter.loadPlateColors();
        //行政区划
        presenter.loadRegions();
        //通知和有效期
        presenter.loadNoticeAndDays(String.valueOf(AppSettings.getCurrentProvince().getCode()));
        //货物种类
        presenter.loadGoodsClasses();
        initView();
    }

    /**
     * Keeps the response so the certificate check in tripNextOnClick sees it, then shows the image
     * from imageUrl with 4 dp rounded corners, converted to pixels for this screen.
     */
    @Override
    public void showUploadResult(FileUploadResponse response, String imageUrl) {
        this.transportFile = response;
        RequestOptions options = new RequestOptions();
        options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(this, 4.0F)));
        Glide.with(this)
                .load(imageUrl)
                .apply(options)
                .into(mImgTransAdd);
    }

    /**
     * Both radio groups share this listener, so checkedId may come from either group. Visibility
     * is then recomputed from tonType, and a change in the purpose group leaves it as it was. For
     * example, picking rb_down_ton sets "under" and hides the row, so tripNextOnClick neither
     * requires nor sends the photo.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            //重量
            case R.id.rb_up_ton:
                this.tonType = "above";
                break;
            case R.id.rb_down_ton:
                this.tonType = "under";
                break;
            //目的
            case R.id.rb_load:
                this.purpose = "装货";
                break;
            case R.id.rb_unload:
                this.purpose = "卸货";
                break;
            case R.id.rb_empty:
                this.purpose = "空车返回";
                break;
            default:
                break;
        }
        // tonType is not null here because initView gives it a value before it registers the
        // listeners.
        this.setTransportImageVisible(tonType.equals("above"));
    }

    public final void setTransportImageVisible(boolean isShown){
        // GONE rather than INVISIBLE. tripNextOnClick reads this visibility as the flag for
        // whether the photo is required.
        mRlImgTrans.setVisibility(isShown?View.VISIBLE:View.GONE);
    }

    /**
     * Adds the status bar height to both the header height and its top padding, so the header
     * stretches under the status bar while its content sits below it. For example, a 150 px header
     * under a 60 px status bar becomes 210 px with 60 px top padding. The cast requires the
     * header's parent to be a LinearLayout.
     */
    public final void adjustTitlePadding() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle
                .getLayoutParams();
        layoutParams.height += this.getStatusBarHeight();
        mLayoutTitle.setPadding(0, this.getStatusBarHeight(), 0, 0);
    }

    /**
     * Defaults are set before the listeners are attached. The first visibility call therefore
     * matches the "above" default without waiting for a radio change.
     */
    public final void initView() {
        this.tonType = "above";
        this.purpose = "装货";
        this.setTransportImageVisible(tonType.equals("above"));
        mRgTon.setOnCheckedChangeListener(this);
        mRgPurpose.setOnCheckedChangeListener(this);
        // Plate input gets the name filters from InputFilterRules.
        mEtPlatNo.setFilters(InputFilterRules.getInstance().nameFilters);
        // The picker exists from here on, but it has wheel data only after initCityPicker has run.
        cityPicker = new CustomCityPicker(getContext());
        cityPicker.setOnCustomCityPickerItemClickListener(new TripInfoCityPickListener(this));
    }

    /**
     * Rebuilds the picker config from the cached city JSON. It is called from both onRegionLoadFailed
     * and showWarning, so the wheel data is refreshed whenever either callback arrives.
     */
    public final void initCityPicker() {
        // CityDataTypeToken supplies the generic list type that Gson needs to build CustomCityData
        // items, since a plain class literal cannot carry it.
        Type type = new CityDataTypeToken(this).getType();
        cityData = new Gson().fromJson(CityJsonCache.getCityJson(getContext()), type);
        // A three-level province, city and district wheel with seven visible rows. No level wraps
        // around.
        cityConfig = new CustomConfig.Builder()
                .title("选择城市")//标题
                .titleTextSize(18)//标题文字大小
                .titleTextColor("#011427")//标题文字颜色
                .confirTextColor("#057AFF")//确定按钮文字颜色
                .confirmTextSize(16)//确定按钮文字大小
                .cancelTextColor("#9A9FA9")//取消按钮文字颜色
                .cancelTextSize(16)//取消按钮文字大小
                .setLineColor("#EBEDF0")//分割线颜色
                .visibleItemsCount(7)//显示条目数
                .setCityData(cityData)//数据源
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(true)
                .setCityWheelType(CustomConfig.WheelType.PRO_CITY_DIS)
                .build();
        cityPicker.setCustomConfig(cityConfig);
    }

    @OnClick(R.id.ic_back)
    public void onClickBack() {
        this.startSlideActivity();
    }

    /**
     * The branch reads the old flag value, and the flip comes after it. Turning the flag on swaps
     * the icon and opens the promise dialog. Turning it off only swaps the icon back.
     */
    @OnClick(R.id.iv_contract)
    public void onClickContract() {
        if (promiseChecked) {
            mIvContract.setImageResource(R.drawable.ic_no_agree);
        } else {
            mIvContract.setImageResource(R.drawable.ic_pass_agree);
            showPromiseDialog();
        }
        promiseChecked = !promiseChecked;
    }

    //车牌颜色选择
    @OnClick(R.id.tv_plate_color)
    public void plateColorOnClick() {
        if (plateColorPicker == null) return;
        /** show方法： 参数1 FragmentManager; 参数2 Fragment的tag值*/
        plateColorPicker.show(this.getSupportFragmentManager(), null);
    }

    //运货证件
    @OnClick(R.id.img_trans_add)
    public void imgTransAddOnClick() {
        // A new dialog is built on each tap. It is kept in imagePicker so that cancel, onCamera
        // and onGallery can dismiss it.
        imagePicker = new PicDialog();
        imagePicker.setListener(this);
        imagePicker.show(this.getSupportFragmentManager(), null);
    }

    //选择起始地所在地区
    @OnClick(R.id.tv_start_region)
    public void startRegionOnClick() {
        // If any of the three parts is empty, the picker opens at its default position. Otherwise
        // it opens at the previous choice.
        this.regionType = 1;
        if (TextUtils.isEmpty(startProvince)
                || TextUtils.isEmpty(startCity)
                || TextUtils.isEmpty(startDistrict)) {
            cityPicker.showCityPicker();
        } else {
            cityPicker.showCityPicker(startProvince, startCity, startDistrict);
        }
    }

    //选择目的地所在地区
    @OnClick(R.id.tv_end_region)
    public void endRegionOnClick() {
        this.regionType = 2;
        if (TextUtils.isEmpty(endProvince)
                || TextUtils.isEmpty(endCity)
                || TextUtils.isEmpty(endDistrict)) {
            cityPicker.showCityPicker();
        } else {
            cityPicker.showCityPicker(endProvince, endCity, endDistrict);
        }
    }

    //货物种类
    @OnClick(R.id.tv_goods_type)
    public void goodsTyeOnClick() {
        if (goodsTypePicker == null) return;
        goodsTypePicker.show(this.getSupportFragmentManager(), null);
    }

    //根据年月日设置有效期
    @OnClick(R.id.tv_useful_date)
    public void usefulDateOnClick() {
        // The text is parsed as yyyy-MM-dd to preselect the wheel. Empty text, or text that fails
        // to parse, leaves it at the current date. UsefulDatePickerListener handles the confirmed
        // date.
        String timeText = mTvUsefulDate.getText().toString();
        Date selectedDate = new Date();
        if (!TextUtils.isEmpty(timeText)) {
            try {
                selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(timeText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setTime(selectedDate);
        timePicker.setCyclic(true);
        timePicker.setOnTimeSelectListener(new UsefulDatePickerListener(this));
        timePicker.show();
    }

    //下一步
    @OnClick(R.id.btn_trip_next)
    public void tripNextOnClick() {
        // Reads every input, normalises the weight and checks the fields in screen order. The
        // first failure shows one toast and returns, so the user sees only the first problem. Only
        // then does it fill applyRequest and submit it.
        String goodsWeight;
        String goodsName = mEtGoodsName.getText().toString().trim();

        //车牌号码
        String platYype = mEtPlatNo.getText().toString().trim().toUpperCase();
        String platColor = mTvPlateColor.getText().toString().trim();
        //发货地(出发地)所在地区
        String startRegion = mTvStartRegion.getText().toString().trim();
        String startAddress = mEtStartAddress.getText().toString().trim();

        //收货地(目的地)所在地区
        String endRegion = mTvEndRegion.getText().toString().trim();
        String endAddress = mEtEndAddress.getText().toString().trim();
        String usefulDate = mTvUsefulDate.getText().toString().trim();
        String contactPerson = mEtContactPerson.getText().toString().trim();
        String phoneNo = mEtPhoneNo.getText().toString().trim();

        // Stays empty when no goods class has been chosen, which the goods class check below
        // rejects.
        String goodsTypeData = "";
        if (selectedGoodsType != null){
            goodsTypeData = selectedGoodsType.getCode();
        }
        goodsWeight = mEtGoodsWeight.getText().toString().trim();
        // Weight is rewritten through Double: "5" becomes "5.0", "05.50" becomes "5.5" and "1e3"
        // becomes "1000.0". Non-numeric text becomes empty and then fails the weight check.
        if (!TextUtils.isEmpty(goodsWeight)) {
            try {
                goodsWeight = Double.valueOf(goodsWeight).toString();
            } catch (NumberFormatException e) {
                goodsWeight = "";
            }
        }

        if (TextUtils.isEmpty(platYype)) {
            this.showToast("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(platColor)) {
            this.showToast("请选择车牌颜色");
            return;
        }

        //道路运输证照片
        if (mRlImgTrans.getVisibility() == View.VISIBLE){
            if (transportFile == null || TextUtils.isEmpty(transportFile.getFilePath())) {
                this.showToast("请上传道路运输证照片");
                return;
            }
        }

        if (TextUtils.isEmpty(startRegion)) {
            this.showToast("请选择起始地所在地区");
            return;
        }
        if (TextUtils.isEmpty(startAddress)) {
            this.showToast("请输入起始地详细地址");
            return;
        }
        if (TextUtils.isEmpty(endRegion)) {
            this.showToast("请选择目的地所在地区");
            return;
        }
        if (TextUtils.isEmpty(endAddress)) {
            this.showToast("请输入目的地详细地址");
            return;
        }
        if (TextUtils.isEmpty(usefulDate)) {
            this.showToast("请选择有效期");
            return;
        }
        if (TextUtils.isEmpty(contactPerson)) {
            this.showToast("请输入单位联系人");
            return;
        }
        if (TextUtils.isEmpty(phoneNo)) {
            this.showToast("请输入手机号");
            return;
        }
        // The format check runs only after the empty check, so blank and malformed numbers get
        // different toasts.
        if (!InputValidator.isPhoneNumber(phoneNo)) {
            this.showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(goodsTypeData)) {
            this.showToast("请选择货物种类");
            return;
        }
        if (TextUtils.isEmpty(goodsName)) {
            this.showToast("请输入货物名称");
            return;
        }
        if (TextUtils.isEmpty(goodsWeight)) {
            this.showToast("请输入货物重量");
            return;
        }
        // The promise check comes last. It uses the server's promise toast when one was loaded and
        // the default reading prompt otherwise.
        if (!promiseChecked) {
            String message = "请阅读《用户须知》相关内容";
            if (promiseInfo != null && !TextUtils.isEmpty(promiseInfo.getPromiseToast()))
                message = promiseInfo.getPromiseToast();
            this.showToast(message);
            return;
        }

        // From here every input has passed its check.
        applyRequest.setTourPlateNumber(platYype);
        applyRequest.setTourPlateColor(platColor);
        applyRequest.setTourWeight(this.tonType);
        //道路运输证
        if (mRlImgTrans.getVisibility() == View.VISIBLE) {
            // transportFile is non-null here because the same visibility condition was checked
            // against it above.
            applyRequest.setTourTransportFile(transportFile.getFilePath());
        }

        // The names come from the stored province, city and district parts, not from the region
        // text views.
        applyRequest.setTourOriginalName(startProvince + startCity + startDistrict);
        applyRequest.setTourOriginalCode(startCode);
        applyRequest.setTourOriginalAddress(startAddress);
        applyRequest.setTourDestinationName(endProvince + endCity + endDistrict);
        applyRequest.setTourDestinationCode(endCode);
        applyRequest.setTourDestinationAddress(endAddress);

        applyRequest.setTourExpiredDate(usefulDate);
        applyRequest.setTourPurpose(this.purpose);
        applyRequest.setTourContactName(contactPerson);
        applyRequest.setTourContactPhone(phoneNo);

        applyRequest.setGoodsClass(goodsTypeData);
        applyRequest.setGoodsName(goodsName);
        applyRequest.setGoodsWeight(goodsWeight);

        //承诺标记
        applyRequest.setTourPromiseFlag(promiseChecked ? "1" : "0");
        presenter.submitApply(applyRequest);
    }

    @Override
    public void showPlateColors(List<PlateColor> colorList) {
        // Only builds the dialog. It is shown on a tap, and each new list replaces the previous
        // dialog.
        this.plateColorPicker = new ColorListDialog(this, colorList);
    }

    @Override
    public void showNoticeAndDays(PassNoticeAndDaysResponse response) {
        // The promise text goes to tvContract only when it is non-empty. The day count is kept
        // only when positive.
        this.promiseInfo = response;
        if (this.promiseInfo != null){
            if (!TextUtils.isEmpty(String.valueOf(promiseInfo.getEffectiveDays())) && promiseInfo.getEffectiveDays() > 0){
                this.effectiveDays = promiseInfo.getEffectiveDays();
            }
            if (!TextUtils.isEmpty(promiseInfo.getPromiseValue())){
                tvContract.setText(promiseInfo.getPromiseValue());
            }
        }
    }

    @Override
    public void showCodeNames(List<CodeNameData> codeNameList) {
        // Titled with the goods-class prompt and tagged with goodsTypeTag, which
        // onCodeNameSelected uses for routing.
        this.goodsTypePicker = new CodeNameDialog(this, codeNameList, "请选择货物种类", this.goodsTypeTag);
    }

    @Override
    public void showHint(String hint) {
        this.showToast(hint);
    }

    @Override
    public void showInfo(String info) {
        this.showToast(info);
    }

    @Override
    public void showWarning(String warning) {
        // Its argument is stored as the city JSON, and the picker is rebuilt from it.
        CityJsonCache.setCityJson(warning);
        initCityPicker();
    }

    @Override
    public void showError(String error) {
        this.showToast(error);
    }

    @Override
    public void showPassError(String error) {
        this.showToast(error);
    }

    @Override
    public void showGoodsClassError(String message) {
        this.showToast(message);
    }

    //申请成功后跳转到结果页
    @Override
    public void showStatus(String successTip) {
        Bundle bundle = new Bundle();
        bundle.putString("successTip", successTip);
        // The success tip is passed to the result screen under the key "successTip".
        ActivityNavigator.startSlideActivity(this, PassHb130ApplyResultActivity.class, bundle, true);
    }

    @Override
    public void onRegionLoadFailed() {
        // Rebuilds from whatever city JSON is already cached.
        initCityPicker();
    }

    public final void showPromiseDialog(){
        // Does nothing until the notice response has arrived, but onClickContract still turns the
        // flag on.
        if (promiseInfo == null) return;
        AntiEpidemicPromiseDialog dialog = new AntiEpidemicPromiseDialog(promiseInfo.getPromiseTitle(), promiseInfo.getPromiseH5());
        dialog.setListener(new TripInfoEmptyCallback(this));
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onColorSelected(PlateColor plateColor) {
        // A null choice keeps the earlier colour, but the dialog still closes. tripNextOnClick
        // reads the colour from the text view, not from selectedPlateColor.
        if (plateColor != null) {
            this.selectedPlateColor = plateColor;
            mTvPlateColor.setText(plateColor.getName());
        }
        plateColorPicker.dismiss();
    }

    @Override
    public void cancel() {
        // The colour dialog and the picture dialog share this callback, so it closes whichever one
        // is showing.
        if (plateColorPicker != null && plateColorPicker.isVisible()) {
            plateColorPicker.dismiss();
        }
        if (imagePicker != null && imagePicker.isVisible()) {
            imagePicker.dismiss();
        }
    }

    @Override
    public void onCamera() {
        // If any of the three permissions is missing, they are requested, and
        // onRequestPermissionsResult opens the camera once they are granted. The picture dialog
        // closes either way.
        if (!this.hasPermissions(this, cameraPermissions)) {
            ActivityCompat.requestPermissions(this, cameraPermissions, cameraPermissionRequestCode);
        } else {
            this.openCamera();
        }
        if (imagePicker != null && imagePicker.isVisible()) {
            imagePicker.dismiss();
        }
    }

    public final void openCamera() {
        Intent cameraIntent = new Intent(this, PassCameraActivity.class);
        // The result comes back in onActivityResult under cameraRequestCode, with the image path
        // in the extra "IMG_PATH".
        this.startActivityForResult(cameraIntent, cameraRequestCode);
    }

    @Override
    public void onGallery() {
        // Same pattern as onCamera, using the storage permissions and the gallery.
        if (!this.hasPermissions(this, storagePermissions)) {
            ActivityCompat.requestPermissions(this, storagePermissions, storagePermissionRequestCode);
        } else {
            this.openGallery();
        }

        if (imagePicker != null && imagePicker.isVisible()) {
            imagePicker.dismiss();
        }
    }

    public final void openGallery() {
        // Asks any app that can pick image content. The chosen item arrives as a URI in
        // onActivityResult.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        this.startActivityForResult(galleryIntent, galleryRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results, such as a cancelled pick, skip both branches and reach only the super
        // call. After checkUploadFile accepts the file, the path uploaded is read from
        // ImageUtils.selectedFile rather than from the path that was checked.
        if (requestCode == this.cameraRequestCode && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            boolean success = ImageUtils.checkUploadFile(this, bundle.getString("IMG_PATH"));
            if (!success) {
                return;
            }
            this.handleImagePath(ImageUtils.selectedFile.getPath());

        } else if (requestCode == this.galleryRequestCode && resultCode == Activity.RESULT_OK) {
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                // The content URI is turned into a file path before it is checked.
                String path = ImageUtils.getPathFromUri(this, selectedImageUri);
                boolean success = ImageUtils.checkUploadFile(this, path);
                if (!success) {
                    return;
                }
                this.handleImagePath(ImageUtils.selectedFile.getPath());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void handleImagePath(String path) {
        // The presenter's answer comes back through showUploadResult.
        presenter.uploadFile(path);
    }

    @Override
    public void onCodeNameSelected(CodeNameData codeNameData, String tag) {
        // Only goodsTypeTag is handled. The goods dialog closes for any tag, and a null pick keeps
        // the earlier goods type.
        switch (tag) {
            case goodsTypeTag:
                if (codeNameData != null) {
                    this.selectedGoodsType = codeNameData;
                    mTvGoodsType.setText(selectedGoodsType.getName());
                }
                break;
            default:
                break;
        }
        goodsTypePicker.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case cameraPermissionRequestCode:
                // The grants are checked by position against cameraPermissions. Any denial shows
                // the missing-permission toast instead of opening the camera.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    this.openCamera();
                } else {
                    this.showToast("无法获得必要的权限！");
                }
                break;
            case storagePermissionRequestCode:
                // Positions 0 and 1 line up with storagePermissions.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    this.openGallery();
                } else {
                    this.showToast("无法获得必要的权限！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false at the first denied permission. An empty array returns true.
     */
    public final boolean hasPermissions(AppCompatActivity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


}
