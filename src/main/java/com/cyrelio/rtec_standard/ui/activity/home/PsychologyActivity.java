/*
 * Shows a consent page for one of two third-party services, picked by the "type" extra,
 * "vehicleFix" or "driver". onCreate reads that extra and asks the presenter for the service's
 * jump URL by channel. It then fills the title, notices, linked agreement sentence and image for
 * that type. The presenter hands the result back through setResponse. onAgree sends the agree and
 * insert requests, then opens WebActivity with that URL once it has arrived, while declining just
 * finishes the activity.
 */
package com.cyrelio.rtec_standard.ui.activity.home;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.request.AgreeThirdPartRequest;
import com.cyrelio.rtec_standard.model.home.request.GetUrlByChannelRequest;
import com.cyrelio.rtec_standard.model.home.request.InsertThirdPartRequest;
import com.cyrelio.rtec_standard.model.home.response.GetUrlByChannelResponse;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;

import app.home.presenter.PsychologyPresenter;
import app.ui.home.DriverAgreementSpan;
import app.ui.home.DriverPrivacySpan;
import app.ui.home.PrivacyPolicySpan;
import app.ui.home.UserAgreementSpan;
import home.view.PsychologyView;
import app.base.BaseActivity;
import app.navigation.ActivityNavigator;

/**
 * 三兄弟货车救援服务 / 驾驶员温心驿站 第三方服务授权页
 * 页面类型由 intent 参数 "type" 决定："vehicleFix" 或 "driver"
 */
public class PsychologyActivity extends BaseActivity<PsychologyPresenter> implements PsychologyView {
    //页面标识位
    public String serviceType;

    //以下控件由 PsychologyActivity_ViewBinding 绑定
    public ImageView imgPsychology;
    public TextView mTvContentTitle;
    public TextView tvContent2;
    public TextView tvContent3;
    public TextView tvContent4;

    /**
     * Jump URL result for the current channel. It is null until setResponse is called, and while
     * it stays null onAgree opens no web page.
     */
    public GetUrlByChannelResponse response;


    @Override
    public int getLayoutId() {
        return R.layout.activity_psychology;
    }


    /**
     * Copies the "type" extra into serviceType; when the intent has no extras the field keeps
     * whatever value it already had.
     */
    public void initIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            serviceType = bundle.getString("type");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The presenter is created and attached, and the type read, before super.onCreate; the
        // widgets are touched only after super.onCreate has returned.
        presenter = new PsychologyPresenter();
        presenter.attachView(this);
        initIntent();

        super.onCreate(savedInstanceState);

        // "vehicleFix" requests channel "1" and "driver" channel "2", each with its own texts and
        // image. Any other type sends no request and leaves the layout as inflated.
        if (serviceType.equals("vehicleFix")) {

            GetUrlByChannelRequest mRequest = new GetUrlByChannelRequest();
            mRequest.setChannel("1");//1-货车救援；2-驾驶员温心驿站
            presenter.requestUrlByChannel(mRequest);

            initVehicleFixText();
            mTvContentTitle.setText("三兄弟货车救援服务授权");
            tvContent3.setText("当您点击“不同意”时，将无法使用三兄弟货车救援服务，但并不影响您继续使用运证通为您提供的其他服务。");
            tvContent4.setText("免责声明:您即将跳转至第三方三兄弟货车救援服务页面，如有任何问题请及时与三兄弟货车救援平台联系。");
            Glide.with(this).load(R.drawable.ic_three_boy).into(imgPsychology);
        } else if (serviceType.equals("driver")) {

            GetUrlByChannelRequest mRequest = new GetUrlByChannelRequest();
            mRequest.setChannel("2");//1-货车救援；2-驾驶员温心驿站
            presenter.requestUrlByChannel(mRequest);

            initView();
            mTvContentTitle.setText("驾驶员温心驿站服务授权");
            tvContent3.setText("当您点击“不同意”时，将无法使用驾驶员温心驿站，但并不影响您继续使用运证通为您提供的其他服务。");
            tvContent4.setText("免责声明:您即将跳转至第三方驾驶员温心驿站页面，如有任何问题请及时与驾驶员温心驿站平台联系。");
            Glide.with(this).load(R.drawable.ic_psychology).into(imgPsychology);
        }


    }


    /**
     * Presenter failures are shown to the user as a toast.
     */
    @Override
    public void showError(String message) {
        showToast(message);
    }


    public void goBack() {
        startSlideActivity();
    }


    /**
     * Both requests default to channel "2" and switch to "1" only for "vehicleFix"; for example
     * type "driver" sends channel "2" in both. They are sent before the response check below, so
     * consent is recorded even when no URL has arrived yet and no page opens.
     */
    public void onAgree() {
        AgreeThirdPartRequest mRequest = new AgreeThirdPartRequest();
        mRequest.setChannel("2");
        mRequest.setIsAgree("1");

        InsertThirdPartRequest mInsertRequest = new InsertThirdPartRequest();
        mInsertRequest.setChannel("2");
        if (serviceType.equals("driver")) {
            mRequest.setChannel("2");
            mInsertRequest.setChannel("2");
        } else if (serviceType.equals("vehicleFix")) {
            mRequest.setChannel("1");
            mInsertRequest.setChannel("1");
        }
        presenter.agreeThirdPart(mRequest);
        presenter.insertThirdPart(mInsertRequest);

        // Only the two known types reach navigation. The driver page hides the web header, while
        // the vehicle-fix page shows it with a close control and its own title.
        Bundle bundle = new Bundle();
        if (serviceType.equals("driver")) {
            if (response == null) {
                return;
            }
            bundle.putBoolean("HEADER_HIDDEN", true);
        } else if (serviceType.equals("vehicleFix")) {
            if (response == null) {
                return;
            }
            bundle.putBoolean("HEADER_HIDDEN", false);
            bundle.putBoolean("CLOSE_VISIBLE", true);
            bundle.putString("WEB_TITLE", "三兄弟卡车救援");

        } else {
            return;
        }
        // Both branches above returned if response was null, so getJumpUrl is reached only once a
        // result exists.
        bundle.putString("URL", response.getJumpUrl());
        ActivityNavigator.startSlideActivity(this, WebActivity.class, bundle, true);
    }

    /**
     * Declining sends no request; the page simply closes.
     */
    public void onNoAgree() {
        finish();
    }

    /**
     * View callback for the URL request made in onCreate; a later result replaces any earlier one.
     */
    @Override
    public void setResponse(GetUrlByChannelResponse response) {
        this.response = response;
    }

    /**
     * Builds the vehicle-fix consent sentence with two tappable, blue titles. The offsets are
     * character indexes into this exact string: 21 to 32 covers the first 《…》 title and 33 to 42
     * the second, both end-exclusive, so any change to the wording must move them too.
     */
    public final void initVehicleFixText() {

        String userAgreement = "当您点击“同意”时，视为您已阅读并愿意接受《三兄弟用户服务协议》和《三兄弟隐私政策》并授权同意运证通仅将您的注册手机号共享给兄弟货车救援服务，注册成为三兄弟货车救援服务的用户。";
        SpannableString spannableString = new SpannableString(userAgreement);
        spannableString.setSpan(new UserAgreementSpan(this), 21, 32, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyPolicySpan(this), 33, 42, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);


        spannableString.setSpan(new ForegroundColorSpan(getContext()
                .getResources()
                .getColor(R.color.primary_blue)), 21, 32, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getContext()
                .getResources()
                .getColor(R.color.primary_blue)), 33, 42, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent2.setText(spannableString);
        // LinkMovementMethod is what lets the clickable spans receive taps; without it the titles
        // would only be coloured.
        tvContent2.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Same scheme as initVehicleFixText for the driver text, whose longer titles sit at 21 to 36
     * and 37 to 50. The local string shadows the tvContent2 field, which is why the field is
     * reached through this below.
     */
    public final void initView() {
        String tvContent2 = "当您点击“同意”时，视为您已阅读并愿意接受《驾驶员温心驿站用户服务协议》和《驾驶员温心驿站隐私政策》并授权同意运证通仅将您的注册手机号共享给驾驶员温心驿站，注册成为驾驶员温心驿站的用户。";
        SpannableString spannableString = new SpannableString(tvContent2);
        spannableString.setSpan(new DriverAgreementSpan(this), 21, 36, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new DriverPrivacySpan(this), 37, 50, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);


        spannableString.setSpan(new ForegroundColorSpan(getContext()
                .getResources()
                .getColor(R.color.primary_blue)), 21, 36, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getContext()
                .getResources()
                .getColor(R.color.primary_blue)), 37, 50, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        this.tvContent2.setText(spannableString);
        this.tvContent2.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
