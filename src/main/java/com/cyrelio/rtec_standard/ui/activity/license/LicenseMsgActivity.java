/*
 * Shows the user's messages as a paged list. onCreate creates the presenter, builds the list,
 * requests page 1 with isRefresh true, and then shows a dialog if there is no network. A
 * successful page arrives in showMessage, which marks messages read, records total and page,
 * passes the rows to the adapter and stops the spinners. Tapping a row calls onDetailClick, which
 * asks the presenter to check that message and stores its extension. When the presenter answers
 * through showMessageCount, the certificate screen opens using that stored extension. The paging
 * state and presenter are shared with outside helpers through the static accessors.
 */
package com.cyrelio.rtec_standard.ui.activity.license;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.log.Logger;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.statusbar.StatusBarUtils;
import app.module.base.util.NetworkUtils;
import app.certificate.CertificateNavigator;
import app.home.presenter.MsgPresenter;
import app.license.activity.LicenseMsgConfirmCallback;
import app.license.activity.LicenseMsgRefreshListener;
import app.car.adapter.MessageListAdapter;
import agreement.dialog.NotificationDialogFragment;
import app.view.home.HomeMessageView;
import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.MsgResponse;

/**
 * 证照消息页面
 */
public class LicenseMsgActivity extends BaseActivity<MsgPresenter>
        implements HomeMessageView, MessageListAdapter.OnDetailClickListener {

    /**
     * The tag under which showMessageDialogError logs.
     */
    public final String TAG = "LicenseMsgActivity";

    public RecyclerView rvMsg;

    public MessageListAdapter adapter;
    public MaterialRefreshLayout refreshLayout;

    public boolean isRefresh;

    public int total;
    public int page = 1;
    public int pageSize = 10;

    public static int getPage(LicenseMsgActivity licenseMsgActivity) {
        return licenseMsgActivity.page;
    }

    /**
     * Returns the page it stores, so a caller can assign and use it in one expression.
     */
    public static int setPage(LicenseMsgActivity licenseMsgActivity, int page) {
        licenseMsgActivity.page = page;
        return page;
    }

    public static boolean setRefreshing(LicenseMsgActivity licenseMsgActivity, boolean refreshing) {
        licenseMsgActivity.isRefresh = refreshing;
        return refreshing;
    }

    /**
     * Post-increment: returns the old page, e.g. page 1 returns 1 and leaves page at 2.
     */
    public static int incrementPage(LicenseMsgActivity licenseMsgActivity) {
        int oldPage = licenseMsgActivity.page;
        licenseMsgActivity.page = oldPage + 1;
        return oldPage;
    }

    public static int getPageSize(LicenseMsgActivity licenseMsgActivity) {
        return licenseMsgActivity.pageSize;
    }

    public static BasePresenter getPresenter(LicenseMsgActivity licenseMsgActivity) {
        return licenseMsgActivity.presenter;
    }

    public static int getTotal(LicenseMsgActivity licenseMsgActivity) {
        return licenseMsgActivity.total;
    }

    public static BasePresenter getBoundPresenter(LicenseMsgActivity licenseMsgActivity) {
        return licenseMsgActivity.presenter;
    }

    /**
     * Lets outside helpers, such as the dialog callback, reach openNetworkSettings.
     */
    public static void showNetworkSettings(LicenseMsgActivity licenseMsgActivity) {
        licenseMsgActivity.openNetworkSettings();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_license_msg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);

        presenter = new MsgPresenter();
        presenter.attachView(this);

        // The adapter must exist before the request below, because showMessage writes into it.
        initView();

        //请求数据
        this.isRefresh = true;
        presenter.loadMessages(page, pageSize);

        // The request is already sent, so the offline dialog does not hold it back; it only offers
        // a way to the settings.
        checkNetwork();
    }

    public final void checkNetwork() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // Shown only when NetworkUtils reports no connection; its callback is given this
            // activity.
            var notificationDialog = new NotificationDialogFragment();
            notificationDialog.setCallback(new LicenseMsgConfirmCallback(this));
            notificationDialog.show(getSupportFragmentManager(), null);
        }
    }

    public final void initView() {
        //设置adapter
        adapter = new MessageListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMsg.setLayoutManager(layoutManager);
        rvMsg.setAdapter(adapter);
        //初始化下拉刷新上拉加载控件
        refreshLayout.setRefresh(true);
        refreshLayout.setLoadMore(true);
        refreshLayout.setMaterialRefreshListener(new LicenseMsgRefreshListener(this));
    }



    public final void openNetworkSettings() {
        NetworkUtils.openSettings(this);
    }

    @Override
    public void showMessageError(String errorMsg) {
        // Only a toast is shown; unlike showMessageWarning, the spinners are not stopped here.
        showToast(errorMsg);
    }

    @Override
    public void showMessage(MsgResponse dataset) {
        // Every successful page also asks the presenter to update the read status with 1.
        presenter.updateReadStatus(1);
        this.total = dataset.getTotal();
        this.page = dataset.getPage();
        this.adapter.updateData(dataset.getDataset(), isRefresh);
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    @Override
    public void showMessageWarning(String message) {
        showToast(message);
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    public void goBack() {
        startSlideActivity();
    }

    @Override
    public void onDetailClick(String message, MsgResponse.MsgExtend msgExtend, int position) {
        presenter.checkMessage(message, position);
        this.currentMsgExtend = msgExtend;
    }

    /**
     * Set by onDetailClick and read by showMessageCount, so it holds the extension of the most
     * recently tapped row.
     */
    public MsgResponse.MsgExtend currentMsgExtend;
    @Override
    public void showMessageCount(String id, int position) {
        // Example: cert type "qualification" gives code 1; the row position is passed as text, and
        // Long.parseLong throws NumberFormatException if the grant id is not a decimal number.
        int code = certTypeToCode(currentMsgExtend.getCertType());
        CertificateNavigator.openCertificate(this, code, String.valueOf(position), currentMsgExtend.getCertId(),
                currentMsgExtend.isAdmin(), currentMsgExtend.isGrant(), Long.parseLong(currentMsgExtend.getGrantId()));
    }

    /**
     * Maps a certificate type to the numbers LicenseListActivity uses for licence kinds, with -1
     * for any other type; a null type makes the String switch throw NullPointerException.
     */
    public final int certTypeToCode(String certType) {
        switch (certType) {
            case "transportation":
                return 3;
            case "qualification":
                return 1;
            case "permission":
                return 2;
            default:
                return -1;
        }
    }

    @Override
    public void showMessageDialogError(String errorMsg) {
        // Dialog errors are only logged under TAG and are not shown to the user.
        Logger.logTagged(TAG, errorMsg);
    }
}
