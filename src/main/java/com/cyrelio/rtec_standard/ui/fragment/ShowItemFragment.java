/*
 * Displays a QR code for one license type and lets the user switch between that type's licenses.
 * onResume picks a presenter loader from the license type's code and asks for one record. The
 * show* list callbacks drop status-3 entries. When showAllMode is false they auto-select the first
 * entry; when it is true they open a picker dialog with up to five entries. Selecting an entry,
 * either automatically or through a dialog callback, goes through setCertInfo, which stores
 * provinceCode and certId and asks the presenter for the QR data that showQrResponse renders. The
 * shared fields certId, provinceCode, hasMatter, matter, grantId and noRecords then feed onDetail
 * and goApply.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.LicenseTypeMode;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseCharterResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseHomeTipResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseOtherBean;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseOtherResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseShowResponse;
import com.cyrelio.rtec_standard.ui.activity.MainActivity2;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseCharterListActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseOtherTypeActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseShowManageActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.tracker.CyrelioDataAPI;

import app.core.base.ui.BaseFragment;
import app.core.base.util.ActivityNavigator;
import app.core.feature.config.ConfigManager;
import app.core.feature.mvp.license.presenter.LicensePresenter;
import app.core.feature.ui.display.license.view.LicenseView;
import app.core.feature.util.AccountUtils;
import app.core.feature.util.LicenseApplyNavigator;
import app.core.feature.dialog.LicenseCharterDialog;
import app.core.feature.dialog.LicenseGuideDialog;
import app.core.feature.dialog.LicenseOtherDialog;
import app.core.feature.dialog.LicenseSelectDialog;

import java.util.ArrayList;
import java.util.List;

public class ShowItemFragment
        extends BaseFragment<LicensePresenter>
        implements LicenseView, LicenseSelectDialog.Listener, LicenseOtherDialog.Listener, LicenseCharterDialog.Listener {
    public ImageView ivCode;
    public TextView tvName, tvID, tvRefreshDate, tvCodeType, tvSwitch, tvGrant, tvTitle, tvOffTitle, tvTip;
    public LinearLayout llLicenseOn, llLicenseOff, llNoLicenseType, llTip;
    /**
     * True shows the query code and false the encoded verification code, for the two province
     * codes that offer a switch. onQrSwitch flips it, and showCodeTip and showQrResponse read it.
     */
    public boolean queryMode = true;
    /**
     * Set only by onOther. While it is true, the next list callback opens a picker dialog instead
     * of selecting the first entry, and each path that consumes or abandons the picker resets it
     * to false.
     */
    public boolean showAllMode = false;
    /**
     * May be null. onResume then returns early, and showNoLicenseType shows the no-type panel.
     */
    public LicenseTypeMode licenseType;
    public String matter, certId, provinceCode;
    public long grantId;
    public MainActivity2 mainActivity;
    /**
     * Starts at 0, becomes 1 after each QR response and 3 after showCertCancelled; onDetail
     * refuses to open details only while it is 3.
     */
    public int certState;//1 正常  其他-异常
    /**
     * True when the user has no own or granted valid license of this type, even if managed ones
     * exist. Set by showOther and showManagerLicenses, or copied from a dialog, and forwarded to
     * the detail screen.
     */
    public boolean noRecords;
    /**
     * True when the selected license has a non-empty matter. It decides whether showQrResponse
     * shows the delegated-license expiry line.
     */
    public boolean hasMatter;
    public LicenseSelectDialog selectDialog;
    public LicenseOtherDialog otherDialog;
    public LicenseCharterDialog charterDialog;
    /**
     * Type codes passed to applyByType in goApply. qualification uses VALUE_ONE, permission uses
     * VALUE_TWO and transportation uses VALUE_THREE, so the order differs from the flag order.
     * onResume also uses VALUE_ONE as both page number and page size.
     */
    public final int VALUE_ONE = 1, VALUE_TWO = 2, VALUE_THREE = 3;

    public ShowItemFragment(LicenseTypeMode licenseType) {
        this.licenseType = licenseType;
    }

    /**
     * Only strings longer than 100 characters are decoded as Base64 image bytes. Empty or shorter
     * strings leave the previous image in place. If the bytes are not a decodable image,
     * BitmapFactory returns null, which clears the ImageView.
     */
    public final void showQrCode(String encodeQr) {
        if (!TextUtils.isEmpty(encodeQr)) {
            if (encodeQr.length() > 100) {
                byte[] decode = Base64.decode(encodeQr, Base64.DEFAULT);
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                ivCode.setImageBitmap(decodeByteArray);
            }
        }
    }

    /**
     * Blanks the holder name and ID and shows the failure image. Unlike showCertCancelled it
     * leaves certState as it is, so onDetail stays available.
     */
    @Override
    public void showException() {
        showToast("异常证照，请联系客服处理");
        tvName.setText("");
        tvID.setText("");
        ivCode.setImageDrawable(getResources().getDrawable(R.drawable.rq_code_fail));
    }

    /**
     * Setting certState to 3 makes onDetail show the cancelled toast instead of navigating. The
     * next successful QR response sets it back to 1.
     */
    @Override
    public void showCertCancelled() {
        certState = 3;
        showToast("证照已注销");
        tvName.setText("");
        tvID.setText("");
        ivCode.setImageDrawable(getResources().getDrawable(R.drawable.rq_code_fail));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show_item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LicensePresenter();
        presenter.attachView(this);
        mainActivity = (MainActivity2) getActivity();
    }

    /**
     * Switching on a String needs a non-null provinceCode. For codes other than the two listed,
     * tvTip is made visible but keeps whatever text it had before.
     */
    public final void showCodeTip(String provinceCode) {
        tvCodeType.setText(queryMode ? "查询码" : "验证码");
        tvTip.setVisibility(View.VISIBLE);
        switch (provinceCode) {
            case "120000":
                tvTip.setText(getResources().getString(queryMode ? R.string.license_home_show_tip_1 : R.string.license_home_show_tip_2));
                break;
            case "110000":
                tvTip.setText(queryMode ? "通过微信扫一扫可对证照信息进行查询" : "请使用运证通APP进行扫码核验");
                break;
        }
    }

    /**
     * Used for the charter type. Its province code is always the fixed "210000", not a value from
     * the response.
     */
    @Override
    public void showCharter(LicenseCharterResponse charterResponse) {
        List<LicenseCharterResponse.Bean> charters = charterResponse.getDataset();
        if (charters.size() > 0) {
            llLicenseOn.setVisibility(View.VISIBLE);
            llLicenseOff.setVisibility(View.GONE);
            if (showAllMode) {
                if (charters.size() > 5) {
                    // subList returns a view of the first five entries. For example, seven
                    // charters give a dialog with five, although onOther only asks for five
                    // anyway.
                    charterDialog = new LicenseCharterDialog(this, charters.subList(0, 5), certId);
                } else {
                    charterDialog = new LicenseCharterDialog(this, charters, certId);
                }
                showAllMode = false;
                charterDialog.show(getFragmentManager(), null);
            } else {
                // Auto-selection path. The delegation fields are cleared because charters carry no
                // matter or grant, and grantId -1 marks "no grant" for onDetail.
                LicenseCharterResponse.Bean bean = charters.get(0);
                setCertInfo("210000", bean.getCertId());
                certId = bean.getCertId();
                hasMatter = false;
                matter = null;
                grantId = -1;
            }
        } else {
            tvOffTitle.setText(licenseType.getTitle());
            llLicenseOn.setVisibility(View.GONE);
            llLicenseOff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null response hides the whole tip row. Otherwise the server's description replaces any
     * province tip text that showCodeTip set.
     */
    @Override
    public void showHomeTip(LicenseHomeTipResponse tipResponse) {
        if (tipResponse != null) {
            llTip.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(tipResponse.getDescribe());
        } else {
            llTip.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike showManagerLicenses, the manager list is optional here and is skipped when null.
     */
    @Override
    public void showOther(LicenseOtherResponse response) {
        List<LicenseOtherBean> datasets = new ArrayList<>();
        datasets.addAll(filterValidOthers(response.getMine().getDataset()));
        datasets.addAll(filterValidOthers(response.getGranted().getDataset()));
        // count of own and granted licenses, before the managed ones are added
        int size = datasets.size();
        if(size == 0){
            noRecords = true;
        }else{
            noRecords = false;
        }
        if(response.getManager() != null){
            datasets.addAll(filterValidOthers(response.getManager().getDataset()));
        }
        if (datasets.size() > 0) {
            llLicenseOn.setVisibility(View.VISIBLE);
            llLicenseOff.setVisibility(View.GONE);
            if (showAllMode) {
                if (datasets.size() > 5) {
                    otherDialog = new LicenseOtherDialog(this, datasets.subList(0, 5), licenseType, certId);
                } else {
                    otherDialog = new LicenseOtherDialog(this, datasets, licenseType, certId);
                }
                showAllMode = false;
                otherDialog.setOwnCount(size);
                otherDialog.show(getFragmentManager(), null);
            } else {
                // Entries are ordered own, then granted, then managed, so auto-selection prefers
                // the user's own license.
                LicenseOtherBean bean = datasets.get(0);
                setCertInfo(bean.getProvinceCode(), bean.getCertId());
                certId = bean.getCertId();
                hasMatter = !TextUtils.isEmpty(bean.getMatter());
                matter = bean.getMatter();
                grantId = bean.getGrantId();
            }
        } else {
            tvOffTitle.setText(licenseType.getTitle());
            llLicenseOn.setVisibility(View.GONE);
            llLicenseOff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the picker in mode 1 and includes no managed licenses. noRecords is left unchanged
     * here.
     */
    @Override
    public void showLicenses(LicenseResponse response) {
        List<LicenseDatasetBean> datasets = new ArrayList<>();
        datasets.addAll(filterValidDatasets(response.getMine().getDataset()));
        datasets.addAll(filterValidDatasets(response.getGranted().getDataset()));
        if (datasets.size() > 0) {
            llLicenseOn.setVisibility(View.VISIBLE);
            llLicenseOff.setVisibility(View.GONE);
            if (showAllMode) {
                if (datasets.size() > 5) {
                    selectDialog = new LicenseSelectDialog(this, datasets.subList(0, 5), 1, certId);
                } else {
                    selectDialog = new LicenseSelectDialog(this, datasets, 1, certId);
                }
                showAllMode = false;
                selectDialog.show(getFragmentManager(), null);
            } else {
                LicenseDatasetBean bean = datasets.get(0);
                setCertInfo(bean.getProvinceCode(), bean.getCertId());
                certId = bean.getCertId();
                hasMatter = !TextUtils.isEmpty(bean.getMatter());
                matter = bean.getMatter();
                grantId = bean.getGrantId();
            }
        } else {
            // The off-panel title comes from a fixed string resource rather than licenseType,
            // matching what onResume shows for qualification when logged out.
            tvOffTitle.setText(getResources().getString(R.string.license_job));
            llLicenseOn.setVisibility(View.GONE);
            llLicenseOff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must follow setCertInfo, because provinceCode.equals needs a non-null provinceCode.
     */
    @Override
    public void showQrResponse(LicenseShowResponse response) {
        certState = 1;
        // Only these two provinces offer the query/verification switch. Every other province
        // always gets the encoded code, whatever queryMode says.
        if (provinceCode.equals("120000") || provinceCode.equals("110000")) {
            showQrCode(queryMode ? response.getQueryQrcode() : response.getEncodedQrCode());
            showCodeTip(provinceCode);
        } else {
            showQrCode(response.getEncodedQrCode());
        }
        // hasMatter reflects the license most recently selected, through the list callbacks or the
        // dialog callbacks.
        if (hasMatter) {
            tvGrant.setVisibility(View.VISIBLE);
            tvGrant.setText("(委托证照 有效期至：" + response.getGrantExpiringDate() + "）");
        } else {
            tvGrant.setVisibility(View.GONE);
        }
        tvName.setText(response.getBizName());
        tvID.setText(response.getBizNo());
        tvRefreshDate.setText("二维码有效期 " + response.getQrTime());

        // Reports the show event to the host activity with the type code and certId, only after
        // the screen has been filled. The onCreate cast means the fragment must be hosted by
        // MainActivity2.
        mainActivity.reportLicenseShow(licenseType.getCode(), certId);
    }

    /**
     * Central selection step, used by every list and dialog path and by refreshCode. selectCode
     * must be non-null, because equals is called on it.
     */
    public final void setCertInfo(String selectCode, String selectCertId) {
        provinceCode = selectCode;
        // For these two codes the presenter's province code is not updated, so it keeps whatever
        // was set before.
        if (provinceCode.equals("120000")
                || provinceCode.equals("110000")) {
            tvSwitch.setVisibility(View.VISIBLE);
            tvCodeType.setVisibility(View.VISIBLE);
            llTip.setVisibility(View.VISIBLE);
            showCodeTip(selectCode);
        } else {
            tvCodeType.setVisibility(View.GONE);
            tvSwitch.setVisibility(View.GONE);
            // Integer.parseInt throws NumberFormatException on a non-numeric code. For example,
            // "210000" sets 210000 on the presenter before the show request.
            if (!TextUtils.isEmpty(provinceCode)) {
                int intCode = Integer.parseInt(provinceCode);
                presenter.setProvinceCode(intCode);
            }
        }
        certId = selectCertId;
        // The QR request always goes out last, so the presenter already holds the province code
        // when it is set above.
        presenter.loadLicenseShow(selectCertId);
    }

    /**
     * Charter dialog callback. It clears the delegation fields as the charter auto-select path
     * does, because charters have no matter or grant.
     */
    @Override
    public void onCertSelected(String selectCertId, String certState, String selectCode) {
        hasMatter = false;
        matter = null;
        grantId = -1;
        noRecords = false;
        certId = selectCertId;
        setCertInfo(selectCode, selectCertId);
        charterDialog.dismiss();
    }

    /**
     * Other-type dialog callback. It copies the dialog's view of the chosen license into the
     * shared fields before setCertInfo reloads the QR, then closes the dialog.
     */
    @Override
    public void onCertUpdated(String certId, String certState, boolean hasMatter,
                              String matter, long grantId, boolean noRecords, String selectCode) {
        this.matter = matter;
        this.hasMatter = hasMatter;
        this.grantId = grantId;
        this.noRecords = noRecords;
        this.certId = certId;
        setCertInfo(selectCode, certId);
        otherDialog.dismiss();
    }

    /**
     * Mode 2 picker. It counts own and granted licenses before adding managed ones, so the dialog
     * can split them and noRecords ignores managed licenses.
     */
    @Override
    public void showManagerLicenses(LicenseResponse response) {
        List<LicenseDatasetBean> datasets = new ArrayList<>();
        datasets.addAll(filterValidDatasets(response.getMine().getDataset()));
        datasets.addAll(filterValidDatasets(response.getGranted().getDataset()));
        // count of own and granted licenses, before the managed ones are added
        int size = datasets.size();
        if(size == 0){
            noRecords = true;
        }else{
            noRecords = false;
        }
        // The manager list is read without a null check here, unlike showOther.
        datasets.addAll(filterValidDatasets(response.getManager().getDataset()));
        if (datasets.size() > 0) {
            llLicenseOn.setVisibility(View.VISIBLE);
            llLicenseOff.setVisibility(View.GONE);
            if (showAllMode) {
                if (datasets.size() > 5) {
                    selectDialog = new LicenseSelectDialog(this, datasets.subList(0, 5), 2, certId);
                } else {
                    selectDialog = new LicenseSelectDialog(this, datasets, 2, certId);
                }
                showAllMode = false;
                selectDialog.setOwnCount(size);
                selectDialog.show(getFragmentManager(), null);
            } else {
                LicenseDatasetBean bean = datasets.get(0);
                setCertInfo(bean.getProvinceCode(), bean.getCertId());
                certId = bean.getCertId();
                hasMatter = !TextUtils.isEmpty(bean.getMatter());
                matter = bean.getMatter();
                grantId = bean.getGrantId();
            }
        } else {
            tvOffTitle.setText(getResources().getString(R.string.license_business));
            llLicenseOn.setVisibility(View.GONE);
            llLicenseOff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Select-dialog callback used for the mode 2 picker. It has the same field copy and reload
     * sequence as onCertUpdated, but closes selectDialog instead.
     */
    @Override
    public void onManagerCertUpdated(String certId, String certState, boolean hasMatter,
                                     String matter, long grantId, boolean noRecords, String selectCode) {
        this.matter = matter;
        this.hasMatter = hasMatter;
        this.grantId = grantId;
        this.noRecords = noRecords;
        this.certId = certId;
        setCertInfo(selectCode, certId);
        selectDialog.dismiss();
    }

    @Override
    public void cancel() {
        selectDialog.dismiss();
    }

    /**
     * Dialog code callbacks end the picker session and only toast the code. onCodeRetry below does
     * not reset showAllMode.
     */
    @Override
    public void onCodeSelected(String code) {
        showAllMode = false;
        showToast(code);
    }

    @Override
    public void onCodeQuery(String code) {
        showAllMode = false;
        showToast(code);
    }

    /**
     * Mode 3 picker. Like showLicenses, it includes no managed list and leaves noRecords
     * unchanged.
     */
    @Override
    public void showGrantedLicenses(LicenseResponse response) {
        List<LicenseDatasetBean> datasets = new ArrayList<>();
        datasets.addAll(filterValidDatasets(response.getMine().getDataset()));
        datasets.addAll(filterValidDatasets(response.getGranted().getDataset()));
        if (datasets.size() > 0) {
            llLicenseOn.setVisibility(View.VISIBLE);
            llLicenseOff.setVisibility(View.GONE);
            if (showAllMode) {
                if (datasets.size() > 5) {
                    selectDialog = new LicenseSelectDialog(this, datasets.subList(0, 5), 3, certId);
                } else {
                    selectDialog = new LicenseSelectDialog(this, datasets, 3, certId);
                }
                showAllMode = false;
                selectDialog.show(getFragmentManager(), null);
            } else {
                LicenseDatasetBean bean = datasets.get(0);
                setCertInfo(bean.getProvinceCode(), bean.getCertId());
                certId = bean.getCertId();
                hasMatter = !TextUtils.isEmpty(bean.getMatter());
                matter = bean.getMatter();
                grantId = bean.getGrantId();
            }
        } else {
            tvOffTitle.setText(getResources().getString(R.string.license_road));
            llLicenseOn.setVisibility(View.GONE);
            llLicenseOff.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCodeChosen(String code) {
        showAllMode = false;
        showToast(code);
    }

    @Override
    public void onCodeRetry(String code) {
        showToast(code);
    }

    /**
     * Checks run in order: login first, then certification, which shows the guide dialog if
     * missing, and only then the type-specific apply screen. The province comes from
     * ConfigManager's current province, not from the selected license's provinceCode.
     */
    public void goApply() {
        CyrelioDataAPI.sharedInstance().track("show_cert_page", "click_draw");
        if (AccountUtils.isLoggedIn()) {
            if (AccountUtils.isCertified()) {
                int flag;
                // The type code is mapped to a flag. Unknown codes give -1, which falls through to
                // applyByCode with the raw type code.
                switch (licenseType.getCode()) {
                    case "qualification":
                        flag = 0;
                        break;
                    case "transportation":
                        flag = 1;
                        break;
                    case "permission":
                        flag = 2;
                        break;
                    case "charter":
                        flag = 3;
                        break;
                    default:
                        flag = -1;
                }
                if (flag != -1) {
                    switch (flag) {
                        case 0:
                            LicenseApplyNavigator.applyByType(getActivity(), VALUE_ONE, ConfigManager.getCurrentProvince().getCode());
                            break;
                        case 1:
                            LicenseApplyNavigator.applyByType(getActivity(), VALUE_THREE, ConfigManager.getCurrentProvince().getCode());
                            break;
                        case 2:
                            LicenseApplyNavigator.applyByType(getActivity(), VALUE_TWO, ConfigManager.getCurrentProvince().getCode());
                            break;
                        case 3:
                            // Charter applications always use "licensePlate" with the fixed
                            // province 210000, matching the charter paths in showCharter and
                            // onDetail.
                            LicenseApplyNavigator.applyWithProvince(getActivity(), "licensePlate", 210000);
                            break;
                    }
                } else {
                    LicenseApplyNavigator.applyByCode(getActivity(), licenseType.getCode(), ConfigManager.getCurrentProvince().getCode());
                }
            } else {
                new LicenseGuideDialog().show(getFragmentManager(), null);
            }
        } else {
            ActivityNavigator.navigate(getActivity(), LoginActivity.class, null, false);
        }
    }

    public void goLicenseManage() {
        if (AccountUtils.isLoggedIn()) {
            ActivityNavigator.navigate(getActivity(), LicenseShowManageActivity.class, null, false);
        } else {
            ActivityNavigator.navigate(getActivity(), LoginActivity.class, null, false);
        }
    }

    /**
     * The dialog is dismissed even when the user is logged out. In that case nothing else happens,
     * unlike onCharterListClick, which routes to login.
     */
    @Override
    public void onOtherTypeClick() {
        otherDialog.dismiss();
        showAllMode = false;
        if (AccountUtils.isLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putString("License_type", licenseType.getCode());
            ActivityNavigator.navigate(getActivity(), LicenseOtherTypeActivity.class, bundle, false);
        }
    }

    @Override
    public void onCharterListClick() {
        charterDialog.dismiss();
        showAllMode = false;
        if (AccountUtils.isLoggedIn()) {
            ActivityNavigator.navigate(getActivity(), LicenseCharterListActivity.class, null, false);
        } else {
            ActivityNavigator.navigate(getActivity(), LoginActivity.class, null, false);
        }
    }

    @Override
    public void dismissCharterDialog() {
        charterDialog.dismiss();
    }

    /**
     * For logged-in users, codes outside the four known types only dismiss the dialog, with no
     * navigation.
     */
    @Override
    public void onLicenseListClick() {
        selectDialog.dismiss();
        showAllMode = false;
        if (AccountUtils.isLoggedIn()) {
            int flag;
            switch (licenseType.getCode()) {
                case "qualification":
                    flag = 0;
                    break;
                case "transportation":
                    flag = 1;
                    break;
                case "permission":
                    flag = 2;
                    break;
                case "charter":
                    flag = 3;
                    break;
                default:
                    flag = -1;
            }
            if (flag != -1) {
                switch (flag) {
                    case 0:
                        ActivityNavigator.navigate(getActivity(), LicenseJobActivity.class, null, false);
                        break;
                    case 1:
                        ActivityNavigator.navigate(getActivity(), LicenseRoadActivity.class, null, false);
                        break;
                    case 2:
                        ActivityNavigator.navigate(getActivity(), LicenseBusinessActivity.class, null, false);
                        break;
                    case 3:
                        ActivityNavigator.navigate(getActivity(), LicenseCharterListActivity.class, null, false);
                        break;
                }
            }
        } else {
            ActivityNavigator.navigate(getActivity(), LoginActivity.class, null, false);
        }
    }

    @Override
    public void dismissOtherDialog() {
        otherDialog.dismiss();
    }

    /**
     * certState is 0 before any QR response, so details can open before the first code loads. Only
     * certification is checked here, not login.
     */
    public void onDetail() {
        if (certState == 3) {
            showToast("证照已注销");
            return;
        }
        showAllMode = false;
        if (AccountUtils.isCertified()) {
            int flag;
            switch (licenseType.getCode()) {
                case "qualification":
                    flag = 0;
                    break;
                case "transportation":
                    flag = 1;
                    break;
                case "permission":
                    flag = 2;
                    break;
                case "charter":
                    flag = 3;
                    break;
                default:
                    flag = -1;
            }
            switch (flag) {
                case 0:
                    // The route type strings differ from the license type codes: transportation
                    // becomes "transport" and permission becomes "business". Unknown types pass
                    // their own code through the default case.
                    LicenseApplyNavigator.openLicenseDetail(getActivity(), "qualification", provinceCode, certId, noRecords, hasMatter, grantId);
                    break;
                case 1:
                    LicenseApplyNavigator.openLicenseDetail(getActivity(), "transport", provinceCode, certId, noRecords, hasMatter, grantId);
                    break;
                case 2:
                    LicenseApplyNavigator.openLicenseDetail(getActivity(), "business", provinceCode, certId, noRecords, hasMatter, grantId);
                    break;
                case 3:
                    // Charters use a fixed route with the "mine" scope, province "210000" and -1
                    // in place of the fragment's grantId.
                    LicenseApplyNavigator.openCharterDetail(getActivity(), "licensePlate", "mine", "210000", certId, -1);
                    break;
                default:
                    LicenseApplyNavigator.openLicenseDetail(getActivity(), licenseType.getCode(), provinceCode, certId, noRecords, hasMatter, grantId);
            }
        } else {
            new LicenseGuideDialog().show(getFragmentManager(), null);
        }
    }

    /**
     * showAllMode must be set before the load call so the resulting list callback opens a picker
     * instead of auto-selecting. Every branch requests page 1 with five entries, the picker's
     * maximum.
     */
    public void onOther() {
        showAllMode = true;
        int flag;
        switch (licenseType.getCode()) {
            case "qualification":
                flag = 0;
                break;
            case "transportation":
                flag = 1;
                break;
            case "permission":
                flag = 2;
                break;
            case "charter":
                flag = 3;
                break;
            default:
                flag = -1;
        }
        switch (flag) {
            case 0:
                presenter.loadJobLicenses(1, 5, "all");
                break;
            case 1:
                presenter.loadRoadLicenses(1, 5, "all");
                break;
            case 2:
                presenter.loadBusinessLicenses(1, 5, "all");
                break;
            case 3:
                presenter.loadCharters(1, 5);
                break;
            default:
                presenter.loadOtherLicenses(licenseType.getCode(), 1, 5, "all");
                break;
        }
    }

    /**
     * Re-requests the QR for the same certId. showQrResponse then picks the code that matches the
     * new queryMode.
     */
    public void onQrSwitch() {
        CyrelioDataAPI.sharedInstance().track("show_cert_page", "click_exchange");
        queryMode = !queryMode;
        showCodeTip(provinceCode);
        presenter.loadLicenseShow(certId);
    }

    /**
     * Runs on every resume, so returning from another screen reloads and re-selects the first
     * license. Any selection made in a dialog is therefore replaced.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (licenseType == null) return;

        // Logged in, the on panel is shown at once and the loader asks for a single record, page 1
        // with size 1, which the list callback auto-selects.
        if (AccountUtils.isLoggedIn()) {
            llLicenseOn.setVisibility(View.VISIBLE);
            llLicenseOff.setVisibility(View.GONE);

            int flag;
            switch (licenseType.getCode()) {
                case "qualification":
                    flag = 0;
                    break;
                case "transportation":
                    flag = 1;
                    break;
                case "permission":
                    flag = 2;
                    break;
                case "charter":
                    flag = 3;
                    break;
                default:
                    flag = -1;
            }
            switch (flag) {
                case 0:
                    presenter.loadJobLicenses(VALUE_ONE, VALUE_ONE, "all");
                    break;
                case 1:
                    presenter.loadRoadLicenses(VALUE_ONE, VALUE_ONE, "all");
                    break;
                case 2:
                    presenter.loadBusinessLicenses(VALUE_ONE, VALUE_ONE, "all");
                    break;
                case 3:
                    presenter.loadCharters(VALUE_ONE, VALUE_ONE);
                    break;
                default:
                    presenter.loadOtherLicenses(licenseType.getCode(), 1, VALUE_ONE, "all");
                    break;
            }
        } else {
            // Logged out, only the off panel is shown. charter has no case here, so its code stays
            // -1 and it uses licenseType's own title, like any other unlisted type.
            String type = licenseType.getCode();
            int code = -1;
            switch (type) {
                case "qualification":
                    code = 0;
                    break;
                case "transportation":
                    code = 1;
                    break;
                case "permission":
                    code = 2;
                    break;
                default:
                    break;
            }
            if (code != 0) {
                if (code != 1) {
                    if (code != 2) {
                        tvOffTitle.setText(licenseType.getTitle());
                    } else {
                        tvOffTitle.setText(getResources().getString(R.string.license_business));
                    }
                } else {
                    tvOffTitle.setText(getResources().getString(R.string.license_road));
                }
            } else {
                tvOffTitle.setText(getResources().getString(R.string.license_job));
            }
            llLicenseOn.setVisibility(View.GONE);
            llLicenseOff.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A null type shows the no-type panel. Otherwise the type title goes on the off panel. The on
     * panel is hidden in both cases.
     */
    @Override
    public void showNoLicenseType() {
        if (licenseType == null) {
            llNoLicenseType.setVisibility(View.VISIBLE);
            llLicenseOff.setVisibility(View.GONE);
        } else {
            tvTitle.setText(licenseType.getTitle());
            llNoLicenseType.setVisibility(View.GONE);
            llLicenseOff.setVisibility(View.VISIBLE);
        }
        llLicenseOn.setVisibility(View.GONE);
    }

    /**
     * Reloads the QR for the current selection. It needs provinceCode to be set already, since
     * setCertInfo calls equals on it.
     */
    public void refreshCode() {
        setCertInfo(provinceCode, certId);
    }


    // keeps every license whose status is not 3
    public final List<LicenseDatasetBean> filterValidDatasets(List<LicenseDatasetBean> datasets) {
        List<LicenseDatasetBean> validDatasets = new ArrayList<>();
        for (LicenseDatasetBean license : datasets) {
            if (license.getStatus() != 3) {
                validDatasets.add(license);
            }
        }
        return validDatasets;
    }

    // keeps every license whose status is not 3
    public final List<LicenseOtherBean> filterValidOthers(List<LicenseOtherBean> others) {
        List<LicenseOtherBean> validOthers = new ArrayList<>();
        for (LicenseOtherBean license : others) {
            if (license.getStatus() != 3) {
                validOthers.add(license);
            }
        }
        return validOthers;
    }
}
