/*
 * Binds AccountManageActivity's layout. The constructor fills the two text fields and gives each
 * of the seven tappable views a click handler that calls the matching activity method. The notice
 * row uses AccountManageNoticeListener, which receives both this binder and the activity; every
 * other row uses an inline debounced listener. Each tappable view is kept in a field so unbind can
 * remove its listener; unbind also clears the activity's text fields and drops the target, so it
 * can run only once.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.mine.listener.AccountManageNoticeListener;

/**
 * Binds AccountManageActivity's layout: the phone and WeChat state texts, and one click handler
 * per row. Calling unbind a second time throws.
 */
public class AccountManageActivity_ViewBinding implements Unbinder {
  public AccountManageActivity target;

  /**
   * One field per tappable view, held only so unbind can remove the listener it was given in the
   * constructor.
   */
  public View goBackView;
  public View wechatView;
  public View loginPwdView;
  public View servicePwdView;
  public View biologyView;
  public View noticeView;
  public View logoutView;

  public AccountManageActivity_ViewBinding(final AccountManageActivity target, View source) {
    this.target = target;

    View view;
    // Both texts are required: findRequiredViewAsType throws if the id is missing or the view is
    // not an AppCompatTextView, so the screen fails as soon as it is bound rather than later.
    target.mTextViewPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'mTextViewPhone'", AppCompatTextView.class);
    target.mTextViewWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat_state, "field 'mTextViewWechat'", AppCompatTextView.class);
    // The back text, like every row below, has only a click handler and no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onWechat'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_pwd, "method 'onLoginPwd'");
    loginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_pwd, "method 'onServicePwd'");
    servicePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServicePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_biology, "method 'onBiology'");
    biologyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBiology();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onNotice'");
    noticeView = view;
    // Unlike the other rows, this one gets a separate listener class that also holds this binder.
    view.setOnClickListener(new AccountManageNoticeListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onLogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogout();
      }
    });
  }

  @Override
  public void unbind() {
    AccountManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call throws at the check above instead of clearing views
    // twice.
    this.target = null;

    target.mTextViewPhone = null;
    target.mTextViewWechat = null;

    // Listeners are removed before the references are dropped so the views no longer call into a
    // destroyed activity.
    goBackView.setOnClickListener(null);
    goBackView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    loginPwdView.setOnClickListener(null);
    loginPwdView = null;
    servicePwdView.setOnClickListener(null);
    servicePwdView = null;
    biologyView.setOnClickListener(null);
    biologyView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
