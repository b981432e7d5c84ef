/*
 * Shows the push-notice setting in one toggle and switches it. onCreate asks MinePresenter for
 * user info, and the result sets both the toggle and noticesOn. A toggle tap sends an open or
 * close request based on noticesOn, and onQuit flips noticesOn when the presenter reports back.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.os.Bundle;
import android.widget.ToggleButton;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.mine.UserInfo;

import app.base.BaseActivity;
import app.mine.MinePresenter;
import home.view.HomeInfoView;
import app.statusbar.StatusBarUtils;

public class NewsNoticeActivity extends BaseActivity<MinePresenter> implements HomeInfoView {

  public ToggleButton toggleNotices;

  public boolean noticesOn;

  @Override
  public void showQuitError(String error) {
    showToast(error);
  }

  @Override
  public void onUserInfoLoadFailed() {
    // With no user info, the screen shows notices as on.
    toggleNotices.setChecked(true);
    noticesOn = true;
  }

  @Override
  public void onQuit() {
    noticesOn = !noticesOn;
  }

  @Override
  public void showUserInfo(UserInfo userInfo) {
    // A push value of 1 means notices are on (UserInfo.push: 0 off, 1 on). Any other value means they are off.
    if (userInfo.getPush() == 1) {
      toggleNotices.setChecked(true);
      noticesOn = true;
    } else {
      toggleNotices.setChecked(false);
      noticesOn = false;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_news_notices;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar),0);
    StatusBarUtils.apply(this);
    presenter = new MinePresenter();
    presenter.attachView(this);
    presenter.fetchUserInfo();
  }

  public void goBack() {
    startSlideActivity();
  }

  public void onChange() {
    // Chooses the request from noticesOn rather than the toggle's checked state, so noticesOn must
    // stay in step through showUserInfo, onUserInfoLoadFailed and onQuit.
    if (!noticesOn) {
      presenter.openPush2();
    } else {
      presenter.closePush2();
    }
  }
}
