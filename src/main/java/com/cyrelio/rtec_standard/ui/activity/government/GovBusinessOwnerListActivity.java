/*
 * Lists license records for a government application and opens a web form for one of them.
 * onCreate stretches the header under the status bar, attaches a GovBusinessPresenter and calls
 * initView, which sets the titles, requests loadLicenses(3) and installs a vertical card list. The
 * presenter answers through showLicenseList, which switches between the list and the no-data
 * panel, or through showError. openWebPage appends a query built from a license bean to the URL
 * extra and starts WebActivity with the result.
 */
package com.cyrelio.rtec_standard.ui.activity.government;

import android.content.Intent;
import android.os.Bundle;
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

import common.mobile.app.presenter.gov.GovBusinessPresenter;
import common.mobile.app.ui.adapter.GovCardAdapter;
import common.mobile.app.ui.view.gov.GovLicenseView;
import app.base.BaseActivity;
import app.navigation.ActivityNavigator;

import java.util.List;

public class GovBusinessOwnerListActivity extends BaseActivity<GovBusinessPresenter> implements GovLicenseView, GovCardAdapter.OnCardClickListener, View.OnClickListener {

    /**
     * Picks the title pair in updateTitleText (1, 2 or 3) and is passed to the card adapter when
     * it is built; any other value leaves both titles as the layout set them.
     */
    public int noticeType;
    public int requestType;
    public String actionName;//办理事项名称


    public FrameLayout mLayoutTitle;
    public AppCompatTextView mTvListTitle;
    public AppCompatTextView mTvGovTitle;

    public AppCompatImageView mIvIcBack;

    public RecyclerView mRvGovCardList;
    public LinearLayout llNoData;


    public GovCardAdapter cardAdapter;

    /**
     * Prefix for openWebPage, taken from the "URL" intent extra; the query is appended directly,
     * so the prefix must already end with the separator the query needs.
     */
    public String baseUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gov_business_owner_list;
    }

    // Extends the header below the status bar
    public final void adjustTitleBar() {
        // The cast requires the header's parent to be a LinearLayout. The height grows by the
        // status bar height and that same amount becomes top padding, so the content area keeps
        // its size; running this twice would add the offset twice.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        params.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public final void updateTitleText() {
        switch (noticeType) {
            case 1:
                mTvListTitle.setText(getString(R.string.title_notice_job_list));
                mTvGovTitle.setText(String.format(getString(R.string.title_notice_job), actionName));
                break;
            case 2:
                mTvListTitle.setText(getString(R.string.title_notice_road_list));
                mTvGovTitle.setText(String.format(getString(R.string.title_notice_road), actionName));
                break;
            case 3:
                mTvListTitle.setText(getString(R.string.title_notice_business_list));
                mTvGovTitle.setText(String.format(getString(R.string.title_notice_business), actionName));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                startSlideActivity();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTitleBar();
        // The presenter is created and attached before initView because initView asks it to load
        // licenses right away.
        presenter = new GovBusinessPresenter();
        presenter.attachView(this);

        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        baseUrl = intent.getStringExtra("URL");

        noticeType = 3;
        requestType = 21;
        actionName = "新办";

    }

    public final void initView() {
        updateTitleText();
        mIvIcBack.setOnClickListener(this);

        presenter.loadLicenses(3);
        cardAdapter = new GovCardAdapter(this, noticeType);
        cardAdapter.setCardListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        mRvGovCardList.setLayoutManager(layoutManager);

        mRvGovCardList.setAdapter(cardAdapter);


    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showLicenseList(LicenseResponse response) {
        // getMine() is used without a check, so the response must carry it. A null dataset and an
        // empty one both fall to the no-data branch; for example, size 0 hides the title and list
        // and shows llNoData.
        List<LicenseDatasetBean> list = response.getMine().getDataset();

        if (list != null && list.size() > 0) {
            mTvListTitle.setVisibility(View.VISIBLE);
            mRvGovCardList.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            cardAdapter.setData(list);
        } else {
            mTvListTitle.setVisibility(View.GONE);
            mRvGovCardList.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void openWebPage(LicenseDatasetBean bean) {
        // Example: with baseUrl "B?" and a bean with code C and number N, this gives
        // "B?ApplyType=1&TransType=20&BusinessLicense=C&TransLicenseNum=N".
        String wholeUrl = baseUrl + "ApplyType=1" + "&" +
                "TransType=" + 20 + "&" +
                "BusinessLicense=" + bean.getCodeOfOrganization()
                + "&TransLicenseNum=" + bean.getRoadTransportationCertificateClassificationNumber();

        Bundle bundle = new Bundle();
        bundle.putBoolean("HEADER_HIDDEN", true);
        bundle.putString("URL", wholeUrl);
        ActivityNavigator.startSlideActivity(
                this,
                WebActivity.class,
                bundle,
                false);


    }

    @Override
    public void onAffairSelected(GovAffair affair, LicenseDatasetBean bean) {
    }

    @Override
    public void onConfigFailed(String message) {
        // The presenter's message is ignored, and a fixed text is shown instead.
        showToast("获取省份配置失败");
    }
}
