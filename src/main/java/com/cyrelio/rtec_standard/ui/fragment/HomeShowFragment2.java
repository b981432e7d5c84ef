/*
 * Home tab that pages through the user's displayed licences. On each resume it asks the presenter
 * for the saved codes when the user is logged in and tab index 2 is current; otherwise it passes
 * an empty list to onCodesLoaded. onCodesLoaded rebuilds the pager only when the code list differs
 * from the last one. The manage button opens the management page or the login page, depending on
 * login state.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.LicenseTypeMode;
import com.cyrelio.rtec_standard.ui.activity.MainActivity2;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseShowManageActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;

import e.e.a.b.BaseFragment;
import e.e.a.e.ActivityNavigator;
import e.e.b.h.h.b.HomeShowPresenter;
import e.e.b.i.c.LicensePageTransformer;
import e.e.b.i.d.h.b.HomeShowView;
import e.e.b.j.AccountUtils;
import e.e.b.j.LicenseTypeManager;

import java.util.ArrayList;
import java.util.List;

public class HomeShowFragment2 extends BaseFragment<HomeShowPresenter> implements HomeShowView {

    @BindView(R.id.layout_title)
    public FrameLayout mLayoutTitle;

    @BindView(R.id.vp_license)
    public ViewPager2 vpLicense;

    /**
     * Last code list applied to the pager; onCodesLoaded compares new lists against it to skip
     * rebuilds.
     */
    public List<String> codes;
    public List<ShowItemFragment> items;
    public MainActivity2 mainActivity;
    public ShowPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_show2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new HomeShowPresenter();
        presenter.attachView(this);
        // The cast assumes the host is MainActivity2; any other host activity throws here.
        mainActivity = (MainActivity2) getActivity();
    }

    @OnClick(R.id.tv_manage)
    public void onManage() {
        if (AccountUtils.isLoggedIn()) {
            ActivityNavigator.navigate((FragmentActivity) getActivity(), LicenseShowManageActivity.class, null, false);
        } else {
            ActivityNavigator.navigate((FragmentActivity) getActivity(), LoginActivity.class, null, false);
        }
    }

    @Override
    public void onInitView() {
        adjustTitleHeight();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AccountUtils.isLoggedIn() && isLicenseTabSelected()) {
            presenter.loadData();
        } else {
            // Example: on a first resume while logged out, codes is still null, so the empty list
            // rebuilds the pager with one blank page. Later empty lists match it and return early.
            onCodesLoaded(new ArrayList<>());
        }
    }

    /**
     * Re-reads the host on every call, so the check reflects the tab current at this moment.
     */
    public final boolean isLicenseTabSelected() {
        mainActivity = (MainActivity2) getActivity();
        return mainActivity != null && mainActivity.currentIndex == 2;
    }

    /**
     * Grows the title bar by the status bar height and pads its top by the same amount, so its
     * content sits below the status bar. The cast requires a LinearLayout parent. Each call adds
     * the height again.
     */
    public final void adjustTitleHeight() {
        int height = getStatusBarHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        params.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, height, 0, 0);
    }

    /**
     * Serves the prepared fragments by position. createFragment returns the instance already
     * stored in the list instead of building a new one.
     */
    class ShowPagerAdapter extends FragmentStateAdapter {

        public List<ShowItemFragment> items;

        public ShowPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<ShowItemFragment> items) {
            super(fragmentManager, lifecycle);
            this.items = items;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return items.get(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Override
    public void onCodesLoaded(List<String> codes) {
        // The lists are equal only when the old list exists, the sizes match and every position
        // holds an equal code. Example: old [a,b] and new [a,b] return early, while new [b,a] or
        // [a] rebuilds.
        boolean isEqual = true;
        if (this.codes != null && this.codes.size() == codes.size()) {
            for (int index = 0; index < codes.size(); index++) {
                if (!this.codes.get(index).equals(codes.get(index))) {
                    isEqual = false;
                    break;
                }
            }
        } else {
            isEqual = false;
        }
        if (isEqual) return;
        this.codes = codes;
        items = new ArrayList<>();
        for (String code : codes) {
            LicenseTypeMode type = LicenseTypeManager.typeMap.get(code);
            ShowItemFragment fragment = new ShowItemFragment(type);
            items.add(fragment);
        }
        // 不足8项时追加一个空白项
        if (items.size() < 8) {
            items.add(new ShowItemFragment(null));
        }
        // 更新UI
        pagerAdapter = new ShowPagerAdapter(getChildFragmentManager(), getLifecycle(), items);
        // Keeps two pages on each side attached; the page transformer is set again after the
        // adapter is set.
        vpLicense.setOffscreenPageLimit(2);
        vpLicense.setAdapter(pagerAdapter);
        vpLicense.setPageTransformer(new LicensePageTransformer());
    }

    @Override
    public void onError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public String getScreenName() {
        // Fixed screen name returned to the base fragment.
        return "show_cert_page";
    }
}
