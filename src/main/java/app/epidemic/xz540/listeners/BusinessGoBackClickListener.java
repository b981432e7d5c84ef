/*
 * Forwards a debounced tap on the enterprise page's back control to
 * PassXz540BusinessInfoActivity.goBack. The listener holds no state of its own beyond the two
 * references set once in the constructor.
 */
package app.epidemic.xz540.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540BusinessInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540BusinessInfoActivity_ViewBinding;

/**
 * Back button of the enterprise page.
 */
public class BusinessGoBackClickListener extends DebouncingOnClickListener {

    public final PassXz540BusinessInfoActivity_ViewBinding binding;
    public final PassXz540BusinessInfoActivity activity;

    public BusinessGoBackClickListener(PassXz540BusinessInfoActivity_ViewBinding binding, PassXz540BusinessInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Ignores the view, so the same back action runs for whichever view the listener is set
        // on.
        activity.goBack();
    }
}
