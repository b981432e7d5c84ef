/*
 * Shows the QR code of one of the user's licenses on the home screen, for one of three license
 * kinds (job, business or road) picked by tab clicks. When the user is logged in, onResume and
 * each tab click ask the presenter for up to 5 entries of the current kind. One of three list
 * callbacks, each checking its own reload flag, then drops cancelled entries and does one of two
 * things: it opens a picker dialog if the "other" button set that flag, or it applies the first
 * entry. applyProvince stores the province and cert id and calls presenter.loadShow, whose reply
 * reaches showLicenseInfo and is decoded into the QR image. The fields licenseType, certId,
 * provinceCode, hasGrant and showQueryCode carry state between these callbacks, so applyProvince
 * must run before showLicenseInfo reads provinceCode.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.AppSettings;
import app.dialog.GoRealNameDialog;
import app.dialog.LicenseShowDialog;
import app.license.presenter2.LicensePresenter;
import license.show.view.LicenseShowView;
import app.certificate.AppUtil;
import app.certificate.CertificateNavigator;
import app.base.BaseFragment;
import app.navigation.ActivityNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseHomeTipResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseShowResponse;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.tracker.CyrelioDataAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page fragment showing the QR code of the selected license
 */
public class HomeShowFragment extends BaseFragment<LicensePresenter> implements LicenseShowView, LicenseShowDialog.LicenseShowListener {

    /**
     * adjustTitlePadding grows this title bar's height and top padding by the status bar height.
     */
    @BindView(R.id.layout_title)
    public FrameLayout mLayoutTitle;

    // 切换按钮
    @BindView(R.id.tv_job)
    public TextView tvJob;
    @BindView(R.id.tv_road)
    public TextView tvRoad;
    @BindView(R.id.tv_business)
    public TextView tvBusiness;

    // 已登录未持有证照
    @BindView(R.id.tv_license_off_title)
    public TextView tvOffTitle;

    // 已登录持有有效证照
    @BindView(R.id.tv_grant)
    public TextView tvGrant;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_id)
    public TextView tvID;
    @BindView(R.id.iv_code)
    public ImageView ivCode;
    @BindView(R.id.tv_code_type)
    public TextView tvCodeType;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.ll_tip)
    public LinearLayout llTip;

    @BindView(R.id.ll_license_on)
    public LinearLayout llLicenseOn;
    @BindView(R.id.ll_license_off)
    public LinearLayout llLicenseOff;

    @BindView(R.id.tv_switch)
    public TextView tvSwitch;

    @BindView(R.id.tv_refresh_date)
    public TextView tvRefreshDate;

    public MainActivity mainActivity;

    /**
     * Current tab, one of jobType (1), businessType (2) or roadType (3), starting on job; it is
     * the switch key in every branch, and any other value makes those switches do nothing.
     */
    public int licenseType = 1;
    /**
     * Set to 1 when QR info arrives and to 3 by showLicenseEmpty; onDetail refuses to open details
     * while it is 3.
     */
    public int licenseStatus;
    /**
     * True when the applied entry has a non-empty matter; showLicenseInfo shows the grant expiry
     * line only when this is set.
     */
    public boolean hasGrant;
    public String matter;
    public long grantId;

    /**
     * onOther sets these so the next list reply opens the picker dialog instead of applying the
     * first entry; the dialog path, tab clicks, onDetail and onMore clear them.
     */
    public boolean reloadJob = false;
    public boolean reloadRoad = false;
    public boolean reloadBusiness = false;
    /**
     * Selected license; applyProvince sets both, and provinceCode stays null until the first entry
     * is applied, so showLicenseInfo and applyProvince need it set before they call equals on it.
     */
    public String certId;
    public String provinceCode;
    /**
     * True when the business list had no own or granted valid entries (only managed ones); it is
     * passed on to openCertificate.
     */
    public boolean noMineOrGranted;
    /**
     * Toggled by onQrSwitch; for province "120000" it selects the query QR (true) or the encoded
     * QR (false).
     */
    public boolean showQueryCode = true;

    /**
     * Declared final so they can serve as case labels in the switches below.
     */
    public final int jobType = 1;
    public final int businessType = 2;
    public final int roadType = 3;
    /**
     * Last picker dialog built; onLicenseSelected, onMore and cancel dismiss it, so they rely on
     * it having been created first.
     */
    public LicenseShowDialog licenseDialog;

    @Override
    public String getScreenName() {
        return "show_cert_page";
    }

     @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is attached before any later method uses it, and none of them check it for
        // null.
        presenter = new LicensePresenter();
        presenter.attachView(this);
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_show;
    }

    @Override
    public void initData() {
        // Only picks which panel is visible; the data load itself happens in onResume.
        adjustTitlePadding();
        if (AppUtil.isLoggedIn() && isLicenseTabSelected()) {
            llLicenseOn.setVisibility(View.VISIBLE);
            llLicenseOff.setVisibility(View.GONE);
        } else {
            switch (licenseType) {
                case jobType:
                    tvOffTitle.setText(getResources().getString(R.string.license_job_qr_code));
                    break;
                case businessType:
                    tvOffTitle.setText(getResources().getString(R.string.license_business_qr_code));
                    break;
                case roadType:
                    tvOffTitle.setText(getResources().getString(R.string.license_road_qr_code));
                    break;
            }

            llLicenseOn.setVisibility(View.GONE);
            llLicenseOff.setVisibility(View.VISIBLE);
        }
    }

    /**
     *  Adjust title bar and status bar height
     */
    public final void adjustTitlePadding() {
        LinearLayout.LayoutParams layoutParamsTitle = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        // Adds the status bar height to both the height and the top padding so the bar keeps its
        // own height below the status bar; calling it twice would add the height twice.
        layoutParamsTitle.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a detail or list screen refreshes the card.
        if (AppUtil.isLoggedIn() && isLicenseTabSelected()) {
            llLicenseOn.setVisibility(View.VISIBLE);
            llLicenseOff.setVisibility(View.GONE);

            switch (licenseType) {
                case jobType:
                    // Every load asks for page 1 with 5 items and filter "all", which matches the
                    // 5-entry limit of the picker dialog.
                    presenter.loadJobList(1, 5, "all");
                    break;
                case businessType:
                    presenter.loadBusinessList(1, 5, "all");
                    break;
                case roadType:
                    presenter.loadRoadList(1, 5, "all");
                    break;
            }
        } else {
            switch (licenseType) {
                case jobType:
                    tvOffTitle.setText(getResources().getString(R.string.license_job_qr_code));
                    break;
                case businessType:
                    tvOffTitle.setText(getResources().getString(R.string.license_business_qr_code));
                    break;
                case roadType:
                    tvOffTitle.setText(getResources().getString(R.string.license_road_qr_code));
                    break;
            }

            llLicenseOn.setVisibility(View.GONE);
            llLicenseOff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Show the message as a toast
     */
    @Override
    public void showLicenseMessage(String msg) {
        showToast(msg);
    }

    // 加载首页内容（证照二维码）
    @Override
    public void showLicenseInfo(LicenseShowResponse response) {
        licenseStatus = 1;
        String encodeQr;
        // Only province "120000" offers a choice of QR variant; every other province always uses
        // the encoded QR.
        if (provinceCode.equals("120000")) {
            if (showQueryCode) {
                tvCodeType.setText("查询码");
                tvTip.setText(getResources().getString(R.string.license_home_show_tip_1));
                encodeQr = response.getQueryQrcode();
            } else {
                tvCodeType.setText("验证码");
                tvTip.setText(getResources().getString(R.string.license_home_show_tip_2));
                encodeQr = response.getEncodedQrCode();
            }
        } else {
            encodeQr = response.getEncodedQrCode();
        }
        // An empty or short string leaves the previous image in place.
        showQrBitmap(encodeQr);

        if (hasGrant) {
            tvGrant.setVisibility(View.VISIBLE);
            tvGrant.setText("(委托证照 有效期至：" + response.getGrantExpiringDate() + "）");
        } else {
            tvGrant.setVisibility(View.GONE);
        }
        tvName.setText(response.getBizName());
        String licenseNo = null;
        // Picks the label prefix for bizNo by license kind; for any other licenseType, licenseNo
        // stays null and tvID is cleared.
        switch (licenseType) {
            case jobType:
                licenseNo = "证号：" + response.getBizNo();
                break;
            case businessType:
                licenseNo = "统一社会信用代码：" + response.getBizNo();
                break;
            case roadType:
                licenseNo = "运输证号：" + response.getBizNo();
                break;
        }
        tvID.setText(licenseNo);
        tvRefreshDate.setText("更新于：" + response.getUpdateTime());
    }

    public final void showQrBitmap(String codeInfo) {
        // Decodes only strings longer than 100 characters, as standard Base64, into a bitmap; if
        // the bytes are not a valid image, BitmapFactory returns null and the image view is
        // emptied.
        if (!TextUtils.isEmpty(codeInfo) && codeInfo.length() > 100) {
            byte[] decodedString = Base64.decode(codeInfo, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            ivCode.setImageBitmap(decodedByte);
        }
    }

    @Override
    public void showHomeTip(LicenseHomeTipResponse response) {
        // A null reply hides the tip row; otherwise the row shows the reply's description.
        if (response != null) {
            llTip.setVisibility(View.VISIBLE);
            tvTip.setText(response.getDescribe());
        } else {
            llTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLicenseDetail(LicenseResponse response) {
        // Own valid entries come before granted ones, so index 0 is the first own entry when there
        // is one.
        List<LicenseDatasetBean> mListBeans = new ArrayList<>();
        mListBeans.addAll(filterValid(response.getMine().getDataset()));
        mListBeans.addAll(filterValid(response.getGranted().getDataset()));

        if (mListBeans.size() > 0) {
            llLicenseOn.setVisibility(View.VISIBLE);
            llLicenseOff.setVisibility(View.GONE);
            if (reloadJob) {
                // Shows at most the first 5 entries, with kind 1 (job), and passes the current
                // certId to the dialog.
                licenseDialog = mListBeans.size() > 5 ? new LicenseShowDialog(this, mListBeans.subList(0, 5), 1, certId) : new LicenseShowDialog(this, mListBeans, 1, certId);
                reloadJob = false;
                licenseDialog.show(getFragmentManager(), null);
            } else {
                LicenseDatasetBean datasetBean = mListBeans.get(0);
                // applyProvince already stores certId and requests the QR; the grant fields are
                // copied from the same first entry.
                applyProvince(datasetBean.getProvinceCode(), datasetBean.getCertId());

                certId = datasetBean.getCertId();
                hasGrant = !TextUtils.isEmpty(datasetBean.getMatter());
                matter = datasetBean.getMatter();
                grantId = datasetBean.getGrantId();
            }
        } else {
            // With no valid entries the off panel appears with the job title, matching this
            // callback's job reload flag.
            tvOffTitle.setText(getResources().getString(R.string.license_job_qr_code));
            llLicenseOn.setVisibility(View.GONE);
            llLicenseOff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps entries in order and drops only those with status 3; for example statuses [1, 3, 2]
     * give [1, 2], and an empty list gives an empty list.
     */
    public final List<LicenseDatasetBean> filterValid(List<LicenseDatasetBean> datasets) {
        List<LicenseDatasetBean> validDatasets = new ArrayList<>();
        for (LicenseDatasetBean dataset : datasets) {
            if (dataset.getStatus() != 3) {
                validDatasets.add(dataset);
            }
        }
        return validDatasets;
    }

    public final void applyProvince(String provinceCode, String certId) {
        this.provinceCode = provinceCode;
        // For "120000" the switch, code-type label and tip row are shown, with texts for the
        // current showQueryCode mode.
        if (provinceCode.equals("120000")) {
            tvSwitch.setVisibility(View.VISIBLE);
            tvCodeType.setVisibility(View.VISIBLE);
            llTip.setVisibility(View.VISIBLE);
            if (showQueryCode) {
                tvCodeType.setText("查询码");
                tvTip.setText(getResources().getString(R.string.license_home_show_tip_1));
            } else {
                tvCodeType.setText("验证码");
                tvTip.setText(getResources().getString(R.string.license_home_show_tip_2));
            }
        } else {
            tvCodeType.setVisibility(View.GONE);
            tvSwitch.setVisibility(View.GONE);
            // Other provinces ask for a check tip keyed by the numeric province code; an empty
            // code skips that, and a non-numeric one would throw NumberFormatException.
            if (!TextUtils.isEmpty(this.provinceCode)) {
                presenter.loadCheckTip(Integer.parseInt(this.provinceCode));
            }
        }
        this.certId = certId;
        // Its reply arrives in showLicenseInfo, or in showLicenseEmpty or hideLicenseLoading.
        presenter.loadShow(certId);
    }

    @Override
    public void showLicenseSaved(LicenseResponse response) {
        List<LicenseDatasetBean> mListBeans = new ArrayList<>();
        mListBeans.addAll(filterValid(response.getMine().getDataset()));
        mListBeans.addAll(filterValid(response.getGranted().getDataset()));
        // num counts only own and granted entries, taken before managed ones are added. Example: 2
        // own, 1 granted and 4 managed give num 3 and 7 entries in all; the dialog gets the first
        // 5, with index 3, the first managed entry, preselected.
        int num = mListBeans.size();

        if (num == 0) {
            noMineOrGranted = true;
        } else {
            noMineOrGranted = false;
        }
        // Only the business callback appends managed entries, and they come after own and granted
        // ones.
        mListBeans.addAll(filterValid(response.getManager().getDataset()));
        if (mListBeans.size() > 0) {
            llLicenseOn.setVisibility(View.VISIBLE);
            llLicenseOff.setVisibility(View.GONE);
            if (reloadBusiness) {
                licenseDialog = mListBeans.size() > 5 ? new LicenseShowDialog(this, mListBeans.subList(0, 5), businessType, certId) : new LicenseShowDialog(this, mListBeans, businessType, certId);
                reloadBusiness = false;
                licenseDialog.setSelectedIndex(num);
                licenseDialog.show(getFragmentManager(), null);
            } else {
                LicenseDatasetBean datasetBean = mListBeans.get(0);
                applyProvince(datasetBean.getProvinceCode(), datasetBean.getCertId());

                certId = datasetBean.getCertId();
                hasGrant = !TextUtils.isEmpty(datasetBean.getMatter());
                matter = datasetBean.getMatter();
                grantId = datasetBean.getGrantId();
            }
        } else {
            tvOffTitle.setText(getResources().getString(R.string.license_business_qr_code));
            llLicenseOn.setVisibility(View.GONE);
            llLicenseOff.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLicenseUpdated(LicenseResponse response) {
        // Same flow as the job callback, keyed on reloadRoad and using the road title when empty.
        List<LicenseDatasetBean> mListBeans = new ArrayList<>();
        mListBeans.addAll(filterValid(response.getMine().getDataset()));
        mListBeans.addAll(filterValid(response.getGranted().getDataset()));

        if (mListBeans.size() > 0) {
            llLicenseOn.setVisibility(View.VISIBLE);
            llLicenseOff.setVisibility(View.GONE);
            if (reloadRoad) {
                licenseDialog = mListBeans.size() > 5 ? new LicenseShowDialog(this, mListBeans.subList(0, 5), roadType, certId) : new LicenseShowDialog(this, mListBeans, roadType, certId);
                reloadRoad = false;
                licenseDialog.show(getFragmentManager(), null);
            } else {
                LicenseDatasetBean datasetBean = mListBeans.get(0);
                applyProvince(datasetBean.getProvinceCode(), datasetBean.getCertId());

                certId = datasetBean.getCertId();
                hasGrant = !TextUtils.isEmpty(datasetBean.getMatter());
                matter = datasetBean.getMatter();
                grantId = datasetBean.getGrantId();
            }
        } else {
            tvOffTitle.setText(getResources().getString(R.string.license_road_qr_code));
            llLicenseOn.setVisibility(View.GONE);
            llLicenseOff.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLicenseEmpty() {
        // Status 3 blocks onDetail; the name and ID are cleared and the failure image replaces the
        // QR.
        licenseStatus = 3;
        showToast("证照已注销");
        tvName.setText("");
        tvID.setText("");
        ivCode.setImageDrawable(getResources().getDrawable(R.drawable.rq_code_fail));

    }

    @Override
    public void hideLicenseLoading() {
        // Shows an error toast and the failure image, clearing name and ID, but leaves
        // licenseStatus unchanged.
        showToast("异常证照，请联系客服处理");
        tvName.setText("");
        tvID.setText("");
        ivCode.setImageDrawable(getResources().getDrawable(R.drawable.rq_code_fail));

    }

    // 选择后的回调接口
    @Override
    public void onLicenseSelected(String certId, String name, boolean hasGrant, String matter, long grantId, boolean noMineOrGrant, String provinceCode) {
        // Copies the picker's choice into the shared fields, then applyProvince reloads the tip
        // and QR for it.
        this.hasGrant = hasGrant;
        this.matter = matter;
        this.grantId = grantId;
        this.noMineOrGranted = noMineOrGrant;
        this.certId = certId;
        applyProvince(provinceCode, certId);
        licenseDialog.dismiss();
    }

    @Override
    public void showLicenseQueryError(String error) {
        showToast(error);
    }

    @Override
    public void showLicenseLoadError(String error) {
        showToast(error);
    }

    @Override
    public void showLicenseDeleteError(String error) {
        showToast(error);
    }

    @Override
    public void showLicenseUpdateError(String error) {
        showToast(error);
    }

    // 切换证照类型
    @OnClick(R.id.ll_job)
    public void onJob() {
        // Each tab click logs a tracking event, selects the kind, clears its reload flag so the
        // reply applies the first entry, and recolours the tabs.
        CyrelioDataAPI.sharedInstance().track("show_cert_page", "click_qualification");

        licenseType = jobType;
        reloadJob = false;
        resetTabTextColors();
        tvJob.setTextColor(getResources().getColor(R.color.primary_blue));
        // Unlike onResume, this check does not look at isLicenseTabSelected.
        if (AppUtil.isLoggedIn()) {
            llLicenseOn.setVisibility(View.VISIBLE);
            llLicenseOff.setVisibility(View.GONE);
            presenter.loadJobList(1, 5, "all");
        } else {
            tvOffTitle.setText(getResources().getString(R.string.license_job_qr_code));
            llLicenseOn.setVisibility(View.GONE);
            llLicenseOff.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ll_road)
    public void onRoad() {
        CyrelioDataAPI.sharedInstance().track("show_cert_page", "click_transport");
        licenseType = roadType;

        reloadRoad = false;
        resetTabTextColors();
        tvRoad.setTextColor(getResources().getColor(R.color.primary_blue));
        if (AppUtil.isLoggedIn()) {
            llLicenseOn.setVisibility(View.VISIBLE);
            llLicenseOff.setVisibility(View.GONE);
            presenter.loadRoadList(1, 5, "all");
        } else {
            tvOffTitle.setText(getResources().getString(R.string.license_road_qr_code));
            llLicenseOn.setVisibility(View.GONE);
            llLicenseOff.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ll_business)
    public void onBusiness() {
        CyrelioDataAPI.sharedInstance().track("show_cert_page", "click_business");
        licenseType = businessType;
        reloadBusiness = false;
        resetTabTextColors();
        tvBusiness.setTextColor(getResources().getColor(R.color.primary_blue));
        if (AppUtil.isLoggedIn()) {
            llLicenseOn.setVisibility(View.VISIBLE);
            llLicenseOff.setVisibility(View.GONE);
            presenter.loadBusinessList(1, 5, "all");
        } else {
            tvOffTitle.setText(getResources().getString(R.string.license_business_qr_code));
            llLicenseOn.setVisibility(View.GONE);
            llLicenseOff.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_detail)
    public void onDetail() {
        // A cancelled license only shows a toast; otherwise the reload flags are cleared and
        // details open only for real-name-verified users.
        if (licenseStatus == 3) {
            showToast("证照已注销");
        } else {
            reloadJob = false;
            reloadRoad = false;
            reloadBusiness = false;
            if (AppUtil.isRealNameVerified()) {
                CertificateNavigator.openCertificate(getActivity(), licenseType, provinceCode, certId, noMineOrGranted, hasGrant, grantId);
            } else {
                GoRealNameDialog realNameDialog = new GoRealNameDialog();
                realNameDialog.show(getFragmentManager(), null);
            }
        }
    }

    @OnClick(R.id.btn_apply)
    public void goApply() {
        CyrelioDataAPI.sharedInstance().track("show_cert_page", "click_draw");

        if (AppUtil.isLoggedIn()) {
            if (AppUtil.isRealNameVerified()) {
                // Uses the province from AppSettings, not the selected license's provinceCode.
                int type = this.licenseType;
                CertificateNavigator.openAskFor(getActivity(), type, AppSettings.getCurrentProvince().getCode());
            } else {
                GoRealNameDialog realNameDialog = new GoRealNameDialog();
                realNameDialog.show(getFragmentManager(), null);
            }
        } else {
            ActivityNavigator.startSlideActivity(getActivity(), LoginActivity.class, null, false);
        }
    }

    @OnClick(R.id.tv_other)
    public void onOther() {
        // Sets the current kind's reload flag and reloads, so that kind's callback opens the
        // picker dialog.
        switch (licenseType) {
            case jobType:
                reloadJob = true;
                presenter.loadJobList(1, 5, "all");
                break;
            case businessType:
                reloadBusiness = true;
                presenter.loadBusinessList(1, 5, "all");
                break;
            case roadType:
                reloadRoad = true;
                presenter.loadRoadList(1, 5, "all");
                break;
        }
    }

    @OnClick(R.id.tv_switch)
    public void onQrSwitch() {
        CyrelioDataAPI.sharedInstance().track("show_cert_page", "click_exchange");

        // Flips the mode, updates the labels at once and reloads the QR for the same cert;
        // tvSwitch is visible only for province "120000".
        showQueryCode = !showQueryCode;

        if (showQueryCode) {
            tvCodeType.setText("查询码");
            tvTip.setText(getResources().getString(R.string.license_home_show_tip_1));
        } else {
            tvCodeType.setText("验证码");
            tvTip.setText(getResources().getString(R.string.license_home_show_tip_2));
        }
        presenter.loadShow(certId);
    }

    @OnClick(R.id.iv_code)
    public void refreshCode() {
        // Tapping the QR re-runs applyProvince with the current values, reloading the tip and the
        // QR.
        applyProvince(this.provinceCode, this.certId);
    }

    // 点击已有证照过多时弹窗展示 更多
    @Override
    public void onMore() {
        // Closes the dialog, clears every reload flag, then opens the full list screen for the
        // current kind, or login when logged out.
        licenseDialog.dismiss();

        reloadJob = false;
        reloadRoad = false;
        reloadBusiness = false;

        if (AppUtil.isLoggedIn()) {
            switch (licenseType) {
                case jobType:
                    ActivityNavigator.startSlideActivity(getActivity(), LicenseJobActivity.class, null, false);
                    break;
                case businessType:
                    ActivityNavigator.startSlideActivity(getActivity(), LicenseBusinessActivity.class, null, false);
                    break;
                case roadType:
                    ActivityNavigator.startSlideActivity(getActivity(), LicenseRoadActivity.class, null, false);
                    break;
            }
        } else {
            ActivityNavigator.startSlideActivity(getActivity(), LoginActivity.class, null, false);
        }
    }

    // 点击关闭弹窗
    @Override
    public void cancel() {
        licenseDialog.dismiss();
    }

    public final boolean isLicenseTabSelected() {
        // Re-reads the host activity each time, since getActivity can be null before attach or
        // after detach.
        mainActivity = (MainActivity) getActivity();


        // True only when the host exists and its currentTab is 4.
        if (mainActivity != null && mainActivity.currentTab == 4) {
            return true;
        }

        return false;
    }

    // 切换按钮均为灰色
    public final void resetTabTextColors() {
        // Callers then colour the chosen tab blue.
        tvJob.setTextColor(getResources().getColor(R.color.license_home_show_text_off));
        tvRoad.setTextColor(getResources().getColor(R.color.license_home_show_text_off));
        tvBusiness.setTextColor(getResources().getColor(R.color.license_home_show_text_off));
    }
}
