/*
 * Lists one section of road licenses, chosen by the section code that LicenseRoadActivity passes,
 * with a search field that queries by keyword. initView reads the intent extras, sets the title
 * and the RecyclerView adapter, and hooks up the scroll, touch and text listeners. Each resume
 * asks RoadQueryPresenter again with the current keyword. The presenter answers through
 * showRoadLicense, which picks the matching list by titleType, or through showRoadError; both stop
 * the refresh indicators.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseRoadResponse;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.statusbar.StatusBarUtils;
import app.license.presenter2.RoadQueryPresenter;
import app.keyboard.SoftKeyboardController;
import app.license.show.click.RoadListScrollListener;
import app.license.show.click.RoadListTouchListener;
import app.license.show.click.SearchTextWatcher;
import app.license.show.click.RoadSearchHandler;
import app.license.show.click.RoadSearchRunnable;
import app.car.adapter.LicenseListAdapter2;
import license.show.view.LicenseRoadView;

import java.util.List;

public class LicenseRoadListActivity extends BaseActivity<RoadQueryPresenter> implements LicenseRoadView {

    public TextView title;
    public LinearLayout llLicenseSearch;
    public EditText etSearchLicense;
    public ImageView ivSearchClear;
    public RecyclerView rvLicense;
    public MaterialRefreshLayout refreshLayout;
    public KeyboardView kvProvince;

    public int licenseType;
    public int titleType;
    public LicenseListAdapter2 adapter;
    public SoftKeyboardController keyboardController;
    public String keyword;//关键字
    /**
     * Both are created during field initialization, so they exist before onCreate, and each is
     * built with a reference to this activity.
     */
    public Handler searchHandler = new RoadSearchHandler(this);
    public Runnable searchRunnable = new RoadSearchRunnable(this);

    /**
     * Static accessors expose the keyboard controller, keyword, presenter and search handler and
     * runnable to other classes. The setters return the value they stored.
     */
    public static SoftKeyboardController getKeyboardController(LicenseRoadListActivity activity) {
        return activity.keyboardController;
    }

    public static SoftKeyboardController setKeyboardController(LicenseRoadListActivity activity, SoftKeyboardController keyboardController) {
        activity.keyboardController = keyboardController;
        return keyboardController;
    }

    public static String setKeyword(LicenseRoadListActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    public static Runnable getSearchRunnable(LicenseRoadListActivity activity) {
        return activity.searchRunnable;
    }

    public static Handler getSearchHandler(LicenseRoadListActivity activity) {
        return activity.searchHandler;
    }

    public static String getKeyword(LicenseRoadListActivity activity) {
        return activity.keyword;
    }

    public static BasePresenter getPresenter(LicenseRoadListActivity activity) {
        return activity.presenter;
    }

    public void goBack() {
        startSlideActivity();
    }

    /**
     * Resets the keyword to an empty string and clears the field, then queries again with that
     * empty keyword.
     */
    public void clearEditText() {
        keyword = "";
        etSearchLicense.setText("");
        presenter.loadRoadQuery(keyword);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_license_road_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        presenter = new RoadQueryPresenter();
        presenter.attachView(this);
        initView();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refresh and load-more are switched off on the refresh layout before the list is queried
        // again with the current keyword; this runs on every resume, including the first one after
        // onCreate.
        disableRefreshLayout();
        presenter.loadRoadQuery(keyword);
    }

    public final void disableRefreshLayout() {
        refreshLayout.setLoadMore(false);
        refreshLayout.setRefresh(false);
    }

    /**
     * Maps a title type to its section prefix (5 own, 4 entrusted, 51 cancelled, 6 managed); any
     * other value gives an empty prefix. For 51 it also hides the search bar, so it must run after
     * the views are bound.
     */
    public final String getTitleForType(int type) {
        switch (type) {
            //我的
            case 5:
                return "我的";
            //授权
            case 4:
                return "委托的";
            //注销
            case 51:
                llLicenseSearch.setVisibility(View.GONE);
                return "注销的";
            //管理
            case 6:
                return "我管理的";
        }
        return "";
    }

    public final void initView() {
        // The keyword starts empty, so the first query sends an empty keyword and getKeyword
        // returns an empty string rather than null.
        keyword = "";
        Bundle bundle = getIntent().getExtras();
        // Without extras, licenseType and titleType stay 0 and no adapter or scroll listener is
        // set; the search listeners below are still attached.
        if (bundle != null) {
            licenseType = bundle.getInt("License_type");
            titleType = bundle.getInt("License_type_title");
            StringBuilder builder = new StringBuilder();
            builder.append(getTitleForType(titleType));
            // Only license type 3 sets the title and loads here. The prefix plus the license_road
            // string becomes the adapter's label; for example, title type 4 gives the entrusted
            // prefix followed by that string.
            if (licenseType == 3) {
                title.setText(getResources().getString(R.string.license_road));
                builder.append(getResources().getString(R.string.license_road));
                presenter.loadRoadQuery(keyword);
            }
            adapter = new LicenseListAdapter2(this, licenseType, titleType
                    , builder.toString());
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.VERTICAL);
            rvLicense.setLayoutManager(manager);
            rvLicense.setAdapter(adapter);
            rvLicense.setOnScrollListener(new RoadListScrollListener(this));
        }
        etSearchLicense.setOnTouchListener(new RoadListTouchListener(this));
        etSearchLicense.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void showRoadLicense(LicenseRoadResponse response) {
        if (response != null) {
            List<LicenseDatasetBean> licenses = null;
            // titleType selects which list of the response is shown; an unmatched type leaves
            // licenses null, and that null is still passed to updateData.
            switch (titleType) {
                //我的
                case 5:
                    licenses = response.getMine();
                    break;
                //授权
                case 4:
                    licenses = response.getGranted();
                    break;
                //注销
                case 51:
                    licenses = response.getMineCancelled();
                    break;
                //管理
                case 6:
                    licenses = response.getManaged();
                    break;
            }
            adapter.updateData(licenses, true);
        }
        // Both indicators are stopped even when the response is null, so a load always ends their
        // refresh state.
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    @Override
    public void showRoadError(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }
}
