/*
 * Wires MyFragment's layout to its fields and click handlers with Butter Knife. The constructor
 * finds each view by id in the source view, stores it in the fragment's field, and attaches a
 * listener object built from this binding and the fragment. Views that carry a listener are also
 * kept in this binding's own fields, so unbind can detach the listeners later. unbind may run only
 * once: it drops the fragment reference, nulls every bound field on the fragment, and removes
 * every listener; a second call throws IllegalStateException.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.ui.listener.AboutClickListener;
import app.ui.listener.AccountClickListener;
import app.ui.listener.AccountManageClickListener;
import app.ui.listener.BeConfirmedClickListener;
import app.ui.listener.ContractClickListener;
import app.ui.listener.FeedbackClickListener;
import app.ui.listener.HaveDoneClickListener;
import app.ui.listener.MyCarClickListener;
import app.ui.listener.MyLicenseClickListener;
import app.ui.listener.MySettingClickListener;
import app.ui.listener.PolicyClickListener;
import app.ui.listener.SubmitClickListener;
import app.ui.listener.UnderReviewClickListener;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null in unbind, and that null is what marks the binding
   * as already cleared.
   */
  public MyFragment target;

  /**
   * This and the twelve fields below hold the thirteen clickable views only so unbind can remove
   * their listeners.
   */
  public View viewAccountManage;

  public View viewMyLicense;

  public View viewMyCar;

  public View viewAbout;

  public View viewMySetting;

  public View viewToSubmit;

  public View viewUnderReview;

  public View viewHaveDone;

  public View viewBeConfirmed;

  public View viewFeedback;

  public View viewAccount;

  public View viewPolicy;

  public View viewContract;

  /**
   * Each lookup below goes through Butter Knife's required-view helpers, which throw if the id is
   * missing from source. The quoted description names the field, the method or both, so the error
   * message points at the binding that failed.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one step and are not kept in this
    // binding.
    target.mTextViewPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTextViewPhone'", AppCompatTextView.class);
    target.mTextViewNoLogin = Utils.findRequiredViewAsType(source, R.id.tv_no_login, "field 'mTextViewNoLogin'", AppCompatTextView.class);
    target.mTextViewStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTextViewStatus'", AppCompatTextView.class);
    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTextViewName'", AppCompatTextView.class);
    target.mLayoutQualify = Utils.findRequiredViewAsType(source, R.id.layout_qualify_status, "field 'mLayoutQualify'", LinearLayout.class);
    // For views that need a field and a listener, the plain view is found first, then cast for the
    // typed field, then kept and given its listener.
    view = Utils.findRequiredView(source, R.id.ll_account_manage, "field 'llAccountManage' and method 'onClickAccountManage'");
    target.llAccountManage = Utils.castView(view, R.id.ll_account_manage, "field 'llAccountManage'", LinearLayout.class);
    viewAccountManage = view;
    // Every listener is built with this binding and the fragment; the same pattern repeats for
    // each clickable row below.
    view.setOnClickListener(new AccountManageClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_my_license, "field 'llMyLicense' and method 'onClickMyLicense'");
    target.llMyLicense = Utils.castView(view, R.id.ll_my_license, "field 'llMyLicense'", LinearLayout.class);
    viewMyLicense = view;
    view.setOnClickListener(new MyLicenseClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_my_car, "field 'llMyCar' and method 'onClickMyCar'");
    target.llMyCar = Utils.castView(view, R.id.ll_my_car, "field 'llMyCar'", LinearLayout.class);
    viewMyCar = view;
    view.setOnClickListener(new MyCarClickListener(this,target));
    // The title bar needs no listener, so it is bound like the text views and not kept here.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_about, "field 'mLayoutAbout' and method 'onClickAbout'");
    target.mLayoutAbout = Utils.castView(view, R.id.layout_about, "field 'mLayoutAbout'", LinearLayout.class);
    viewAbout = view;
    view.setOnClickListener(new AboutClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_my_setting, "field 'mIvMySetting' and method 'onClickMySetting'");
    target.mIvMySetting = Utils.castView(view, R.id.iv_my_setting, "field 'mIvMySetting'", ImageView.class);
    viewMySetting = view;
    view.setOnClickListener(new MySettingClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_to_submit, "field 'mLlToSubmit' and method 'onClickToSubmit'");
    target.mLlToSubmit = Utils.castView(view, R.id.ll_to_submit, "field 'mLlToSubmit'", LinearLayout.class);
    viewToSubmit = view;
    view.setOnClickListener(new SubmitClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_under_review, "field 'mLlUnderReview' and method 'onClickUnderReview'");
    target.mLlUnderReview = Utils.castView(view, R.id.ll_under_review, "field 'mLlUnderReview'", LinearLayout.class);
    viewUnderReview = view;
    view.setOnClickListener(new UnderReviewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_have_done, "field 'mLlHaveDone' and method 'onClickHaveDone'");
    target.mLlHaveDone = Utils.castView(view, R.id.ll_have_done, "field 'mLlHaveDone'", LinearLayout.class);
    viewHaveDone = view;
    view.setOnClickListener(new HaveDoneClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_be_confirmed, "field 'mLlBeConfirmed' and method 'onClickBeConfirmed'");
    target.mLlBeConfirmed = Utils.castView(view, R.id.ll_be_confirmed, "field 'mLlBeConfirmed'", LinearLayout.class);
    viewBeConfirmed = view;
    view.setOnClickListener(new BeConfirmedClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'mLlFeedback' and method 'onClickFeedback'");
    target.mLlFeedback = Utils.castView(view, R.id.ll_feedback, "field 'mLlFeedback'", LinearLayout.class);
    viewFeedback = view;
    view.setOnClickListener(new FeedbackClickListener(this,target));
    // The four counter texts are display-only, so they get fields but no listeners.
    target.mTvToSubmitCount = Utils.findRequiredViewAsType(source, R.id.tv_to_submit_count, "field 'mTvToSubmitCount'", TextView.class);
    target.mTvUnderReviewCount = Utils.findRequiredViewAsType(source, R.id.tv_under_review_count, "field 'mTvUnderReviewCount'", TextView.class);
    target.mTvBeConfirmedCount = Utils.findRequiredViewAsType(source, R.id.tv_be_confirmed_count, "field 'mTvBeConfirmedCount'", TextView.class);
    target.mTvHaveDoneCount = Utils.findRequiredViewAsType(source, R.id.tv_have_done_count, "field 'mTvHaveDoneCount'", TextView.class);
    // The account header, policy and agreement rows have no field in the fragment; they are looked
    // up only to attach listeners, so their descriptions name just the method.
    view = Utils.findRequiredView(source, R.id.layout_account, "method 'onClickAccount'");
    viewAccount = view;
    view.setOnClickListener(new AccountClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.layout_policy, "method 'onClickPolicy'");
    viewPolicy = view;
    view.setOnClickListener(new PolicyClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.layout_contract, "method 'onClickContract'");
    viewContract = view;
    view.setOnClickListener(new ContractClickListener(this,target));
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Guards against a second unbind; the target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeat call hits the guard even if the rest of this
    // method fails.
    this.target = null;

    // From here on the fragment's bound fields are null, so any later callback that reaches
    // setCountText or the header code would find null views.
    target.mTextViewPhone = null;
    target.mTextViewNoLogin = null;
    target.mTextViewStatus = null;
    target.mTextViewName = null;
    target.mLayoutQualify = null;
    target.llAccountManage = null;
    target.llMyLicense = null;
    target.llMyCar = null;
    target.mLayoutTitle = null;
    target.mLayoutAbout = null;
    target.mIvMySetting = null;
    target.mLlToSubmit = null;
    target.mLlUnderReview = null;
    target.mLlHaveDone = null;
    target.mLlBeConfirmed = null;
    target.mLlFeedback = null;
    target.mTvToSubmitCount = null;
    target.mTvUnderReviewCount = null;
    target.mTvBeConfirmedCount = null;
    target.mTvHaveDoneCount = null;

    // Each listener is removed before its view is forgotten, so detached views can no longer call
    // back into the fragment through this binding.
    viewAccountManage.setOnClickListener(null);
    viewAccountManage = null;
    viewMyLicense.setOnClickListener(null);
    viewMyLicense = null;
    viewMyCar.setOnClickListener(null);
    viewMyCar = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewMySetting.setOnClickListener(null);
    viewMySetting = null;
    viewToSubmit.setOnClickListener(null);
    viewToSubmit = null;
    viewUnderReview.setOnClickListener(null);
    viewUnderReview = null;
    viewHaveDone.setOnClickListener(null);
    viewHaveDone = null;
    viewBeConfirmed.setOnClickListener(null);
    viewBeConfirmed = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewAccount.setOnClickListener(null);
    viewAccount = null;
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
    viewContract.setOnClickListener(null);
    viewContract = null;
  }
}
