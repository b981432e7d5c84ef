/*
 * Relays a tap on the bind-phone screen's graphic-code control to BindPhoneActivity.onClickGraph,
 * with ButterKnife's debouncing base class filtering rapid repeats.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.BindPhoneActivity;
import com.cyrelio.rtec_standard.ui.activity.login.BindPhoneActivity_ViewBinding;

/**
 * 图形验证码
 */
public class BindPhoneGraphClick extends DebouncingOnClickListener {
    public final BindPhoneActivity_ViewBinding binding;
    public final BindPhoneActivity activity;

    public BindPhoneGraphClick(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The activity's handler decides what the graphic-code tap does; this class only forwards the
     * event once per accepted click.
     */
    @Override
    public void doClick(View v) {
        activity.onClickGraph();
    }
}
