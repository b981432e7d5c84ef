/*
 * Forwards a debounced click on the person info screen to the activity's onNext step. It holds the
 * binding and the activity.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassPersonInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassPersonInfoActivity_ViewBinding;

public class PersonInfoNextListener extends DebouncingOnClickListener {
    public final PassPersonInfoActivity_ViewBinding binding;
    public final PassPersonInfoActivity activity;

    public PersonInfoNextListener(PassPersonInfoActivity_ViewBinding binding, PassPersonInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Debouncing in the ButterKnife base keeps a fast double tap from calling onNext twice.
     */
    @Override
    public void doClick(View view) {
        activity.onNext();
    }
}
