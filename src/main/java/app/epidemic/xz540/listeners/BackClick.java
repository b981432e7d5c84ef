/*
 * Turns a debounced tap on the trip page's back control into
 * PassXz540TripInfoActivity.onClickBack. The base class's onClick screens out rapid repeat taps
 * before doClick runs.
 */
package app.epidemic.xz540.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540TripInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540TripInfoActivity_ViewBinding;

/**
 * Back button of the trip page.
 */
public class BackClick extends DebouncingOnClickListener {

    public final PassXz540TripInfoActivity_ViewBinding binding;
    public final PassXz540TripInfoActivity activity;

    public BackClick(PassXz540TripInfoActivity_ViewBinding binding, PassXz540TripInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Takes no view argument, so any view given this listener triggers the same back action.
        activity.onClickBack();
    }
}
