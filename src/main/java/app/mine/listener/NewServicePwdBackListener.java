/*
 * Forwards a debounced tap on the back control of the new service password screen to
 * NewServicePwdActivity.onClickBack. Quick repeat taps are dropped by the debouncing base class.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.mine.NewServicePwdActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.NewServicePwdActivity_ViewBinding;

public class NewServicePwdBackListener extends DebouncingOnClickListener {

    public final NewServicePwdActivity activity;
    public final NewServicePwdActivity_ViewBinding binding;

    public NewServicePwdBackListener(NewServicePwdActivity_ViewBinding binding, NewServicePwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBack();
    }
}
