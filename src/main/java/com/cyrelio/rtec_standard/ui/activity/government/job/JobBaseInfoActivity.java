/*
 * Drives the first step of a qualification-notice form. It reads the notice kind and ids from the
 * launching intent, picks the title and job type code for that kind, and shows only the sections
 * that kind needs. It then prefills the form either from a saved job, when a job id was passed, or
 * from a license detail lookup. Picker dialogs write chosen codes into shared String fields and
 * their labels into text views. The next button checks fields in a fixed order and hands a new
 * request to the presenter, which reports back through the view callbacks.
 */
package com.cyrelio.rtec_standard.ui.activity.government.job;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.job.request.GovJobOtherRequest;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDetailJobResponse;

import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.government.job.presenter.GovJobOtherPresenter;
import app.view.government.job.LicenseJobDetailView;
import app.certificate.InputFilterRules;
import app.certificate.TypeCodeMapper;
import app.dialog.DrivingTypeDialog;
import app.dialog.IndustryTypeDialog;
import app.dialog.SafeProductDialog;
import app.dialog.SituationDialog;
import app.dialog.AcceptRegionDialog;
import app.ui.government.job.listeners.JobBaseInfoCancelListener;

import java.util.Arrays;

public class JobBaseInfoActivity extends BaseActivity<GovJobOtherPresenter> implements LicenseJobDetailView, DrivingTypeDialog.DrivingTypeListener,
        IndustryTypeDialog.IndustryTypeListener, SituationDialog.SituationListener, SafeProductDialog.SafeProductListener, View.OnClickListener {
    /**
     * Header whose height and top padding are grown by applyStatusBarPadding.
     */
    public FrameLayout mLayoutTitle;
    public AppCompatImageView mIvIcBack;
    public StepView mSvJobBase;
    public AppCompatTextView mTvGovTitle;

    public Button mBtnNext;

    public TextView mTvRegionIcon;
    public TextView mTvAcceptRegion;

    public TextView mEtDriverName;
    public EditText mEtContractPhone;
    public EditText mEtApplyIdentify;
    public EditText mEtApplyAddress;
    public EditText mEtQualiNo;
    public TextView mTvQualiCategory;
    public TextView mTvDrivingType;
    public EditText mEtJobCompany;
    public EditText mEtCompanyTel;
    public EditText mEtMainItem;
    public TextView mTvSafeProduct;
    public TextView mTvResponsibility;
    public EditText mEtOtherSituation;

    public FrameLayout mFlMainItem;
    public FrameLayout mFlSafeProduct;
    public FrameLayout mFlResponsibility;
    public FrameLayout mFlOtherSituation;

    /**
     * Certificate id from the intent. showJobOtherRequest replaces it with the saved job's id, and
     * every submitted request carries it.
     */
    public String certId;
    /**
     * Set by setupTitleAndType from govTypeItem and passed to the presenter when a saved job is
     * loaded; it stays null when govTypeItem is none of 12, 13, 14, 15 or 17.
     */
    public String jobType;//通知类型

    /**
     * Rebuilt on each press of next and filled field by field during checking, so a failed check
     * leaves a partly filled object here.
     */
    public GovJobOtherRequest request;
    /**
     * Each picker is recreated whenever it is opened in onClick, and its callbacks dismiss
     * whichever instance is current.
     */
    public DrivingTypeDialog driverTypePicker;
    public IndustryTypeDialog qualiCategoryPicker;
    public SituationDialog responsibilityPicker;
    public SafeProductDialog safeProductPicker;//有无事故选择器

    /**
     * -1 means no saved job: onCreate then loads the license detail, and validateAndSubmit saves a
     * new job instead of updating one.
     */
    public long jobId = -1L;
    public int govType;
    // 12: replace, 13: assessment, 14: change, 15: cancel, 17: reissue
    public int govTypeItem;

    /**
     * The three titles shown on the step bar by initView.
     */
    public String[] stepTitles = {"基本信息", "提交材料", "身份认证"};
    public String[] simpleStepTitles = {"基本信息", "身份认证"};

    /**
     * These hold selected codes, not display labels. They seed each picker's initial choice and
     * are overwritten by saved data or picker confirmations. The two non-empty defaults are the
     * starting choices for the accident and responsibility pickers.
     */
    public String driverType = "";
    public String workType = "";
    public String safeProdInfo = "NOT_HAPPEN";
    public String responsibility = "EQUAL";

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        if (intent != null) {
            govType = intent.getIntExtra("gov_type", 0);
            govTypeItem = intent.getIntExtra("gov_type_item", 0);
            certId = intent.getStringExtra("certId");
            jobId = intent.getLongExtra("gov_job_id", -1L);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_base_info;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Must run once govTypeItem is known, because both setupTitleAndType and the section switch
     * below read it.
     */
    public final void initView() {
        mSvJobBase.setIndicateSteps(Arrays.asList(stepTitles));
        mSvJobBase.setProgress(3, 1);

        // Sets jobType before onCreate passes it to getGovJobOther.
        setupTitleAndType();

        mIvIcBack.setOnClickListener(this);
        mTvDrivingType.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mTvQualiCategory.setOnClickListener(this);
        mTvRegionIcon.setOnClickListener(this);
        mTvSafeProduct.setOnClickListener(this);
        mTvResponsibility.setOnClickListener(this);

        // Case 12 has no break: it prefills the main item text and then falls through to 14, so
        // both kinds show the main item section. Kind 13 shows the accident and other-situation
        // sections, and any other kind shows none of them.
        switch (govTypeItem) {
            case 12:
                mEtMainItem.setText("到期换证");

            case 14:
                mFlMainItem.setVisibility(View.VISIBLE);
                break;
            case 13:
                mFlSafeProduct.setVisibility(View.VISIBLE);
                mFlOtherSituation.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyStatusBarPadding();

        presenter = new GovJobOtherPresenter();
        presenter.attachView(this);
        initView();

        if (jobId != -1L) {
            presenter.getGovJobOther(jobType, jobId);
        } else {
            presenter.getLicenseDetail(certId);
        }
    }

    /**
     * Restricts typing in the name, identity number and qualification number fields using shared
     * filter sets. It is called from the load and message callbacks rather than at creation.
     */
    public final void applyInputFilters() {
        InputFilter[] cjkFilters = InputFilterRules.getInstance().cjkFilters;
        mEtDriverName.setFilters(cjkFilters);

        InputFilter[] upperAlnumFilters = InputFilterRules.getInstance().upperAlnumFilters;
        mEtApplyIdentify.setFilters(upperAlnumFilters);

        InputFilter[] alnumFilters = InputFilterRules.getInstance().alnumFilters;
        mEtQualiNo.setFilters(alnumFilters);
    }

    /**
     * Grows the header by the status bar height and pads its top by the same amount, so the
     * content keeps its space below the bar. For example, a 144 px header with a 63 px status bar
     * becomes 207 px tall with 63 px of top padding. The cast assumes the header sits in a
     * LinearLayout.
     */
    public final void applyStatusBarPadding() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        layoutParams.height = layoutParams.height + getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    /**
     * Maps the notice kind to its title string and job type code; for example, 13 gives the
     * assessment title and QUALI_CREDITTEST. An unlisted kind leaves both the title and jobType
     * unchanged.
     */
    public final void setupTitleAndType() {
        switch (govTypeItem) {
            case 12:
                mTvGovTitle.setText(getString(R.string.title_notice_job_replace));
                jobType = "QUALI_CHANGE";
                break;
            case 13:
                mTvGovTitle.setText(getString(R.string.title_notice_job_assessment));
                jobType = "QUALI_CREDITTEST";
                break;
            case 14:
                mTvGovTitle.setText(getString(R.string.title_notice_job_change));
                jobType = "QUALI_UPDATE";
                break;
            case 15:
                mTvGovTitle.setText(getString(R.string.title_notice_job_cancel));
                jobType = "QUALI_CANCEL";
                break;
            case 17:
                mTvGovTitle.setText(getString(R.string.title_notice_job_reissue));
                jobType = "QUALI_REISSUE";
                break;
        }
    }

    @Override
    public void showJobOtherRequest(GovJobOtherRequest request) {
        driverType = request.getDriverType();
        workType = request.getWorkType();
        safeProdInfo = request.getSafeProdInfo();
        responsibility = request.getResp();
        certId = request.getCertId();

        mTvAcceptRegion.setText(request.getApplyQualificationOrg());
        mEtDriverName.setText(request.getName());
        mEtContractPhone.setText(request.getTelephone());
        mEtApplyIdentify.setText(request.getCertNum());
        mEtApplyAddress.setText(request.getAddress());
        mEtQualiNo.setText(request.getLicenseNumber());
        mTvQualiCategory.setText(TypeCodeMapper.codeToChinese(request.getWorkType()));
        mTvDrivingType.setText(request.getDriverType());
        mEtJobCompany.setText(request.getCompany());
        mEtCompanyTel.setText(request.getCompanyPhone());

        // Only the fields of the kind-specific section are filled; for 13, the accident code also
        // decides whether the responsibility section shows.
        switch (govTypeItem) {
            case 12:
            case 14:
                mEtMainItem.setText(request.getMainItem());
                break;
            case 13:
                mTvSafeProduct.setText(TypeCodeMapper.codeToChinese(request.getSafeProdInfo()));
                updateResponsibilityVisibility(request.getSafeProdInfo());
                mEtOtherSituation.setText(request.getOtherInfo());
                break;
        }
        applyInputFilters();
    }

    @Override
    public void showJobDetail(LicenseDetailJobResponse response) {
        if (response.getStatus() == 5) {
            showToast(getString(R.string.license_detail_error));
            finish();
        } else {
            LicenseDetailJobResponse.BaseBean base = response.getBase();
            LicenseDetailJobResponse.ExtentBean extent = response.getExtent();
            mTvSafeProduct.setText(TypeCodeMapper.codeToChinese(safeProdInfo));
            mTvAcceptRegion.setText(extent.getCatalogInfo().getCertificatelssuingAuthorityName());
            mEtDriverName.setText(extent.getPersonInfo().getName());
            mEtApplyIdentify.setText(base.getCertificateHolderCode());
            mEtApplyAddress.setText(extent.getPersonInfo().getAddress());
            mEtQualiNo.setText(extent.getPersonInfo().getQualificationCertificateNumber());
            applyInputFilters();
        }
    }

    @Override
    public void showDetailError(String jobId) {
        Bundle bundle = new Bundle();
        bundle.putLong("gov_job_id", Long.parseLong(jobId));
        bundle.putInt("gov_type", govType);
        bundle.putInt("gov_type_item", govTypeItem);

        Class<?> activityClazz = null;
        switch (govTypeItem) {
            case 14:
                activityClazz = JobChangeSubmitActivity.class;
                break;
            case 12:
                activityClazz = JobReplaceSubmitActivity.class;
                break;
            case 13:
                activityClazz = JobAssessmentSubmitActivity.class;
                break;
        }

        if (activityClazz == null) return;

        ActivityNavigator.startSlideActivity(this, activityClazz, bundle, false);
    }

    @Override
    public void showDetailMessage(String message) {
        showToast(message);
        applyInputFilters();
    }

    @Override
    public void showDetailStatus(String message) {
        showToast(message);
        applyInputFilters();
    }

    @Override
    public void showDetailWarning(String msg) {
        showToast(msg);
    }

    @Override
    public void onTypeSelected(String type, String typeName) {
        qualiCategoryPicker.dismiss();
        if (!TextUtils.isEmpty(type)) {
            workType = type;
            mTvQualiCategory.setText(typeName);
        }
    }

    @Override
    public void onCancel3() {
        qualiCategoryPicker.dismiss();
    }

    @Override
    public void onConfirm3(String responsibility, String responsibilityName) {
        responsibilityPicker.dismiss();
        if (!TextUtils.isEmpty(responsibility)) {
            this.responsibility = responsibility;
            mTvResponsibility.setText(responsibilityName);
        }
    }

    @Override
    public void onCancel2() {
        responsibilityPicker.dismiss();
    }

    @Override
    public void onConfirm(String type, String typeName) {
        safeProductPicker.dismiss();
        if (!TextUtils.isEmpty(type)) {
            safeProdInfo = type;
            mTvSafeProduct.setText(typeName);
            updateResponsibilityVisibility(type);
        }
    }

    @Override
    public void onCancel() {
        safeProductPicker.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                startSlideActivity();
                break;
            case R.id.btn_next:
                validateAndSubmit();
                break;
            case R.id.tv_accept_region_icon:
                showRegionPicker();
                break;
            case R.id.tv_apply_quali_category:
                qualiCategoryPicker = new IndustryTypeDialog("ADD", workType);
                qualiCategoryPicker.setListener(this);
                qualiCategoryPicker.show(getSupportFragmentManager(), null);
                break;
            case R.id.tv_driving_type:
                driverTypePicker = new DrivingTypeDialog(driverType);
                driverTypePicker.setListener(this);
                driverTypePicker.show(getSupportFragmentManager(), null);
                break;
            case R.id.tv_safe_product:
                safeProductPicker = new SafeProductDialog(safeProdInfo);
                safeProductPicker.setListener(this);
                safeProductPicker.show(getSupportFragmentManager(), null);
                break;
            case R.id.tv_responsibility:
                responsibilityPicker = new SituationDialog(responsibility);
                responsibilityPicker.setListener(this);
                responsibilityPicker.show(getSupportFragmentManager(), null);
                break;
        }
    }

    /**
     * Checks the always-shown fields in a fixed order: region, name, phone, identity, address,
     * qualification number, category, driving type, company, then company phone. Each value is
     * copied into a new request. The first empty field shows empty_tip formatted with that field's
     * label and stops, so only one problem is reported per press.
     */
    public final void validateAndSubmit() {
        request = new GovJobOtherRequest();
        String error;
        if (!TextUtils.isEmpty(mTvAcceptRegion.getText())) {
            request.setApplyQualificationOrg(mTvAcceptRegion.getText().toString());
            if (!TextUtils.isEmpty(mEtDriverName.getText())) {
                request.setName(mEtDriverName.getText().toString());
                if (!TextUtils.isEmpty(mEtContractPhone.getText())) {
                    request.setTelephone(mEtContractPhone.getText().toString());
                    if (!TextUtils.isEmpty(mEtApplyIdentify.getText())) {
                        request.setCertNum(mEtApplyIdentify.getText().toString());
                        if (!TextUtils.isEmpty(mEtApplyAddress.getText())) {
                            request.setAddress(mEtApplyAddress.getText().toString());
                            if (!TextUtils.isEmpty(mEtQualiNo.getText())) {
                                request.setLicenseNumber(mEtQualiNo.getText().toString());
                                if (!TextUtils.isEmpty(mTvQualiCategory.getText())) {
                                    // The category sent is the shown label mapped back to a code,
                                    // not the workType field.
                                    request.setWorkType(TypeCodeMapper.chineseToCode(mTvQualiCategory.getText().toString()));
                                    if (!TextUtils.isEmpty(mTvDrivingType.getText())) {
                                        // The driving type is sent as its displayed text, unlike
                                        // the mapped category.
                                        request.setDriverType(mTvDrivingType.getText().toString());
                                        if (!TextUtils.isEmpty(mEtJobCompany.getText())) {
                                            request.setCompany(mEtJobCompany.getText().toString());
                                            if (!TextUtils.isEmpty(mEtCompanyTel.getText())) {
                                                request.setCompanyPhone(mEtCompanyTel.getText().toString());
                                            } else {
                                                error = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_company_tel));
                                                showToast(error);
                                                return;
                                            }
                                        } else {
                                            error = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_company));
                                            showToast(error);
                                            return;
                                        }
                                    } else {
                                        error = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_driving_type));
                                        showToast(error);
                                        return;
                                    }
                                } else {
                                    error = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_apply_quali_industry));
                                    showToast(error);
                                    return;
                                }
                            } else {
                                error = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_card_no));
                                showToast(error);
                                return;
                            }
                        } else {
                            error = String.format(getString(R.string.empty_tip), getString(R.string.gov_home_address));
                            showToast(error);
                            return;
                        }
                    } else {
                        error = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_apply_identify));
                        showToast(error);
                        return;
                    }
                } else {
                    error = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_apply_tel));
                    showToast(error);
                    return;
                }
            } else {
                error = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_driver_name));
                showToast(error);
                return;
            }
        } else {
            error = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_accept_region));
            showToast(error);
            return;
        }

        // Kind-specific sections are required only while visible, so the choices in initView and
        // updateResponsibilityVisibility decide what is checked. For example, kind 13 with no
        // accident skips the hidden responsibility.
        if (mFlMainItem.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(mEtMainItem.getText())) {
                request.setMainItem(mEtMainItem.getText().toString());
            } else {
                error = String.format(getString(R.string.empty_tip), getString(R.string.gov_road_apply_reason));
                showToast(error);
                return;
            }
        }
        if (mFlSafeProduct.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(mTvSafeProduct.getText())) {
                request.setSafeProdInfo(TypeCodeMapper.chineseToCode(mTvSafeProduct.getText().toString()));
            } else {
                error = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_safe_product));
                showToast(error);
                return;
            }
        }
        if (mFlResponsibility.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(mTvResponsibility.getText())) {
                request.setResp(TypeCodeMapper.chineseToCode(mTvResponsibility.getText().toString()));
            } else {
                error = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_responsibility));
                showToast(error);
                return;
            }
        }
        // The type codes match the mapping in setupTitleAndType. For 13, an empty other-situation
        // text is sent as null instead of an empty string.
        switch (govTypeItem) {
            case 12:
                request.setType("QUALI_CHANGE");
                break;
            case 17:
                request.setType("QUALI_REISSUE");
                break;
            case 15:
                request.setType("QUALI_CANCEL");
                break;
            case 14:
                request.setType("QUALI_UPDATE");
                break;
            case 13:
                request.setType("QUALI_CREDITTEST");
                if (TextUtils.isEmpty(mEtOtherSituation.getText().toString())) {
                    request.setOtherInfo(null);
                } else {
                    request.setOtherInfo(mEtOtherSituation.getText().toString());
                }
                break;
        }
        // A saved job id sends an update carrying that id; otherwise a save with a null id is
        // sent.
        request.setCertId(certId);
        if (jobId != -1L) {
            request.setId(jobId);
            presenter.updateGovJobOther(request);
        } else {
            request.setId(null);
            presenter.saveGovJobOther(request);
        }
    }

    /**
     * Opens the region dialog with a cancel listener that holds both this screen and the dialog.
     */
    public final void showRegionPicker() {
        AcceptRegionDialog regionDialog = new AcceptRegionDialog();
        regionDialog.setListener(new JobBaseInfoCancelListener(this, regionDialog));
        regionDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Only shows a toast saying the accept region cannot be modified, so the region stays as it
     * was loaded.
     */
    public void onRegionClick() {
        showToast("不允许修改受理地区");
    }

    /**
     * Shows the responsibility section only for the HAPPEN code and fills it with the label of the
     * current responsibility, EQUAL by default. Any other code hides the section, which also
     * removes it from validation.
     */
    public final void updateResponsibilityVisibility(String currentSelection) {
        if (currentSelection.equals("HAPPEN")) {
            mFlResponsibility.setVisibility(View.VISIBLE);
            mTvResponsibility.setText(TypeCodeMapper.codeToChinese(responsibility));
        } else {
            mFlResponsibility.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfirm4(String type, String typeName) {
        driverTypePicker.dismiss();
        if (!TextUtils.isEmpty(type)) {
            driverType = type;
            mTvDrivingType.setText(typeName);
        }
    }

    @Override
    public void onCancel4() {
        driverTypePicker.dismiss();
    }
}
