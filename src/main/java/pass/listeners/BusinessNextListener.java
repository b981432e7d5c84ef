/*
 * Forwards a debounced click on the business info screen to that activity's onNext step. The
 * constructor stores the binding and the activity.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassBusinessInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassBusinessInfoActivity_ViewBinding;

public class BusinessNextListener extends DebouncingOnClickListener {
    public final PassBusinessInfoActivity_ViewBinding binding;
    public final PassBusinessInfoActivity activity;

    public BusinessNextListener(PassBusinessInfoActivity_ViewBinding binding, PassBusinessInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    /**
     * Quick repeat taps are filtered by the base class before this method runs, so onNext is not
     * fired twice for one burst.
     */
    @Override
    public void doClick(View view) {
        activity.onNext();
    }
}
