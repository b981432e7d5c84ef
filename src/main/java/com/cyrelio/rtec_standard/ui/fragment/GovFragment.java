/*
 * Shows the government-affairs categories for the current province, with a message button that
 * carries an unread badge. initData wires clicks, pads the title bar below the status bar, makes
 * sure a current province exists and sets up the list. Each onResume shows the province name and
 * calls loadAffairs. Its presenter request ends in showGovAffair or showGovAffairError, and both
 * hide the loading view. The province is chosen through MainActivity, which also hosts this
 * fragment.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.GovAffair;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.license.LicenseMsgActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;

import app.base.BaseFragment;
import app.license.presenter.GovPresenter;
import app.car.adapter.GovAffairCategoryAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.view.license.GovAffairView;
import app.config.AppSettings;
import app.certificate.AppUtil;
import app.navigation.ActivityNavigator;

public class GovFragment extends BaseFragment<GovPresenter> implements GovAffairView, View.OnClickListener {
    public RecyclerView govCategoryView;
    public FrameLayout mLayoutTitle;
    public FrameLayout flNotice;
    public ImageView ivMsgUnread;
    public GovAffairCategoryAdapter categoryAdapter;//政务信息适配器
    public TextView mTvProvinceName;   //显示省份
    public MainActivity mainActivity;
    /**
     * Province code of the last loadAffairs request, read from AppSettings at that time.
     */
    public int provinceCode;

    public void updateUnreadBadge(Integer msgCount) {
        // INVISIBLE keeps the badge's space in the layout, and a null count fails when unboxed for
        // the comparison.
        ivMsgUnread.setVisibility(msgCount > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gov;
    }

    @Override
    public void initData() {
        flNotice.setOnClickListener(this);
        mTvProvinceName.setOnClickListener(this);
        applyStatusBarPadding();
        // onResume and loadAffairs read getCurrentProvince() without a null check, so a default
        // province is stored here when none is set.
        if (AppSettings.getCurrentProvince() == null) {
            AppSettings.setCurrentProvince(AppUtil.hunanProvince());
        }

        categoryAdapter = new GovAffairCategoryAdapter((AppCompatActivity) getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        govCategoryView.setLayoutManager(layoutManager);
        govCategoryView.setAdapter(categoryAdapter);

        // The 1 is DividerItemDecoration.VERTICAL, which draws the divider between rows of the
        // vertical list.
        DividerItemDecoration itemDecoration = new DividerItemDecoration((AppCompatActivity) getActivity(), 1);
        Drawable decoration = getResources().getDrawable(R.drawable.item_divider_line);
        itemDecoration.setDrawable(decoration);
        govCategoryView.addItemDecoration(itemDecoration);
    }

    public final void loadAffairs() {
        showLoading();
        provinceCode = AppSettings.getCurrentProvince().getCode();
        presenter.loadGovAffair(provinceCode);
    }

    @Override
    public void showGovAffair(GovAffair govAffair) {
        hideLoading();
        // A null GovAffair counts as a failed load and leaves the list as it was.
        if (govAffair != null) {
            categoryAdapter.setItems(govAffair.getBusiness());
        } else {
            showToast("获取政务配置失败");
        }
    }

    @Override
    public void showGovAffairError(String error) {
        hideLoading();
        showToast(error);
    }

    public final void applyStatusBarPadding() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        // Grows the title by the status-bar height and pushes its content down by the same amount.
        // With a 48 title and a 24 status bar, the title becomes 72 with 24 top padding.
        layoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    public String getScreenName() {
        return "gov_service_page";
    }

    @Override
    public void onClick(View v) {
        // initData registers only the province name and the notice frame, so any other id falls to
        // default.
        switch (v.getId()) {
            case R.id.tv_province_name:
                mainActivity.openProvinceChooser();
                break;
            case R.id.fl_notice:
                // A logged-out user is sent to login instead of the message list.
                if (AppUtil.isLoggedIn()) {
                    ActivityNavigator.startSlideActivity(getActivity(), LicenseMsgActivity.class, null, false);
                } else {
                    ActivityNavigator.startSlideActivity(getActivity(), LoginActivity.class, null, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new GovPresenter();
        presenter.attachView(this);
        // The cast throws unless the host is MainActivity; onResume and onClick then use
        // mainActivity directly.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        int provinceId = mainActivity.getChooseProvinceCode();
        GovFragment.this.updateUnreadBadge(provinceId);

        //显示当前省份名
        mTvProvinceName.setText(AppSettings.getCurrentProvince().getShortName());
        // Runs on every resume, so a new request uses whatever province AppSettings holds since
        // the last load.
        loadAffairs();
    }


}
