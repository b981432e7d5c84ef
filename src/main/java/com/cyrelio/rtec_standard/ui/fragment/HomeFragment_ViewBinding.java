package com.cyrelio.rtec_standard.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.banner.Banner;
import com.cyrelio.rtec_standard.R;

import app.ui.listener.ChooseProvinceClickListener;
import app.ui.listener.PassApplyClickListener;
import app.ui.listener.PassObtainClickListener;
import app.ui.listener.NoticeClickListener;
import app.ui.listener.ScanClickListener;
import app.ui.listener.TrafficViolationClickListener;
import app.ui.listener.NavigationClickListener;
import app.ui.listener.LicenseRoadClickListener;
import app.ui.listener.LicenseBusinessClickListener;
import app.ui.listener.LicenseJobClickListener;

/**
 * Binds fragment_home views into HomeFragment's fields and routes their clicks to its methods.
 * unbind reverses every step.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    public View provinceNameView;
    public View passApplyView;
    public View passObtainView;
    public View noticeView;
    public View scanView;
    public View trafficViolationView;
    public View navigationView;
    public View roadView;
    public View businessView;
    public View jobView;

    public HomeFragment_ViewBinding(HomeFragment target, View view) {
        this.target = target;

        // The findRequired* calls throw if the id is missing or has the wrong type. The quoted
        // string names the field or method in that error.
        target.mLayoutTitle = Utils.findRequiredViewAsType(view, R.id.layout_title, "field 'mLayoutTitle'", FrameLayout.class);
        target.rvHomeConfig = Utils.findRequiredViewAsType(view, R.id.rv_home_config, "field 'rvHomeConfig'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(view, R.id.home_banner, "field 'banner'", Banner.class);
        target.ivMsgUnread = Utils.findRequiredViewAsType(view, R.id.iv_msg_unread, "field 'ivMsgUnread'", ImageView.class);
        // tv_province_name is both a field and a click target, so it is found once, then cast and
        // given a listener.
        View provinceName = Utils.findRequiredView(view, R.id.tv_province_name, "field 'mTvProvinceName' and method 'chooseProvinceClick'");
        target.mTvProvinceName = Utils.castView(provinceName, R.id.tv_province_name, "field 'mTvProvinceName'", TextView.class);
        // Views bound only for clicks are kept here, not on the target, so unbind can clear their
        // listeners.
        provinceNameView = provinceName;
        provinceName.setOnClickListener(new ChooseProvinceClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        passApplyView = Utils.findRequiredView(view, R.id.id_fragment_home_btn_pass_apply, "method 'onPassApplyClick'");
        passApplyView.setOnClickListener(new PassApplyClickListener(this, target));
        passObtainView = Utils.findRequiredView(view, R.id.id_fragment_home_btn_pass_obtain, "method 'onPassObtainClick'");
        passObtainView.setOnClickListener(new PassObtainClickListener(this, target));
        noticeView = Utils.findRequiredView(view, R.id.fl_notice, "method 'onNoticeClick'");
        noticeView.setOnClickListener(new NoticeClickListener(this, target));
        scanView = Utils.findRequiredView(view, R.id.fl_scan, "method 'onScanClick'");
        scanView.setOnClickListener(new ScanClickListener(this, target));
        trafficViolationView = Utils.findRequiredView(view, R.id.rl_traffic_violation, "method 'onTrafficViolationClick'");
        trafficViolationView.setOnClickListener(new TrafficViolationClickListener(this, target));
        navigationView = Utils.findRequiredView(view, R.id.rl_navigation, "method 'onNavigationClick'");
        navigationView.setOnClickListener(new NavigationClickListener(this, target));
        roadView = Utils.findRequiredView(view, R.id.fl_home_road, "method 'onLicenseRoadClick'");
        roadView.setOnClickListener(new LicenseRoadClickListener(this, target));
        businessView = Utils.findRequiredView(view, R.id.fl_home_business, "method 'onLicenseBusinessClick'");
        businessView.setOnClickListener(new LicenseBusinessClickListener(this, target));
        jobView = Utils.findRequiredView(view, R.id.fl_home_job, "method 'onLicenseJobClick'");
        jobView.setOnClickListener(new LicenseJobClickListener(this, target));
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated unbind fails at the check above.
        this.target = null;

        target.mLayoutTitle = null;
        target.rvHomeConfig = null;
        target.banner = null;
        target.ivMsgUnread = null;
        target.mTvProvinceName = null;
        target.tvTitle = null;

        // Removing the listeners drops the views' references to this binding and the fragment.
        provinceNameView.setOnClickListener(null);
        provinceNameView = null;
        passApplyView.setOnClickListener(null);
        passApplyView = null;
        passObtainView.setOnClickListener(null);
        passObtainView = null;
        noticeView.setOnClickListener(null);
        noticeView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        trafficViolationView.setOnClickListener(null);
        trafficViolationView = null;
        navigationView.setOnClickListener(null);
        navigationView = null;
        roadView.setOnClickListener(null);
        roadView = null;
        businessView.setOnClickListener(null);
        businessView = null;
        jobView.setOnClickListener(null);
        jobView = null;
    }
}
