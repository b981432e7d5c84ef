/*
 * Shows the user's licenses in four sections (mine, managed, granted, cancelled), each with a
 * title, a list of rows and a "more" link. The presenter is created and attached in onCreate, and
 * every onResume or reload asks it for the business list. Results arrive through the
 * LicenseResultView callbacks: showLicenseVerified rebuilds every section from the response, and
 * showVerifyError switches to the 404 panel. After either callback exactly one of the content,
 * no-data and 404 panels is visible. "More" taps open LicenseListActivity with a section code, and
 * the apply button opens the application flow or asks for real-name verification first.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.certificate.AppUtil;
import app.certificate.CertificateNavigator;
import app.config.AppSettings;
import app.dialog.GoRealNameDialog;
import app.license.presenter2.LicenseListPresenter;
import app.license.show.click.BusinessGrantedClick;
import app.license.show.click.BusinessLogoutCheckClick;
import app.license.show.click.BusinessManagedClick;
import app.license.show.click.BusinessMineClick;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;
import license.show.view.LicenseResultView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.ui.activity.license.LicenseListActivity;

import java.util.List;

/**
 * 许可分类-道路运输经营许可
 */
public class LicenseBusinessActivity extends BaseActivity<LicenseListPresenter>
        implements LicenseResultView {

    /**
     * Filled in by LicenseBusinessActivity_ViewBinding. Each section has a row container and a
     * title, and every section after the first also has a spacer view.
     */
    public LinearLayout llBusinessMy;
    public FrameLayout flBusinessTitleMy;
    public View marginTopManage;
    public LinearLayout llBusinessManage;
    public FrameLayout flBusinessTitleManage;
    public View marginTopAuth;
    public LinearLayout llBusinessAuth;
    public FrameLayout flBusinessTitleAuth;
    public View marginTopCancel;
    public LinearLayout llBusinessCancel;
    public FrameLayout flBusinessTitleCancel;
    public TextView tvMoreMy;
    public TextView tvMoreManage;
    public TextView tvMoreAuth;
    public TextView tvMoreCancel;
    public ScrollView content;
    public LinearLayout llNoData;
    public LinearLayout ll404;

    /**
     * Threshold for the "more" links: a link shows only when its section's total exceeds count.
     * For example, total 3 gives 3 < 4 and hides the link, while total 4 shows it. The load calls
     * in onResume and onReload pass the same literal 3.
     */
    public final int count = 3;


    @Override
    public int getLayoutId() {
        return R.layout.activity_license_business;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置状态栏
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);

        // Created in onCreate so it exists before the first onResume load, with this activity
        // attached as the view that receives the results.
        presenter = new LicenseListPresenter();
        presenter.attachView(this);
    }

    /**
     * Loads on every resume, so returning from any screen opened here refreshes the sections.
     * bindLicenses clears the old rows, so repeated loads don't stack.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 获取经营许可证件
        presenter.loadBusinessList(1, 3, "all");
    }

    /**
     * Only real-name verified users reach the application flow, opened with type 2 and the current
     * province's code. Everyone else gets GoRealNameDialog, shown with a null tag.
     */
    public void goApply() {
        if (AppUtil.isRealNameVerified()) {
            CertificateNavigator.openAskFor(this, 2, AppSettings.getCurrentProvince().getCode());
        } else {
            new GoRealNameDialog().show(getSupportFragmentManager(), null);
        }
    }

    public void goBack() {
        startSlideActivity();
    }

    /**
     * Wired to btn_reload by the binding. It repeats the onResume request, typically after
     * showVerifyError has shown the 404 panel.
     */
    public void onReload() {
        presenter.loadBusinessList(1, 3, "all");
    }

    /**
     * 打开全部道路运输经营许可
     *
     * @param type 查询列表类型
     */
    public void openList(int type) {
        Bundle listBundle = new Bundle();
        // LicenseListActivity gets the fixed category 2 under License_type and the section code
        // under License_type_title. goListMy, goListManage, goListAuth and goListCancel pass 5, 6,
        // 4 and 51.
        listBundle.putInt("License_type", 2);
        listBundle.putInt("License_type_title", type);
        ActivityNavigator.startSlideActivity(this, LicenseListActivity.class, listBundle, false);
    }

    public void goListMy() {
        openList(5);
    }

    public void goListManage() {
        openList(6);
    }

    public void goListAuth() {
        openList(4);
    }

    public void goListCancel() {
        openList(51);
    }

    /**
     * Both the 404 and no-data panels are hidden before bindLicenses chooses between no-data and
     * content, so a success after an earlier error removes the 404 panel.
     */
    @Override
    public void showLicenseVerified(LicenseResponse licenseResponse) {
        ll404.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        bindLicenses(licenseResponse);
    }

    /**
     * Rebuilds all four sections from one response. A section counts as empty when its bean or
     * dataset is null or the dataset has no items. Sections are filled in the order mine, managed,
     * granted, cancelled. That order matters because each later spacer reads the title visibility
     * already set by the sections before it.
     */
    private void bindLicenses(LicenseResponse licenseResponse) {
        LicenseResponse.MineBean mineBean = licenseResponse.getMine();
        LicenseResponse.GrantedBean grantedBean = licenseResponse.getGranted();
        LicenseResponse.ManagerBean managerBean = licenseResponse.getManager();
        LicenseResponse.MineCancelledBean mineCancelledBean = licenseResponse.getMineCancelled();

        // 判断是否所有列表都没有数据
        boolean isAllNull = true;
        // After the four checks, isAllNull is true only when every section is empty. One non-empty
        // section, such as managed alone, makes it false and shows content.
        if (mineBean == null || mineBean.getDataset() == null || mineBean.getDataset().size() <= 0) {
            isAllNull = true;
        } else {
            isAllNull = false;
        }
        if (grantedBean == null || grantedBean.getDataset() == null || grantedBean.getDataset().size() <= 0) {
            isAllNull = isAllNull && true;
        } else {
            isAllNull = isAllNull && false;
        }
        if (managerBean == null || managerBean.getDataset() == null || managerBean.getDataset().size() <= 0) {
            isAllNull = isAllNull && true;
        } else {
            isAllNull = isAllNull && false;
        }

        if (mineCancelledBean == null || mineCancelledBean.getDataset() == null
                || mineCancelledBean.getDataset().size() <= 0) {
            isAllNull = isAllNull && true;
        } else {
            isAllNull = isAllNull && false;
        }

        if (isAllNull) {
            llNoData.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);

            Bundle licenseBundle = new Bundle();
            licenseBundle.putInt("License_type", 2);

            if (mineBean != null && mineBean.getDataset() != null
                    && mineBean.getDataset().size() > 0) {
                llBusinessMy.setVisibility(View.VISIBLE);
                flBusinessTitleMy.setVisibility(View.VISIBLE);
                final List<LicenseDatasetBean> mineBeanDataset = mineBean.getDataset();

                // total comes from the response and may be larger than the number of rows
                // returned. INVISIBLE rather than GONE keeps the link's space in the title row.
                if (mineBean.getTotal() < count + 1) {
                    tvMoreMy.setVisibility(View.INVISIBLE);
                } else {
                    tvMoreMy.setVisibility(View.VISIBLE);
                }
                // Old rows are removed first because this method runs after every onResume and
                // reload and would otherwise append duplicates.
                llBusinessMy.removeAllViews();
                for (int m = 0; m < mineBeanDataset.size(); m++) {
                    final int position = m;
                    // The row is inflated with the container as parent but not attached, so its
                    // layout params apply; it is added explicitly at the end of the loop.
                    View view = LayoutInflater.from(llBusinessMy.getContext())
                            .inflate(R.layout.item_license_business, llBusinessMy, false);

                    TextView tvLicenseNum = view.findViewById(R.id.tv_name);
                    ImageView ivIcon = view.findViewById(R.id.iv_name);
                    LinearLayout llItem = view.findViewById(R.id.ll_license_list_item);

                    tvLicenseNum.setText(mineBeanDataset.get(m).getName());

                    // 业户名称
                    TextView tvOwnerName = view.findViewById(R.id.tv_id);
                    // INVISIBLE keeps the owner line's height, so rows with and without an owner
                    // name stay the same size.
                    if (TextUtils.isEmpty(mineBeanDataset.get(position).getOwnerName())) {
                        tvOwnerName.setVisibility(View.INVISIBLE);
                    } else {
                        tvOwnerName.setVisibility(View.VISIBLE);
                        tvOwnerName.setText("业户名称：" + mineBeanDataset.get(position).getOwnerName());
                    }

                    // 已注销状态，置灰处理
                    ImageView ivCancel = view.findViewById(R.id.ll_item_road_status);
                    // Each row is freshly inflated, so only status 3 needs restyling. Rows with
                    // any other status keep the item layout's default background, badge and icon.
                    if (mineBeanDataset.get(m).getStatus() == 3) {
                        llItem.setBackground(getDrawable(R.drawable.bg_license_list_business_gray));
                        ivCancel.setVisibility(View.VISIBLE);
                        ivCancel.setImageDrawable(getDrawable(R.drawable.license_item_road_logout));
                        ivIcon.setImageDrawable(getDrawable(R.drawable.license_list_business_gray_icon));
                    }
                    // The click object receives the status image, the whole dataset and this row's
                    // index rather than the single item.
                    view.setOnClickListener(new BusinessMineClick(this, ivCancel, mineBeanDataset, position));
                    llBusinessMy.addView(view);
                }
            } else {
                llBusinessMy.setVisibility(View.GONE);
                flBusinessTitleMy.setVisibility(View.GONE);
            }

            // Managed is filled before granted, although the empty checks ran in a different
            // order, because the granted and cancelled spacers read flBusinessTitleManage's
            // visibility.
            if (managerBean != null && managerBean.getDataset() != null
                    && managerBean.getDataset().size() > 0) {
                llBusinessManage.setVisibility(View.VISIBLE);
                flBusinessTitleManage.setVisibility(View.VISIBLE);
                // The spacer appears only when managed is the top visible section. For example, a
                // response with no mine rows but some managed rows shows it.
                if (flBusinessTitleMy.getVisibility() == View.GONE) {
                    marginTopManage.setVisibility(View.VISIBLE);
                } else {
                    marginTopManage.setVisibility(View.GONE);
                }

                final List<LicenseDatasetBean> managerBeanDataset = managerBean.getDataset();
                if (managerBean.getTotal() < count + 1) {
                    tvMoreManage.setVisibility(View.INVISIBLE);
                } else {
                    tvMoreManage.setVisibility(View.VISIBLE);
                }
                llBusinessManage.removeAllViews();
                for (int m = 0; m < managerBeanDataset.size(); m++) {
                    final int position = m;
                    View view = LayoutInflater.from(llBusinessManage.getContext())
                            .inflate(R.layout.item_license_business, llBusinessManage, false);

                    TextView tvLicenseNum = view.findViewById(R.id.tv_name);
                    ImageView ivIcon = view.findViewById(R.id.iv_name);
                    LinearLayout llItem = view.findViewById(R.id.ll_license_list_item);

                    tvLicenseNum.setText(managerBeanDataset.get(m).getName());

                    // 业户名称
                    TextView tvOwnerName = view.findViewById(R.id.tv_id);
                    if (TextUtils.isEmpty(managerBeanDataset.get(position).getOwnerName())) {
                        tvOwnerName.setVisibility(View.INVISIBLE);
                    } else {
                        tvOwnerName.setVisibility(View.VISIBLE);
                        tvOwnerName.setText("业户名称：" + managerBeanDataset.get(position).getOwnerName());
                    }

                    // 已注销状态，置灰处理
                    ImageView ivCancel = view.findViewById(R.id.ll_item_road_status);
                    if (managerBeanDataset.get(m).getStatus() == 3) {
                        llItem.setBackground(getDrawable(R.drawable.bg_license_list_business_gray));
                        ivCancel.setVisibility(View.VISIBLE);
                        ivCancel.setImageDrawable(getDrawable(R.drawable.license_item_road_logout));
                        ivIcon.setImageDrawable(getDrawable(R.drawable.license_list_business_gray_icon));
                    }
                    // Same row build as the mine section; only the click class differs.
                    view.setOnClickListener(new BusinessManagedClick(this, ivCancel, managerBeanDataset, position));
                    llBusinessManage.addView(view);
                }
            } else {
                llBusinessManage.setVisibility(View.GONE);
                flBusinessTitleManage.setVisibility(View.GONE);
            }

            if (grantedBean != null && grantedBean.getDataset() != null
                    && grantedBean.getDataset().size() > 0) {
                llBusinessAuth.setVisibility(View.VISIBLE);
                flBusinessTitleAuth.setVisibility(View.VISIBLE);
                // The granted spacer shows only when neither the mine title nor the managed title
                // is visible, as in a response with granted rows alone.
                if (flBusinessTitleMy.getVisibility() == View.GONE
                        && flBusinessTitleManage.getVisibility() == View.GONE) {
                    marginTopAuth.setVisibility(View.VISIBLE);
                } else {
                    marginTopAuth.setVisibility(View.GONE);
                }

                final List<LicenseDatasetBean> grantedBeanDataset = grantedBean.getDataset();
                if (grantedBean.getTotal() < count + 1) {
                    tvMoreAuth.setVisibility(View.INVISIBLE);
                } else {
                    tvMoreAuth.setVisibility(View.VISIBLE);
                }
                llBusinessAuth.removeAllViews();
                for (int m = 0; m < grantedBeanDataset.size(); m++) {
                    final int position = m;
                    // Granted rows use their own item layout, which also carries the matter line
                    // set below.
                    View view = LayoutInflater.from(llBusinessAuth.getContext())
                            .inflate(R.layout.item_license_auth_business, llBusinessAuth, false);

                    TextView tvLicenseNum = view.findViewById(R.id.tv_name);
                    ImageView ivIcon = view.findViewById(R.id.iv_name);
                    LinearLayout llItem = view.findViewById(R.id.ll_license_list_item);

                    tvLicenseNum.setText(grantedBeanDataset.get(m).getName());

                    // 业户名称
                    TextView tvOwnerName = view.findViewById(R.id.tv_id);
                    if (TextUtils.isEmpty(grantedBeanDataset.get(position).getOwnerName())) {
                        tvOwnerName.setVisibility(View.INVISIBLE);
                    } else {
                        tvOwnerName.setVisibility(View.VISIBLE);
                        tvOwnerName.setText("业户名称：" + grantedBeanDataset.get(position).getOwnerName());
                    }

                    // The matter line is filled without the emptiness check used for the owner
                    // line.
                    TextView tvAuthMatter = view.findViewById(R.id.tv_auth_matter);
                    tvAuthMatter.setText("委托事项：" + grantedBeanDataset.get(position).getMatter());

                    // 已注销状态，置灰处理
                    ImageView ivCancel = view.findViewById(R.id.ll_item_road_status);
                    if (grantedBeanDataset.get(m).getStatus() == 3) {
                        llItem.setBackground(getDrawable(R.drawable.bg_license_list_business_gray));
                        ivCancel.setVisibility(View.VISIBLE);
                        ivCancel.setImageDrawable(getDrawable(R.drawable.license_item_road_logout));
                        ivIcon.setImageDrawable(getDrawable(R.drawable.license_list_business_gray_icon));
                    }
                    view.setOnClickListener(new BusinessGrantedClick(this, ivCancel, grantedBeanDataset, position));
                    llBusinessAuth.addView(view);
                }
            } else {
                llBusinessAuth.setVisibility(View.GONE);
                flBusinessTitleAuth.setVisibility(View.GONE);
            }

            if (mineCancelledBean != null && mineCancelledBean.getDataset() != null
                    && mineCancelledBean.getDataset().size() > 0) {
                llBusinessCancel.setVisibility(View.VISIBLE);
                flBusinessTitleCancel.setVisibility(View.VISIBLE);
                // All three earlier titles must be gone, so this spacer shows only when cancelled
                // is the only non-empty section.
                if (flBusinessTitleMy.getVisibility() == View.GONE
                        && flBusinessTitleManage.getVisibility() == View.GONE
                        && flBusinessTitleAuth.getVisibility() == View.GONE) {
                    marginTopCancel.setVisibility(View.VISIBLE);
                } else {
                    marginTopCancel.setVisibility(View.GONE);
                }

                final List<LicenseDatasetBean> mineCancelledBeanDataset = mineCancelledBean.getDataset();
                if (mineCancelledBean.getTotal() < count + 1) {
                    tvMoreCancel.setVisibility(View.INVISIBLE);
                } else {
                    tvMoreCancel.setVisibility(View.VISIBLE);
                }
                llBusinessCancel.removeAllViews();
                for (int m = 0; m < mineCancelledBeanDataset.size(); m++) {
                    final int position = m;
                    View view = LayoutInflater.from(llBusinessCancel.getContext())
                            .inflate(R.layout.item_license_business, llBusinessCancel, false);

                    TextView tvLicenseNum = view.findViewById(R.id.tv_name);
                    ImageView ivIcon = view.findViewById(R.id.iv_name);
                    LinearLayout llItem = view.findViewById(R.id.ll_license_list_item);

                    tvLicenseNum.setText(mineCancelledBeanDataset.get(m).getName());

                    // 业户名称
                    TextView tvOwnerName = view.findViewById(R.id.tv_id);
                    if (TextUtils.isEmpty(mineCancelledBeanDataset.get(position).getOwnerName())) {
                        tvOwnerName.setVisibility(View.INVISIBLE);
                    } else {
                        tvOwnerName.setVisibility(View.VISIBLE);
                        tvOwnerName.setText("业户名称：" + mineCancelledBeanDataset.get(position).getOwnerName());
                    }

                    // 已注销状态，置灰处理
                    ImageView ivCancel = view.findViewById(R.id.ll_item_road_status);
                    if (mineCancelledBeanDataset.get(m).getStatus() == 3) {
                        llItem.setBackground(getDrawable(R.drawable.bg_license_list_business_gray));
                        ivCancel.setVisibility(View.VISIBLE);
                        ivCancel.setImageDrawable(getDrawable(R.drawable.license_item_road_logout));
                        ivIcon.setImageDrawable(getDrawable(R.drawable.license_list_business_gray_icon));
                    }
                    // Cancelled rows give their click object only the status image, with no
                    // dataset or position.
                    view.setOnClickListener(new BusinessLogoutCheckClick(this, ivCancel));
                    llBusinessCancel.addView(view);
                }
            } else {
                llBusinessCancel.setVisibility(View.GONE);
                flBusinessTitleCancel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On failure the message is toasted and the 404 panel replaces both content and no-data.
     * btn_reload then leads back to onReload.
     */
    @Override
    public void showVerifyError(String msg) {
        showToast(msg);
        content.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        ll404.setVisibility(View.VISIBLE);
    }
}
