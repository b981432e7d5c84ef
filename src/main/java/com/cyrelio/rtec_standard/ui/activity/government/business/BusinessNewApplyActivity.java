/*
 * Runs the first step of a multi-step business application form: showing the form, validating it
 * and saving the base information through BaseInfoPresenter. When the starting intent carries a
 * business id, onCreate asks the presenter to load that record, and showSaveRequest fills the form
 * from it. Image uploads come back through onImageUploaded, which stores each returned URL in the
 * shared request under a fixed key. onNext checks the fields in order, copies each valid value
 * into that same request, and then calls the presenter to update or to save. The presenter answers
 * through showOperationInfo or onSaveComplete, and both open BusinessOperationActivity with the
 * business id.
 */
package com.cyrelio.rtec_standard.ui.activity.government.business;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.business.request.SaveGovBusinessBaseRequest;
import com.cyrelio.rtec_standard.widget.GovGetLicenseWay;

import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;
import app.dialog.BusinessScopeDialog;
import app.government.business.presenter.BaseInfoPresenter;
import app.gov.verify.BaseIdPhotoActivity;
import app.ui.business.listener.ApplyNatureChangeListener;
import app.ui.business.listener.BusinessScopeSelectedCallback;
import app.government.business.view.SaveGovBusinessView;

import java.util.Arrays;
import java.util.HashMap;

/**
 * 新建经营户
 */
public class BusinessNewApplyActivity extends BaseIdPhotoActivity<BaseInfoPresenter, SaveGovBusinessView> implements SaveGovBusinessView {

    /**
     * View references for the form: onNext reads the text fields, showSaveRequest writes them, and
     * onImageUploaded changes the upload preview, icon and retry-button widgets.
     */
    public StepView mSvBase;
    public TextView tvTitle;
    public RadioGroup rgChange;
    public LinearLayout llGrant;
    public TextView tvSelectDistrict;
    public EditText etCompanyName;
    public EditText etCompanyAddress;
    public EditText etCompanyId;
    public EditText etEconomicType;
    public EditText etOperationUserName;

    public EditText etOperationUserId;
    public EditText etOperationUserPhone;
    public TextView tvBusinessScope;
    public EditText etGrantName;
    public EditText etGrantId;
    public EditText etGrantPhone;
    public RadioButton rbLegal;
    public RadioButton rbAgent;
    public ImageView ivUploadIconIdFront;
    public ImageView ivUploadIconIdBack;
    public ImageView ivUploadIconGrantIdFront;
    public ImageView ivUploadGrantIdFront;
    public Button btnUploadPicAgainGrantIdFront;
    public ImageView ivUploadIconGrantIdBack;
    public ImageView ivUploadGrantIdBack;
    public Button btnUploadPicAgainGrantIdBack;
    public ImageView ivUploadIconGrant;
    public ImageView ivUploadGrant;
    public TextView tvIdFront;
    public TextView tvIdBack;
    public Button btnUploadPicAgainGrant;
    public ImageView ivUploadIconLicense;
    public ImageView ivUploadLicense;
    public TextView tvBusinessLicense;
    public Button btnUploadPicAgainLicense;
    public ImageView ivUploadIdFront;
    public Button btnUploadPicAgainIdFront;

    public ImageView ivUploadIdBack;
    public Button btnUploadPicAgainIdBack;

    public GovGetLicenseWay govGetLicenseWay;

    /**
     * True means the applicant is the legal representative; false turns on the agent name, ID,
     * phone and image checks in onNext, and is set when a loaded record has apply nature MANAGER
     * or through setLegalPerson.
     */
    public boolean legalPerson = true; // 法定代表人/委托代理人

    /**
     * Step labels for mSvBase; there are four entries, which matches the step count passed to
     * setProgress in initView2.
     */
    public String[] stepTitles = {"\u57fa\u672c\u4fe1\u606f", "\u8fd0\u8425\u4fe1\u606f", "\u63d0\u4ea4\u6750\u6599",
            "\u8eab\u4efd\u8ba4\u8bc1"};
    /**
     * A default request is created in initView2, and showSaveRequest swaps in the loaded one;
     * onNext writes each field that passes its check into it, so after a failed check the fields
     * checked before it keep their new values.
     */
    public SaveGovBusinessBaseRequest request; // 全程缓存提交的Request

    /**
     * Stays -1 when no id extra was passed, which marks a new business; onNext then calls
     * saveBaseInfo, and any other value makes it call updateBaseInfo.
     */
    public long businessId = -1;

    // 供经营范围选择回调读取缓存的Request
    public static SaveGovBusinessBaseRequest getRequest(BusinessNewApplyActivity activity) {
        return activity.request;
    }

    // 供法定代表人/委托代理人切换监听器更新状态
    public static boolean setLegalPerson(BusinessNewApplyActivity activity, boolean legalPerson) {
        activity.legalPerson = legalPerson;
        return legalPerson;
    }

    @Override
    public void showSaveRequest(SaveGovBusinessBaseRequest request) {
        this.request = request;
        // Replaces the image map with an empty one, so onNext's image checks pass only for images
        // uploaded in this session.
        this.request.setImages(new HashMap<>());

        // 补充回现信息
        tvSelectDistrict.setText(request.getClimeCode());
        etCompanyName.setText(request.getOwnerName());
        etCompanyAddress.setText(request.getOwnerAddress());
        etCompanyId.setText(request.getCodeOfOrganization());
        etEconomicType.setText(request.getEconomicTypeCode());
        etOperationUserName.setText(request.getPrincipalName());
        etOperationUserId.setText(request.getIdCard());
        etOperationUserPhone.setText(request.getPrincipalTelephone());
        tvBusinessScope.setText(request.getBusinessScopeDesc());

        // 委托人信息
        if (request.getApplyNature().equals("MANAGER")) {
            rbAgent.setChecked(true);
            legalPerson = false;
            etGrantName.setText(request.getAgentName());
            etGrantId.setText(request.getAgentNameIdCard());
            etGrantPhone.setText(request.getAgentNameTelephone());
        }

        // 领照信息
        if (request.getPayment().equals("MAIL")) {
            // 邮寄
            govGetLicenseWay.setMail(true);
            govGetLicenseWay.setContactName(request.getReceiverName());
            govGetLicenseWay.setContactPhone(request.getReceiverPhone());
            govGetLicenseWay.setAddressDetail(request.getReceiverAddressDetail());
            govGetLicenseWay.setAddressCodes(request.getReceiverProvinceCode(), request.getReceiverCityCode(), request.getReceiverCountyCode());
        } else {
            // 自取
            govGetLicenseWay.setMail(false);
        }
    }

    @Override
    public void onImageUploaded(int id, String filePath, String imageUrl) {
        switch (id) {
            case R.id.iv_upload_pic_id_front:
            case R.id.iv_upload_icon_id_front:
            case R.id.btn_upload_pic_again_id_front:
                loadImage(ivUploadIdFront, filePath);
                // Makes the preview unclickable once it shows an image, so from then on the
                // visible retry button is the way to replace it.
                ivUploadIdFront.setClickable(false);
                ivUploadIconIdFront.setVisibility(View.GONE);
                btnUploadPicAgainIdFront.setVisibility(View.VISIBLE);
                // 记录URL
                request.getImages().put("LEGAL_PERSON_ID_CARD_FRONT", imageUrl);
                break;
            case R.id.iv_upload_pic_id_back:
            case R.id.iv_upload_icon_id_back:
            case R.id.btn_upload_pic_again_id_back:
                loadImage(ivUploadIdBack, filePath);
                ivUploadIdBack.setClickable(false);
                ivUploadIconIdBack.setVisibility(View.GONE);
                btnUploadPicAgainIdBack.setVisibility(View.VISIBLE);
                // 记录URL
                request.getImages().put("LEGAL_PERSON_ID_CARD_BACK", imageUrl);
                break;
            case R.id.iv_upload_pic_grant_id_front:
            case R.id.iv_upload_icon_grant_id_front:
            case R.id.btn_upload_pic_again_grant_id_front:
                loadImage(ivUploadGrantIdFront, filePath);
                ivUploadGrantIdFront.setClickable(false);
                ivUploadIconGrantIdFront.setVisibility(View.GONE);
                btnUploadPicAgainGrantIdFront.setVisibility(View.VISIBLE);
                // 记录URL
                request.getImages().put("OPERATOR_ID_CARD_FRONT", imageUrl);
                break;
            case R.id.iv_upload_pic_grant_id_back:
            case R.id.iv_upload_icon_grant_id_back:
            case R.id.btn_upload_pic_again_grant_id_back:
                loadImage(ivUploadGrantIdBack, filePath);
                ivUploadGrantIdBack.setClickable(false);
                ivUploadIconGrantIdBack.setVisibility(View.GONE);
                btnUploadPicAgainGrantIdBack.setVisibility(View.VISIBLE);
                // 记录URL
                request.getImages().put("OPERATOR_ID_CARD_BACK", imageUrl);
                break;
            // The letter-of-attorney and license slots list only preview and retry ids; an upload
            // result with their icon ids falls through the switch and is not recorded.
            case R.id.iv_upload_pic_grant:
            case R.id.btn_upload_pic_again_grant:
                loadImage(ivUploadGrant, filePath);
                ivUploadGrant.setClickable(false);
                ivUploadIconGrant.setVisibility(View.GONE);
                btnUploadPicAgainGrant.setVisibility(View.VISIBLE);
                // 记录URL
                request.getImages().put("ATTORNEY", imageUrl);
                break;
            case R.id.iv_upload_pic_license:
            case R.id.btn_upload_pic_again_license:
                loadImage(ivUploadLicense, filePath);
                ivUploadLicense.setClickable(false);
                ivUploadIconLicense.setVisibility(View.GONE);
                btnUploadPicAgainLicense.setVisibility(View.VISIBLE);
                // 记录URL
                request.getImages().put("COMMERCIAL_BUSINESS_LICENSE", imageUrl);
                break;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        if (intent != null) {
            businessId = intent.getLongExtra("gov_business_id", -1);
        }
    }

    public void onSelectDistrict() {
    }

    /**
     * Shows the scope dialog with a callback that holds both the activity and the dialog, so the
     * callback can reach the shared request through getRequest.
     */
    public void onScopeSelect() {
        BusinessScopeDialog dialog = new BusinessScopeDialog();
        dialog.setListener(new BusinessScopeSelectedCallback(this, dialog));
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Front-side ids for both the holder's and the agent's ID card go to chooseTypeAndSide with
     * side 0, and back-side ids with side 1; other views, such as the attorney or license slots,
     * go to chooseType with no side.
     */
    public void onUploadClick(View view) {
        // 证件面：0 正面，1 反面
        switch (view.getId()) {
            case R.id.btn_upload_pic_again_grant_id_front:
            case R.id.btn_upload_pic_again_id_front:
            case R.id.iv_upload_icon_grant_id_front:
            case R.id.iv_upload_icon_id_front:
            case R.id.iv_upload_pic_grant_id_front:
            case R.id.iv_upload_pic_id_front:
                chooseTypeAndSide(view.getId(), 0);
                break;
            case R.id.btn_upload_pic_again_grant_id_back:
            case R.id.btn_upload_pic_again_id_back:
            case R.id.iv_upload_icon_grant_id_back:
            case R.id.iv_upload_icon_id_back:
            case R.id.iv_upload_pic_grant_id_back:
            case R.id.iv_upload_pic_id_back:
                chooseTypeAndSide(view.getId(), 1);
                break;
            default:
                chooseType(view.getId());
                break;
        }
    }

    /**
     * The do-while(false) block gives a single exit: each failed check sets errMsg and breaks to
     * the toast below it, while a full pass calls the presenter and returns before the toast.
     */
    public void onNext() {
        // 校验基本信息
        String receiptDistrict = tvSelectDistrict.getText().toString().trim(); // 受理地区
        String name = etCompanyName.getText().toString().trim(); // 经营户名称
        String address = etCompanyAddress.getText().toString().trim(); // 经营户地址
        String creditCode = etCompanyId.getText().toString().trim(); // 统一社会信用代码
        String economic = etEconomicType.getText().toString().trim(); // 经济类型
        String opName = etOperationUserName.getText().toString().trim(); // 经营用户负责人姓名
        String opId = etOperationUserId.getText().toString().trim(); // 经营用户负责人身份证号码
        String opPhone = etOperationUserPhone.getText().toString().trim(); // 经营用户负责人电话
        String businessScope = tvBusinessScope.getText().toString().trim(); // 申请经营范围

        String errMsg = ""; // 错误消息

        // Checks run top to bottom and stop at the first failure, so only one message is shown;
        // for example, an empty name with an empty address reports only the name.
        do {
            // 受理地区
            if (TextUtils.isEmpty(receiptDistrict)) {
                errMsg = "\u53d7\u7406\u5730\u533a\u4e0d\u80fd\u4e3a\u7a7a\uff01";
                break;
            } else {
                request.setClimeCode(receiptDistrict);
            }

            // 经营户名称
            if (TextUtils.isEmpty(name)) {
                errMsg = "\u7ecf\u8425\u4e1a\u6237\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a\uff01";
                break;
            } else {
                request.setOwnerName(name);
            }

            // 经营户地址
            if (TextUtils.isEmpty(address)) {
                errMsg = "\u4e1a\u6237\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a\uff01";
                break;
            } else {
                request.setOwnerAddress(address);
            }

            // 统一社会信用代码
            if (TextUtils.isEmpty(creditCode)) {
                errMsg = "\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801\u4e0d\u80fd\u4e3a\u7a7a\uff01";
                break;
            } else {
                request.setCodeOfOrganization(creditCode);
            }

            // 经济类型
            if (TextUtils.isEmpty(economic)) {
                errMsg = "\u7ecf\u6d4e\u7c7b\u578b\u4e0d\u80fd\u4e3a\u7a7a\uff01";
                break;
            } else {
                request.setEconomicTypeCode(economic);
            }

            // 经营用户负责人姓名
            if (TextUtils.isEmpty(opName)) {
                errMsg = "\u7ecf\u8425\u7528\u6237\u8d1f\u8d23\u4eba\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a\uff01";
                break;
            } else {
                request.setPrincipalName(opName);
            }

            // 经营用户负责人身份证号码
            if (TextUtils.isEmpty(opId)) {
                errMsg = "\u8eab\u4efd\u8bc1\u53f7\u4e0d\u80fd\u4e3a\u7a7a\uff01";
                break;
            } else {
                request.setIdCard(opId);
            }

            // 经营用户负责人电话
            if (TextUtils.isEmpty(opPhone)) {
                errMsg = "\u7ecf\u8425\u7528\u6237\u8d1f\u8d23\u4eba\u7535\u8bdd\u4e0d\u80fd\u4e3a\u7a7a\uff01";
                break;
            } else {
                request.setPrincipalTelephone(opPhone);
            }

            // 申请经营范围
            if (TextUtils.isEmpty(businessScope)) {
                errMsg = "\u8bf7\u9009\u62e9\u7533\u8bf7\u7ecf\u8425\u8303\u56f4\uff01";
                break;
            }

            // 校验委托代理人信息
            if (!legalPerson) {
                String grantName = etGrantName.getText().toString().trim(); // 经办人姓名
                String grantId = etGrantId.getText().toString().trim(); // 经办人身份证号
                String grantPhone = etGrantPhone.getText().toString().trim(); // 经办人联系电话

                // 经办人姓名
                if (TextUtils.isEmpty(grantName)) {
                    errMsg = "\u7ecf\u529e\u4eba\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a\uff01";
                    break;
                } else {
                    request.setAgentName(grantName);
                }

                // 经办人身份证号
                if (TextUtils.isEmpty(grantId)) {
                    errMsg = "\u7ecf\u529e\u4eba\u8eab\u4efd\u8bc1\u53f7\u4e0d\u80fd\u4e3a\u7a7a\uff01";
                    break;
                } else {
                    request.setAgentNameIdCard(grantId);
                }

                // 经办人联系电话
                if (TextUtils.isEmpty(grantPhone)) {
                    errMsg = "\u7ecf\u529e\u4eba\u8054\u7cfb\u7535\u8bdd\u4e0d\u80fd\u4e3a\u7a7a\uff01";
                    break;
                } else {
                    request.setAgentNameTelephone(grantPhone);
                }

                // 校验图片是否上传
                if (TextUtils.isEmpty(request.getImages().get("OPERATOR_ID_CARD_FRONT"))) {
                    errMsg = "\u8bf7\u4e0a\u4f20\u7ecf\u529e\u4eba\u8eab\u4efd\u8bc1\u6b63\u9762\uff01";
                    break;
                }

                if (TextUtils.isEmpty(request.getImages().get("OPERATOR_ID_CARD_BACK"))) {
                    errMsg = "\u8bf7\u4e0a\u4f20\u7ecf\u529e\u4eba\u8eab\u4efd\u8bc1\u80cc\u9762\uff01";
                    break;
                }

                if (TextUtils.isEmpty(request.getImages().get("ATTORNEY"))) {
                    errMsg = "\u8bf7\u4e0a\u4f20\u59d4\u6258\u4e66\uff01";
                    break;
                }

            }

            // 校验领照信息
            if (!govGetLicenseWay.isSelfPickup()) {
                request.setPayment("MAIL");
                // 收件人
                String name1 = govGetLicenseWay.getContactName();
                // 收件人联系电话
                String phone = govGetLicenseWay.getContactPhone();
                // 收件人地址
                String address1 = govGetLicenseWay.getAddressDetail();
                // 选择的区县
                String district = govGetLicenseWay.getAddress();
                // 收件人
                if (TextUtils.isEmpty(name1)) {
                    errMsg = "\u6536\u4ef6\u4eba\u4e0d\u80fd\u4e3a\u7a7a\uff01";
                    break;
                } else {
                    request.setReceiverName(name1);
                }

                // 收件人联系电话
                if (TextUtils.isEmpty(phone)) {
                    errMsg = "\u6536\u4ef6\u4eba\u8054\u7cfb\u7535\u8bdd\u4e0d\u80fd\u4e3a\u7a7a\uff01";
                    break;
                } else {
                    request.setReceiverPhone(phone);
                }

                // 收件人地址
                if (TextUtils.isEmpty(address1)) {
                    errMsg = "\u6536\u4ef6\u4eba\u8be6\u7ec6\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a\uff01";
                    break;
                } else {
                    request.setReceiverAddressDetail(address1);
                }

                // 选择的区县
                if (TextUtils.isEmpty(district)) {
                    errMsg = "\u8bf7\u9009\u62e9\u6536\u8d27\u533a\u53bf\uff01";
                    break;
                } else {
                    // Reads the province, city and county codes from the widget's selection data
                    // only after the district text has passed its non-empty check.
                    request.setReceiverProvinceCode(govGetLicenseWay.getAddressSelectData().getProvince().getCode());
                    request.setReceiverCityCode(govGetLicenseWay.getAddressSelectData().getCity().getCode());

                    request.setReceiverCountyCode(govGetLicenseWay.getAddressSelectData().getCounty().getCode());
                }
            } else {
                request.setPayment("OWN");
            }

            // 基本信息提交
            if (businessId != -1) {
                // 更新
                presenter.updateBaseInfo(businessId, request);
            } else {
                // 新增
                presenter.saveBaseInfo(request);
            }
            // Returns so that the error toast below runs only when a check broke out of the block.
            return;
        } while (false);

        showToast(errMsg);
    }

    @Override
    public void showOperationInfo(String message) {
        // 消息为新建的businessId，跳转至经营信息页面
        Bundle bundle = new Bundle();
        bundle.putLong("gov_business_id", Long.parseLong(message));
        ActivityNavigator.startSlideActivity(this,
                BusinessOperationActivity.class, bundle, false);
    }

    @Override
    public void onSaveComplete() {
        // 跳转至经营信息页面
        Bundle bundle = new Bundle();
        bundle.putLong("gov_business_id", businessId);
        ActivityNavigator.startSlideActivity(this,
                BusinessOperationActivity.class, bundle, false);
    }

    @Override
    public BaseInfoPresenter createPresenter() {
        return new BaseInfoPresenter();
    }

    @Override
    public SaveGovBusinessView getView() {
        return this;
    }

    @Override
    public void showSaveMessage(String message) {
        showToast(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_new_apply;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        // 初始化视图
        initView2();
        // 初始化数据
        if (businessId != -1) {
            // showSaveRequest receives the loaded record and replaces the default request made in
            // initView2.
            presenter.loadBaseInfo(businessId);
        }
    }

    /**
     * Must run before any handler that uses request, because handlers such as onNext and
     * onImageUploaded write into the request object created here.
     */
    public final void initView2() {
        request = new SaveGovBusinessBaseRequest();
        // 基本信息:法定代表人
        // 领照信息:自取
        request.setApplyNature("LEGAL_PERSON");
        request.setPayment("OWN");
        // 设置步骤条提示
        mSvBase.setIndicateSteps(Arrays.asList(stepTitles));
        mSvBase.setProgress(4, 1);
        // 设置委托人/法定代表人切换监听器
        rgChange.setOnCheckedChangeListener(new ApplyNatureChangeListener(this));
    }

    @Override
    public void showSaveError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void showSaveWarning(String warningMessage) {
        showToast(warningMessage);
    }
}
