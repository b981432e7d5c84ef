/*
 * Shows the business licenses tied to the user in four groups: granted, managed, own and
 * cancelled. The data comes from a LicenseListPresenter that onCreate creates and attaches.
 * onResume asks the presenter for the list every time the screen comes to the front. The presenter
 * answers through showLicenseVerified, which passes the response to renderLicenses to rebuild each
 * group's cards and its "more" link. The goList methods open LicenseListActivity with a
 * group-specific title code. The view fields are filled by
 * LicenseBusinessOwnerActivity_ViewBinding.
 */
package com.cyrelio.rtec_standard.ui.activity.license.apply;

import android.os.Bundle;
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
import app.license.presenter2.LicenseListPresenter;
import app.license.activity.apply.LicenseBusinessOwnerType4Click;
import app.license.activity.apply.LicenseBusinessOwnerType6Click;
import app.license.activity.apply.LicenseBusinessOwnerType5Click;
import app.license.activity.apply.LicenseBusinessOwnerType51Click;
import license.show.view.LicenseResultView;
import app.certificate.DataMasker;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;

import java.util.List;

public class LicenseBusinessOwnerActivity extends BaseActivity<LicenseListPresenter> implements LicenseResultView {
    /**
     * Passed as the second argument of every list request in onResume; because it is final, all
     * loads ask for the same type.
     */
    public final int ownerType = 3;
    /**
     * The view fields below are assigned by LicenseBusinessOwnerActivity_ViewBinding and set back
     * to null by its unbind, so they are usable only while bound.
     */
    public View marginTopMy;
    public LinearLayout llBusinessMy;
    public FrameLayout flBusinessTitleMy;
    public View marginTopManage;
    public LinearLayout llBusinessManage;
    public FrameLayout flBusinessTitleManage;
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

    /**
     * Delegates to the base class's startSlideActivity with no arguments.
     */
    public void goBack() {
        this.startSlideActivity();
    }

    /**
     * Each goList method passes one fixed title code to openLicenseList: 5 here, 6 in
     * goListManage, 4 in goListAuth and 51 in goListCancel. These match the numbers in the item
     * click class names that renderLicenses attaches to the My, Manage, Auth and Cancel rows.
     */
    public void goListMy() {
        this.openLicenseList(5);
    }

    public void goListManage() {
        this.openLicenseList(6);
    }

    public void goListAuth() {
        this.openLicenseList(4);
    }

    public void goListCancel() {
        this.openLicenseList(51);
    }

    /**
     * Opens LicenseApplyBusinessActivity with no extras, unlike the list methods, which always
     * send a bundle.
     */
    public void goOther() {
        ActivityNavigator.startSlideActivity(this, LicenseApplyBusinessActivity.class, null, false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_license_business_owner;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.setLightMode(this);
        this.presenter = new LicenseListPresenter();
        this.presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the groups each time the activity resumes. renderLicenses
        // clears each shown group before adding rows, so repeated loads do not stack duplicates.
        this.presenter.loadBusinessList(1, ownerType, "all");
    }

    /**
     * Builds a new bundle on every call, with License_type fixed at 7 and License_type_title set
     * to the caller's code; for example, goListCancel sends 7 and 51.
     */
    public void openLicenseList(int listTitleType) {
        Bundle valueBundle = new Bundle();
        valueBundle.putInt("License_type", 7);
        valueBundle.putInt("License_type_title", listTitleType);
        ActivityNavigator.startSlideActivity(this, LicenseListActivity.class, valueBundle, false);
    }

    @Override
    public void showLicenseVerified(LicenseResponse response) {
        this.renderLicenses(response);
    }

    @Override
    public void showVerifyError(String versionResponse) {
    }

    /**
     * 渲染证件列表
     *
     * @param licenseResponse 证件数据
     */
    public final void renderLicenses(LicenseResponse licenseResponse) {
        // 证件接口返回数据
        LicenseResponse.MineBean mine = licenseResponse.getMine();
        // The four groups are read once. Any group, or its dataset, may be null, and every check
        // below treats null and empty alike.
        LicenseResponse.GrantedBean granted = licenseResponse.getGranted();
        LicenseResponse.ManagerBean manager = licenseResponse.getManager();
        LicenseResponse.MineCancelledBean mineCancelled = licenseResponse.getMineCancelled();
        // noData stays true only when all four groups are null or empty; for example, mine with 2
        // items and the rest empty gives false.
        boolean noData = true;
        if (mine != null && mine.getDataset() != null && mine.getDataset().size() > 0) {
            noData = false;
        }
        if (granted != null && granted.getDataset() != null && granted.getDataset().size() > 0) {
            noData = false;
        }
        if (manager != null && manager.getDataset() != null && manager.getDataset().size() > 0) {
            noData = false;
        }
        if (mineCancelled != null && mineCancelled.getDataset() != null && mineCancelled.getDataset().size() > 0) {
            noData = false;
        }
        // With nothing to show, the empty-state layout replaces the scroll content. The method
        // then returns before any group is touched, so rows built earlier stay inside the hidden
        // content.
        if (noData) {
            llNoData.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            return;
        } else {
            llNoData.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        }
        // This single Bundle instance, holding License_type 7, is passed to every row listener in
        // all four groups instead of a separate bundle per row.
        Bundle valueBundle = new Bundle();
        valueBundle.putInt("License_type", 7);
        // Groups are rendered in the order granted, managed, own, cancelled. The order matters
        // because each later group reads the visibility of the earlier title frames to decide
        // whether it is the topmost section.
        if (granted != null && granted.getDataset() != null && granted.getDataset().size() > 0) {
            llBusinessAuth.setVisibility(View.VISIBLE);
            flBusinessTitleAuth.setVisibility(View.VISIBLE);
            List<LicenseDatasetBean> dataset = granted.getDataset();
            int i = 0;
            // The "more" link follows the total reported by the response, not the number of rows
            // received: a total of 3 hides it, and a total of 4 shows it even if fewer rows came
            // back. INVISIBLE keeps the link's space in the title row.
            if (granted.getTotal() < 4) {
                // 更多 不显示
                tvMoreAuth.setVisibility(View.INVISIBLE);
            } else {
                tvMoreAuth.setVisibility(View.VISIBLE);
            }
            // 获取数据集合并渲染
            llBusinessAuth.removeAllViews();
            // The container is emptied just before this loop, so each render replaces the rows
            // instead of adding to them.
            while (i < dataset.size()) {
                // Granted rows use their own item layout, which also carries a matter line.
                // Inflating with attachToRoot false applies the container's layout params without
                // adding the view; the view is added at the end of the iteration.
                View view = LayoutInflater.from(llBusinessAuth.getContext()).inflate(R.layout.item_license_auth_business, llBusinessAuth, false);
                TextView tvName = view.findViewById(R.id.tv_name);
                tvName.setText(dataset.get(i).getName());
                TextView tvId = view.findViewById(R.id.tv_id);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("统一社会信用代码");
                stringBuilder.append("：");
                // The business ID is shown after a fixed label and a full-width colon, masked by
                // DataMasker with mask type 2.
                stringBuilder.append(DataMasker.maskByType(2, dataset.get(i).getBusinessId()));
                tvId.setText(stringBuilder.toString());
                TextView tvAuthAs = view.findViewById(R.id.tv_auth_matter);
                StringBuilder stringBuilder1 = new StringBuilder();
                stringBuilder1.append("委托事项");
                stringBuilder1.append("：");
                stringBuilder1.append(dataset.get(i).getMatter());
                tvAuthAs.setText(stringBuilder1.toString());
                //申请市场主体证状态item
                ImageView ivName = view.findViewById(R.id.iv_name);
                LinearLayout cardItem = view.findViewById(R.id.ll_license_list_item);
                ImageView ivItemRoadStatus = view.findViewById(R.id.ll_item_road_status);
                //注销状态
                if (dataset.get(i).getStatus() == 3) {
                    // Status 3 greys the card and its icon and shows the status badge with the
                    // logout image. Rows with any other status keep the defaults of the freshly
                    // inflated layout, so no reset branch is needed.
                    cardItem.setBackground(getDrawable(R.drawable.bg_license_list_road_gray));
                    ivItemRoadStatus.setVisibility(View.VISIBLE);
                    ivItemRoadStatus.setImageDrawable(getDrawable(R.drawable.license_item_road_logout));
                    ivName.setImageDrawable(getDrawable(R.drawable.license_list_business_gray_icon));
                }
                // The listener gets the activity, the badge view, the shared bundle, the whole
                // dataset and this row's index, so it can look up the clicked item itself.
                view.setOnClickListener(new LicenseBusinessOwnerType4Click(this, ivItemRoadStatus, valueBundle, dataset, i));
                llBusinessAuth.addView(view);
                i++;
            }
        } else {
            //隐藏该类型的证照
            llBusinessAuth.setVisibility(View.GONE);
            // Both the rows and the title frame are hidden; the later groups test only the title
            // frame's visibility, not the rows.
            flBusinessTitleAuth.setVisibility(View.GONE);
        }
        if (manager != null && manager.getDataset() != null && manager.getDataset().size() > 0) {
            llBusinessManage.setVisibility(View.VISIBLE);
            flBusinessTitleManage.setVisibility(View.VISIBLE);
            // The top spacer shows only when this is the first visible group. For example, no
            // granted items and 2 managed items make the managed spacer visible. The granted group
            // has no spacer of its own.
            if (flBusinessTitleAuth.getVisibility() == View.GONE) {
                marginTopManage.setVisibility(View.VISIBLE);
            } else {
                marginTopManage.setVisibility(View.GONE);
            }
            List<LicenseDatasetBean> dataset = manager.getDataset();
            // Same threshold as the granted group, applied to manager's total.
            if (manager.getTotal() < 4) {
                tvMoreManage.setVisibility(View.INVISIBLE);
            } else {
                tvMoreManage.setVisibility(View.VISIBLE);
            }
            // 获取数据集合并渲染
            llBusinessManage.removeAllViews();
            for (int i = 0; i < dataset.size(); i++) {
                // Managed, own and cancelled rows share item_license_business, which has no matter
                // line.
                View view = LayoutInflater.from(llBusinessManage.getContext()).inflate(R.layout.item_license_business, llBusinessManage, false);
                TextView tvName = view.findViewById(R.id.tv_name);
                tvName.setText(dataset.get(i).getName());
                TextView tvId = view.findViewById(R.id.tv_id);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("统一社会信用代码");
                stringBuilder.append("：");
                stringBuilder.append(DataMasker.maskByType(2, dataset.get(i).getBusinessId()));
                tvId.setText(stringBuilder.toString());
                //申请市场主体证状态item
                ImageView ivName = view.findViewById(R.id.iv_name);
                LinearLayout cardItem = view.findViewById(R.id.ll_license_list_item);
                ImageView ivItemRoadStatus = view.findViewById(R.id.ll_item_road_status);
                //注销状态
                if (dataset.get(i).getStatus() == 3) {
                    cardItem.setBackground(getDrawable(R.drawable.bg_license_list_road_gray));
                    ivItemRoadStatus.setVisibility(View.VISIBLE);
                    ivItemRoadStatus.setImageDrawable(getDrawable(R.drawable.license_item_road_logout));
                    ivName.setImageDrawable(getDrawable(R.drawable.license_list_business_gray_icon));
                }
                // Same row wiring as the granted group, with the Type6 listener class.
                view.setOnClickListener(new LicenseBusinessOwnerType6Click(this, ivItemRoadStatus, valueBundle, dataset, i));
                llBusinessManage.addView(view);
            }

        } else {
            //隐藏该类型的证照
            llBusinessManage.setVisibility(View.GONE);
            flBusinessTitleManage.setVisibility(View.GONE);
        }

        if (mine != null && mine.getDataset() != null && mine.getDataset().size() > 0) {
            llBusinessMy.setVisibility(View.VISIBLE);
            flBusinessTitleMy.setVisibility(View.VISIBLE);
            // Own items count as topmost only if both the managed and granted titles are gone.
            if (flBusinessTitleManage.getVisibility() == View.GONE && flBusinessTitleAuth.getVisibility() == View.GONE) {
                marginTopMy.setVisibility(View.VISIBLE);
            } else {
                marginTopMy.setVisibility(View.GONE);
            }
            List<LicenseDatasetBean> dataset = mine.getDataset();
            // A total below 4 hides this group's "more" link, as in the groups above.
            if (mine.getTotal() < 4) {
                tvMoreMy.setVisibility(View.INVISIBLE);
            } else {
                tvMoreMy.setVisibility(View.VISIBLE);
            }
            // 获取数据集合并渲染
            llBusinessMy.removeAllViews();
            for (int i = 0; i < dataset.size(); i++) {
                View view = LayoutInflater.from(llBusinessMy.getContext()).inflate(R.layout.item_license_business, llBusinessMy, false);
                TextView tvName = view.findViewById(R.id.tv_name);
                tvName.setText(dataset.get(i).getName());
                TextView tvId = view.findViewById(R.id.tv_id);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("统一社会信用代码");
                stringBuilder.append("：");
                stringBuilder.append(DataMasker.maskByType(2, dataset.get(i).getBusinessId()));
                tvId.setText(stringBuilder.toString());
                //申请市场主体证状态item
                ImageView ivName = view.findViewById(R.id.iv_name);
                LinearLayout cardItem = view.findViewById(R.id.ll_license_list_item);
                ImageView ivItemRoadStatus = view.findViewById(R.id.ll_item_road_status);
                //注销状态
                if (dataset.get(i).getStatus() == 3) {
                    cardItem.setBackground(getDrawable(R.drawable.bg_license_list_road_gray));
                    ivItemRoadStatus.setVisibility(View.VISIBLE);
                    ivItemRoadStatus.setImageDrawable(getDrawable(R.drawable.license_item_road_logout));
                    ivName.setImageDrawable(getDrawable(R.drawable.license_list_business_gray_icon));
                }
                // Same row wiring, with the Type5 listener class.
                view.setOnClickListener(new LicenseBusinessOwnerType5Click(this, ivItemRoadStatus, valueBundle, dataset, i));
                llBusinessMy.addView(view);
            }
        } else {
            //隐藏该类型的证照
            llBusinessMy.setVisibility(View.GONE);
            flBusinessTitleMy.setVisibility(View.GONE);
        }


        if (mineCancelled != null && mineCancelled.getDataset() != null && mineCancelled.getDataset().size() > 0) {
            llBusinessCancel.setVisibility(View.VISIBLE);
            flBusinessTitleCancel.setVisibility(View.VISIBLE);
            // Cancelled items get the spacer only when all three earlier titles are gone; for
            // example, if only mineCancelled has data, its group alone is visible and shows the
            // spacer.
            if (flBusinessTitleManage.getVisibility() == View.GONE && flBusinessTitleAuth.getVisibility() == View.GONE && flBusinessTitleMy.getVisibility() == View.GONE) {
                marginTopCancel.setVisibility(View.VISIBLE);
            } else {
                marginTopCancel.setVisibility(View.GONE);
            }
            List<LicenseDatasetBean> dataset = mineCancelled.getDataset();
            // A total below 4 hides this group's "more" link, as in the other groups.
            if (mineCancelled.getTotal() < 4) {
                tvMoreCancel.setVisibility(View.INVISIBLE);
            } else {
                tvMoreCancel.setVisibility(View.VISIBLE);
            }
            // 获取数据集合并渲染
            llBusinessCancel.removeAllViews();
            for (int i = 0; i < dataset.size(); i++) {
                View view = LayoutInflater.from(llBusinessCancel.getContext()).inflate(R.layout.item_license_business, llBusinessCancel, false);
                TextView tvName = view.findViewById(R.id.tv_name);
                tvName.setText(dataset.get(i).getName());
                TextView tvId = view.findViewById(R.id.tv_id);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("统一社会信用代码");
                stringBuilder.append("：");
                stringBuilder.append(DataMasker.maskByType(2, dataset.get(i).getBusinessId()));
                tvId.setText(stringBuilder.toString());
                //申请市场主体证状态item
                ImageView ivName = view.findViewById(R.id.iv_name);
                LinearLayout cardItem = view.findViewById(R.id.ll_license_list_item);
                ImageView ivItemRoadStatus = view.findViewById(R.id.ll_item_road_status);
                //注销状态
                if (dataset.get(i).getStatus() == 3) {
                    cardItem.setBackground(getDrawable(R.drawable.bg_license_list_road_gray));
                    ivItemRoadStatus.setVisibility(View.VISIBLE);
                    ivItemRoadStatus.setImageDrawable(getDrawable(R.drawable.license_item_road_logout));
                    ivName.setImageDrawable(getDrawable(R.drawable.license_list_business_gray_icon));
                }
                // Same row wiring, with the Type51 listener class.
                view.setOnClickListener(new LicenseBusinessOwnerType51Click(this, ivItemRoadStatus, valueBundle, dataset, i));
                llBusinessCancel.addView(view);
            }
        } else {
            //隐藏该类型的证照
            llBusinessCancel.setVisibility(View.GONE);
            flBusinessTitleCancel.setVisibility(View.GONE);
        }

    }
}
