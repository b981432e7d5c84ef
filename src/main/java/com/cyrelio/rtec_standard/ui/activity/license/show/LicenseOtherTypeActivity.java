/*
 * Shows one license type's records in four stacked sections (own, managed, granted,
 * own-cancelled), each filled with up to pageSize rows from a single response. onCreate reads the
 * "License_type" extra, resolves its LicenseTypeMode and business-ID label, and attaches the
 * presenter. Each onResume or onReload asks the presenter for page 1 with size pageSize and "all",
 * and the presenter answers through showData or showError. fillViews then switches between the
 * no-data, content and per-section states, while the "more" links, apply and back views open other
 * screens. The view fields are assigned by LicenseOtherTypeActivity_ViewBinding.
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
import com.cyrelio.rtec_standard.model.license.LicenseTypeMode;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseOtherBean;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseOtherResponse;

import app.statusbar.StatusBarUtils;
import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.config.AppSettings;
import app.license.show.LicenseOtherPresenter;
import app.license.show.click.AuthItemClickListener;
import app.license.show.click.CancelItemClickListener;
import app.license.show.click.ManageItemClickListener;
import app.license.show.click.MyItemClickListener;
import app.view.license.LicenseOtherTypeView;
import app.certificate.AppUtil;
import app.certificate.CertificateNavigator;
import app.license.show.LicenseTypeManager;
import app.dialog.GoRealNameDialog;

import java.util.List;

public class LicenseOtherTypeActivity extends BaseActivity<LicenseOtherPresenter> implements LicenseOtherTypeView {

    /**
     * Rows requested per section. It is also the threshold for the "more" links, which appear only
     * when a section's total is larger than it.
     */
    public final int pageSize = 3;

    /**
     * Label prefix for each row's business ID, looked up once from the license type.
     */
    public String businessIdLabel;
    public String licenseType;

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
    public TextView tvTitle;
    /**
     * Mode resolved from LicenseTypeManager.typeMap for licenseType; supplies the title, normal
     * and gray list icons and row background used by every section.
     */
    public LicenseTypeMode licenseMode;

    public TextView tvMoreMy;
    public TextView tvMoreManage;
    public TextView tvMoreAuth;
    public TextView tvMoreCancel;
    public ScrollView content;
    public LinearLayout llNoData;

    public TextView tvNoData;

    public LinearLayout ll404;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar),0);
        StatusBarUtils.setLightMode(this);
        this.presenter = new LicenseOtherPresenter();
        // The presenter is attached here, before any request; the first load happens in onResume,
        // which runs after onCreate.
        this.presenter.attachView(this);
        this.licenseType = getIntent().getStringExtra("License_type");
        this.licenseMode = LicenseTypeManager.typeMap.get(licenseType);
        // tvTitle must already be bound when super.onCreate returns, and typeMap must hold an
        // entry for the "License_type" extra, or this line throws NullPointerException.
        this.tvTitle.setText(licenseMode.getTitle());
        this.businessIdLabel = LicenseTypeManager.getBusinessIdLabel(this.licenseType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_license_ohter_type;
    }




    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, not once in onCreate, refreshes the sections after returning
        // from the list or apply screens. fillViews clears each section before refilling it, so
        // repeated loads do not stack rows.
        this.presenter.loadLicenseOther(this.licenseType, 1, pageSize, "all");
    }

    /**
     * The four "more" handlers differ only in the int passed to openList, which is forwarded
     * unchanged under "License_type_title".
     */
    public void goListMy() {
        this.openList(5);
    }

    public void goListManage() {
        this.openList(6);
    }

    public void goListAuth() {
        this.openList(4);
    }

    public void goListCancel() {
        this.openList(51);
    }

    /**
     * Builds the bundle for LicenseOtherListActivity with the current licenseType under
     * "License_type" and the section code under "License_type_title". The false flag is passed as
     * given to ActivityNavigator.startSlideActivity.
     */
    public void openList(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("License_type", this.licenseType);
        bundle.putInt("License_type_title", position);
        ActivityNavigator.startSlideActivity(this, LicenseOtherListActivity.class, bundle, false);
    }


    @Override
    public void showError(String errorText) {
        // Error state: the message is toasted, content and the no-data panel are hidden, and only
        // the 404 panel is shown.
        showToast(errorText);
        content.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        ll404.setVisibility(View.VISIBLE);
    }

    @Override
    public void showData(LicenseOtherResponse licenseOtherResponse) {
        // Only the error and no-data panels are hidden here; fillViews decides whether content or
        // no-data becomes visible.
        ll404.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        this.fillViews(licenseOtherResponse);
    }

    /**
     * Repeats onResume's request for page 1; the binding attaches this method to the btn_reload
     * click.
     */
    public void onReload() {
        this.presenter.loadLicenseOther(this.licenseType, 1, pageSize, "all");
    }

    /**
     * Lays out the response in a fixed order: mine, manager, granted, cancelled. A section counts
     * as present only when its bean exists, its dataset exists and the dataset has at least one
     * row. Present sections are rebuilt from scratch and absent ones are hidden with GONE. Each
     * later block reads the visibility that earlier blocks set in this same call, so the blocks
     * must keep this order.
     */
    public final void fillViews(LicenseOtherResponse licenseOtherResponse) {
        LicenseOtherResponse.MineBean mine = licenseOtherResponse.getMine();
        LicenseOtherResponse.GrantedBean granted = licenseOtherResponse.getGranted();
        LicenseOtherResponse.ManagerBean manager = licenseOtherResponse.getManager();
        LicenseOtherResponse.MineCancelledBean cancelled = licenseOtherResponse.getMineCancelled();
        boolean empty = true;
        // empty stays true only if all four checks fail; for example, mine with 0 rows and manager
        // with 2 rows sets it to false.
        if (mine != null && mine.getDataset() != null && mine.getDataset().size() > 0) {
            empty = false;
        }
        if (granted != null && granted.getDataset() != null && granted.getDataset().size() > 0) {
            empty = false;
        }
        if (manager != null && manager.getDataset() != null && manager.getDataset().size() > 0) {
            empty = false;
        }
        if (cancelled != null && cancelled.getDataset() != null && cancelled.getDataset().size() > 0) {
            empty = false;
        }
        if (empty) {
            llNoData.setVisibility(View.VISIBLE);
            // The message joins a fixed prefix with the mode title.
            tvNoData.setText("暂无" + this.licenseMode.getTitle());
            content.setVisibility(View.GONE);

            // The early return leaves the old rows in place inside the hidden content; the next
            // non-empty response replaces them.
            return;
        }else{
            llNoData.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        }

        //======================================在办(我的)=================================================
        if (mine != null && mine.getDataset() != null && mine.getDataset().size() > 0) {
            llBusinessMy.setVisibility(View.VISIBLE);
            flBusinessTitleMy.setVisibility(View.VISIBLE);
            List<LicenseOtherBean> lists = mine.getDataset();
            // 更多按钮
            if (mine.getTotal() < pageSize + 1) {
                tvMoreMy.setVisibility(View.INVISIBLE);
            } else {
                tvMoreMy.setVisibility(View.VISIBLE);
            }
            // Drops the rows from the previous response; without this, each resume would append
            // another copy of every row.
            llBusinessMy.removeAllViews(); // 很重要
            for (int i = 0; i < lists.size(); i++) {
                // Inflating with attachToRoot false lets the container supply the layout params;
                // the row is added by addView at the end of the loop.
                View view = LayoutInflater.from(llBusinessMy.getContext()).inflate(R.layout.item_license_other, llBusinessMy, false);
                TextView tvName = view.findViewById(R.id.tv_name);
                ImageView ivLogo = view.findViewById(R.id.iv_name);
                ivLogo.setImageResource(licenseMode.getListIcon());

                TextView tvProvince = view.findViewById(R.id.tv_province);
                tvProvince.setText("签发省份：" + lists.get(i).getProvinceName());

                LinearLayout licenseItem = view.findViewById(R.id.ll_license_list_item);
                licenseItem.setBackgroundResource(licenseMode.getListBg());
                tvName.setText(lists.get(i).getName());
                TextView tvBusinessId = view.findViewById(R.id.tv_id);
                // A null or empty business ID hides the ID line with INVISIBLE, so the row keeps
                // its height.
                if (TextUtils.isEmpty(lists.get(i).getBusinessId())) {
                    tvBusinessId.setVisibility(View.INVISIBLE);
                } else {
                    tvBusinessId.setVisibility(View.VISIBLE);
                    tvBusinessId.setText(this.businessIdLabel + "：" + lists.get(i).getBusinessId());
                }

                ImageView statusImage = view.findViewById(R.id.ll_item_road_status);
                // Rows with status 3 swap the mode background and icon for gray versions and show
                // the status image. Other rows leave statusImage as the inflated layout has it.
                if (lists.get(i).getStatus() == 3){
                    licenseItem.setBackgroundResource(R.drawable.bg_license_item_gray);
                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setImageDrawable(this.getDrawable(R.drawable.license_item_road_logout));
                    ivLogo.setImageResource(licenseMode.getListIconGray());
                }
                // The listener gets the activity, the status image, the whole list and the row
                // index, not the row bean itself.
                view.setOnClickListener(new MyItemClickListener(this,statusImage,lists,i));
                llBusinessMy.addView(view);
            }
        } else {
            llBusinessMy.setVisibility(View.GONE);
            flBusinessTitleMy.setVisibility(View.GONE);
        }
        //===================================管理==================================================
        if (manager != null && manager.getDataset() != null && manager.getDataset().size() > 0) {
            llBusinessManage.setVisibility(View.VISIBLE);
            flBusinessTitleManage.setVisibility(View.VISIBLE);
            // The spacer appears only when no section above is visible. For example, with mine
            // empty, flBusinessTitleMy was set GONE earlier in this call, so marginTopManage
            // becomes VISIBLE.
            if (flBusinessTitleMy.getVisibility() ==  View.GONE) {
                marginTopManage.setVisibility(View.VISIBLE);
            } else {
                marginTopManage.setVisibility(View.GONE);
            }
            List<LicenseOtherBean> lists = manager.getDataset();
            // 更多按钮
            if (manager.getTotal() < pageSize + 1) {
                tvMoreManage.setVisibility(View.INVISIBLE);
            } else {
                tvMoreManage.setVisibility(View.VISIBLE);
            }
            // Same reset as the own section, for the same reason.
            llBusinessManage.removeAllViews(); // 很重要
            for (int i = 0; i < lists.size(); i++) {
                View view = LayoutInflater.from(llBusinessManage.getContext()).inflate(R.layout.item_license_other, llBusinessManage, false);
                TextView tvName = view.findViewById(R.id.tv_name);
                ImageView ivLogo = view.findViewById(R.id.iv_name);
                ivLogo.setImageResource(licenseMode.getListIcon());

                TextView tvProvince = view.findViewById(R.id.tv_province);
                tvProvince.setText("签发省份：" + lists.get(i).getProvinceName());

                LinearLayout licenseItem = view.findViewById(R.id.ll_license_list_item);
                licenseItem.setBackgroundResource(licenseMode.getListBg());
                tvName.setText(lists.get(i).getName());
                TextView tvBusinessId = view.findViewById(R.id.tv_id);
                if (TextUtils.isEmpty(lists.get(i).getBusinessId())) {
                    tvBusinessId.setVisibility(View.INVISIBLE);
                } else {
                    tvBusinessId.setVisibility(View.VISIBLE);
                    tvBusinessId.setText(this.businessIdLabel + "：" + lists.get(i).getBusinessId());
                }

                ImageView statusImage = view.findViewById(R.id.ll_item_road_status);
                if (lists.get(i).getStatus() == 3){
                    licenseItem.setBackgroundResource(R.drawable.bg_license_item_gray);
                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setImageDrawable(this.getDrawable(R.drawable.license_item_road_logout));
                    ivLogo.setImageResource(licenseMode.getListIconGray());
                }

                // Same arguments as the own section, handed to ManageItemClickListener.
                view.setOnClickListener(new ManageItemClickListener(this,statusImage,lists,i));
                llBusinessManage.addView(view);
            }
        } else {
            llBusinessManage.setVisibility(View.GONE);
            flBusinessTitleManage.setVisibility(View.GONE);
        }
        //===================================被委托==================================================
        if (granted != null && granted.getDataset() != null && granted.getDataset().size() > 0) {
            llBusinessAuth.setVisibility(View.VISIBLE);
            flBusinessTitleAuth.setVisibility(View.VISIBLE);
            // The granted spacer needs both the own and managed titles GONE; this check relies on
            // both blocks above having already run in this call.
            if (flBusinessTitleMy.getVisibility() == View.GONE &&flBusinessTitleManage.getVisibility() == View.GONE) {
                marginTopAuth.setVisibility(View.VISIBLE);
            } else {
                marginTopAuth.setVisibility(View.GONE);
            }
            List<LicenseOtherBean> lists = granted.getDataset();
            // 更多按钮
            if (granted.getTotal() < pageSize + 1) {
                tvMoreAuth.setVisibility(View.INVISIBLE);
            } else {
                tvMoreAuth.setVisibility(View.VISIBLE);
            }
            llBusinessAuth.removeAllViews(); // 很重要
            for (int i = 0; i < lists.size(); i++) {
                // Granted rows use a separate layout that adds a matter line, filled from
                // getMatter below.
                View view = LayoutInflater.from(llBusinessAuth.getContext()).inflate(R.layout.item_license_auth_other, llBusinessAuth, false);
                TextView tvName = view.findViewById(R.id.tv_name);
                tvName.setText(lists.get(i).getName());
                ImageView ivLogo = view.findViewById(R.id.iv_name);
                ivLogo.setImageResource(licenseMode.getListIcon());

                TextView tvProvince = view.findViewById(R.id.tv_province);
                tvProvince.setText("签发省份：" + lists.get(i).getProvinceName());

                LinearLayout licenseItem = view.findViewById(R.id.ll_license_list_item);
                licenseItem.setBackgroundResource(licenseMode.getListBg());
                TextView tvBusinessId = view.findViewById(R.id.tv_id);
                if (TextUtils.isEmpty(lists.get(i).getBusinessId())) {
                    tvBusinessId.setVisibility(View.INVISIBLE);
                } else {
                    tvBusinessId.setVisibility(View.VISIBLE);
                    tvBusinessId.setText(this.businessIdLabel + "：" + lists.get(i).getBusinessId());
                }

                TextView tvAuthMatter = view.findViewById(R.id.tv_auth_matter);
                tvAuthMatter.setText("委托事项：" + lists.get(i).getMatter());

                ImageView statusImage = view.findViewById(R.id.ll_item_road_status);
                if (lists.get(i).getStatus() == 3){
                    licenseItem.setBackgroundResource(R.drawable.bg_license_item_gray);
                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setImageDrawable(this.getDrawable(R.drawable.license_item_road_logout));
                    ivLogo.setImageResource(licenseMode.getListIconGray());
                }

                view.setOnClickListener(new AuthItemClickListener(this,statusImage,lists,i));

                llBusinessAuth.addView(view);
            }
        }else {
            llBusinessAuth.setVisibility(View.GONE);
            flBusinessTitleAuth.setVisibility(View.GONE);
        }
        //======================================注销(自己注销)=================================================
        if (cancelled != null && cancelled.getDataset() != null && cancelled.getDataset().size() > 0) {
            llBusinessCancel.setVisibility(View.VISIBLE);
            flBusinessTitleCancel.setVisibility(View.VISIBLE);
            // This spacer shows only when all three titles above are GONE. Since empty was false,
            // that means cancelled is the only section present.
            if (flBusinessTitleMy.getVisibility() == View.GONE && flBusinessTitleManage.getVisibility() == View.GONE && flBusinessTitleAuth.getVisibility() == View.GONE ) {
                marginTopCancel.setVisibility(View.VISIBLE);
            } else {
                marginTopCancel.setVisibility(View.GONE);
            }
            List<LicenseOtherBean> lists = cancelled.getDataset();
            // 更多按钮
            if (cancelled.getTotal() < pageSize + 1) {
                tvMoreCancel.setVisibility(View.INVISIBLE);
            } else {
                tvMoreCancel.setVisibility(View.VISIBLE);
            }
            // Same reset as the other sections.
            llBusinessCancel.removeAllViews(); // 很重要
            for (int i = 0; i < lists.size(); i++) {
                View view = LayoutInflater.from(llBusinessCancel.getContext()).inflate(R.layout.item_license_other, llBusinessCancel, false);
                TextView tvName = view.findViewById(R.id.tv_name);
                tvName.setText(lists.get(i).getName());
                ImageView ivLogo = view.findViewById(R.id.iv_name);
                ivLogo.setImageResource(licenseMode.getListIcon());

                TextView tvProvince = view.findViewById(R.id.tv_province);
                tvProvince.setText("签发省份：" + lists.get(i).getProvinceName());

                LinearLayout licenseItem = view.findViewById(R.id.ll_license_list_item);
                licenseItem.setBackgroundResource(licenseMode.getListBg());
                TextView tvBusinessId = view.findViewById(R.id.tv_id);
                if (TextUtils.isEmpty(lists.get(i).getBusinessId())) {
                    tvBusinessId.setVisibility(View.INVISIBLE);
                } else {
                    tvBusinessId.setVisibility(View.VISIBLE);
                    tvBusinessId.setText(this.businessIdLabel + "：" + lists.get(i).getBusinessId());
                }
                ImageView statusImage = view.findViewById(R.id.ll_item_road_status);

                if (lists.get(i).getStatus() == 3){
                    licenseItem.setBackgroundResource(R.drawable.bg_license_item_gray);
                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setImageDrawable(this.getDrawable(R.drawable.license_item_road_logout));
                    ivLogo.setImageResource(licenseMode.getListIconGray());
                }
                // Unlike the other sections, the cancel listener gets only the activity and the
                // status image, not the list or the index.
                view.setOnClickListener(new CancelItemClickListener(this,statusImage));

                llBusinessCancel.addView(view);
            }
        } else {
            llBusinessCancel.setVisibility(View.GONE);
            flBusinessTitleCancel.setVisibility(View.GONE);
        }
    }

    /**
     * When AppUtil.isLoggedIn() returns true, opens the apply flow for licenseType with the code
     * from AppSettings.getCurrentProvince(). Otherwise it shows GoRealNameDialog with a null tag.
     */
    public void goApply() {
        if (AppUtil.isLoggedIn()) {
            CertificateNavigator.openAskFor(this,licenseType,AppSettings.getCurrentProvince().getCode());
        } else {
            GoRealNameDialog dialog = new GoRealNameDialog();
            dialog.show(this.getSupportFragmentManager(), null);
        }
    }


    /**
     * Delegates to the inherited no-argument startSlideActivity.
     */
    public void goBack() {
        this.startSlideActivity();
    }
}
