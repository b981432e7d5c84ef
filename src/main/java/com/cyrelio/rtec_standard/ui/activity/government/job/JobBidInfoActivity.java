/*
 * Collects an applicant's details for a job qualification application and sends them to
 * GovJobBidPresenter. The form starts blank with preset codes, or is filled from an existing
 * application when a job id arrives in the intent, and is submitted as a save or an update. Coded
 * choices (education, apply type, work type, training method, driver type, first licence date)
 * live in fields and change only through picker dialogs, whose callbacks write the field and its
 * label together. Free-text values are read straight from the views at submit time. Picking an
 * apply type clears work type and training method, and picking a work type clears training method.
 * The apply type decides whether the qualification-number row is shown, the work type decides
 * whether the driving rows are shown, and submitForm requires and sends those fields only while
 * their rows are visible.
 */
package com.cyrelio.rtec_standard.ui.activity.government.job;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.util.DateUtils;
import app.dialog.AcceptRegionDialog;
import app.dialog.ApplyTypeDialog;
import app.dialog.BottomGridDialog;
import app.dialog.DrivingTypeDialog;
import app.dialog.EducationDialog;
import app.dialog.IndustryTypeDialog;
import app.dialog.ListBottomDialog;
import app.government.job.presenter.GovJobBidPresenter;
import app.ui.government.job.listeners.JobBidCancelListener;
import app.ui.government.job.listeners.JobBidDateSelectListener;
import app.view.government.job.GovJobBidView;
import app.certificate.TypeCodeMapper;

import androidx.fragment.app.DialogFragment;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.basemodule.view.datepicker.TimePickerView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.DialogBottomGridItemData;
import com.cyrelio.rtec_standard.model.government.DialogBottomRvItemData;
import com.cyrelio.rtec_standard.model.government.RegionInfo;
import com.cyrelio.rtec_standard.model.government.job.request.GovJobBidRequest;
import com.cyrelio.rtec_standard.model.mine.UserInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The type Job bid info activity.
 */
public class JobBidInfoActivity extends BaseActivity<GovJobBidPresenter> implements GovJobBidView, View.OnClickListener, EducationDialog.EducationListener,
        IndustryTypeDialog.IndustryTypeListener, ApplyTypeDialog.ApplyTypeListener, DrivingTypeDialog.DrivingTypeListener, BottomGridDialog.BottomGridListener,
        ListBottomDialog.Listener {

    /**
     * View fields are assigned from the layout by JobBidInfoActivity_ViewBinding; datePicker is
     * instead created anew on each call to showDatePicker.
     */
    public AppCompatImageView mIcBack;
    public Button mBtnNext;
    public StepView mSvJobBid;
    public TextView mTvAcceptRegion, mTvAcceptRegionIcon;
    public TextView mTvApplyName;
    public TextView mTvApplyIdentify;
    public EditText mEtApplyAddress;
    public EditText mEtQualiNO;
    public EditText mEtApplyPhone;
    public TextView mTvEducation;
    public EditText mEtWorkCompany;
    public EditText mEtCompanyTelephone;
    public TextView mTvStyle;
    public TextView mTvIndustry;
    public TextView mTvTrainingMethod;
    public TextView mTvDrivingType;
    public TextView mTvGetLicense;
    public FrameLayout mFlQualiNo;
    public FrameLayout mFlDrivingType;
    public FrameLayout mFlGetLicense;
    public FrameLayout mLayoutTitle;
    public TimePickerView datePicker;

    /**
     * Rebuilt from scratch on every submitForm call; setters run only for checks that passed, and
     * hidden optional sections leave their fields unset.
     */
    public GovJobBidRequest bidRequest;

    /**
     * These are selected codes, not display text: initView shows them through
     * TypeCodeMapper.codeToChinese, and submitForm sends these values while only checking the
     * matching labels for emptiness. The defaults start a new form as a FIRST application in GOODS
     * work, so the driving rows are visible and the qualification row is hidden.
     */
    public String education = "JUNIOR";
    public String applyType = "FIRST";
    public String workType = "GOODS";
    public String driverType = "A1";
    public String firstDate = "";
    /**
     * Passed to ListBottomDialog as the current selection, while submitForm reads the region from
     * mTvAcceptRegion's text instead.
     */
    public DialogBottomRvItemData region = new DialogBottomRvItemData();
    /**
     * Options for the region list dialog, appended to by showRegions.
     */
    public List<DialogBottomRvItemData> regionList = new ArrayList<>();
    /**
     * Rebuilt by loadTrainingMethods each time the training picker opens.
     */
    public List<DialogBottomGridItemData> gridItems = new ArrayList<>();
    /**
     * onCreate gives it the ONLY_TEST code; its item code is what submitForm sends as the train
     * way.
     */
    public DialogBottomGridItemData trainingMethod = new DialogBottomGridItemData();

    /**
     * Each dialog is stored when it is opened so that its cancel and confirm callbacks can dismiss
     * it; those callbacks dereference the field, so they depend on the dialog having been opened
     * from this class.
     */
    public EducationDialog educationDialog;
    public IndustryTypeDialog industryDialog;
    public ApplyTypeDialog applyStyleDialog;
    public DrivingTypeDialog drivingTypeDialog;
    public BottomGridDialog trainingMethodDialog;
    public ListBottomDialog regionDialog;
    /**
     * -1 means a new application; any other value comes from the gov_job_id extra and makes
     * onCreate load that application and submitForm update it.
     */
    public long jobId = -1;

    /**
     * Three step titles handed to the StepView in initView.
     */
    public String[] stepTitles = {"基本信息", "提交材料", "身份认证"};

    /**
     * Stores the picked first license date and returns it.
     *
     * @param activity  the activity
     * @param firstDate the date
     * @return the date
     */
    public static String setFirstDate(JobBidInfoActivity activity, String firstDate) {
        // Only the field changes; mTvGetLicense keeps its old text, so a caller that wants the
        // label to match has to set it separately.
        activity.firstDate = firstDate;
        return firstDate;
    }

    @Override
    public void initViews() {
        super.initViews();
        // getLongExtra returns -1 when the extra is absent, and a null intent leaves the field at
        // -1 too, so both cases mean a new application.
        Intent intent = getIntent();
        if (intent != null)
            jobId = intent.getLongExtra("gov_job_id", -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_bid_info;
    }

    @Override
    public void onClick(View v) {
        // Cases that open their own picker return early; the others assign dialog and break to the
        // shared show call at the end, and the default case returns, so dialog is always set when
        // that call runs. The ids match the fields bound in JobBidInfoActivity_ViewBinding, e.g.
        // tv_apply_style is mTvStyle.
        int id = v.getId();
        DialogFragment dialog;
        switch (id) {
            case R.id.ic_back:
                startSlideActivity();
                return;
            case R.id.btn_next:
                // 提交
                submitForm();
                return;
            case R.id.tv_accept_region_icon:
                // 获取受理地区
                showRegionPicker();
                return;
            // Tapping the region text opens a list of loaded regions with the current one passed
            // as selected, unlike the icon beside it, which opens AcceptRegionDialog.
            case R.id.tv_accept_region:
                // 获取受理地区
                if (regionList == null) {
                    presenter.loadAcceptRegion("QUALI_BID");
                    return;
                }
                regionDialog = new ListBottomDialog("受理地区", region, regionList);
                regionDialog.setListener(this);
                dialog = regionDialog;
                break;
            case R.id.tv_apply_education:
                // 学历
                educationDialog = new EducationDialog(education);
                educationDialog.setListener(this);
                dialog = educationDialog;
                break;
            // The industry dialog receives the apply type as well as the current work type.
            case R.id.tv_apply_industry:
                // 申请行业
                industryDialog = new IndustryTypeDialog(applyType, workType);
                industryDialog.setListener(this);
                dialog = industryDialog;
                break;
            case R.id.tv_apply_style:
                // 申请方式
                applyStyleDialog = new ApplyTypeDialog(applyType);
                applyStyleDialog.setListener(this);
                dialog = applyStyleDialog;
                break;
            case R.id.tv_training_method:
                // 培训方式
                showTrainingMethodPicker();
                return;
            case R.id.tv_driving_type:
                // 驾照类型
                drivingTypeDialog = new DrivingTypeDialog(driverType);
                drivingTypeDialog.setListener(this);
                dialog = drivingTypeDialog;
                break;
            case R.id.tv_get_license:
                // 初领驾照时间
                showDatePicker();
                return;
            default:
                return;
        }
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyTitlePadding dereferences mLayoutTitle, so that field must already hold a view at
        // this point.
        applyTitlePadding();
        // The presenter is attached before any of the load calls below are made.
        presenter = new GovJobBidPresenter();
        presenter.attachView(this);
        // Set before initView so that the training label starts from the ONLY_TEST code.
        trainingMethod.setItemCode("ONLY_TEST");
        trainingMethod.setItemName("只考");

        initView();
        // 获取用户信息
        presenter.loadUserInfo();
        presenter.loadAcceptRegion("QUALI_BID");
        // 无id表示新增，有id表示修改
        if (jobId != -1)
            presenter.getGovJobBid(jobId);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * 跳转提交信息页面.
     *
     * @param id the job bid id
     */
    @Override
    public void showBidFailure(String id) {
        Bundle bundle = new Bundle();
        // Long.parseLong throws NumberFormatException for a non-numeric id, so the id passed in
        // has to be a numeric string.
        bundle.putLong("gov_job_id", Long.parseLong(id));
        ActivityNavigator.startSlideActivity(this, JobBidSubmitActivity.class, bundle, false);
    }

    /**
     * 显示警告提示.
     *
     * @param message the message
     */
    @Override
    public void showBidWarning(String message) {
        showToast(message);
    }

    @Override
    public void showBidStatus(String message) {
        showToast(message);
    }

    @Override
    public void showBidError(String message) {
    }

    /**
     * 显示申请信息.
     *
     * @param request the job bid request
     */
    @Override
    public void showJobBidRequest(GovJobBidRequest request) {
        // Codes are copied into the fields and visibility is refreshed from them before labels are
        // written, so the rows shown match the loaded apply and work types. Only the region's name
        // is copied; its code stays as it was.
        education = request.getEducation();
        workType = request.getWorkType();
        applyType = request.getApplyType();
        trainingMethod.setItemCode(request.getTrainWay());
        driverType = request.getDriverType();
        firstDate = request.getFirstDate();
        region.setItemName(request.getApplyQualificationOrg());

        updateQualiNoVisibility(applyType);
        updateDrivingVisibility(workType);

        mTvAcceptRegion.setText(request.getApplyQualificationOrg());
        // Coded values are shown through TypeCodeMapper, while driver type and first date are
        // shown as stored.
        mTvEducation.setText(TypeCodeMapper.codeToChinese(request.getEducation()));
        mTvIndustry.setText(TypeCodeMapper.codeToChinese(request.getWorkType()));
        mTvStyle.setText(TypeCodeMapper.codeToChinese(request.getApplyType()));
        mTvTrainingMethod.setText(TypeCodeMapper.codeToChinese(request.getTrainWay()));
        mTvDrivingType.setText(request.getDriverType());
        mTvGetLicense.setText(request.getFirstDate());

        // These overwrite what showJobUser wrote, so whichever of the two methods runs later
        // decides the name, ID number and phone shown.
        mTvApplyName.setText(request.getName());
        mTvApplyIdentify.setText(request.getCertNumber());
        mEtApplyPhone.setText(request.getTelephone());
        mEtApplyAddress.setText(request.getAddress());
        mEtWorkCompany.setText(request.getCompany());
        mEtCompanyTelephone.setText(request.getCompanyPhone());
        mEtQualiNO.setText(request.getPreQualification());

    }

    /**
     * 显示用户信息.
     *
     * @param userInfo the user info
     */
    @Override
    public void showJobUser(UserInfo userInfo) {
        // Fills only name, ID number and phone from the user profile; address and company fields
        // keep their current text.
        mTvApplyName.setText(userInfo.getRealName());
        mTvApplyIdentify.setText(userInfo.getIdNumber());
        mEtApplyPhone.setText(userInfo.getPhoneNo());
    }

    /**
     * 显示地区信息.
     *
     * @param regionInfos the region infos
     */
    @Override
    public void showRegions(List<RegionInfo> regionInfos) {
        // Each region's code is turned into text with String.valueOf; entries are appended, so
        // entries from earlier calls stay in regionList.
        for (RegionInfo info : regionInfos) {
            DialogBottomRvItemData itemData = new DialogBottomRvItemData();
            itemData.setItemName(info.getName());
            itemData.setItemCode(String.valueOf(info.getCode()));
            regionList.add(itemData);
        }
    }

    /**
     * 显示提示的消息.
     *
     * @param message the message
     */
    @Override
    public void showBidMessage(String message) {
        showToast(message);
    }

    /**
     * On driving type cancel.
     */
    @Override
    public void onCancel4() {
        // Relies on drivingTypeDialog having been set when onClick opened the driving type picker.
        drivingTypeDialog.dismiss();
    }

    /**
     * On driving type result.
     *
     * @param driverType the driver type
     * @param driverName the driver name
     */
    @Override
    public void onConfirm4(String driverType, String driverName) {
        drivingTypeDialog.dismiss();
        // An empty code leaves both the stored type and its label unchanged, while the dialog is
        // dismissed either way.
        if (!TextUtils.isEmpty(driverType)) {
            this.driverType = driverType;
            mTvDrivingType.setText(driverName);
        }
    }

    /**
     * On education cancel.
     */
    @Override
    public void onCancel7() {
        educationDialog.dismiss();
    }

    /**
     * On apply type cancel.
     */
    @Override
    public void onCancel6() {
        applyStyleDialog.dismiss();
    }

    /**
     * On apply type result.
     *
     * @param applyCode the apply code
     * @param applyName the apply name
     */
    @Override
    public void onConfirm(String applyCode, String applyName) {
        // A new apply type blanks the work type and training method codes and labels, so both must
        // be picked again before submitForm gets past its industry and training checks.
        applyStyleDialog.dismiss();
        if (!TextUtils.isEmpty(applyCode)) {
            applyType = applyCode;
            mTvStyle.setText(applyName);

            workType = "";
            mTvIndustry.setText("");
            trainingMethod.setItemCode("");
            trainingMethod.setItemName("");
            mTvTrainingMethod.setText("");
        }
        // Runs outside the emptiness check, so an empty code hides the qualification row; only ADD
        // shows it.
        updateQualiNoVisibility(applyCode);
    }

    /**
     * On training method cancel.
     */
    @Override
    public void onCancel5() {
        trainingMethodDialog.dismiss();
    }

    /**
     * On training method result.
     *
     * @param method the method
     */
    @Override
    public void onItemConfirmed(DialogBottomGridItemData method) {
        // A null item keeps the previous method; otherwise the dialog's item object itself becomes
        // trainingMethod.
        trainingMethodDialog.dismiss();
        if (method != null) {
            trainingMethod = method;
            mTvTrainingMethod.setText(method.getItemName());
        }
    }

    /**
     * On education result.
     *
     * @param level     the level
     * @param levelName the level name
     */
    @Override
    public void onConfirm5(String level, String levelName) {
        educationDialog.dismiss();
        // An empty level leaves education and its label as they were.
        if (!TextUtils.isEmpty(level)) {
            education = level;
            mTvEducation.setText(levelName);
        }
    }

    /**
     * On region cancel.
     */
    @Override
    public void onCancel() {
        // Relies on regionDialog having been set when onClick opened the region list.
        regionDialog.dismiss();
    }

    /**
     * On industry cancel.
     */
    @Override
    public void onCancel3() {
        industryDialog.dismiss();
    }

    /**
     * On type result.
     *
     * @param type     the type
     * @param typeName the type name
     */
    @Override
    public void onTypeSelected(String type, String typeName) {
        // A new work type clears the training method because the options offered depend on work
        // type, as in showTrainingMethodPicker.
        industryDialog.dismiss();
        if (!TextUtils.isEmpty(type)) {
            workType = type;
            mTvIndustry.setText(typeName);

            trainingMethod.setItemCode("");
            trainingMethod.setItemName("");
            mTvTrainingMethod.setText("");
        }
        // Runs outside the emptiness check, so an empty type hides both driving rows.
        updateDrivingVisibility(type);
    }

    @Override
    public void onConfirm(DialogBottomRvItemData region) {
        // The chosen item replaces region, and its name becomes the label that submitForm later
        // reads.
        regionDialog.dismiss();
        this.region = region;
        mTvAcceptRegion.setText(this.region.getItemName());
    }

    public final void initView() {
        // Runs after onCreate has set trainingMethod and before any loaded data arrives, so the
        // labels start from the default codes.
        mSvJobBid.setIndicateSteps(Arrays.asList(stepTitles));
        mSvJobBid.setProgress(3, 1);
        // Replaces the empty firstDate with the current date from DateUtils, so a new form starts
        // with a licence date label and showDatePicker has a date to start from.
        firstDate = DateUtils.getCurrentDate();

        // Every picker and button routes through onClick.
        mTvAcceptRegionIcon.setOnClickListener(this);
        mIcBack.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mTvAcceptRegion.setOnClickListener(this);
        mTvEducation.setOnClickListener(this);
        mTvStyle.setOnClickListener(this);
        mTvIndustry.setOnClickListener(this);
        mTvTrainingMethod.setOnClickListener(this);
        mTvDrivingType.setOnClickListener(this);
        mTvGetLicense.setOnClickListener(this);

        mTvEducation.setText(TypeCodeMapper.codeToChinese(education));
        mTvStyle.setText(TypeCodeMapper.codeToChinese(applyType));
        mTvIndustry.setText(TypeCodeMapper.codeToChinese(workType));
        mTvTrainingMethod.setText(TypeCodeMapper.codeToChinese(trainingMethod.getItemCode()));
        mTvDrivingType.setText(driverType);
        mTvGetLicense.setText(firstDate);

        // With the defaults FIRST and GOODS, the qualification row is hidden and the driving rows
        // are shown.
        updateQualiNoVisibility(applyType);
        updateDrivingVisibility(workType);
    }

    public final void submitForm() {
        // Fields are checked in a fixed order and the first empty one is toasted with empty_tip
        // formatted with that field's name. The order is region, name, ID number, address,
        // qualification number if visible, phone, education, company, company phone, apply style,
        // industry, training method, then driving type and licence date if visible. For coded
        // choices the label is tested but the stored code is sent.
        bidRequest = new GovJobBidRequest();

        String errorString;
        if (TextUtils.isEmpty(mTvAcceptRegion.getText())) {
            errorString = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_accept_region));
        } else {
            bidRequest.setApplyQualificationOrg(mTvAcceptRegion.getText().toString());
            // 姓名
            if (TextUtils.isEmpty(mTvApplyName.getText())) {
                errorString = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_apply_name));
            } else {
                bidRequest.setName(mTvApplyName.getText().toString());

                if (TextUtils.isEmpty(mTvApplyIdentify.getText())) {
                    errorString = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_apply_identify));
                } else {
                    bidRequest.setCertNumber(mTvApplyIdentify.getText().toString());
                    if (TextUtils.isEmpty(mEtApplyAddress.getText())) {
                        errorString = String.format(getString(R.string.empty_tip), getString(R.string.gov_home_address));
                    } else {
                        bidRequest.setAddress(mEtApplyAddress.getText().toString());
                        // The qualification number is required only while its row is visible, that
                        // is for ADD applications; this branch toasts and returns on its own
                        // because it has no else branch to carry errorString to the end.
                        if (mFlQualiNo.getVisibility() == View.VISIBLE) {
                            if (TextUtils.isEmpty(mEtQualiNO.getText())) {
                                errorString = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_card_no));
                                showToast(errorString);
                                return;
                            }
                            bidRequest.setPreQualification(mEtQualiNO.getText().toString());
                        }

                        // 联系电话
                        if (TextUtils.isEmpty(mEtApplyPhone.getText())) {
                            errorString = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_apply_tel));
                        } else {
                            bidRequest.setTelephone(mEtApplyPhone.getText().toString());

                            if (TextUtils.isEmpty(mTvEducation.getText())) {
                                errorString = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_apply_education));
                            } else {
                                bidRequest.setEducation(education);
                                // 工作单位
                                if (TextUtils.isEmpty(mEtWorkCompany.getText())) {
                                    errorString = String.format(getString(R.string.empty_tip), getString(R.string.gov_work_company));
                                } else {
                                    bidRequest.setCompany(mEtWorkCompany.getText().toString());
                                    // 单位电话
                                    if (TextUtils.isEmpty(mEtCompanyTelephone.getText())) {
                                        errorString = String.format(getString(R.string.empty_tip), getString(R.string.gov_company_telephone));
                                    } else {
                                        bidRequest.setCompanyPhone(mEtCompanyTelephone.getText().toString());

                                        if (TextUtils.isEmpty(mTvStyle.getText())) {
                                            errorString = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_apply_style));
                                        } else {
                                            bidRequest.setApplyType(applyType);

                                            if (TextUtils.isEmpty(mTvIndustry.getText())) {
                                                errorString = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_apply_industry));
                                            } else {
                                                bidRequest.setWorkType(workType);

                                                if (TextUtils.isEmpty(mTvTrainingMethod.getText())) {
                                                    errorString = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_training_method));
                                                } else {
                                                    bidRequest.setTrainWay(trainingMethod.getItemCode());

                                                    // Driving rows are visible only for GOODS, PASSENGER
                                                    // and DANGER_GOODS work; for any other work type,
                                                    // driver type and first date stay unset in the
                                                    // request.
                                                    if (mFlDrivingType.getVisibility() == View.VISIBLE) {
                                                        if (TextUtils.isEmpty(mTvDrivingType.getText())) {
                                                            errorString = String.format(getString(R.string.empty_tip), getString(R.string.gov_job_driving_type));
                                                            showToast(errorString);
                                                            return;
                                                        }
                                                        bidRequest.setDriverType(driverType);

                                                        if (TextUtils.isEmpty(mTvGetLicense.getText())) {
                                                            errorString = String.format(getString(R.string.empty_tip), getString(R.string.gov_first_get_license));
                                                            showToast(errorString);
                                                            return;
                                                        }
                                                        bidRequest.setFirstDate(firstDate);
                                                    }

                                                    // For a new application the id is sent as null with
                                                    // save; otherwise the existing id goes with update.
                                                    if (jobId != -1) {
                                                        // 修改
                                                        bidRequest.setId(jobId);
                                                        presenter.updateGovJobBid(bidRequest);
                                                    } else {
                                                        // 保存
                                                        bidRequest.setId(null);
                                                        presenter.saveGovJobBid(bidRequest);
                                                    }
                                                    // A successful send returns here, so no error toast
                                                    // follows.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed check, each of which has set errorString to that field's
        // message.
        showToast(errorString);
    }

    public final void updateQualiNoVisibility(String applyType) {
        // Any code other than ADD hides the row and so also drops the qualification number from
        // submitForm's checks.
        mFlQualiNo.setVisibility(applyType.equals("ADD") ? View.VISIBLE : View.GONE);
    }

    public final void updateDrivingVisibility(String industry) {
        // Both driving rows share one rule: shown for GOODS, PASSENGER or DANGER_GOODS and hidden
        // for anything else, including an empty code.
        mFlDrivingType.setVisibility(industry.equals("GOODS") || industry.equals("PASSENGER") || industry.equals("DANGER_GOODS") ? View.VISIBLE : View.GONE);
        mFlGetLicense.setVisibility(industry.equals("GOODS") || industry.equals("PASSENGER") || industry.equals("DANGER_GOODS") ? View.VISIBLE : View.GONE);
    }

    public final void applyTitlePadding() {
        // The title bar grows by the status-bar height and its content is pushed down by the same
        // amount; e.g. a bar of 150 with a status bar of 60 becomes 210 tall with 60 of top
        // padding. Each call adds the height again, and the cast throws ClassCastException unless
        // the params are LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        layoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public final void showRegionPicker() {
        // The dialog's listener is given both the activity and the dialog itself.
        AcceptRegionDialog dialog = new AcceptRegionDialog();
        dialog.setListener(new JobBidCancelListener(this, dialog));
        dialog.show(getSupportFragmentManager(), null);
    }

    public final void showDatePicker() {
        // The picker starts at the current time and switches to firstDate when that parses as
        // yyyy-MM-dd; on a parse failure the stack trace is printed and the current time is kept.
        Date date = new Date();
        if (!TextUtils.isEmpty(firstDate)) {
            try {
                date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(firstDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // A new picker is built on each call, and the chosen date is handed to
        // JobBidDateSelectListener, which holds this activity.
        datePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        datePicker.setTime(date);
        datePicker.setCyclic(true);
        datePicker.setOnTimeSelectListener(new JobBidDateSelectListener(this));
        datePicker.show();
    }

    public final void showTrainingMethodPicker() {
        // PASSENGER and GOODS get the ONLY_TEST option plus nine schools, 10 items in all; every
        // other work type, including DANGER_GOODS and an empty one, gets only the nine schools.
        switch (workType) {
            case "PASSENGER":
            case "GOODS":
                loadTrainingMethods(true);
                break;
            default:
                loadTrainingMethods(false);
                break;
        }

        // The current trainingMethod is passed as the selection, together with the gridItems list
        // just rebuilt.
        trainingMethodDialog = new BottomGridDialog("培训方式", trainingMethod, gridItems);
        trainingMethodDialog.setListener(this);
        trainingMethodDialog.show(getSupportFragmentManager(), null);
    }

    public final void loadTrainingMethods(boolean isLoadOnlyTest) {
        // Cleared first so that opening the picker repeatedly does not pile up duplicate items.
        gridItems.clear();
        if (isLoadOnlyTest) {
            DialogBottomGridItemData methodData = new DialogBottomGridItemData();
            methodData.setItemCode("ONLY_TEST");
            methodData.setItemName("只考");
            gridItems.add(methodData);
        }

        // i runs from 1 to 9, giving codes DRIVING_SCHOOL_1 to DRIVING_SCHOOL_9 with names
        // carrying the same number.
        for (int i = 1; i < 10; i++) {
            DialogBottomGridItemData itemData = new DialogBottomGridItemData();
            itemData.setItemCode("DRIVING_SCHOOL_" + i);
            itemData.setItemName("驾校" + i);
            gridItems.add(itemData);
        }
    }
}
