/*
 * Sends a tap on the forgot-password screen's modify control to ForgetPwdActivity.onClickModify,
 * letting ButterKnife's DebouncingOnClickListener drop taps that come in too quickly.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.ForgetPwdActivity;
import com.cyrelio.rtec_standard.ui.activity.login.ForgetPwdActivity_ViewBinding;

public class ForgetPwdModifyClick extends DebouncingOnClickListener {
    public final ForgetPwdActivity_ViewBinding binding;
    public final ForgetPwdActivity activity;

    public ForgetPwdModifyClick(ForgetPwdActivity_ViewBinding binding, ForgetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class disables itself before calling this, so a double tap cannot submit the change
     * twice here.
     */
    @Override
    public void doClick(View v) {
        activity.onClickModify();
    }
}
