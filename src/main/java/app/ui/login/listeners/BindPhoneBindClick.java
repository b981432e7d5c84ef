/*
 * Routes a tap on the bind-phone screen's bind control to BindPhoneActivity.onClickBind, filtering
 * rapid repeat taps through ButterKnife's DebouncingOnClickListener.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.BindPhoneActivity;
import com.cyrelio.rtec_standard.ui.activity.login.BindPhoneActivity_ViewBinding;

/**
 * 绑定事件
 */
public class BindPhoneBindClick extends DebouncingOnClickListener {
    public final BindPhoneActivity_ViewBinding binding;
    public final BindPhoneActivity activity;

    public BindPhoneBindClick(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called once per accepted click; any validation or request for binding happens inside the
     * activity's handler.
     */
    @Override
    public void doClick(View v) {
        activity.onClickBind();
    }
}
