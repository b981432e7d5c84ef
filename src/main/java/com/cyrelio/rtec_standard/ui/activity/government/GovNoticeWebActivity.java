/*
 * Shows the rules page for one government service item and lets the user go on to that item's next
 * screen once they tick the agreement. The item code comes from the "gov_type_item" intent extra,
 * read with "gov_type" in initViews. onCreate then pads the header below the status bar, and
 * initView picks the title and page address from that code, sets up the WebView and loads the
 * page. The view fields are filled from the layout by GovNoticeWebActivity_ViewBinding, so they
 * must be bound before onCreate's own steps use them. onClickContract keeps the next button in
 * step with the agreement tick, and onClickNext routes by the same item code.
 */
package com.cyrelio.rtec_standard.ui.activity.government;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessNewApplyActivity;
import com.cyrelio.rtec_standard.ui.activity.government.job.JobBidInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.government.road.RoadNewApplyActivity;

import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.gov.verify.NoticeWebViewClient;

/**
 * 政务申办须知
 */
public class GovNoticeWebActivity extends BaseActivity {
    /**
     * Both codes default to 0 when the intent lacks them; govTypeItem selects the title, the page
     * and the next screen.
     */
    public int govType;
    public int govTypeItem;
    /**
     * Set only by loadNoticeTitleAndUrl; it stays null for item codes that method does not list.
     */
    public String url;
    /**
     * Mirrors the agreement tick; onClickContract keeps this flag, the check icon and the next
     * button's enabled state in step.
     */
    public boolean isAgree = false;

    public FrameLayout mLayoutTitle;
    public AppCompatTextView mTextViewTitle;
    public WebView mWebView;
    public AppCompatButton mBtnGovNext;
    public AppCompatImageView mImageViewContract;
    public LinearLayout mLlPromiseSelect;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gov_notice_web;
    }

    @Override
    public void initViews() {
        super.initViews();

        Intent intent = getIntent();
        if (intent != null) {
            govType = intent.getIntExtra("gov_type", 0);
            govTypeItem = intent.getIntExtra("gov_type_item", 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTitlePadding();
        initView();
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Blanks the page and drops its history before the view is detached and destroyed, so
            // nothing loaded keeps running while the activity goes away; the null check skips all
            // of this when the field is already null.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            // Destroyed only after removal from its parent; the cast above assumes that parent is
            // a ViewGroup.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void onClickBack() {
        startSlideActivity();
    }

    /**
     * Branches on the value before the tap, and isAgree flips last: from false the first tap
     * enables the next button and shows the agreed icon, and a second tap disables it again.
     */
    public void onClickContract() {
        if (isAgree) {
            mBtnGovNext.setEnabled(false);
            mImageViewContract.setImageResource(R.drawable.ic_no_agree);
        } else {
            mBtnGovNext.setEnabled(true);
            mImageViewContract.setImageResource(R.drawable.ic_agree);
        }
        isAgree = !isAgree;
    }

    public void onClickNext() {
        Class<?> clz;
        Bundle bundle = new Bundle();
        bundle.putInt("gov_type", govType);
        bundle.putInt("gov_type_item", govTypeItem);
        // Example: item 16 opens JobBidInfoActivity with both codes in the bundle, while any
        // unlisted code, such as the default 0, falls to default and opens GovCardListActivity
        // with the bundle.
        switch (govTypeItem) {
            default:
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            case 23:
            case 24:
            case 25:
            case 206:
                clz = GovCardListActivity.class;
                break;
            case 16:
                clz = JobBidInfoActivity.class;
                break;
            case 22:
                // Items 22 and 32 open their apply screens with no bundle, so neither code is
                // passed on, and they return before the shared start call below.
                ActivityNavigator.startSlideActivity(this, RoadNewApplyActivity.class, null, false);
                return;
            case 32:
                ActivityNavigator.startSlideActivity(this, BusinessNewApplyActivity.class, null, false);
                return;
        }
        ActivityNavigator.startSlideActivity(this, clz, bundle, false);
    }

    /**
     * 显示或隐藏下一步按钮和承诺勾选区域
     */
    public final void setPromiseVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the space of both views, so the layout does not shift
        // when they reappear.
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        mBtnGovNext.setVisibility(visibility);
        mLlPromiseSelect.setVisibility(visibility);
    }

    /**
     * 初始化View
     */
    public final void initView() {
        // Must run first, because it sets url, which loadUrl below uses.
        loadNoticeTitleAndUrl();
        configureWebSettings();
        // The client is set before loading so that it also handles this first page load.
        mWebView.setWebViewClient(new NoticeWebViewClient(this));
        mWebView.loadUrl(url);
    }

    /**
     * 设置适应
     */
    public final void configureWebSettings() {
        WebSettings settings = mWebView.getSettings();
        // A wide viewport with overview mode scales the page to the screen width, and JavaScript
        // plus DOM storage let scripted rule pages run.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
    }

    /**
     * 设置标题高度
     */
    public final void adjustTitlePadding() {
        ((RelativeLayout.LayoutParams) mLayoutTitle.getLayoutParams()).height += getStatusBarHeight();
        // Together with the height increase above, this keeps the title below the status bar. For
        // example, a 48px header with a 24px bar becomes 72px tall with 24px of top padding. The
        // cast means the header's parent must be a RelativeLayout.
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    /**
     * 设置设置标题和地址
     */
    public final void loadNoticeTitleAndUrl() {
        // Each listed code sets both the title and url; any other code, including the default 0,
        // leaves the title unchanged and url null.
        switch (govTypeItem) {
            case 12:
                mTextViewTitle.setText(getString(R.string.title_notice_job_replace));
                url = "http://h5server.portal.example/rules?type=qualification_exchange";
                break;
            case 13:
                mTextViewTitle.setText(getString(R.string.title_notice_job_assessment));
                url = "http://h5server.portal.example/rules?type=integrity_assessment";
                break;
            case 14:
                mTextViewTitle.setText(getString(R.string.title_notice_job_change));
                url = "http://h5server.portal.example/rules?type=qualification_change";
                break;
            case 15:
                mTextViewTitle.setText(getString(R.string.title_notice_job_cancel));
                url = "http://h5server.portal.example/rules?type=qualification_cancel";
                break;
            case 16:
                mTextViewTitle.setText(getString(R.string.title_notice_job_bid));
                url = "http://h5server.portal.example/rules?type=qualification_create";
                break;
            case 17:
                mTextViewTitle.setText(getString(R.string.title_notice_job_reissue));
                url = "http://h5server.portal.example/rules?type=qualification_reissue";
                break;
            case 206:
                mTextViewTitle.setText(getString(R.string.title_notice_road_cancel));
                url = "http://h5server.portal.example/rules?type=transport_cancel";
                break;
            case 22:
                mTextViewTitle.setText(getString(R.string.title_notice_road_bid));
                url = "http://h5server.portal.example/rules?type=transport_create";
                break;
            case 23:
                mTextViewTitle.setText(getString(R.string.title_notice_road_replace));
                url = "http://h5server.portal.example/rules?type=transport_exchange";
                break;
            case 24:
                mTextViewTitle.setText(getString(R.string.title_notice_road_approve));
                url = "http://h5server.portal.example/rules?type=transport_examine";
                break;
            case 25:
                mTextViewTitle.setText(getString(R.string.title_notice_road_reissue));
                url = "http://h5server.portal.example/rules?type=transport_reissue";
                break;
            case 32:
                mTextViewTitle.setText(getString(R.string.title_notice_business_bid));
                url = "http://h5server.portal.example/rules?type=license_create";
                break;
        }
    }
}
