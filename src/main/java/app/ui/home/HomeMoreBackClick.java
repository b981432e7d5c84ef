/*
 * Turns a tap into a no-argument call to the activity's goBack, so the activity alone decides what
 * going back does.
 */
package app.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.HomeMoreActivity;
import com.cyrelio.rtec_standard.ui.activity.HomeMoreActivity_ViewBinding;

/**
 * Back button of the "more" screen.
 */
public class HomeMoreBackClick extends DebouncingOnClickListener {
    public final HomeMoreActivity_ViewBinding binding;
    public final HomeMoreActivity activity;

    public HomeMoreBackClick(HomeMoreActivity_ViewBinding binding, HomeMoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Reached only by the first tap before the base class posts its shared re-enable, so a
        // quick double tap calls goBack once.
        activity.goBack();
    }
}
