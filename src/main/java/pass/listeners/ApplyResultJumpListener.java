/*
 * Forwards a click on the pass result screen to the activity's jump-to-list action. The binding
 * and the activity are held as final fields.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassApplyResultActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassApplyResultActivity_ViewBinding;

public class ApplyResultJumpListener extends DebouncingOnClickListener {
    public final PassApplyResultActivity_ViewBinding binding;
    public final PassApplyResultActivity activity;

    public ApplyResultJumpListener(PassApplyResultActivity_ViewBinding binding, PassApplyResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debounce in the ButterKnife base class means a rapid double tap triggers jumpToList only
     * once. The view argument plays no part.
     */
    @Override
    public void doClick(View view) {
        activity.jumpToList();
    }
}
