/*
 * Shows progress while licence data is synced at first login, then switches to a result state.
 * onCreate pads the title bar for the status bar, reads the sync ID from the intent and passes it
 * to the presenter's pullDataAtFirstLogin3, while Glide shows a progress image. The presenter
 * answers through the AccountView callbacks: startCountdown swaps in the result image and text and
 * reveals the tip, while showCodeError only shows a toast and leaves the screen in its progress
 * state.
 */
package com.cyrelio.rtec_standard.ui.activity.certification;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import com.bumptech.glide.Glide;
import app.base.BaseActivity;
import login.account.LoginDataPresenter;
import mine.views.AccountView;

public class LicenseSyncActivity extends BaseActivity<LoginDataPresenter>
        implements AccountView {

    public FrameLayout mLayoutTitle;

    public ImageView mImgSyncProgress;

    public TextView mTvSyncProgress;

    public TextView mTvSyncTip;

    public String syncId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_license_sync;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on mLayoutTitle already being bound.
        applyStatusBarPadding();
        presenter = new LoginDataPresenter();
        presenter.attachView(this);
        // A missing extra leaves syncId null, and it goes to the presenter as is.
        syncId = getIntent().getStringExtra("license_sync_id");
        presenter.pullDataAtFirstLogin3(syncId, true);
        Glide.with(this).load(R.drawable.img_sync_progress).into(mImgSyncProgress);
    }

    /**
     * 为标题栏补上状态栏的高度
     */
    public final void applyStatusBarPadding() {
        // The cast needs the title's parent to be a LinearLayout, and the addition needs a fixed
        // pixel height. Height and top padding grow by the same amount, so with a 24 px status bar
        // a 48 px title becomes 72 px and still keeps 48 px for its content.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        layoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public void onClickBack() {
        startSlideActivity();
    }

    @Override
    public void showCodeError(String text) {
        showToast(text);
    }

    @Override
    public void startCountdown() {
        // Loading into the same ImageView makes Glide replace the earlier progress request.
        Glide.with(this).load(R.drawable.img_sync_result).into(mImgSyncProgress);

        mTvSyncProgress.setText(getString(R.string.license_sync_result));
        mTvSyncTip.setVisibility(View.VISIBLE);
    }

}
