/*
 * Forwards a debounced click on the business info screen to that activity's goBack. It holds the
 * binding and the activity it was constructed with.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassBusinessInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassBusinessInfoActivity_ViewBinding;

public class BusinessBackListener extends DebouncingOnClickListener {
    public final PassBusinessInfoActivity_ViewBinding binding;
    public final PassBusinessInfoActivity activity;

    public BusinessBackListener(PassBusinessInfoActivity_ViewBinding binding, PassBusinessInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs through ButterKnife's debouncing base, so repeated quick taps reach goBack once. The
     * tapped view is ignored.
     */
    @Override
    public void doClick(View view) {
        activity.goBack();
    }
}
