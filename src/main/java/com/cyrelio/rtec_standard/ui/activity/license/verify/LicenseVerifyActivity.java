/*
 * Screen where the user verifies one kind of certificate, chosen by the integer License_type
 * extra: 1 sends type qualification, 2 sends permission and 3 sends transportation. initView
 * relabels the two input rows for that type, and onResume fetches a captcha image for the stored
 * device UUID. The verify click validates the inputs and passes a VerifyRequest to the matching
 * presenter method. Results come back through the VerifyView callbacks, which flatten each
 * response into a label-to-value map and open LicenseVerifyResultActivity with the list. The
 * province comes back from ProvinceChooseActivity under request code 101, and it must be set
 * before any request is built.
 */
package com.cyrelio.rtec_standard.ui.activity.license.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;
import com.cyrelio.rtec_standard.model.license.verify.VerifyBusinessResponse;
import com.cyrelio.rtec_standard.model.license.verify.VerifyJobResponse;
import com.cyrelio.rtec_standard.model.license.verify.VerifyRequest;
import com.cyrelio.rtec_standard.model.license.verify.VerifyRoadResponse;
import com.cyrelio.rtec_standard.ui.activity.ProvinceChooseActivity;

import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;
import app.base.BaseActivity;
import app.base.BaseApplication;
import app.license.verify.LicenseVerifyPresenter;
import license.verify.view.VerifyView;
import app.certificate.ButtonStateHelper;
import app.certificate.DeviceIdStore;
import app.certificate.InputFilterRules;
import app.certificate.StringUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 证照验证界面
 **/
public class LicenseVerifyActivity extends BaseActivity<LicenseVerifyPresenter> implements VerifyView{

    public TextView title;
    public TextView tvKey1;
    public TextView tvKey2;
    public EditText etValue1;
    public EditText etValue2;
    public EditText etCode;
    public TextView tvProvince;
    public ImageView ivVerifyCode;
    public Button btnVerify;

    /**
     * Device UUID stored in onResume. Both captcha fetches and every built request use it, so the
     * request and the captcha share one id.
     */
    public String graphUUID;
    /**
     * Set to 1, 2 or 3 from the License_type extra. It stays 0 when the extra or the whole bundle
     * is absent, and then the default layout remains and verify does nothing.
     */
    public int licenseType;
    /**
     * Null until ProvinceChooseActivity returns a choice. buildVerifyRequest refuses to build a
     * request while it is null.
     */
    public ProvinceSupport province;

    @Override
    public int getLayoutId() {
        return R.layout.activity_license_verify;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches the request code in getProvince. The choice comes back under the same
        // select_province key that getProvince uses to send the current choice.
        if (requestCode == 101 &&
                resultCode == Activity.RESULT_OK) {
            // Overwrites the previous choice even when the extra is absent. In that case province
            // becomes null and the label keeps its old text.
            province = data.getParcelableExtra("select_province");
            if (province != null) {
                tvProvince.setText(province.getName());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this,getResources().getColor(R.color.color_status_bar),0);
        StatusBarUtils.setLightMode(this);
        presenter = new LicenseVerifyPresenter();
        presenter.attachView(this);
        // initView sets licenseType, which verify and every result callback read later.
        initView();
        setupInputFilters();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from ProvinceChooseActivity or from the result screen
        // also fetches a fresh captcha image.
        graphUUID = DeviceIdStore.getDeviceUuid(BaseApplication.getInstance());
        presenter.fetchGraphCode(graphUUID);
    }

    @Override
    public void showVerifyMessage(String message) {
        showToast(message);
    }

    /**
     * 展示业务证件验证的结果
     */
    @Override
    public void showBusinessResults(List<VerifyBusinessResponse> entity) {
        // Each response becomes one map keyed by display label, plus status and title. For
        // example, a status of 1 is stored as the string "1".
        ArrayList<HashMap<String, String>> data = new ArrayList<>();
        for (VerifyBusinessResponse verifyResponse : entity) {
            HashMap<String, String> map = new HashMap<>();
            map.put("status", String.valueOf(verifyResponse.getStatus()));
            // The base rows are written only when getBase is non-null, so a response without it
            // gives a map with status and the extent rows only.
            if (verifyResponse.getBase() != null) {
                map.put("title", verifyResponse.getBase().getCertificateName());
                // The certificate name is stored both as title and under the watermark key. The
                // credit code is stored twice, once with and once without the full-width colon.
                map.put("水印", verifyResponse.getBase().getCertificateName());
                map.put("统一社会信用代码：", verifyResponse.getBase().getCertificateHolderCode());
                map.put("统一社会信用代码", verifyResponse.getBase().getCertificateHolderCode());
            }
            VerifyBusinessResponse.ExtentBean extent = verifyResponse.getExtent();

            if (extent != null) {
                VerifyBusinessResponse.ExtentBean.OperatorsInfoBean operatorsInfo = extent.getOperatorsInfo();
                map.put("业户名称", operatorsInfo.getOwnerName());
                map.put("经营许可证号", operatorsInfo.getPermitCertificateClassificationNumber());
                map.put("经营范围", operatorsInfo.getBusinessScope());
                // The issue date goes under the issue-date label, and the expire date goes under
                // the valid-until label.
                String endDate = operatorsInfo.getLicenseIssueDate();
                StringUtil.identity(endDate);
                map.put("发证日期", endDate);
                String startDate = operatorsInfo.getLicenseExpireDate();
                StringUtil.identity(startDate);
                map.put("有效期至", startDate);
            }
            data.add(map);
        }
        // The list travels as a Serializable extra together with licenseType.
        // LicenseVerifyResultActivity reads both back from these same two keys.
        Bundle bundle = new Bundle();
        bundle.putInt("License_type", licenseType);
        bundle.putSerializable("data", data);
        ActivityNavigator.startSlideActivity(this, LicenseVerifyResultActivity.class, bundle, false);
    }

    /**
     * 展示从业资格的结果
     */
    @Override
    public void showJobResults(List<VerifyJobResponse> entity) {
        ArrayList<HashMap<String, String>> data = new ArrayList<>();
        for (VerifyJobResponse verifyResponse : entity) {
            HashMap<String, String> map = new HashMap<>();
            map.put("status", String.valueOf(verifyResponse.getStatus()));
            // For a qualification, the holder's name comes from base and the certificate number
            // comes from personInfo.
            if (verifyResponse.getBase() != null) {
                map.put("title", verifyResponse.getBase().getCertificateName());
                map.put("水印", verifyResponse.getBase().getCertificateName());
                map.put("姓名", verifyResponse.getBase().getCertificateHolderName());
            }
            VerifyJobResponse.ExtentBean extent = verifyResponse.getExtent();

            // personInfo and catalogInfo are each checked for null, and a missing block simply
            // leaves its rows out of the map.
            if (extent != null) {
                VerifyJobResponse.ExtentBean.PersonInfoBean personInfo = extent.getPersonInfo();
                if (personInfo != null) {
                    map.put("证号：", personInfo.getQualificationCertificateNumber());
                    map.put("证号", personInfo.getQualificationCertificateNumber());
                }
                VerifyJobResponse.ExtentBean.CatalogInfoBean catalogInfo = extent.getCatalogInfo();
                if (catalogInfo != null) {
                    map.put("从业资格类别", catalogInfo.getQualificationCertificateCategory());
                    // The initial collection date goes under the first-issue label, the expire
                    // date under valid-until, and the effective date under the issue-date label.
                    String startDate = catalogInfo.getLicenseInitialCollectionDate();
                    StringUtil.identity(startDate);
                    map.put("初次发证日期", startDate);
                    String endDate = catalogInfo.getQualificationCertificateExpireDate();
                    StringUtil.identity(endDate);
                    map.put("有效期至", endDate);
                    String linesDate = catalogInfo.getQualificationCertificateEffectiveDate();
                    StringUtil.identity(linesDate);
                    map.put("发证日期", linesDate);
                }
            }

            data.add(map);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("License_type", licenseType);
        bundle.putSerializable("data", data);
        ActivityNavigator.startSlideActivity(this, LicenseVerifyResultActivity.class, bundle, false);
    }

    /**
     * 展示道路运输证件的结果
     */
    @Override
    public void showRoadResults(List<VerifyRoadResponse> entity) {
        ArrayList<HashMap<String, String>> data = new ArrayList<>();
        for (VerifyRoadResponse verifyResponse : entity) {
            HashMap<String, String> map = new HashMap<>();
            map.put("status", String.valueOf(verifyResponse.getStatus()));
            if (verifyResponse.getBase() != null) {
                map.put("title", verifyResponse.getBase().getCertificateName());
                map.put("水印", verifyResponse.getBase().getCertificateName());
                map.put("业户名称", verifyResponse.getBase().getCertificateHolderName());
            }
            VerifyRoadResponse.ExtentBean extent = verifyResponse.getExtent();

            if (extent != null) {
                VerifyRoadResponse.ExtentBean.VehicleInfoBean vehicleInfo = extent.getVehicleInfo();
                map.put("VIN码：", vehicleInfo.getVehicleVINRecognitionCode());
                // Plate number and colour are joined into one value with full-width brackets. For
                // example, plate A12345 with colour 黄 gives A12345（黄）.
                map.put("车辆号码",
                        vehicleInfo.getVehiclePlateNumber() + "（" + vehicleInfo.getVehiclePlateColor() + "）");
                map.put("吨（座）位", vehicleInfo.getVehicleTonnage());
                map.put("道路运输证号", vehicleInfo.getRoadTransportationCertificateClassificationNumber());
                String endDate = vehicleInfo.getLicenseIssueDate();
                StringUtil.identity(endDate);
                map.put("发证日期", endDate);
                String startDate = vehicleInfo.getLicenseExpireDate();
                StringUtil.identity(startDate);
                map.put("有效期至", startDate);
            }
            data.add(map);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("License_type", licenseType);
        bundle.putSerializable("data", data);
        ActivityNavigator.startSlideActivity(this, LicenseVerifyResultActivity.class, bundle, false);
    }

    @Override
    public void hideVerifyLoading() {
        // Opens the result screen with the type but no data list, so LicenseVerifyResultActivity
        // falls back to an empty list.
        Bundle bundle = new Bundle();
        bundle.putInt("License_type", licenseType);
        ActivityNavigator.startSlideActivity(this, LicenseVerifyResultActivity.class, bundle, false);
    }

    @Override
    public void showVerifyFailure(String message) {

    }

    @Override
    public void showImageUpload(byte[] imageBytes) {
        // Loads the raw image bytes into the captcha view that getVerifyCode refreshes.
        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load(imageBytes).into(ivVerifyCode);
    }

    /**
     * 初始化视图的数据
     */
    public final void initView() {
        // Only the title, labels, hints and input filters change per type, and the layout itself
        // stays the same.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            licenseType = bundle.getInt("License_type");
            switch (licenseType) {
                case 1:
                    title.setText(getResources().getString(R.string.license_verify_title_job));
                    tvKey1.setText(getResources().getString(R.string.license_verify_name));
                    tvKey2.setText(getResources().getString(R.string.license_verify_id));
                    etValue1.setHint(getResources().getString(R.string.license_verify_name_input));
                    etValue2.setHint(getResources().getString(R.string.license_verify_id_input));
                    // setFilters replaces any filters already on the field. For types 1 and 2 only
                    // the second field is changed, so the first field keeps the filters from its
                    // layout.
                    etValue2.setFilters(InputFilterRules.getInstance()
                            .upperAlnumFilters);
                    break;
                case 2:
                    title.setText(getResources().getString(R.string.license_verify_title_business));
                    tvKey1.setText(getResources().getString(R.string.license_verify_business_owner));
                    tvKey2.setText(getResources().getString(R.string.license_verify_business_code));
                    etValue1.setHint(getResources().getString(R.string.license_verify_business_owner_input));
                    etValue2.setHint(getResources().getString(R.string.license_verify_business_code_input));
                    etValue2.setFilters(InputFilterRules.getInstance()
                            .upperAlnumFilters);
                    break;
                case 3:
                    title.setText(getResources().getString(R.string.license_verify_title_road));
                    tvKey1.setText(getResources().getString(R.string.license_verify_business_code));
                    tvKey2.setText(getResources().getString(R.string.license_verify_road_num));
                    etValue1.setHint(getResources().getString(R.string.license_verify_business_code_input));
                    etValue2.setHint(getResources().getString(R.string.license_verify_road_num_input));
                    // For road certificates the first field holds the credit code and the second
                    // holds the plate number, so each field gets its own filter set.
                    etValue1.setFilters(InputFilterRules.getInstance()
                            .upperAlnumFilters);
                    etValue2.setFilters(InputFilterRules.getInstance()
                            .nameFilters);
                    break;
                default:
                    break;
            }
        }
    }

    public void verify() {
        // The captcha is read once and shared by all three branches. Every value is trimmed, so
        // input made only of spaces counts as empty.
        String code = etCode.getText().toString().trim();
        switch (licenseType) {
            case 1:
                String jobName = etValue1.getText().toString().trim();
                String jobId = etValue2.getText().toString().trim();
                VerifyRequest verifyJobRequest =
                        buildVerifyRequest(jobName, jobId, code, "qualification", "姓名", "证号");
                if (null != verifyJobRequest) {
                    presenter.verifyJob(verifyJobRequest);
                }
                break;
            case 2:
                String businessName = etValue1.getText().toString().trim();
                String businessId = etValue2.getText().toString().trim();
                VerifyRequest verifyBusinessRequest =
                        buildVerifyRequest(businessName, businessId, code, "permission", "业户名称", "信用代码");
                if (null != verifyBusinessRequest) {
                    presenter.verifyBusiness(verifyBusinessRequest);
                }
                break;
            case 3:
                String roadBusiness = etValue1.getText().toString().trim();
                String roadCode = etValue2.getText().toString().trim();
                // The road branch checks its own two fields first, credit code before plate
                // number. It then still goes through buildVerifyRequest for the captcha and
                // province checks.
                if (TextUtils.isEmpty(roadBusiness)) {
                    showToast("信用代码不能为空");
                    break;
                }
                if (TextUtils.isEmpty(roadCode)) {
                    showToast("车牌号码不能为空");
                    break;
                }
                VerifyRequest verifyRoadRequest =
                        buildVerifyRequest(roadCode, roadBusiness, code, "transportation", "车牌号码", "信用代码");
                if (null != verifyRoadRequest) {
                    presenter.verifyRoad(verifyRoadRequest);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a toast for the first empty value, checked in the order name, id, captcha, then
     * province, and returns null. Otherwise it builds a request stamped with the current graphUUID and province
     * code.
     */
    public final VerifyRequest buildVerifyRequest(String name, String id, String code, String type, String nameTips, String idTips) {
        if (TextUtils.isEmpty(name)) {
            showToast(nameTips + "不能为空");
        } else if (TextUtils.isEmpty(id)) {
            showToast(idTips + "不能为空");
        } else if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
        } else if (null == province) {
            showToast("请选择省份");
        } else {
            VerifyRequest verifyRequest = new VerifyRequest();
            // graphUUID here is the value onResume last stored, so it matches the most recently
            // fetched captcha id.
            verifyRequest.setFilter(name);
            verifyRequest.setHolderCode(id);
            verifyRequest.setType(type);
            verifyRequest.setGraphUUID(graphUUID);
            verifyRequest.setGraphVerifyCode(code);
            verifyRequest.setProvinceCode(province.getCode());
            return verifyRequest;
        }
        return null;
    }

    public final void setupInputFilters() {
        // Links btnVerify to the two value fields and the captcha field through ButtonStateHelper,
        // which interprets the two boolean flags.
        new ButtonStateHelper().bindButtonState(true, true, btnVerify, etValue1, etValue2, etCode);
    }

    /**
     * 选择所在的省份
     */
    public void getProvince() {
        Bundle bundle = new Bundle();
        // The is_verify flag goes to the province picker. Any current province is sent under
        // select_province, the same key onActivityResult reads back.
        bundle.putBoolean("is_verify", true);
        if (null != province) {
            bundle.putParcelable("select_province", province);
        }
        ActivityNavigator.startSlideActivityForResult(this, ProvinceChooseActivity.class, bundle,
                101);
    }

    public void getVerifyCode() {
        // Reuses the UUID stored in onResume, so a refreshed image stays tied to the same id that
        // the next request carries.
        presenter.fetchGraphCode(graphUUID);
    }

    public void goBack() {
        startSlideActivity();
    }
}
