/*
 * Shows the road transport licenses in three stacked sections: own, authorized, and cancelled.
 * Each resume asks LicenseListPresenter for the road list. The presenter answers through one of
 * two methods: showLicenseVerified passes the response to renderLicense, and showVerifyError swaps
 * in the error panel. renderLicense rebuilds every section's rows from freshly inflated views, so
 * no row state carries over between loads. The go* methods and onReload are the targets wired up
 * by the view binding: they open LicenseRoadListActivity with a section code, start an
 * application, or request the list again.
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

import app.base.BaseActivity;
import app.license.presenter2.LicenseListPresenter;
import app.license.show.click.LicenseRoadItemClick;
import app.license.show.click.RoadGrantedItemClick;
import app.license.show.click.RoadMineItemClick;
import license.show.view.LicenseResultView;
import app.certificate.CertificateNavigator;
import app.certificate.AppUtil;
import app.config.AppSettings;
import app.navigation.ActivityNavigator;
import app.dialog.GoRealNameDialog;
import app.statusbar.StatusBarUtils;

import java.util.List;

public class LicenseRoadActivity extends BaseActivity<LicenseListPresenter>
        implements LicenseResultView {

    // 停运的车辆状态
    public final int VEHICLE_STATUS = 21;
    //道路运输证
    public final int DRIVER_LICENSE_TYPE = 3;
    /**
     * View fields are filled by LicenseRoadActivity_ViewBinding from the layout; they are null
     * before binding and again after unbind.
     */
    public LinearLayout llRoadMy;
    public FrameLayout flRoadTitleMy;
    public View marginTop;
    public LinearLayout llRoadAuth;
    public FrameLayout flRoadTitleAuth;
    public View marginTopAuth;
    public LinearLayout llRoadCancel;
    public FrameLayout flRoadTitleCancel;
    public TextView tvMoreMy;
    public TextView tvMoreAuth;
    public TextView tvMoreCancel;
    public ScrollView content;
    public LinearLayout llNoData;
    public LinearLayout ll404;

    @Override
    public int getLayoutId() {
        return R.layout.activity_license_road;
    }

    /**
     * Opens the full list screen for one section. LicenseRoadListActivity.initView reads both keys
     * back: License_type 3 selects the road license title, and License_type_title picks which part
     * of its response is listed (5 own, 4 authorized, 51 cancelled).
     */
    public void openLicenseList(int titleType) {
        Bundle bundle = new Bundle();
        bundle.putInt("License_type", DRIVER_LICENSE_TYPE);
        bundle.putInt("License_type_title", titleType);
        ActivityNavigator.startSlideActivity(this, LicenseRoadListActivity.class, bundle, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        // The presenter is created and attached once per activity instance here, and onResume and
        // onReload both call it, so they rely on onCreate having run first.
        presenter = new LicenseListPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the sections are
        // reloaded whenever the user comes back from the list or apply screens.
        presenter.loadRoadList(1, 3, "all");
    }

    @Override
    public void showLicenseVerified(LicenseResponse response) {
        // A successful load clears both fallback panels first; renderLicense then chooses between
        // the scroll content and the no-data panel.
        ll404.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        renderLicense(response);
    }

    public final void renderLicense(LicenseResponse response) {
        LicenseResponse.MineBean mineBean = response.getMine();
        LicenseResponse.GrantedBean grantedBean = response.getGranted();
        LicenseResponse.MineCancelledBean mineCancelledBean = response.getMineCancelled();
        // A section counts as empty when its bean is null, its dataset is null, or its dataset has
        // no items. Only when all three are empty does the no-data panel replace the content.
        // Example: mine has 2 items and granted and cancelled are null, so noData is false and
        // rendering continues.
        boolean noData = (mineBean == null || mineBean.getDataset() == null || mineBean.getDataset().size() <= 0)
                && (grantedBean == null || grantedBean.getDataset() == null || grantedBean.getDataset().size() <= 0)
                && (mineCancelledBean == null || mineCancelledBean.getDataset() == null || mineCancelledBean.getDataset().size() <= 0);
        if (noData) {
            llNoData.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            return;
        } else {
            llNoData.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("License_type", DRIVER_LICENSE_TYPE);
        //"我的"
        if (mineBean != null && mineBean.getDataset() != null && mineBean.getDataset().size() != 0) {
            llRoadMy.setVisibility(View.VISIBLE);
            flRoadTitleMy.setVisibility(View.VISIBLE);
            List<LicenseDatasetBean> drivers = mineBean.getDataset();
            // The more link becomes INVISIBLE, keeping its space in the header, when the server
            // total is under 4. A total of 3 hides it, and 4 or more shows it. The test uses
            // getTotal rather than the dataset size, so a short dataset with a larger total still
            // shows the link.
            if (mineBean.getTotal() < 4) {
                tvMoreMy.setVisibility(View.INVISIBLE);
            } else {
                tvMoreMy.setVisibility(View.VISIBLE);
            }
            // Old rows are removed before new ones are inflated, so repeated resumes do not append
            // duplicates, and each row starts from the item layout's defaults.
            llRoadMy.removeAllViews();
            for (int i = 0; i < drivers.size(); i++) {
                // The parent is passed for layout parameters but the row is not attached yet;
                // addView below attaches it after it is filled in.
                View view = LayoutInflater.from(llRoadMy.getContext()).inflate(R.layout.item_license_road, llRoadMy, false);
                TextView tvName = view.findViewById(R.id.tv_name);
                ImageView ivIconName = view.findViewById(R.id.iv_name);
                LinearLayout itemLayout = view.findViewById(R.id.ll_license_list_item);
                tvName.setText(drivers.get(i).getName());
                TextView odsIdTv = view.findViewById(R.id.tv_id);
                if (TextUtils.isEmpty(drivers.get(i).getBusinessId())) {
                    odsIdTv.setVisibility(View.INVISIBLE);
                } else {
                    odsIdTv.setVisibility(View.VISIBLE);
                    odsIdTv.setText("车牌号：" + drivers.get(i).getBusinessId());
                }
                ImageView statusImg = view.findViewById(R.id.ll_item_road_status);
                //注销
                if (drivers.get(i).getStatus() == 3) {
                    itemLayout.setBackground(getDrawable(R.drawable.bg_license_list_road_gray));
                    statusImg.setVisibility(View.VISIBLE);
                    statusImg.setImageDrawable(getDrawable(R.drawable.license_item_road_logout));
                    ivIconName.setImageDrawable(getDrawable(R.drawable.license_list_road_gray_icon));
                }
                //停运
                if (drivers.get(i).getStatus() != 3 && drivers.get(i).getVehicleStatus() == VEHICLE_STATUS) {
                    itemLayout.setBackground(getDrawable(R.drawable.bg_license_list_road_gray));
                    statusImg.setVisibility(View.VISIBLE);
                    statusImg.setImageDrawable(getDrawable(R.drawable.license_item_road_stop));
                    ivIconName.setImageDrawable(getDrawable(R.drawable.license_list_road_gray_icon));
                }
                // The listener receives the row's status image, the whole list and the index i,
                // rather than the single item.
                view.setOnClickListener(new RoadMineItemClick(this, statusImg, drivers, i));
                llRoadMy.addView(view);
            }
        } else {
            llRoadMy.setVisibility(View.GONE);
            flRoadTitleMy.setVisibility(View.GONE);
        }
        //"授权的"
        if (grantedBean != null && grantedBean.getDataset() != null && grantedBean.getDataset().size() != 0) {
            llRoadAuth.setVisibility(View.VISIBLE);
            flRoadTitleAuth.setVisibility(View.VISIBLE);
            // marginTop shows only when the own section is hidden, that is, when the authorized
            // section becomes the first on screen. It reads flRoadTitleMy after the own block
            // above has set it, so the sections must keep their order: own, authorized, cancelled.
            if (flRoadTitleMy.getVisibility() == View.GONE) {
                marginTop.setVisibility(View.VISIBLE);
            } else {
                marginTop.setVisibility(View.GONE);
            }
            List<LicenseDatasetBean> grantedBeans = grantedBean.getDataset();
            if (grantedBean.getTotal() < 4) {
                tvMoreAuth.setVisibility(View.INVISIBLE);
            } else {
                tvMoreAuth.setVisibility(View.VISIBLE);
            }
            llRoadAuth.removeAllViews();
            for (int i = 0; i < grantedBeans.size(); i++) {
                // Authorized rows use their own item layout, which adds the entrusted-matter line
                // filled in below.
                View view = LayoutInflater.from(llRoadAuth.getContext()).inflate(R.layout.item_license_auth_road, llRoadAuth, false);
                TextView text = view.findViewById(R.id.tv_name);
                text.setText(grantedBeans.get(i).getName());
                ImageView ivIconName = view.findViewById(R.id.iv_name);
                TextView identityIdTv = view.findViewById(R.id.tv_id);
                LinearLayout itemLayout = view.findViewById(R.id.ll_license_list_item);
                if (TextUtils.isEmpty(grantedBeans.get(i).getBusinessId())) {
                    identityIdTv.setVisibility(View.INVISIBLE);
                } else {
                    identityIdTv.setVisibility(View.VISIBLE);
                    identityIdTv.setText("车牌号：" + grantedBeans.get(i).getBusinessId());
                }
                TextView authMatter = view.findViewById(R.id.tv_auth_matter);
                authMatter.setText("委托事项：" + grantedBeans.get(i).getMatter());
                ImageView statusImg = view.findViewById(R.id.ll_item_road_status);
                //注销
                if (grantedBeans.get(i).getStatus() == 3) {
                    itemLayout.setBackground(getDrawable(R.drawable.bg_license_list_road_gray));
                    statusImg.setVisibility(View.VISIBLE);
                    statusImg.setImageDrawable(getDrawable(R.drawable.license_item_road_logout));
                    ivIconName.setImageDrawable(getDrawable(R.drawable.license_list_road_gray_icon));
                }
                //停运
                if (grantedBeans.get(i).getStatus() != 3 && grantedBeans.get(i).getVehicleStatus() == VEHICLE_STATUS) {
                    itemLayout.setBackground(getDrawable(R.drawable.bg_license_list_road_gray));
                    statusImg.setVisibility(View.VISIBLE);
                    statusImg.setImageDrawable(getDrawable(R.drawable.license_item_road_stop));
                    ivIconName.setImageDrawable(getDrawable(R.drawable.license_list_road_gray_icon));
                }
                view.setOnClickListener(new RoadGrantedItemClick(this, statusImg, grantedBeans, i));
                llRoadAuth.addView(view);
            }
        } else {
            llRoadAuth.setVisibility(View.GONE);
            flRoadTitleAuth.setVisibility(View.GONE);
        }
        //"注销的"
        if (mineCancelledBean != null && mineCancelledBean.getDataset() != null && mineCancelledBean.getDataset().size() != 0) {
            llRoadCancel.setVisibility(View.VISIBLE);
            flRoadTitleCancel.setVisibility(View.VISIBLE);
            // marginTopAuth shows only when the cancelled section is the first visible one,
            // meaning both headers above were set to GONE by the blocks before it.
            if (flRoadTitleMy.getVisibility() == View.GONE && flRoadTitleAuth.getVisibility() == View.GONE) {
                marginTopAuth.setVisibility(View.VISIBLE);
            } else {
                marginTopAuth.setVisibility(View.GONE);
            }
            List<LicenseDatasetBean> mineCancelledBeans = mineCancelledBean.getDataset();
            if (mineCancelledBean.getTotal() < 4) {
                tvMoreCancel.setVisibility(View.INVISIBLE);
            } else {
                tvMoreCancel.setVisibility(View.VISIBLE);
            }
            llRoadCancel.removeAllViews();
            for (int i = 0; i < mineCancelledBeans.size(); i++) {
                View view = LayoutInflater.from(llRoadCancel.getContext()).inflate(R.layout.item_license_road, llRoadCancel, false);
                TextView tvName = view.findViewById(R.id.tv_name);
                ImageView ivIconName = view.findViewById(R.id.iv_name);
                LinearLayout itemLayout = view.findViewById(R.id.ll_license_list_item);
                tvName.setText(mineCancelledBeans.get(i).getName());
                TextView odsIdTv = view.findViewById(R.id.tv_id);
                if (TextUtils.isEmpty(mineCancelledBeans.get(i).getBusinessId())) {
                    odsIdTv.setVisibility(View.INVISIBLE);
                } else {
                    odsIdTv.setVisibility(View.VISIBLE);
                    odsIdTv.setText("车牌号：" + mineCancelledBeans.get(i).getBusinessId());
                }
                ImageView statusImg = view.findViewById(R.id.ll_item_road_status);
                //注销
                if (mineCancelledBeans.get(i).getStatus() == 3) {
                    itemLayout.setBackground(getDrawable(R.drawable.bg_license_list_road_gray));
                    statusImg.setVisibility(View.VISIBLE);
                    statusImg.setImageDrawable(getDrawable(R.drawable.license_item_road_logout));
                    ivIconName.setImageDrawable(getDrawable(R.drawable.license_list_road_gray_icon));
                }
                //停运
                if (mineCancelledBeans.get(i).getStatus() != 3 && mineCancelledBeans.get(i).getVehicleStatus() == VEHICLE_STATUS) {
                    itemLayout.setBackground(getDrawable(R.drawable.bg_license_list_road_gray));
                    statusImg.setVisibility(View.VISIBLE);
                    statusImg.setImageDrawable(getDrawable(R.drawable.license_item_road_stop));
                    ivIconName.setImageDrawable(getDrawable(R.drawable.license_list_road_gray_icon));
                }
                // Cancelled rows share the own-section item layout but get a different click
                // listener class.
                view.setOnClickListener(new LicenseRoadItemClick(this, statusImg, mineCancelledBeans, i));
                llRoadCancel.addView(view);
            }
        } else {
            llRoadCancel.setVisibility(View.GONE);
            flRoadTitleCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVerifyError(String msg) {
        // On failure the presenter's message is toasted, and the 404 panel replaces both the
        // content and the no-data panel until onReload succeeds.
        showToast(msg);
        content.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        ll404.setVisibility(View.VISIBLE);
    }

    /**
     * Applying needs real-name verification. Verified users go to the application screen for the
     * current province's code; everyone else gets the dialog prompting verification.
     */
    public void goApply() {
        if (AppUtil.isRealNameVerified()) {
            CertificateNavigator.openAskFor(this, 3, AppSettings.getCurrentProvince().getCode());
        } else {
            new GoRealNameDialog().show(getSupportFragmentManager(), null);
        }
    }

    public void goBack() {
        startSlideActivity();
    }

    /**
     * Section codes 5, 4 and 51 match the title types that LicenseRoadListActivity maps to the
     * own, authorized and cancelled lists.
     */
    public void goListMy() {
        openLicenseList(5);
    }

    public void goListAuth() {
        openLicenseList(4);
    }

    public void goListCancel() {
        openLicenseList(51);
    }

    /**
     * Repeats the onResume request with the same arguments; the result comes back through
     * showLicenseVerified or showVerifyError as before.
     */
    public void onReload() {
        presenter.loadRoadList(1, 3, "all");
    }
}
