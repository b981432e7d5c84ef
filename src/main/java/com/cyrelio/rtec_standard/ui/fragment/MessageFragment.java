/*
 * Message tab with a paged pull-to-refresh list. When resumed while tab index 3 is showing and the
 * user is logged in, it resets to page one, scrolls to the top and requests messages. It also
 * refreshes the host and checks the network. When logged out it shows only the empty view. Loaded
 * pages go to MessageAdapter with the refreshing flag. Selecting a message extension queries its
 * certificate, and the certificate click opens the licence detail from the stored extension.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.MsgResponse;
import com.cyrelio.rtec_standard.ui.activity.MainActivity2;

import e.e.a.b.BaseFragment;
import e.e.a.d.Logger;
import e.e.a.i.NetworkUtils;
import e.e.b.h.MessagePresenter;
import e.e.b.i.b.MessageAdapter;
import e.e.b.i.c.MessageRefreshListener;
import e.e.b.i.c.OnRetryListener;
import e.e.b.i.d.MessageView;
import e.e.b.i.e.NoNetworkDialog;
import e.e.b.j.AccountUtils;
import e.e.b.j.LicenseApplyNavigator;

import java.util.Objects;

/**
 * FileName: MessageFragment
 * Description: 消息页面
 */
public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageView, MessageAdapter.OnItemClickListener {

    @BindView(R.id.ll_message_title)
    public LinearLayout mLayoutTitle;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.rv_msg)
    public RecyclerView rvMsg;
    @BindView(R.id.refresh_layout)
    public MaterialRefreshLayout refreshLayout;

    public MessageAdapter messageAdapter;
    /**
     * Created in onInitView; onResume scrolls it, so onInitView has to run before onResume.
     */
    public LinearLayoutManager layoutManager;

    /**
     * 当前页
     */
    public int page = 1;
    /**
     * 每页条数
     */
    public int pageSize = 10;
    /**
     * 总数据量
     */
    public int total;
    /**
     * 是否刷新中
     */
    public boolean refreshing;

    /**
     * Written by onExtendSelected and read by onCertClicked, so a certificate click uses the most
     * recently selected extension.
     */
    public MsgResponse.MsgExtend selectedExtend;

    public MainActivity2 mainActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MessagePresenter();
        presenter.attachView(this);
        mainActivity = (MainActivity2) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isMessageTabSelected()) {
            if (AccountUtils.isLoggedIn()) {
                // Setting page to 1 and refreshing to true before the request means
                // onMessagesLoaded passes refreshing as true to the adapter for this first page.
                page = 1;
                refreshing = true;
                layoutManager.scrollToPositionWithOffset(0, 0);
                presenter.loadMessages(page, pageSize);
                mainActivity.refreshData();
                showNoticeDialog();
            } else {
                // When logged out, only the empty view shows; no request is made.
                llEmpty.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onInitView() {
        adjustTitleHeight();
        messageAdapter = new MessageAdapter(this);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMsg.setLayoutManager(layoutManager);
        rvMsg.setAdapter(messageAdapter);
        refreshLayout.init();
        // Both pull-to-refresh and load-more are enabled. MessageRefreshListener receives this
        // fragment to drive them.
        refreshLayout.setRefresh(true);
        refreshLayout.setLoadMore(true);
        refreshLayout.setMaterialRefreshListener(new MessageRefreshListener(this));
    }

    /**
     * Same adjustment as on the home tab: it adds the status bar height to the title bar and pads
     * its top by that amount. The cast requires a LinearLayout parent, and each call adds the
     * height again.
     */
    public final void adjustTitleHeight() {
        int height = getStatusBarHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        params.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, height, 0, 0);
    }

    /**
     * Acts only when the device reports no connection; the dialog's retry listener is bound to
     * this fragment. requireNonNull throws if the fragment has no context.
     */
    public final void showNoticeDialog() {
        if (!NetworkUtils.isConnected(Objects.requireNonNull(getContext()))) {
            NoNetworkDialog dialog = new NoNetworkDialog();
            dialog.setOnRetryListener(new OnRetryListener(this));
            dialog.show(getFragmentManager(), null);
        }
    }

    @Override
    public void onMessagesLoaded(MsgResponse data) {
        presenter.setLoadingState(1);
        // page and total take the values from the response, replacing the local ones.
        total = data.getTotal();
        page = data.getPage();
        messageAdapter.updateData(data.getDataset(), refreshing);
        // Both indicators are stopped, whether this load came from a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
        // The list is made visible only when this page has items; an empty or null dataset leaves
        // visibility as it was.
        if(data.getDataset() != null && data.getDataset().size() >0 ){
            llEmpty.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onLoadFailed(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void logError(String errorMsg) {
        Logger.error("MessageFragment", (Object) errorMsg);
    }

    @Override
    public void onRefreshFailed(String errorMsg) {
        // Unlike onLoadFailed, this also stops both refresh indicators, so the list does not stay
        // in its loading state.
        showToast(errorMsg);
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    @Override
    public void onExtendSelected(String token, MsgResponse.MsgExtend extend, int position) {
        // The extension is stored for onCertClicked; position is passed along with the query.
        presenter.queryCert(token, position);
        selectedExtend=extend;
    }

    @Override
    public void onCertClicked(String cert, int position) {
        // All detail arguments come from selectedExtend, and the position is passed as a string.
        // Long.parseLong throws NumberFormatException if the grant id is not a decimal number.
        LicenseApplyNavigator.openLicenseDetail(
                mainActivity,
                mapCertType(selectedExtend.getCertType()),
                String.valueOf(position),
                selectedExtend.getCertId(),
                selectedExtend.isAdmin(),
                selectedExtend.isGrant(),
                Long.parseLong(selectedExtend.getGrantId())
        );
    }

    /**
     * Maps licence type codes to numbers: transportation gives 3, qualification 1, permission 2,
     * and anything else -1. A null certType throws, because a switch on a String dereferences it.
     */
    public final int mapCertType(String certType) {
        switch (certType) {
            case "transportation":    return 3; // 道路运输证
            case "qualification":    return 1; // 从业资格证
            case "permission":      return 2; // 经营许可证
            default:                return -1;
        }
    }

    /**
     * Re-reads the host on each call; the fragment counts as shown only while tab index 3 is
     * current.
     */
    public final boolean isMessageTabSelected() {
        mainActivity = (MainActivity2) getActivity();
        return mainActivity != null && mainActivity.currentIndex == 3;
    }
}
