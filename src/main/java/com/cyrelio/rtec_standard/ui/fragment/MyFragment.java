/*
 * Shows the personal account screen: a header with a masked phone number and real-name status,
 * four progress counters, and rows that open account, license, car, feedback, policy and about
 * screens. On each resume it reads the stored token and status from preferences, redraws the
 * header and hides the counters, then, when logged in, asks the HomePresenter for the user and the
 * progress counts, which come back through showUserInfo and showProgressCount. Most row clicks
 * send a user with an empty token to the login screen instead of the target. After the view is
 * created, an RxBus subscription hands real-name status events to an UpdateRealNameObserver.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.mine.ProgressCountResponse;
import com.cyrelio.rtec_standard.model.mine.UpdateRealNameStatus;
import com.cyrelio.rtec_standard.model.mine.UserInfo;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseAllActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.AboutActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.AccountManageActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.MyCarActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.MyProgressActivity;

import app.login.presenter.HomePresenter;
import app.ui.listener.UpdateRealNameObserver;
import login.view.ProgressView;
import app.certificate.AppUtil;
import app.certificate.DataMasker;
import app.base.BaseApplication;
import app.base.BaseFragment;
import app.navigation.ActivityNavigator;
import app.prefs.PreferenceHelper;
import app.rxbus.RxBus;
import app.util.SchedulerUtils;

/**
 * Acts as the ProgressView for a HomePresenter, so the presenter's results land in the show
 * methods below.
 */
public class MyFragment extends BaseFragment<HomePresenter> implements ProgressView {

    /**
     * The bound view fields are filled by the MyFragment_ViewBinding constructor and set back to
     * null by its unbind, so fragment code must only touch them while the binding is live.
     */
    @BindView(R.id.tv_phone)
    public AppCompatTextView mTextViewPhone;
    @BindView(R.id.tv_no_login)
    public AppCompatTextView mTextViewNoLogin;
    @BindView(R.id.tv_status)
    public AppCompatTextView mTextViewStatus;
    @BindView(R.id.tv_name)
    public AppCompatTextView mTextViewName;
    @BindView(R.id.layout_qualify_status)
    public LinearLayout mLayoutQualify;

    @BindView(R.id.ll_account_manage)
    public LinearLayout llAccountManage;
    @BindView(R.id.ll_my_license)
    public LinearLayout llMyLicense;
    @BindView(R.id.ll_my_car)
    public LinearLayout llMyCar;

    @BindView(R.id.layout_title)
    public FrameLayout mLayoutTitle;
    @BindView(R.id.layout_about)
    public LinearLayout mLayoutAbout;
    @BindView(R.id.iv_my_setting)
    public ImageView mIvMySetting;


    /**
     * Null until the first onResume assigns it, and every click handler that checks the token
     * reads it, so those handlers rely on onResume having run.
     */
    public PreferenceHelper preferences;
    /**
     * Set in onCreate by casting the host activity, which throws ClassCastException if the
     * fragment is hosted by any other activity.
     */
    public MainActivity mainActivity;

    @BindView(R.id.ll_to_submit)
    public LinearLayout mLlToSubmit;
    @BindView(R.id.ll_under_review)
    public LinearLayout mLlUnderReview;
    @BindView(R.id.ll_have_done)
    public LinearLayout mLlHaveDone;
    @BindView(R.id.ll_be_confirmed)
    public LinearLayout mLlBeConfirmed;
    @BindView(R.id.ll_feedback)
    public LinearLayout mLlFeedback;

    @BindView(R.id.tv_to_submit_count)
    public TextView mTvToSubmitCount;
    @BindView(R.id.tv_under_review_count)
    public TextView mTvUnderReviewCount;
    @BindView(R.id.tv_be_confirmed_count)
    public TextView mTvBeConfirmedCount;
    @BindView(R.id.tv_have_done_count)
    public TextView mTvHaveDoneCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Hides a counter when there is nothing to show and caps its text at one digit. For example, 0
     * or -3 makes the view INVISIBLE, which keeps its space in the layout; 5 shows "5"; 12 shows
     * "···".
     */
    public final void setCountText(TextView textView, int count) {
        if (count < 1) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // Inside this branch count is already at least 1, so only the upper bound decides
            // between the digit and the dots.
            textView.setText(count >= 1 && count <= 9 ? String.valueOf(count) : "···");
        }
    }

    /**
     * The view interface requires this; the screen takes no action on progress messages.
     */
    @Override
    public void showProgressMessage(String result) {
    }

    /**
     * No action on errors, so counters stay as resetCounts left them, hidden, when the count
     * request fails.
     */
    @Override
    public void showProgressError(String message) {
    }

    @Override
    public void showProgressCount(ProgressCountResponse response) {
        // Maps the response to the counters: under-submit to to-submit, under-process to
        // under-review, under-confirm to be-confirmed, and finish to have-done, each passed
        // through the same hide-or-cap rule.
        setCountText(mTvToSubmitCount, response.getUnderSubmitCount());
        setCountText(mTvUnderReviewCount, response.getUnderProcessCount());
        setCountText(mTvBeConfirmedCount, response.getUnderConfirmCount());
        setCountText(mTvHaveDoneCount, response.getFinishCount());
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // A null user leaves the header unchanged. With status 1 only the name text is replaced
        // with the masked real name; whether the name view is visible is still decided by
        // updateLoginViews.
        if (userInfo != null) {
            // 如果用户信息展示回调返回的已认证
            if (userInfo.getRealNameAuthStatus() == 1) {
                mTextViewName.setText(DataMasker.maskName(userInfo.getRealName()));
            }
        }
    }


    @Override
    public void initData() {
        // Only the title padding is done here; the header and counters are drawn in onResume and
        // the status subscription starts in onViewCreated.
        applyTitlePadding();
    }


    public final void subscribeRealNameStatus() {
        // Replaces the inherited disposables container with a new, empty one each time this runs.
        // The status events pass through the shared scheduler transformer and the lifecycle
        // binding before each one reaches an observer that holds this fragment.
        disposables = new io.reactivex.disposables.CompositeDisposable();
        //更新认证状态
        RxBus.getInstance().observeSticky(UpdateRealNameStatus.class)
                .compose(SchedulerUtils.applySchedulers())
                .as(bindToLifecycle())
                .subscribe(new UpdateRealNameObserver(this));
    }

    /**
     * Stretches the title bar by the status bar height and pads its top by the same amount, so its
     * content sits below the status bar. For example, a 48-pixel bar with a 24-pixel status bar
     * becomes 72 pixels tall with 24 pixels of top padding. Each call adds the height again. The
     * cast requires the title's parent to be a LinearLayout.
     */
    public final void applyTitlePadding() {
        // 获取原LayoutParams
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        // 加上状态栏高度
        layoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);

    }

    /**
     * Only the stored value "1" disables and makes the status row unclickable. Any other stored
     * value enables it.
     */
    public final void updateQualifyButton() {
        // 如果实名认证状态=1
        if ("1".equals(preferences.getStringOrEmpty("REAL_NAME_STATUS"))) {
            // 那么可点击设置为false
            mLayoutQualify.setEnabled(false);
            mLayoutQualify.setClickable(false);
        } else {
            mLayoutQualify.setEnabled(true);
            mLayoutQualify.setClickable(true);
        }

    }

    public final void updateLoginViews() {

        // An empty token is treated as logged out. The status row is hidden and the phone field
        // shows the app title instead of a number.
        if (TextUtils.isEmpty(preferences.getStringOrEmpty("TOKEN"))) {
            // 未登录认证不显示
            mLayoutQualify.setVisibility(View.GONE);
            // 未登录下显示
            mTextViewNoLogin.setVisibility(View.VISIBLE);
            // 如果token为空，那么将mTextViewPhone显示为标题的文字，同时显示点击登录文字
            mTextViewPhone.setText(R.string.title);
            mTextViewNoLogin.setText(R.string.no_login);
        } else {
            // 如果有token，那么显示为手机号码文字
            mTextViewPhone.setText(DataMasker.maskIdNumber(preferences.getStringOrEmpty("PHONE_NO")));
            // 已登录下 点击登录不显示
            mTextViewNoLogin.setVisibility(View.GONE);
            // 已登录认证显示
            mLayoutQualify.setVisibility(View.VISIBLE);
            // 如果是已认证用户
            if ("1".equals(preferences.getStringOrEmpty("REAL_NAME_STATUS"))) {
                // The name shown here comes from preferences; a later showUserInfo with status 1
                // overwrites it with the masked real name from the server.
                mTextViewName.setText(DataMasker.maskName(preferences.getStringOrEmpty("NAME")));
                // 已认证用户，不显示本人认证，显示本人姓名
                mTextViewName.setVisibility(View.VISIBLE);
                mTextViewStatus.setVisibility(View.GONE);
            } else {
                // 非认证用户，显示认证状态文字
                mTextViewName.setVisibility(View.GONE);
                // Unverified users see the gray "not qualified" text in place of their name.
                mTextViewStatus.setVisibility(View.VISIBLE);
                mTextViewStatus.setText(getString(R.string.no_qualify));
                mTextViewStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_99));
            }
        }
    }

    /**
     * Passing zero hides all four counters. They reappear only when showProgressCount delivers new
     * numbers.
     */
    public final void resetCounts() {
        setCountText(mTvToSubmitCount, 0);
        setCountText(mTvUnderReviewCount, 0);
        setCountText(mTvBeConfirmedCount, 0);
        setCountText(mTvHaveDoneCount, 0);
    }

    /**
     * Runs on every resume. The header is redrawn from preferences, and the counters are cleared
     * so a logged-out user sees none and a logged-in user sees none until the fresh request
     * answers.
     */
    public final void refreshAll() {
        updateLoginViews();
        updateQualifyButton();
        resetCounts();
    }

    //点击了待提交进度
    @OnClick(R.id.ll_to_submit)
    public void onClickToSubmit() {
        // Each progress row either sends a logged-out user to login or opens MyProgressActivity
        // with a "my_progress_type" value. This to-submit row passes ALL.
        if (TextUtils.isEmpty(preferences.getStringOrEmpty("TOKEN"))) {
            ActivityNavigator.startSlideActivity(
                    getActivity(), LoginActivity.class,
                    null,
                    false);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("my_progress_type", "ALL");
            ActivityNavigator.startSlideActivity(
                    getActivity(), MyProgressActivity.class,
                    bundle,
                    false);
        }
    }

    //点击了待认定进度
    @OnClick(R.id.ll_under_review)
    public void onClickUnderReview() {
        if (TextUtils.isEmpty(preferences.getStringOrEmpty("TOKEN"))) {
            ActivityNavigator.startSlideActivity(
                    getActivity(), LoginActivity.class,
                    null,
                    false);
        } else {
            // The under-review row passes SUBMITTED as the progress type.
            Bundle bundle = new Bundle();
            bundle.putString("my_progress_type", "SUBMITTED");
            ActivityNavigator.startSlideActivity(
                    getActivity(), MyProgressActivity.class,
                    bundle,
                    false);
        }
    }

    //点击了进度已完成
    @OnClick(R.id.ll_have_done)
    public void onClickHaveDone() {

        if (TextUtils.isEmpty(preferences.getStringOrEmpty("TOKEN"))) {
            ActivityNavigator.startSlideActivity(
                    getActivity(), LoginActivity.class,
                    null,
                    false);
        } else {
            // The have-done row passes FINISHED as the progress type.
            Bundle bundle = new Bundle();
            bundle.putString("my_progress_type", "FINISHED");
            ActivityNavigator.startSlideActivity(
                    getActivity(), MyProgressActivity.class,
                    bundle,
                    false);
        }
    }

    //点击了进度待确认
    @OnClick(R.id.ll_be_confirmed)
    public void onClickBeConfirmed() {

        if (TextUtils.isEmpty(preferences.getStringOrEmpty("TOKEN"))) {
            ActivityNavigator.startSlideActivity(
                    getActivity(), LoginActivity.class,
                    null,
                    false);
        } else {
            // The be-confirmed row passes ACCEPTING as the progress type.
            Bundle bundle = new Bundle();
            bundle.putString("my_progress_type", "ACCEPTING");
            ActivityNavigator.startSlideActivity(
                    getActivity(), MyProgressActivity.class,
                    bundle,
                    false);
        }
    }

    //点击了问题反馈
    @OnClick(R.id.ll_feedback)
    public void onClickFeedback() {
        if (TextUtils.isEmpty(preferences.getStringOrEmpty("TOKEN"))) {
            ActivityNavigator.startSlideActivity(
                    getActivity(), LoginActivity.class,
                    null,
                    false);

        } else {
            // The query puts the stored "PHONE" value in userName and "PHONE_NO" in phone, and
            // leaves areaCode empty.
            String url;
            // 远程服务器
            url="https://feedback.example?areaCode=&appCode=YOUR_APP_CODE&userName=" + preferences.getStringOrEmpty("PHONE") +
                    "&phone=" + preferences.getStringOrEmpty("PHONE_NO");

            // WebActivity receives its page title and address through the "WEB_TITLE" and "URL"
            // keys.
            Bundle bundle = new Bundle();
            bundle.putString("WEB_TITLE", getString(R.string.user_feedback));
            bundle.putString("URL", url);
            ActivityNavigator.startSlideActivity(
                    getActivity(), WebActivity.class,
                    bundle,
                    false);
        }
    }
    //点击了账户管理
    @OnClick(R.id.ll_account_manage)
    public void onClickAccountManage() {

        // Account management opens only with a token; otherwise login opens.
        if (TextUtils.isEmpty(preferences.getStringOrEmpty("TOKEN"))){
            ActivityNavigator.startSlideActivity(
                    getActivity(), LoginActivity.class,
                    null,
                    false);
        }else {
            ActivityNavigator.startSlideActivity(
                    getActivity(), AccountManageActivity.class,
                    null,
                    false);
        }

    }

    //点击了我的证照
    @OnClick(R.id.ll_my_license)
    public void onClickMyLicense() {

        // The license list is likewise gated on a non-empty token.
        if (TextUtils.isEmpty(preferences.getStringOrEmpty("TOKEN"))){
            ActivityNavigator.startSlideActivity(
                    getActivity(), LoginActivity.class,
                    null,
                    false);
        }else {
            ActivityNavigator.startSlideActivity(
                    getActivity(), LicenseAllActivity.class,
                    null,
                    false);
        }
    }


    //点击了我的车辆
    @OnClick(R.id.ll_my_car)
    public void onClickMyCar() {

        // The car list is likewise gated on a non-empty token.
        if (TextUtils.isEmpty(preferences.getStringOrEmpty("TOKEN"))){
            ActivityNavigator.startSlideActivity(
                    getActivity(), LoginActivity.class,
                    null,
                    false);
        }else {
            ActivityNavigator.startSlideActivity(
                    getActivity(), MyCarActivity.class,
                    null,
                    false);
        }

    }

    //点击了账户登录
    @OnClick(R.id.layout_account)
    public void onClickAccount() {

        // 未登录登录界面
        if (TextUtils.isEmpty(preferences.getStringOrEmpty("TOKEN"))) {
            // Only the logged-out case acts; with a token, tapping the account header does
            // nothing.
            ActivityNavigator.startSlideActivity(
                    getActivity(), LoginActivity.class,
                    null,
                    false);

        }
    }


    //点击了添加的带有监听事件的隐私条款
    @OnClick(R.id.layout_policy)
    public void onClickPolicy() {
        // The policy page opens without any login check.
        Bundle bundle = new Bundle();
        bundle.putString("WEB_TITLE", getString(R.string.privacy_policy));
        bundle.putString("URL", "http://h5.example/webview/secret");
        ActivityNavigator.startSlideActivity(
                getActivity(), WebActivity.class,
                bundle,
                false);
    }



    //点击了添加的带有监听事件的用户协议
    @OnClick(R.id.layout_contract)
    public void onClickContract() {
        // The agreement page opens the same way as the policy page, with only its title and
        // address changed.
        Bundle bundle = new Bundle();
        bundle.putString("WEB_TITLE", getString(R.string.user_contract));
        bundle.putString("URL", "http://h5.example/webview/policy");
        ActivityNavigator.startSlideActivity(
                getActivity(), WebActivity.class,
                bundle,
                false);
    }

    //点击了添加的带有监听事件的关于APP
    @OnClick(R.id.layout_about)
    public void onClickAbout() {
        // The about screen is reachable without a token.
        ActivityNavigator.startSlideActivity(
                getActivity(), AboutActivity.class,
                null,
                false);

    }
    //点击了添加的带有监听事件的设置按钮
    @OnClick(R.id.iv_my_setting)
    public void onClickMySetting() {
        //未登录，登录界面
        if (TextUtils.isEmpty(preferences.getStringOrEmpty("TOKEN"))){
            // Once logged in, the settings icon leads to the same account management screen as its
            // row.
            ActivityNavigator.startSlideActivity(
                    getActivity(), LoginActivity.class,
                    null,
                    false);
        }else {
            // 已登录 账户管理界面
            ActivityNavigator.startSlideActivity(
                    getActivity(), AccountManageActivity.class,
                    null,
                    false);
        }
    }







    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter is created and attached here, before the views are bound; its requests are
        // only made from onResume, when the bound fields exist.
        presenter = new HomePresenter();
        presenter.attachView(this);

         /* 获取 MainActivity 实例 */
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preferences are fetched again on every resume, before refreshAll reads them. The header
        // is drawn from stored values first, and then the user and count requests replace it when
        // they answer.
        preferences = PreferenceHelper.forContext(BaseApplication.getInstance());
        refreshAll();
        if (AppUtil.isLoggedIn()) {
            presenter.findUserByLogin3();
            presenter.loadProgressCount();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The status subscription starts once per created view, after the base class has run its
        // own view setup.
        subscribeRealNameStatus();

    }
}
