/*
 * Click listener that forwards clicks to the service-password screen's onClickBack.
 */
package app.certification.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.certification.SetServicePwdActivity;
import com.cyrelio.rtec_standard.ui.activity.certification.SetServicePwdActivity_ViewBinding;

public class SetServicePwdBackClickListener extends DebouncingOnClickListener {
    public final SetServicePwdActivity_ViewBinding binding;
    public final SetServicePwdActivity activity;

    public SetServicePwdBackClickListener(SetServicePwdActivity_ViewBinding binding, SetServicePwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener hands only the first of a burst of clicks to doClick, so a double
     * tap does not run onClickBack twice.
     */
    @Override
    public void doClick(View v) {
        activity.onClickBack();
    }
}
