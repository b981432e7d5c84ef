/*
 * Forwards a click on the pass result screen to the activity's back handler. The view binding and
 * the activity it was built with are kept as final fields.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassApplyResultActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassApplyResultActivity_ViewBinding;

public class ApplyResultBackListener extends DebouncingOnClickListener {
    public final PassApplyResultActivity_ViewBinding binding;
    public final PassApplyResultActivity activity;

    public ApplyResultBackListener(PassApplyResultActivity_ViewBinding binding, PassApplyResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession, so
     * onClickBack runs once per burst. The clicked view is not used.
     */
    @Override
    public void doClick(View view) {
        activity.onClickBack();
    }
}
