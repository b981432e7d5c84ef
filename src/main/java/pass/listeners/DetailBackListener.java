/*
 * Forwards a debounced click on the pass detail screen to the activity's goBack. The binding and
 * the activity are stored as final fields.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassDetailActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassDetailActivity_ViewBinding;

public class DetailBackListener extends DebouncingOnClickListener {
    public final PassDetailActivity_ViewBinding binding;
    public final PassDetailActivity activity;

    public DetailBackListener(PassDetailActivity_ViewBinding binding, PassDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's debouncing base lets one click of a quick burst through. The view argument is
     * not used.
     */
    @Override
    public void doClick(View view) {
        activity.goBack();
    }
}
