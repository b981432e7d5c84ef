/*
 * Shows the user's licenses for one government service category and opens the matching online
 * service page for a chosen license. initViews reads the category (govType), the business item
 * (govTypeItem) and its display name from intent extras. initView then sets the titles, asks
 * LicensePresenter for the list and wires the RecyclerView adapter. The presenter answers through
 * showLicense or showLicenseError. Selecting a row requests the province's GovAffair
 * configuration, and showLicenseDetail uses findUrl on it to build a query URL that opens in
 * WebActivity with its header hidden.
 */
package com.cyrelio.rtec_standard.ui.activity.government;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.GovAffair;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;

import app.base.BaseActivity;
import app.license.presenter.LicensePresenter;
import app.car.adapter.LicenseListAdapter;
import app.view.license.LicenseView;
import app.navigation.ActivityNavigator;

import java.util.List;

public class GovCardListActivity extends BaseActivity<LicensePresenter> implements LicenseView, LicenseListAdapter.LicenseSelectListener, View.OnClickListener {

    /**
     * View fields assigned by GovCardListActivity_ViewBinding and set back to null by its unbind.
     */
    public FrameLayout mLayoutTitle;
    public RecyclerView mRvGovCardList;
    public AppCompatTextView mTvListTitle;
    public AppCompatTextView mTvGovTitle;
    public AppCompatImageView mIvIcBack;
    public LinearLayout llNoData;


    /**
     * Created in initView with govType, with this activity registered as its selection listener.
     */
    public LicenseListAdapter govCardAdapter;
    /**
     * Category code from the "gov_type" extra. Only 1, 2 and 3 are handled by updateTitle and
     * showLicenseDetail; any other value leaves the titles as laid out and makes selections do
     * nothing.
     */
    public int govType;
    public String govTypeItemName;
    /**
     * Business item code from "gov_type_item". It picks the apply type sent to the web service and
     * the URL that findUrl looks up.
     */
    public int govTypeItem;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gov_card_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        // A missing int extra defaults to 0 and a missing name to null. With no intent at all, all
        // three fields keep their defaults.
        if (intent != null) {
            govType = intent.getIntExtra("gov_type", 0);
            govTypeItem = intent.getIntExtra("gov_type_item", 0);
            govTypeItemName = intent.getStringExtra("gov_type_item_name");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Header padding, presenter setup and initView all run after super.onCreate. attachView
        // must precede initView because initView calls the presenter.
        super.onCreate(savedInstanceState);
        adjustTitlePadding();
        presenter = new LicensePresenter();
        presenter.attachView(this);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * govType must already hold the intent value, or the list request and the adapter both use 0.
     * The layout manager and adapter are set after the request is issued.
     */
    public final void initView() {
        updateTitle();
        mIvIcBack.setOnClickListener(this);
        presenter.loadLicenseList(govType);
        govCardAdapter = new LicenseListAdapter(this, govType);
        govCardAdapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvGovCardList.setLayoutManager(layoutManager);
        mRvGovCardList.setAdapter(govCardAdapter);
    }

    /**
     * Only the back icon is registered with this listener, so only ic_back is handled.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                startSlideActivity();
                break;
        }
    }

    /**
     * A non-empty dataset shows the list title and the list and hides the empty state. A null or
     * empty dataset does the reverse and leaves the adapter's previous items in place.
     */
    @Override
    public void showLicense(LicenseResponse license) {
        List<LicenseDatasetBean> dataset = license.getMine().getDataset();
        if (dataset != null && dataset.size() > 0) {
            mTvListTitle.setVisibility(View.VISIBLE);
            mRvGovCardList.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            govCardAdapter.replaceItems(dataset);
        } else {
            mTvListTitle.setVisibility(View.GONE);
            mRvGovCardList.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLicenseError(String message) {
        showToast(message);
    }

    @Override
    public void onSelect(LicenseDatasetBean bean) {
        // The province code is parsed as an int, so a non-numeric code throws
        // NumberFormatException before any request is made. The bean is passed along so the reply
        // can hand it back to showLicenseDetail.
        presenter.loadGovConfig(Integer.parseInt(bean.getProvinceCode()), bean);
    }

    /**
     * Opens nothing for govType values other than 1, 2 and 3.
     */
    @Override
    public void showLicenseDetail(GovAffair govAffair, LicenseDatasetBean bean) {
        String url = findUrl(govType, govTypeItem, govAffair);
        String with = "";
        String html;
        Bundle bundle = new Bundle();
        switch (govType) {
            case 1:
                // In category 1, a license whose expiring flag is false cannot proceed. Items 12,
                // 14 and 13 each get their own toast, and any other item does nothing.
                if (!bean.isExpiringFlag()) {
                    if (govTypeItem == 12) {
                        showToast(getString(R.string.tip_cannot_replace));
                    } else if (govTypeItem == 14) {
                        showToast(getString(R.string.tip_cannot_change));
                    } else if (govTypeItem == 13) {
                        showToast(getString(R.string.tip_cannot_assessment));
                    }
                } else {
                    // the selected business item decides the apply type of the web service
                    switch (govTypeItem) {
                        case 17:
                            with = "3";
                            break;
                        case 12:
                            with = "4";
                            break;
                        case 14:
                            with = "10";
                            break;
                        case 15:
                            with = "7";
                            break;
                        case 13:
                            with = "27";
                            break;
                    }
                    // This break leaves the outer switch, so no page opens when the province has
                    // no URL for the item.
                    if (TextUtils.isEmpty(url)) {
                        showToast("该省暂未提供" + String.format(getString(R.string.title_notice_job), govTypeItemName) + "服务");
                        break;
                    }
                    // Example: item 12 with url "U" gives "UapplyType=4&idCertNum=<business
                    // id>&certId=<status>". The query is appended directly, so any '?' or '&' must
                    // already be in the configured URL. An item outside the mapping sends an empty
                    // applyType.
                    html = url + "applyType=" + with + "&idCertNum=" + bean.getBusinessId()
                            + "&certId=" + bean.getStatus();
                    bundle.putBoolean("HEADER_HIDDEN", true);
                    bundle.putString("URL", html);
                    ActivityNavigator.startSlideActivity(this, WebActivity.class, bundle, false);

                }
                break;
            case 2:
                // Category 2 opens the page for any license, using the capitalised ApplyType key
                // with TransType fixed at 20. Items other than 25 and 23 send an empty ApplyType.
                if (govTypeItem == 25) {
                    with = "3";
                } else if (govTypeItem == 23) {
                    with = "4";
                }
                html = url + "ApplyType=" + with + "&TransType=20" + "&BusinessLicense="
                        + bean.getCodeOfOrganization() + "&TransLicenseNum=" + bean.getRoadTransportationCertificateClassificationNumber();
                bundle.putBoolean("HEADER_HIDDEN", true);
                bundle.putString("URL", html);
                ActivityNavigator.startSlideActivity(this, WebActivity.class, bundle, false);
                break;
            case 3:
                if (govTypeItem == 35) {
                    with = "3";
                } else if (govTypeItem == 34) {
                    with = "4";
                } else if (govTypeItem == 36) {
                    with = "8";
                } else if (govTypeItem == 33) {
                    with = "9";
                } else if (govTypeItem == 37) {
                    with = "2";
                }
                // Category 3 sends only the organization code, with OwnerType fixed at 20. For
                // example, item 33 yields ApplyType=9.
                html = url + "ApplyType=" + with + "&OwnerType=20" + "&BusinessLicense=" + bean.getCodeOfOrganization();
                bundle.putBoolean("HEADER_HIDDEN", true);
                bundle.putString("URL", html);
                ActivityNavigator.startSlideActivity(this, WebActivity.class, bundle, false);
                break;
        }
    }

    /**
     * The presenter's message is ignored, and a fixed province-configuration toast is shown
     * instead.
     */
    @Override
    public void showNameError(String message) {
        showToast("获取省份配置失败");
    }

    /**
     * Scans every category whose id equals govType and, within each, stops at the first content
     * whose id equals govTypeItem. The break leaves only the inner loop, so when several
     * categories match, the last one with a hit wins. Returns "" if nothing matches, which
     * category 1 treats as the service being unavailable.
     */
    public final String findUrl(int govType, int govTypeItem, GovAffair govAffair) {
        String url = "";
        for (int i = 0; i < govAffair.getBusiness().size(); i++) {
            if (govType == govAffair.getBusiness().get(i).getCategoryId()) {
                for (int j = 0; j < govAffair.getBusiness().get(i).getCategoryContents().size(); j++) {
                    if (govTypeItem == govAffair.getBusiness().get(i).getCategoryContents().get(j).getContentId()) {
                        url = govAffair.getBusiness().get(i).getCategoryContents().get(j).getUrl();
                        break;
                    }
                }
            }
        }
        return url;
    }

    /**
     * Grows the header by the status bar height and pads its top by the same amount, so its
     * content sits below the status bar. The cast requires the header's parent to be a
     * LinearLayout, and mLayoutTitle must already be bound.
     */
    public final void adjustTitlePadding() {
        LinearLayout.LayoutParams paramsTitle = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        paramsTitle.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    /**
     * Fills the list heading and the page title for categories 1 to 3, formatting the title with
     * govTypeItemName. Other values leave both texts unchanged.
     */
    public final void updateTitle() {
        switch (govType) {
            case 3:
                mTvListTitle.setText(getString(R.string.title_notice_business_list));
                mTvGovTitle.setText(String.format(getString(R.string.title_notice_business), govTypeItemName));
                break;
            case 2:
                mTvListTitle.setText(getString(R.string.title_notice_road_list));
                mTvGovTitle.setText(String.format(getString(R.string.title_notice_road), govTypeItemName));
                break;
            case 1:
                mTvListTitle.setText(getString(R.string.title_notice_job_list));
                mTvGovTitle.setText(String.format(getString(R.string.title_notice_job), govTypeItemName));
                break;

        }
    }
}
