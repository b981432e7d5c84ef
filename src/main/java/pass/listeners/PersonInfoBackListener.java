/*
 * Forwards a debounced click on the person info screen to the activity's goBack. It keeps the
 * binding and the activity it was given.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassPersonInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassPersonInfoActivity_ViewBinding;

public class PersonInfoBackListener extends DebouncingOnClickListener {
    public final PassPersonInfoActivity_ViewBinding binding;
    public final PassPersonInfoActivity activity;

    public PersonInfoBackListener(PassPersonInfoActivity_ViewBinding binding, PassPersonInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only one of several rapid taps reaches here, through the base class's debounce, so goBack is
     * not repeated.
     */
    @Override
    public void doClick(View view) {
        activity.goBack();
    }
}
