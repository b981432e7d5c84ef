package app.ui.login.listeners;

import android.view.View;

import c.a.b_2;

import com.cyrelio.rtec_standard.ui.activity.login.BindPhoneActivity;
import com.cyrelio.rtec_standard.ui.activity.login.BindPhoneActivity_ViewBinding;

/**
 * 图形验证码
 */
public class BindPhoneGraphClick extends b_2 {
    public final BindPhoneActivity_ViewBinding binding;
    public final BindPhoneActivity activity;

    public BindPhoneGraphClick(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Keeps no state besides the two references; each click calls the activity's graph handler,
     * whatever view fired it.
     */
    @Override
    public void a(View v) {
        activity.onClickGraph();
    }
}
