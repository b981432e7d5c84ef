/*
 * Shows a user's job licenses in three sections: their own, ones granted to them, and their
 * cancelled ones, all built from one presenter response. Every onResume calls onReload, which asks
 * the presenter for up to itemLimit entries per section, and results come back through the
 * LicenseResultView callbacks showLicenseVerified and showVerifyError. Those callbacks switch
 * between three panels: content, no-data and error. showLicenses rebuilds each section's rows from
 * scratch, sets its "more" link from the section total, and adds top spacing to whichever section
 * ends up first. The binding class attaches click handlers to the "more" links and to the apply,
 * back and reload buttons.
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

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.ui.activity.license.LicenseListActivity;

import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;
import app.config.AppSettings;
import app.dialog.GoRealNameDialog;
import app.license.presenter2.LicenseListPresenter;
import app.license.show.click.JobGrantedItemClick;
import app.license.show.click.JobLogoutTipClick;
import app.license.show.click.JobMineItemClick;
import license.show.view.LicenseResultView;
import app.certificate.AppUtil;
import app.certificate.CertificateNavigator;

import java.util.List;

public class LicenseJobActivity extends BaseActivity<LicenseListPresenter> implements LicenseResultView {

    /**
     * Row container and title for the user's own licenses. marginTop is shown only when this title
     * is hidden, which puts top spacing above the granted section.
     */
    public LinearLayout llJobMy;
    public FrameLayout flJobTitleMy;
    public View marginTop;

    /**
     * Row container and title for granted licenses. marginTopAuth is shown only when both earlier
     * titles are hidden, which puts top spacing above the cancelled section.
     */
    public LinearLayout llJobAuth;
    public FrameLayout flJobTitleAuth;
    public View marginTopAuth;

    public LinearLayout llJobCancel;
    public FrameLayout flJobTitleCancel;

    /**
     * "More" links, one per section; each is visible only when its section total exceeds
     * itemLimit.
     */
    public TextView tvMoreMy;
    public TextView tvMoreAuth;
    public TextView tvMoreCancel;
    /**
     * After each response only one of content, llNoData and ll404 is left visible.
     */
    public ScrollView content;
    public LinearLayout llNoData;
    public LinearLayout ll404;
    // Items requested per section; "more" is shown when the total exceeds it
    public final int itemLimit = 3;

    /**
     * License_type is always 1; the caller's value goes under License_type_title (goListMy passes
     * 5, goListAuth 4, goListCancel 51).
     */
    public void openLicenseList(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("License_type", 1);
        bundle.putInt("License_type_title", type);
        ActivityNavigator.startSlideActivity(this, LicenseListActivity.class, bundle, false);
    }

    @Override
    public void showLicenseVerified(LicenseResponse data) {
        // Clears the error panel first, so a successful reload after a failure removes it;
        // showLicenses then picks between content and no-data.
        ll404.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        showLicenses(data);
    }

    /**
     * Expects a non-null response. A section counts as empty when its bean is null, its dataset is
     * null or its dataset has no items.
     */
    public void showLicenses(LicenseResponse data) {
        LicenseResponse.MineBean mineBean = data.getMine();
        LicenseResponse.GrantedBean grantedBean = data.getGranted();
        LicenseResponse.MineCancelledBean mineCancelledBean = data.getMineCancelled();
        boolean isAllDataEmpty = true;
        if (mineBean != null && mineBean.getDataset() != null && mineBean.getDataset().size() > 0) {
            isAllDataEmpty = false;
        }
        if (grantedBean != null && grantedBean.getDataset() != null && grantedBean.getDataset().size() > 0) {
            isAllDataEmpty = false;
        }
        if (mineCancelledBean != null && mineCancelledBean.getDataset() != null && mineCancelledBean.getDataset().size() > 0) {
            isAllDataEmpty = false;
        }
        // When all three sections are empty, only the no-data panel shows and the method returns
        // early; rows from an earlier response stay in the containers, hidden inside content.
        if (isAllDataEmpty) {
            llNoData.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            return;
        }
        llNoData.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        Bundle mineBundle = new Bundle();
        mineBundle.putInt("License_type", 1);
        if (mineBean != null && mineBean.getDataset() != null && mineBean.getDataset().size() > 0) {
            llJobMy.setVisibility(View.VISIBLE);
            flJobTitleMy.setVisibility(View.VISIBLE);
            List<LicenseDatasetBean> mineBeanDataset = mineBean.getDataset();
            // The link uses the server total, not the dataset size. With itemLimit 3, a total of 3
            // hides it and a total of 4 shows it; INVISIBLE keeps its space so the title row keeps
            // its layout.
            if (mineBean.getTotal() < itemLimit+1) {
                tvMoreMy.setVisibility(View.INVISIBLE);
            } else {
                tvMoreMy.setVisibility(View.VISIBLE);
            }
            // onReload runs on every resume, so old rows must be removed here or each return to
            // this screen would add duplicates.
            llJobMy.removeAllViews();
            for (int i = 0; i < mineBeanDataset.size(); i++) {
                // Inflated with attachToRoot false so the container's layout params apply; the row
                // is added by hand at the end of the loop.
                View llItem = LayoutInflater.from(llJobMy.getContext()).inflate(R.layout.item_license_job, llJobMy, false);
                TextView tvName = llItem.findViewById(R.id.tv_name);
                ImageView ivImage = llItem.findViewById(R.id.iv_name);
                TextView tvProvince = llItem.findViewById(R.id.tv_province);
                tvProvince.setText("签发省份：" + mineBeanDataset.get(i).getProvinceName());
                LinearLayout layout = llItem.findViewById(R.id.ll_license_list_item);
                tvName.setText(mineBeanDataset.get(i).getName());
                TextView tvId = llItem.findViewById(R.id.tv_id);
                // A null or empty category hides the line but keeps its space, so every row has
                // the same height.
                if (TextUtils.isEmpty(mineBeanDataset.get(i).getQualificationCertificateCategory())) {
                    tvId.setVisibility(View.INVISIBLE);
                } else {
                    tvId.setVisibility(View.VISIBLE);
                    tvId.setText("从业类别：" + mineBeanDataset.get(i).getQualificationCertificateCategory());
                }
                ImageView ivCancel = llItem.findViewById(R.id.ll_item_road_status);
                // Only status 3 changes the row: gray background, a visible status icon and a gray
                // image. Rows are newly inflated each time, so other statuses need no reset.
                if (mineBeanDataset.get(i).getStatus() == 3) {
                    layout.setBackground(getDrawable(R.drawable.bg_license_list_job_gray));
                    ivCancel.setVisibility(View.VISIBLE);
                    ivCancel.setImageDrawable(getDrawable(R.drawable.license_item_road_logout));
                    ivImage.setImageDrawable(getDrawable(R.drawable.license_list_job_gray_icon));
                }
                // The handler gets the whole dataset and the index, plus the status icon, to act
                // on the tapped row.
                llItem.setOnClickListener(new JobMineItemClick(this, ivCancel, mineBeanDataset, i));
                llJobMy.addView(llItem);
            }
        } else {
            llJobMy.setVisibility(View.GONE);
            flJobTitleMy.setVisibility(View.GONE);
        }

        if (grantedBean != null && grantedBean.getDataset() != null && grantedBean.getDataset().size() > 0) {
            llJobAuth.setVisibility(View.VISIBLE);
            flJobTitleAuth.setVisibility(View.VISIBLE);
            // Reads the visibility set by the own-licenses block above, so that block must run
            // first.
            if (flJobTitleMy.getVisibility() == View.GONE) {
                marginTop.setVisibility(View.VISIBLE);
            } else {
                marginTop.setVisibility(View.GONE);
            }
            List<LicenseDatasetBean> grantedBeanDataset = grantedBean.getDataset();
            if (grantedBean.getTotal() < itemLimit+1) {
                tvMoreAuth.setVisibility(View.INVISIBLE);
            } else {
                tvMoreAuth.setVisibility(View.VISIBLE);
            }
            llJobAuth.removeAllViews();
            for (int i = 0; i < grantedBeanDataset.size(); i++) {
                // Granted rows use a separate layout that also has the delegated-matter line
                // (tv_auth_matter).
                View llItem = LayoutInflater.from(llJobAuth.getContext()).inflate(R.layout.item_license_auth_job, llJobAuth, false);
                TextView tvName = llItem.findViewById(R.id.tv_name);
                TextView tvProvince = llItem.findViewById(R.id.tv_province);
                tvProvince.setText("签发省份：" + grantedBeanDataset.get(i).getProvinceName());
                LinearLayout layout = llItem.findViewById(R.id.ll_license_list_item);
                tvName.setText(grantedBeanDataset.get(i).getName());
                TextView tvId = llItem.findViewById(R.id.tv_id);
                ImageView ivImage = llItem.findViewById(R.id.iv_name);
                if (TextUtils.isEmpty(grantedBeanDataset.get(i).getQualificationCertificateCategory())) {
                    tvId.setVisibility(View.INVISIBLE);
                } else {
                    tvId.setVisibility(View.VISIBLE);
                    tvId.setText("从业类别：" + grantedBeanDataset.get(i).getQualificationCertificateCategory());
                }
                TextView tvMatter = llItem.findViewById(R.id.tv_auth_matter);
                tvMatter.setText("委托事项：" + grantedBeanDataset.get(i).getMatter());
                ImageView ivCancel = llItem.findViewById(R.id.ll_item_road_status);
                if (grantedBeanDataset.get(i).getStatus() == 3) {
                    layout.setBackground(getDrawable(R.drawable.bg_license_list_job_gray));
                    ivCancel.setVisibility(View.VISIBLE);
                    ivCancel.setImageDrawable(getDrawable(R.drawable.license_item_road_logout));
                    ivImage.setImageDrawable(getDrawable(R.drawable.license_list_job_gray_icon));
                }
                llItem.setOnClickListener(new JobGrantedItemClick(this, ivCancel, grantedBeanDataset, i));
                llJobAuth.addView(llItem);
            }
        } else {
            llJobAuth.setVisibility(View.GONE);
            flJobTitleAuth.setVisibility(View.GONE);
        }

        if (mineCancelledBean != null && mineCancelledBean.getDataset() != null && mineCancelledBean.getDataset().size() > 0) {
            llJobCancel.setVisibility(View.VISIBLE);
            flJobTitleCancel.setVisibility(View.VISIBLE);
            // Depends on both title visibilities set earlier in this call; spacing is added only
            // when the cancelled section is the first one shown.
            if (flJobTitleMy.getVisibility() == View.GONE && flJobTitleAuth.getVisibility() == View.GONE) {
                marginTopAuth.setVisibility(View.VISIBLE);
            } else {
                marginTopAuth.setVisibility(View.GONE);
            }
            List<LicenseDatasetBean> mineCancelledBeanDataset = mineCancelledBean.getDataset();
            if (mineCancelledBean.getTotal() < itemLimit+1) {
                tvMoreCancel.setVisibility(View.INVISIBLE);
            } else {
                tvMoreCancel.setVisibility(View.VISIBLE);
            }
            llJobCancel.removeAllViews();
            for (int i = 0; i < mineCancelledBeanDataset.size(); i++) {
                // Cancelled rows reuse the own-licenses row layout.
                View llItem = LayoutInflater.from(llJobCancel.getContext()).inflate(R.layout.item_license_job, llJobCancel, false);
                TextView tvName = llItem.findViewById(R.id.tv_name);
                TextView tvProvince = llItem.findViewById(R.id.tv_province);
                tvProvince.setText("签发省份：" + mineCancelledBeanDataset.get(i).getProvinceName());
                ImageView ivImage = llItem.findViewById(R.id.iv_name);
                LinearLayout layout = llItem.findViewById(R.id.ll_license_list_item);
                tvName.setText(mineCancelledBeanDataset.get(i).getName());
                TextView tvId = llItem.findViewById(R.id.tv_id);
                if (TextUtils.isEmpty(mineCancelledBeanDataset.get(i).getQualificationCertificateCategory())) {
                    tvId.setVisibility(View.INVISIBLE);
                } else {
                    tvId.setVisibility(View.VISIBLE);
                    tvId.setText("从业类别：" + mineCancelledBeanDataset.get(i).getQualificationCertificateCategory());
                }
                ImageView ivCancel = llItem.findViewById(R.id.ll_item_road_status);
                if (mineCancelledBeanDataset.get(i).getStatus() == 3) {
                    layout.setBackground(getDrawable(R.drawable.bg_license_list_job_gray));
                    ivCancel.setVisibility(View.VISIBLE);
                    ivCancel.setImageDrawable(getDrawable(R.drawable.license_item_road_logout));
                    ivImage.setImageDrawable(getDrawable(R.drawable.license_list_job_gray_icon));
                }
                // Unlike the other sections, this handler gets only the status icon, not the
                // dataset or index.
                llItem.setOnClickListener(new JobLogoutTipClick(this, ivCancel));
                llJobCancel.addView(llItem);
            }
        } else {
            llJobCancel.setVisibility(View.GONE);
            flJobTitleCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVerifyError(String errorMsg) {
        // On failure the message is toasted and only the error panel stays visible; its reload
        // button calls onReload.
        showToast(errorMsg);
        content.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        ll404.setVisibility(View.VISIBLE);
    }

    public void goApply() {
        // A verified user goes straight to the application screen for the current province;
        // everyone else gets the real-name dialog, shown with no tag.
        if (AppUtil.isRealNameVerified()) {
            CertificateNavigator.openAskFor(this, 1, AppSettings.getCurrentProvince().getCode());
        } else {
            new GoRealNameDialog().show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Delegates to the base class's startSlideActivity.
     */
    public void goBack() {
        startSlideActivity();
    }

    public void goListMy() {
        openLicenseList(5);
    }

    public void goListAuth() {
        openLicenseList(4);
    }

    public void goListCancel() {
        openLicenseList(51);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_license_job;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        // The presenter is created and attached here, before onResume's first onReload uses it.
        presenter = new LicenseListPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the lists after returning from the list, apply or
        // real-name screens.
        onReload();
    }

    public void onReload() {
        // Passes itemLimit as the per-section count, the same value showLicenses compares totals
        // against to decide on the "more" links.
        presenter.loadJobList(1, itemLimit, "all");
    }

}
